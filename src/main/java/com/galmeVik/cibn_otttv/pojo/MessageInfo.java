/*
 * A message with id, title, content and receiverRead, all kept as strings.
 */
package com.galmeVik.cibn_otttv.pojo;

public class MessageInfo {

	public String id;
	public String title;
	public String content;
	public String receiverRead;

}
