/*
 * Backs a coupon list with a fixed count of two rows, each inflated from the coupon item layout. A
 * row's first bind looks up its text, image and background views and caches them in a ViewHorder
 * tag. Later binds of a recycled row only read that tag back. No field is filled here, so each row
 * shows what the layout itself defines.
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

/**
 * 优惠卷适配器
 */
public class CouponAdapter extends BaseAdapter {

    private Context context;

    public CouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always two rows, independent of any data; getItem and getItemId just return the index.
        return 2;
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
        ViewHorder viewHorder = null;
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_coupon_item, null);
            viewHorder.coupon_title = (TextView) convertView.findViewById(R.id.coupon_title);
            viewHorder.coupon_content = (TextView) convertView.findViewById(R.id.coupon_content);
            viewHorder.coupon_endtime = (TextView) convertView.findViewById(R.id.coupon_endtime);
            viewHorder.coupon_money = (TextView) convertView.findViewById(R.id.coupon_money);
            viewHorder.coupon_howtime = (TextView) convertView.findViewById(R.id.coupon_howtime);
            viewHorder.cibn_money_iv = (ImageView) convertView.findViewById(R.id.cibn_money_iv);
            viewHorder.coupon_bg_ll = (LinearLayout) convertView.findViewById(R.id.coupon_bg_ll);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }

        return convertView;
    }

    /**
     * Holds a row's views after the first lookup, so getView skips findViewById on recycled rows.
     */
    public final class ViewHorder {
        TextView coupon_title;
        TextView coupon_content;
        TextView coupon_endtime;
        TextView coupon_money;
        TextView coupon_howtime;
        ImageView cibn_money_iv;
        LinearLayout coupon_bg_ll;
    }
}
