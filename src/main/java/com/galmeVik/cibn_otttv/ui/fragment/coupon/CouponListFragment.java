/*
 * Shows a single list of coupons: the layout is inflated, and once the view exists the injected
 * list view gets a CouponAdapter built from the hosting activity.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CouponAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;

public class CouponListFragment extends CibnBaseFragment {
	
	@InjectView(R.id.coupon_listview)
	protected ListView coupon_listview;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_coupon_list, container, false);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initLayout();
	}
	private void initLayout() {
		// getActivity() is non-null here because onViewCreated runs while the fragment is
		// attached; a new adapter is created each time the view is recreated.
		coupon_listview.setAdapter(new CouponAdapter(getActivity()));
	}
	
	@Override
	protected void setupComponent(AppComponent appComponent) {

	}
}
