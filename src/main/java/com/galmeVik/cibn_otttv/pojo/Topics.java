/*
 * Wraps one Topicsecond, a count plus a list of TopicsInfo, as commons.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Topics {
	public Topicsecond commons;
}
