/*
 * Has the same fields as the first set in BrowserGoods, minus data.
 */
package com.galmeVik.cibn_otttv.pojo;

public class BrowserInfo {
	public String time;
	public String id;
	public String name;
	public String image;
	public String price;
	public String goodsid;

}
