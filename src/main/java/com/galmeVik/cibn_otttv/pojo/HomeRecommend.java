/*
 * Three Level groups, each a count plus a list of RecommendList entries.
 */
package com.galmeVik.cibn_otttv.pojo;

public class HomeRecommend {
	public Level recommends;
	public Level middles;
	public Level gallerys;
}
