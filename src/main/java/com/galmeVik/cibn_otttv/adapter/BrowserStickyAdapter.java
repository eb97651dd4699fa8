/*
 * Backs a sticky-header list of browsed goods in which each BrowserGoods row holds a left product
 * and an optional right product (the "two" fields). Rows with the same headerId share one header
 * labelled with the row's data text. Favourite state lives in CibnDbHelper: each star icon is
 * drawn from a database lookup, and tapping it inserts or deletes the product. Selection state is
 * not kept in the adapter; it is read from the static BrowserFragment.selectmapone by row
 * position. In select mode a tap on a half flips its flag; otherwise the tap opens WebFragment
 * through MainActivity with that product's id.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;
import com.galmeVik.cibn_otttv.pojo.BrowserGoods;
import com.galmeVik.cibn_otttv.pojo.Product;
import com.galmeVik.cibn_otttv.pojo.SelectBrowser;
import com.galmeVik.cibn_otttv.ui.fragment.browser.BrowserFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class BrowserStickyAdapter extends BaseAdapter implements StickyListHeadersAdapter {
	/**
	 * Each element is one two-product row and also carries its header's id and label.
	 */
	private List<BrowserGoods> hasHeaderIdList;
	private Context context;// 上下文
	private LayoutInflater mInflater;
	/**
	 * Created once per adapter and queried on every bind and every star tap.
	 */
	private CibnDbHelper cibnDbHelper;
	/**
	 * When true, selection icons are shown and tapping a half toggles its selection instead of
	 * opening the product page.
	 */
	private boolean select;
	
	/**
	 * 初始化
	 */
	public BrowserStickyAdapter(Context context, List<BrowserGoods> hasHeaderIdList, boolean select) {
		mInflater = LayoutInflater.from(context);
		this.context = context;
		this.hasHeaderIdList = hasHeaderIdList;
		this.select = select;
		cibnDbHelper = new CibnDbHelper(context);
	}


	/**
	 * Switches between browse mode and select mode and redraws every row, so selection icons
	 * appear or hide at once.
	 */
	public void Notify(boolean select){
		this.select = select;
		notifyDataSetChanged();
	}
	/**
	 * notify
	 */
	public void notifyList(List<BrowserGoods> newList) {
		this.hasHeaderIdList = newList;
		notifyDataSetChanged();
	}

	public static class HeaderViewHolder {
		public TextView header_date_tv;
	}

	@Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
		HeaderViewHolder mHeaderHolder;
		if (convertView == null) {
			mHeaderHolder = new HeaderViewHolder();
			convertView = mInflater.inflate(R.layout.cibn_browser_header_view, parent, false);
			mHeaderHolder.header_date_tv = (TextView) convertView.findViewById(R.id.header_date_tv);
			convertView.setTag(mHeaderHolder);
		} else {
			mHeaderHolder = (HeaderViewHolder) convertView.getTag();
		}
		// The header label is the data field of the item at the given position.
		String restimes = hasHeaderIdList.get(position).data;
			mHeaderHolder.header_date_tv.setText(restimes);

		return convertView;
	}

	@Override
	public long getHeaderId(int position) {

		// Rows with equal headerId are grouped under one sticky header, so grouped rows must be
		// contiguous in the list.
		return hasHeaderIdList.get(position).headerId;
	}

	@Override
	public int getCount() {
		return hasHeaderIdList.size();
	}

	@Override
	public Object getItem(int position) {
		return hasHeaderIdList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final BrowserGoods browserGoods = hasHeaderIdList.get(position);
		// Selection flags come from a static map keyed by list position. It must hold an entry for
		// every position, or selectBrowser is null and the flag reads below throw.
		final SelectBrowser selectBrowser = BrowserFragment.selectmapone.get(position);
		
		ViewHolder mViewHolder;

		if (convertView == null) {
			mViewHolder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.cibn_browser_list_item, parent, false);
			mViewHolder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
			mViewHolder.goods_name_two = (TextView) convertView.findViewById(R.id.goods_name_two);
			mViewHolder.goods_money = (TextView) convertView.findViewById(R.id.goods_money);
			mViewHolder.goods_money_two = (TextView) convertView.findViewById(R.id.goods_money_two);
			
			mViewHolder.goods_image_bg = (ImageView) convertView.findViewById(R.id.goods_image_bg);
			mViewHolder.goods_image_two_bg = (ImageView) convertView.findViewById(R.id.goods_image_two_bg);
			mViewHolder.cibn_shouchang_one = (ImageView) convertView.findViewById(R.id.cibn_shouchang_one);
			mViewHolder.cibn_shouchang_two = (ImageView) convertView.findViewById(R.id.cibn_shouchang_two);
			mViewHolder.cibn_browser_select_one = (ImageView) convertView.findViewById(R.id.cibn_browser_select_one);
			mViewHolder.cibn_browser_select_two = (ImageView) convertView.findViewById(R.id.cibn_browser_select_two);
			mViewHolder.cibn_ll_right = (LinearLayout) convertView.findViewById(R.id.cibn_ll_right);
			mViewHolder.cibn_ll_left = (LinearLayout) convertView.findViewById(R.id.cibn_ll_left);

			convertView.setTag(mViewHolder);
		} else {
			mViewHolder = (ViewHolder) convertView.getTag();
		}
		
        // Favourite state is read from the database on each bind, so rows reflect changes made
        // elsewhere.
        if(cibnDbHelper.findHaveProductById(browserGoods.goodsid)){
        	mViewHolder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
        } else {
        	mViewHolder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
		}
        
        if(selectBrowser.flagone){
        	mViewHolder.cibn_browser_select_one.setBackgroundResource(R.drawable.cibn_browser_onselect);
        }else{
        	mViewHolder.cibn_browser_select_one.setBackgroundResource(R.drawable.cibn_browser_unselect);
        }
        
        // GONE removes both selection icons from the layout entirely in browse mode.
        if(!select){
        	mViewHolder.cibn_browser_select_one.setVisibility(View.GONE);
        	mViewHolder.cibn_browser_select_two.setVisibility(View.GONE);
        }else{
        	mViewHolder.cibn_browser_select_one.setVisibility(View.VISIBLE);
        	mViewHolder.cibn_browser_select_two.setVisibility(View.VISIBLE);
        }

		mViewHolder.goods_name.setText(browserGoods.name);
		// The price is shown after a yen sign exactly as stored, with no formatting.
		mViewHolder.goods_money.setText("￥"+browserGoods.price);
		
        CibnUtils.picasso(browserGoods.image, mViewHolder.goods_image_bg);
        // A final copy lets the anonymous listeners update this row's icons. Because listeners are
        // reassigned on every bind, a recycled view never acts on a stale item.
        final ViewHolder holder = mViewHolder;
        mViewHolder.cibn_shouchang_one.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Re-queries at tap time rather than using the state from bind time, so repeated
				// taps alternate correctly between delete and insert.
				if(cibnDbHelper.findHaveProductById(browserGoods.goodsid)){
					cibnDbHelper.deleteProductById(browserGoods.goodsid);
					holder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
					showMessage("取消收藏");
				}else{
					cibnDbHelper.insertProducts(goods2profuct(browserGoods.goodsid, browserGoods.name, browserGoods.image, browserGoods.price));
					holder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
					showMessage("已收藏");
				}
			}
		});
		///////////////////right
		
		if (!TextUtils.isEmpty(browserGoods.goodsidtwo)) {
			mViewHolder.cibn_ll_right.setVisibility(View.VISIBLE);
			mViewHolder.goods_name_two.setText(browserGoods.nametwo);
			mViewHolder.goods_money_two.setText("￥"+browserGoods.pricetwo);
	        CibnUtils.picasso(browserGoods.imagetwo, mViewHolder.goods_image_two_bg);

			if(cibnDbHelper.findHaveProductById(browserGoods.goodsidtwo)){
				mViewHolder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
			}else{
				mViewHolder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
			}
        // Same toggle as the left star, applied to the right product's id, name, image and price.
        mViewHolder.cibn_shouchang_two.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if(cibnDbHelper.findHaveProductById(browserGoods.goodsidtwo)){
					cibnDbHelper.deleteProductById(browserGoods.goodsidtwo);
					holder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
					showMessage("取消收藏");
				}else{
					cibnDbHelper.insertProducts(goods2profuct(browserGoods.goodsidtwo, browserGoods.nametwo, browserGoods.imagetwo, browserGoods.pricetwo));
					holder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
					showMessage("已收藏");
				}
			}

		});

			// The right selection icon is drawn only when a right product exists.
			if(selectBrowser.flagtwo){
				mViewHolder.cibn_browser_select_two.setBackgroundResource(R.drawable.cibn_browser_onselect);
			}else{
				mViewHolder.cibn_browser_select_two.setBackgroundResource(R.drawable.cibn_browser_unselect);
			}

		} else {
			mViewHolder.cibn_ll_right.setVisibility(View.INVISIBLE);
		}
		
		mViewHolder.cibn_ll_right.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// In browse mode, opens WebFragment with the right product's id and requires the
				// context to be a MainActivity. In select mode, flips flagtwo on the shared map
				// entry, so the choice survives rebinding, and redraws the icon.
				if(!select){
					Bundle bundle = new Bundle();
					bundle.putString("id", browserGoods.goodsidtwo);
					((MainActivity)context).gotoThirdFragment(WebFragment.class, bundle);
				}else{
					selectBrowser.flagtwo = !selectBrowser.flagtwo;
					if(selectBrowser.flagtwo){
						holder.cibn_browser_select_two.setBackgroundResource(R.drawable.cibn_browser_onselect);
					}else{
						holder.cibn_browser_select_two.setBackgroundResource(R.drawable.cibn_browser_unselect);
					}
				}
			}
			
		});mViewHolder.cibn_ll_left.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Mirrors the right-half listener for the left product and flagone.
				if(!select){
					Bundle bundle = new Bundle();
					bundle.putString("id", browserGoods.goodsid);
					((MainActivity)context).gotoThirdFragment(WebFragment.class, bundle);
				}else{
					selectBrowser.flagone = !selectBrowser.flagone;
					if(selectBrowser.flagone){
						holder.cibn_browser_select_one.setBackgroundResource(R.drawable.cibn_browser_onselect);
					}else{
						holder.cibn_browser_select_one.setBackgroundResource(R.drawable.cibn_browser_unselect);
					}
				}
			}
		});

		return convertView;
	}

	// 数据缓存
	public static class ViewHolder {

		public LinearLayout cibn_ll_right;
		public LinearLayout cibn_ll_left;
		public TextView goods_name;
		public TextView goods_name_two;
		public TextView goods_money;
		public TextView goods_money_two;
		public ImageView goods_image_bg;
		public ImageView goods_image_two_bg;
		public ImageView cibn_shouchang_one;
		public ImageView cibn_shouchang_two;
		public ImageView cibn_browser_select_one;
		public ImageView cibn_browser_select_two;

	}

	/**
	 * Copies the four displayed fields into a new Product for insertion into the favourites
	 * database.
	 */
	private Product goods2profuct(String id,String name,String imgUrl,String price){
		Product product = new Product();
		product.id = id;
		product.name = name;
		product.imgUrl = imgUrl;
		product.price = price;
		return product;
	}

	/**
	 * Short toast confirming that a favourite was added or removed.
	 */
	private void showMessage(String string) {
		Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
	}
}
