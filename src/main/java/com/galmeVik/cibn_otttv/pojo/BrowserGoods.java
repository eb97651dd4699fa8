/*
 * Serializable record that holds two entries side by side. It has one set of fields and a matching
 * set suffixed "two", plus headerId and data.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class BrowserGoods implements Serializable{

	public String time;
	public String id;
	public String name;
	public String image;
	public String data;
	public String price;
	public String goodsid;
	public int headerId;
	public String timetwo;
	public String idtwo;
	public String nametwo;
	public String imagetwo;
	public String pricetwo;
	public String goodsidtwo;

}
