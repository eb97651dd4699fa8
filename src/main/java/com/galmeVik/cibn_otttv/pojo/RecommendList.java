/*
 * Flat record for one entry made only of public strings, so price and currentNum also need
 * parsing. It is the element type of the lists in Level, LevelSearch and LevelSub, and the field
 * type in ProductDetail.
 */
package com.galmeVik.cibn_otttv.pojo;

public class RecommendList {

	public String memo;
	public String imgUrl;
	public String id;
	public String type;
	public String rid;
	public String layout;
	public String imgUrl1;
	public String action;
	public String nodeType;
	public String childStyle;
	public String actionURL;
	public String downURL;
	public String isImgText;
	public String name;
    public String titleComment;
    public String qrcode;
    public String price;
	public String currentNum;
}
