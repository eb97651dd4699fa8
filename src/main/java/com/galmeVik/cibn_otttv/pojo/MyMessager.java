/*
 * Pairs PageInfo paging data with a MessageInfos collection held in products.
 */
package com.galmeVik.cibn_otttv.pojo;

public class MyMessager {
	public PageInfo pageInfo;
	public MessageInfos products;
}
