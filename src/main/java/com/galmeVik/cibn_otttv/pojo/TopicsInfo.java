/*
 * Five public strings: theme, id, name, title and imgUrl.
 */
package com.galmeVik.cibn_otttv.pojo;

public class TopicsInfo {
	public String theme;
	public String id;
	public String name;
	public String title;
	public String imgUrl;
}
