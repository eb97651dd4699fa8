/*
 * A count kept as a string, plus a list of RecommendList entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Level {
	public String count;
	public List<RecommendList> recommendList;
}
