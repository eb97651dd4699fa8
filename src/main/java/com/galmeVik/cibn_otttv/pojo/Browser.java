/*
 * Pairs a list of BrowserInfo entries with PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Browser {

	public List<BrowserInfo> list;
	public PageInfo pageInfo;
}
