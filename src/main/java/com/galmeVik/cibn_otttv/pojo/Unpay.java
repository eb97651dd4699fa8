/*
 * Four strings, payID, sendPayUrl, description and retCode, with no behavior.
 */
package com.galmeVik.cibn_otttv.pojo;

public class Unpay {
	public String payID;
	public String sendPayUrl;
	public String description;
	public String retCode;

}
