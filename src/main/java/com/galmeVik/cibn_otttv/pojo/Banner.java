/*
 * Plain record of five public strings: id, title, type, img_url and url.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Banner {
	public String id;
	public String title;
	public String type;
	public String img_url;
	public String url;
}
