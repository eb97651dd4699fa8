/*
 * Same shape as Level, but the list field is named topicsProductList.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class LevelSub {
	public String count;
	public List<RecommendList> topicsProductList;
}
