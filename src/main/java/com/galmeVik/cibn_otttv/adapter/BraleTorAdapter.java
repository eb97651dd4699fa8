/*
 * Fills a list with the live channels of a TVShopping object, one row per entry of its liveList,
 * showing each channel's name and image. Each row is inflated once, and its child views are cached
 * in a ViewHorder stored as the row's tag, so recycled rows skip the lookups. Clicking a row's
 * frame puts that channel's stream URL, image, id and name into a Bundle. It then asks the hosting
 * MainActivity to open ChannelFragment with it.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.Live;
import com.galmeVik.cibn_otttv.pojo.TVShopping;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

public class BraleTorAdapter extends BaseAdapter{
	
	private Context context;
	public TVShopping tvShopping;
	
	
	public BraleTorAdapter(Context context){
		this.context = context;
	}
	
	public BraleTorAdapter(Context context,TVShopping tvShopping){
		this.context = context;
		this.tvShopping = tvShopping;
	}

	/**
	 * Swaps in a whole new TVShopping object and redraws. The row count comes from its liveList,
	 * and a null liveList gives zero rows.
	 */
	public void NitifyData(TVShopping tvShopping){
		this.tvShopping = tvShopping;
		notifyDataSetChanged();
	}
	
	@Override
	public int getCount() {
		return tvShopping.liveList == null ? 0 : tvShopping.liveList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the index itself, not the Live entry; row data is read from tvShopping.liveList.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final Live live = tvShopping.liveList.get(position);
		ViewHorder viewHorder = null;
		if(convertView == null){
			viewHorder = new ViewHorder();
			convertView = View.inflate(context, R.layout.cibn_tv_shopping_item, null);
			viewHorder.cibn_tv_shop_name = (TextView) convertView.findViewById(R.id.cibn_tv_shop_name);
			viewHorder.cibn_tv_shop_fl = (FrameLayout) convertView.findViewById(R.id.cibn_tv_shop_fl);
			viewHorder.shopping_item_bg = (ImageView) convertView.findViewById(R.id.shopping_item_bg);
			convertView.setTag(viewHorder);
		}else{
			viewHorder = (ViewHorder) convertView.getTag();
		}
		
		viewHorder.cibn_tv_shop_name.setText(live.name);
		// The listener is replaced on every bind, so a recycled row opens the channel it shows
		// now, not an earlier one. The context must be a MainActivity, or the cast in onClick
		// fails.
		viewHorder.cibn_tv_shop_fl.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putString("liveUrl", live.liveUrl);
				bundle.putString("image", live.image);
				bundle.putString("id", live.id);
				bundle.putString("name", live.name);
				((MainActivity)context).gotoSecondFragment(ChannelFragment.class, bundle);
			}
		});
		CibnUtils.picasso(live.image, viewHorder.shopping_item_bg);
		return convertView;
	}
	
	public final class ViewHorder{
		TextView cibn_tv_shop_name;
		FrameLayout cibn_tv_shop_fl;
		ImageView shopping_item_bg;
	}

}
