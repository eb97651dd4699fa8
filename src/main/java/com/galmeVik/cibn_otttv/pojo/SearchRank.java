/*
 * Holds a string array named commons, which is null until assigned.
 */
package com.galmeVik.cibn_otttv.pojo;

public class SearchRank {
    public String[] commons;

}
