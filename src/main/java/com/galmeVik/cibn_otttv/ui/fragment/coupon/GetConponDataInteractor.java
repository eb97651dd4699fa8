/*
 * Contract for fetching coupon data and delivering it to an OnCouponFinishedListener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

public interface GetConponDataInteractor {
	void findData(final OnCouponFinishedListener listener);
}
