/*
 * A name plus an int image, not a URL string.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Servicetp {
	public int image;
	public String name;
}
