/*
 * Shows each RecommendList item of mlist as one grid cell with its name and its image, loaded
 * through CibnUtils.picasso. A cell is inflated only when no recycled view is supplied, and its
 * child views are looked up again on every bind.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import java.util.List;

public class CibnHomeGridAdapter extends BaseAdapter {

	private Context context;
	private List<RecommendList> mlist;

	public CibnHomeGridAdapter(Context context) {
		this.context = context;
	}

	public CibnHomeGridAdapter(Context context, List<RecommendList> mlist) {
		this.context = context;
		this.mlist = mlist;
	}

	/**
	 * Replaces the list and redraws; the grid shows exactly mlist.size() cells, one per element.
	 */
	public void nofityGrid(List<RecommendList> mlist) {
		this.mlist = mlist;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mlist.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RecommendList recommend = mlist.get(position);
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.cibn_grid_item, null);
		}
		// No holder is cached in the tag, so each bind repeats these lookups even on a recycled
		// view.
		ImageView cibn_gv_iv = (ImageView) convertView.findViewById(R.id.cibn_gv_iv);
		TextView cibn_gv_tv = (TextView) convertView.findViewById(R.id.cibn_gv_tv);
		LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.cibn_grid_ll);
		CibnUtils.picasso(recommend.imgUrl, cibn_gv_iv);
		cibn_gv_tv.setText(recommend.name);
		return convertView;
	}
}
