/*
 * Pairs a list of InvoiceInfo entries with PageInfo paging data.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class Invoice {
	public List<InvoiceInfo> list;
	public PageInfo pageInfo;
}
