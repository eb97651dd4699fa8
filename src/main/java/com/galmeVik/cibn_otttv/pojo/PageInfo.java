/*
 * Paging and header data shared by many response types. pageSize, pageNumber, totalPage and
 * totalNumber are strings, so parse them before doing arithmetic.
 */
package com.galmeVik.cibn_otttv.pojo;

public class PageInfo {

	public String title;
	public String desc;
	public String action;
	public String childStyle;
	public String actionURL;
	public String pic;
	public String pageSize;
	public String pageNumber;
	public String totalPage;
	public String totalNumber;

}
