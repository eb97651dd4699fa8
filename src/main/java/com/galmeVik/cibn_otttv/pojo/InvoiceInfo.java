/*
 * Serializable invoice entry. isDefault is a string, so compare it as text.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class InvoiceInfo implements Serializable{
	public String id;
	public String type;
	public String title;
	public String content;
	public String isDefault;
}
