/*
 * Flat string record, including hits and liveUrl, used by both Channel and TVShopping.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Live {
	public String id;
	public String hits;
	public String image;
	public String name;
	public String caption;
	public String liveUrl;
	public String memo;
}
