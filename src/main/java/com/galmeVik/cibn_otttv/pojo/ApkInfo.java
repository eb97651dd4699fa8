/*
 * Wraps one UpdataApk under the field name apk, and nothing more.
 */
package com.galmeVik.cibn_otttv.pojo;

public class ApkInfo {

	public UpdataApk apk;

}
