/*
 * Two boxed Boolean flags, so each may be null rather than false.
 */
package com.galmeVik.cibn_otttv.pojo;

public class SelectBrowser {
	public Boolean flagone;
	public Boolean flagtwo;
}
