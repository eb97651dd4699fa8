/*
 * Binds a list of Servicetp to grid cells inflated from cibn_item_myservice. Each cell keeps its
 * ImageView and TextView in a ViewHorder tag, so a recycled cell only gets a new icon and name.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.Servicetp;

import java.util.List;

/**
 * 客户服务适配器: one grid cell per Servicetp, its icon (a drawable id) above its name; clicks
 * are handled by MyServiceFragment.
 */
public class MyServiceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Holds the caller's list by reference. Later changes to it show after notifyDataSetChanged,
     * but a null list makes getCount throw.
     */
    private List<Servicetp> mlist;

    public MyServiceAdapter(Context context, List<Servicetp> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the Servicetp; the click handler must look the item up itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The item is fetched before the recycle branch, so new and reused cells are bound from
        // the same object.
        Servicetp servicetp = mlist.get(position);
        ViewHorder viewHorder;
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_item_myservice, null);
            viewHorder.cibn_service_iv = (ImageView) convertView.findViewById(R.id.cibn_service_iv);
            viewHorder.cibn_service_tv = (TextView) convertView.findViewById(R.id.cibn_service_tv);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }
        // setImageResource treats image as a resource id, so the field must hold a drawable id and
        // not a bitmap or a URL.
        viewHorder.cibn_service_iv.setImageResource(servicetp.image);
        viewHorder.cibn_service_tv.setText(servicetp.name);
        return convertView;
    }

    public final class ViewHorder {
        ImageView cibn_service_iv;
        TextView cibn_service_tv;
    }
}
