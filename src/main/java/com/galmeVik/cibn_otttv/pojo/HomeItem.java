/*
 * A name with an icon given both as a URL string and as an int id.
 */
package com.galmeVik.cibn_otttv.pojo;

public class HomeItem {
	public String name;
	public String iconurl;
	public int iconid;
}
