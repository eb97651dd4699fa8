/*
 * A list of ProductCategory entries plus a count kept as a string.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class ProductCategorys {
	public List<ProductCategory> productCategoryList;
	public String count;
}
