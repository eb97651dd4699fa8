/*
 * Pairs PageInfo paging data with a list of OrderList entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Order {
	public PageInfo pageInfo;
	public List<OrderList> orderList;
}
