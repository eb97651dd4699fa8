/*
 * Pairs PageInfo paging data with a list of Live entries.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class TVShopping {
	public PageInfo pageInfo;
	public List<Live> liveList;
}
