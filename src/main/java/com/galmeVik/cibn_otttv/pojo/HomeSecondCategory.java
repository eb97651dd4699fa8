/*
 * Bundles a ProductCategoryInfo, a Products collection and PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

public class HomeSecondCategory {
	public ProductCategoryInfo productCategoryInfo;
	public Products products;
	public PageInfo pageInfo;
}
