/*
 * A string count plus a list of TopicsInfo entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Topicsecond {
	public String count;
	public List<TopicsInfo> topicsList;
}
