/*
 * Carries a single public data string and nothing else.
 */
package com.galmeVik.cibn_otttv.pojo;

public class UpdataAddress {
	public String data;
}
