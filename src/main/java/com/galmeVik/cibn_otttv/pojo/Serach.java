/*
 * Pairs a LevelSearch product group with PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Serach {
	public LevelSearch products;
	public PageInfo pageInfo;
}
