/*
 * Carries only a public name string and has no other state.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Coupon {
	public String name;
}
