/*
 * Three public strings, charge, id and sn, with no behavior.
 */
package com.galmeVik.cibn_otttv.pojo;

public class MyPay {
	public String charge;
	public String id;
	public String sn;
}
