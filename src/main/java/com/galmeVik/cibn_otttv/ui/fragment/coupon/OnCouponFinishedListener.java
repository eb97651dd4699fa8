/*
 * Callback that receives the Coupon when a coupon data request finishes.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

import com.galmeVik.cibn_otttv.pojo.Coupon;

public interface OnCouponFinishedListener {
	void onFinished(Coupon coupon);
}
