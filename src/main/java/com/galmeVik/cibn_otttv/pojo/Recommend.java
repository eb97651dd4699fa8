/*
 * Pairs PageInfo paging data with one Level of recommendations.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Recommend {
    public PageInfo pageInfo;
    public Level recommends;

}
