/*
 * Pairs a ProductCategorys collection with PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

public class HomeCategory {
	public ProductCategorys productCategorys;
	public PageInfo pageInfo;
}
