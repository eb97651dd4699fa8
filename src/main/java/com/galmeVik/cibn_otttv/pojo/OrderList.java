/*
 * One entry's sn, id and status strings, plus a Product.
 */
package com.galmeVik.cibn_otttv.pojo;

public class OrderList {
	public String sn;
	public String id;
	public String status;
	public Product product;
}
