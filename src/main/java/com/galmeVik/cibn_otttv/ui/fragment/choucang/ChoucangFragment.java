/*
 * Shows a two-tab pager whose pages are nested fragments, with a tab strip above it and a back
 * image. After the layout is inflated, initLayout puts an adapter built on the child fragment
 * manager into the pager, hands the pager to the tab strip, and routes back-image clicks to
 * onBackPressed.
 */
package com.galmeVik.cibn_otttv.ui.fragment.choucang;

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
import com.galmeVik.cibn_otttv.ui.fragment.activition.ActicitionFragment;
import com.galmeVik.cibn_otttv.ui.fragment.goods.GoodsFragment;
import com.galmeVik.cibn_otttv.ui.widget.PagerSlidingTabStrip;

public class ChoucangFragment extends CibnBaseFragment {
	@InjectView(R.id.shoucang_tabs_pager)
	protected ViewPager shoucang_tabs_pager;
	@InjectView(R.id.shoucang_tabs_indicator)
	protected PagerSlidingTabStrip shoucang_tabs_indicator;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;
	
	private ChouCangSlidePagerAdapter choucangadater;
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.cibn_fragment_choucang, container, false);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initLayout dereferences the injected views, so they must already be bound when
		// super.onViewCreated returns; otherwise it fails with a NullPointerException.
		initLayout();
	}
	private void initLayout() {
		// Page fragments nested in this fragment belong to the child manager, not the activity's
		// manager.
		choucangadater=new ChouCangSlidePagerAdapter(getChildFragmentManager());
		shoucang_tabs_pager.setAdapter(choucangadater);
		shoucang_tabs_indicator.setViewPager(shoucang_tabs_pager);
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
	 * Page count comes from tabTitlesRes, so each title resource adds a page; getItem maps
	 * position 0 to ActicitionFragment and any other position to GoodsFragment, so with two titles
	 * position 1 gives GoodsFragment.
	 */
	private class ChouCangSlidePagerAdapter extends FragmentStatePagerAdapter {
		private int[] tabTitlesRes = {R.string.cibn_huodong, R.string.cibn_shangpin} ;
		

		public ChouCangSlidePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int i) {
			Fragment f = null;
			if(i==0){
				f=new ActicitionFragment();
			}else{
				f=new GoodsFragment();
			}
			return f;
		}

		@Override
		public int getCount() {
			return tabTitlesRes.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Uses the outer fragment's resources, which throws if the fragment is not attached to
			// an activity.
			return getResources().getString(tabTitlesRes[position]);
		}
	}
}
