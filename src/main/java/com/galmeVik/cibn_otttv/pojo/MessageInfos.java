/*
 * A string count plus a list of MessageInfo entries named productList.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.util.List;

public class MessageInfos  {
	public String count;
	public List<MessageInfo> productList;
}
