/*
 * Same shape as Level, but the list field is named productList.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class LevelSearch {
	public String count;
	public List<RecommendList> productList;
}
