/*
 * Shows a three-tab coupon pager with a tab strip and a back image. Once the view is created,
 * initLayout attaches an adapter on the child fragment manager to the pager, links the tab strip
 * to that pager, and sends back-image clicks to onBackPressed.
 */
package com.galmeVik.cibn_otttv.ui.fragment.coupon;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;

public class CouponFragment extends CibnBaseFragment {
	@InjectView(R.id.coupon_tabs_pager)
	protected ViewPager coupon_tabs_pager;
	@InjectView(R.id.coupon_tabs_indicator)
	protected PagerSlidingTabStrip coupon_tabs_indicator;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;
	
	private ChouCangSlidePagerAdapter choucangadater;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_coupon, container, false);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initLayout dereferences the injected views, so they must be bound by the time
		// super.onViewCreated returns.
		initLayout();
	}
	private void initLayout() {
		choucangadater=new ChouCangSlidePagerAdapter(getChildFragmentManager());
		coupon_tabs_pager.setAdapter(choucangadater);
		coupon_tabs_indicator.setViewPager(coupon_tabs_pager);
		xzj_back_iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
	}
	
	
	@Override
	protected void setupComponent(AppComponent appComponent) {

	}
	
	/**
	 * Three title resources give three pages. getItem returns a new CouponListFragment for every
	 * position, including 0; FragmentStatePagerAdapter calls it again whenever a page it destroyed
	 * comes back into range, so it should hand out a new instance each time.
	 */
	private class ChouCangSlidePagerAdapter extends FragmentStatePagerAdapter {
		private int[] tabTitlesRes = {R.string.cibn_coupon_unuse,R.string.cibn_coupon_useed,R.string.cibn_coupon_guoqi
				};
		

		public ChouCangSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment f = null;
			if(i==0){
				f=new CouponListFragment();
			}else{
				f=new CouponListFragment();
			}
			return f;
		}

		@Override
		public int getCount() {
			return tabTitlesRes.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// position indexes tabTitlesRes directly, so it must stay below getCount();
			// getResources needs the fragment attached.
			return getResources().getString(tabTitlesRes[position]);
		}
	}

}
