/*
 * Shows the products kept in the local database as a list. Once the view exists, initData reads
 * every Product through CibnDbHelper and converts each one into a RecommendList entry. initLayout
 * then gives that list to the adapter of the pull-to-refresh list. The back image acts like the
 * back key, and resume and pause mark the page's start and end for analytics.
 */
package com.galmeVik.cibn_otttv.ui.fragment.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CibnHomeAdapter;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends CibnBaseFragment {
	@InjectView(R.id.cibn_activity_lv)
	protected PullToRefreshListView cibn_activity_lv;
	@InjectView(R.id.xzj_back_iv)
	protected ImageView xzj_back_iv;
	private CibnHomeAdapter cibnHomeAdapter;
	private List<RecommendList> recommendslist;
	private CibnDbHelper cibnDbHelper;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater
				.inflate(R.layout.cibn_fragment_choucang_goods, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// initData must run first because initLayout passes recommendslist to the adapter;
		// reversing the order would give the adapter null.
		initData();
		initLayout();
	}

	private void initData() {
		recommendslist = new ArrayList<RecommendList>();
		recommendslist.clear();
		cibnDbHelper = new CibnDbHelper(getActivity());
		List<Product> products = cibnDbHelper.getProduct();
		for (Product product : products) {
			recommendslist.add(CibnUtils.product2recommend(product));
		}
		// An empty database shows only a message, and initLayout still attaches an adapter with no
		// rows.
		if (recommendslist.size() == 0) {
			showMsg("暂无收藏内容！");
		}

	}

	@Override
	protected void setupComponent(AppComponent appComponent) {

	}

	private void initLayout() {
		cibnHomeAdapter = new CibnHomeAdapter(true, getActivity(),
				recommendslist);
		// PULL_FROM_END allows pulling only from the bottom of the list.
		cibn_activity_lv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		cibn_activity_lv.setAdapter(cibnHomeAdapter);
		xzj_back_iv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with onPageStart in onResume, so the analytics library times this page under the
		// fragment's class name.
		MobclickAgent.onPageEnd(getClass().getName());
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getName());
	}
}
