/*
 * Renders AddressInfo entries as list rows showing a name, an address and a default-address
 * marker. Recycled rows keep their child views in a ViewHorder tag, so each view is looked up only
 * once. notifyList(List) swaps the data and notifyList(int) stores a click index; both trigger a
 * redraw.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.AddressInfo;

import java.util.List;

public class AddressAdapter extends BaseAdapter {
    private Context context ;
    /**
     * Stays null when the single-argument constructor is used, until notifyList(List) sets it.
     */
    private List<AddressInfo> mlist;
    private int mClick = 0;
	 
	public AddressAdapter(Context context){
		this.context=context;
	}
	
	public AddressAdapter(Context context,List<AddressInfo> list){
		this.context=context;
		this.mlist=list;
	}
	
	/**
	 * Replaces the list reference rather than copying it, so later changes to the caller's list
	 * show up on the next redraw.
	 */
	public void notifyList(List<AddressInfo> list) {
		this.mlist=list;
		notifyDataSetChanged();
	}
	public void notifyList(int i) {
		mClick = i;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mlist != null ? mlist.size() : 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		 ViewHorder viewHorder = null;
		 AddressInfo addressInfo =mlist.get(position);
		 // Views are inflated and looked up only when no recycled view is passed in.
		 if(convertView==null)
		 {
			 viewHorder=new ViewHorder();
			 convertView = View.inflate(context,R.layout.cibn_address_item,null);
			 viewHorder.cibn_address_name_tv=(TextView)convertView.findViewById(R.id.cibn_address_name_tv);
			 viewHorder.cibn_address_setting=(TextView)convertView.findViewById(R.id.cibn_address_setting);
			 viewHorder.cibn_address_content=(TextView)convertView.findViewById(R.id.cibn_address_content);
			 viewHorder.cibn_address_iv=(ImageView)convertView.findViewById(R.id.cibn_address_iv);
			 convertView.setTag(viewHorder);
			 
		 }else{
			 viewHorder=(ViewHorder)convertView.getTag();
		 }
		 // The marker shows for any isDefault other than the exact string "false", including null.
		 // INVISIBLE rather than GONE keeps the row layout the same in both cases.
		 if(!"false".equals(addressInfo.isDefault)){
			 viewHorder.cibn_address_setting.setVisibility(View.VISIBLE);
			 viewHorder.cibn_address_iv.setVisibility(View.VISIBLE);
		 }else{
			 viewHorder.cibn_address_setting.setVisibility(View.INVISIBLE);
			 viewHorder.cibn_address_iv.setVisibility(View.INVISIBLE);
		 }
		 // Area and address are joined with no separator, so area "A" and address "B" give "AB".
		 // An empty or null area shows the address alone.
		 if(!TextUtils.isEmpty(addressInfo.area)){
			 viewHorder.cibn_address_content.setText(addressInfo.area+addressInfo.address);
		 }else{
			 viewHorder.cibn_address_content.setText(addressInfo.address);
		 }
		     viewHorder.cibn_address_name_tv.setText(addressInfo.name);
		 return convertView;
	}
	
	 
	 public final class ViewHorder{
		 TextView cibn_address_name_tv;
		 TextView cibn_address_setting;
		 TextView cibn_address_content;
		 ImageView cibn_address_iv;
	 }
}
