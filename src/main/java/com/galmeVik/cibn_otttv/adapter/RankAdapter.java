/*
 * Shows each string of SearchRank.commons in a cell inflated from cibn_item_rank. Views are
 * recycled through a tag-held ViewHorder, and the cell count is tied to the array length.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.SearchRank;

/**
 * 热门搜索适配器: one grid cell per hot keyword in SearchRank.commons; clicks are handled by
 * SearchFragment, which reads commons[position].
 */
public class RankAdapter extends BaseAdapter {

    private Context context;
    /**
     * Both searchRank and its commons array must be non-null before the grid asks for a count, or
     * getCount throws.
     */
    private SearchRank searchRank;

    public RankAdapter(Context context, SearchRank searchRank) {
        this.context = context;
        this.searchRank = searchRank;
    }

    @Override
    public int getCount() {
        // Position n maps straight to commons[n], so the cell order is the array order.
        return searchRank.commons.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the keyword.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHorder viewHorder;
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_item_rank, null);
            viewHorder.cibn_rank_tv = (TextView) convertView.findViewById(R.id.cibn_rank_tv);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }
        viewHorder.cibn_rank_tv.setText(searchRank.commons[position]);
        return convertView;
    }

    public final class ViewHorder {
        TextView cibn_rank_tv;
    }
}
