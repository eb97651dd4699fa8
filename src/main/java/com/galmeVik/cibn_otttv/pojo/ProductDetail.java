/*
 * Wraps a single RecommendList under the field recommendInfo.
 */
package com.galmeVik.cibn_otttv.pojo;

public class ProductDetail {
	public RecommendList recommendInfo;
}
