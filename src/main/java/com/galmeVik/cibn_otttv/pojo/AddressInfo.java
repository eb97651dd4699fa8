/*
 * Serializable address entry. isDefault is a string, not a boolean, so compare it as text.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class AddressInfo implements Serializable{
	public String id;
	public String address;
	public String area;
	public String name;
	public String phone;
	public String isDefault;

}
