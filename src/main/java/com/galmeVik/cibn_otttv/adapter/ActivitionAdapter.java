/*
 * Builds the rows of an AdapterView from mlist. Each row is inflated from cibn_item_activition
 * once, its TextView is cached in a ViewHorder kept as the view's tag, and recycled rows get only
 * a new name.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.Activition;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动收藏适配器: one row per Activition name. The fragment passes no data and nothing loads
 * activities, so the list stays empty.
 */
public class ActivitionAdapter extends BaseAdapter {

    private Context context;
    /**
     * Starts as an empty ArrayList, so getCount returns 0 instead of throwing, and getView is
     * never asked for a row.
     */
    private List<Activition> mlist = new ArrayList<>();

    public ActivitionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the boxed position, not the Activition; a caller that needs the item must index
        // mlist itself.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHorder viewHorder;
        // A null convertView means nothing can be recycled, so the row is inflated and its holder
        // is stored as the tag. Otherwise the tag is reused, and findViewById runs once per row
        // view, not once per bind.
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_item_activition, null);
            viewHorder.cibn_activition_name = (TextView) convertView.findViewById(R.id.cibn_activition_name);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }
        viewHorder.cibn_activition_name.setText(mlist.get(position).name);
        return convertView;
    }

    public final class ViewHorder {
        TextView cibn_activition_name;
    }
}
