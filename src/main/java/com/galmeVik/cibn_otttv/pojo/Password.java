/*
 * Holds one private name field with no accessors or methods.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Password {
	private String name;
}
