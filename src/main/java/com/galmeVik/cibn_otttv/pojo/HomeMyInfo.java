/*
 * Five public strings: name, username, id, state and url. It has no behavior.
 */
package com.galmeVik.cibn_otttv.pojo;

public class HomeMyInfo {
	public String name;
	public String username;
	public String id;
	public String state;
	public String url;

}
