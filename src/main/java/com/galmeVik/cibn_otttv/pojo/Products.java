/*
 * A string count plus a list of Product entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Products {
	public String count;
	public List<Product> productList;
}
