/*
 * Serializable category entry made only of public string fields, so grade and nodeType also stay
 * strings. It is the element type of ProductCategorys.productCategoryList.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class ProductCategory implements Serializable{

	public String childStyle;
	public String id;
	public String nodeType;
	public String grade;
	public String name;
	public String title;
	public String image;
	public String actionURL;
	public String keyword;
	public String action;
	public String desc;

}
