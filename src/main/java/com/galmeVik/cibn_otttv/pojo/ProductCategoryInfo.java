/*
 * Four strings, id, name, title and image, all of them also found in ProductCategory.
 */
package com.galmeVik.cibn_otttv.pojo;

public class ProductCategoryInfo {
	public String id;
	public String name;
	public String title;
	public String image;

}
