/*
 * A string count plus a list of Product entries, not RecommendList entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Recommends {
	public String count;
	public List<Product> recommendList;
}
