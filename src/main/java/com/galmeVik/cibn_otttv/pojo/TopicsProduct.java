/*
 * Bundles a TopicsInfo header, a LevelSub product group and PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

public class TopicsProduct {
	public TopicsInfo topicsInfo;
	public LevelSub topicsProducts;
	public PageInfo pageInfo;
}
