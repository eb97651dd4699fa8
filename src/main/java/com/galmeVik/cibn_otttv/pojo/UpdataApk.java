/*
 * Plain record of public string fields describing an APK entry, including version, versionCode,
 * md5, url and path.
 */
package com.galmeVik.cibn_otttv.pojo;

import com.google.gson.annotations.SerializedName;

public class UpdataApk {

	public String status;
	public String aname;
	public String md5;
	public String modifyDate;
	public String createDate;
	public String version;
	public String platform;
	/**
	 * Gson maps the JSON key "new" onto mnew, because new is a reserved word in Java.
	 */
	@SerializedName("new")
	public String mnew;
	public String url;
	public String channel;
	public String channelname;
	public String remark;
	public String versionCode;
	public String id;
	public String path;

}
