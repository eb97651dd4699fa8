/*
 * Feeds an ExpandableListView. Group and child views are each inflated once from their own layout
 * and recycled through a holder kept in the view tag. Every child count, lookup and bind goes
 * through titles[groupPosition] into the map, so both arrays must stay in step.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;

import java.util.List;
import java.util.Map;

/**
 * 购物指南适配器: group i is titles[i] (array order, since the map keeps none), its children are
 * map.get(titles[i]), the help text. GouwuFragment passes null for both when "num" is missing or
 * unknown, which shows no groups.
 */
public class GouwuExAdapter extends BaseExpandableListAdapter {

    private Context context;
    private Map<String, List<String>> map;
    private String[] titles;

    public GouwuExAdapter(Context context, Map<String, List<String>> map, String[] titles) {
        this.context = context;
        this.map = map;
        this.titles = titles;
    }

    @Override
    public int getGroupCount() {
        // A null titles array gives zero groups, so the list never asks for a group index. That
        // keeps the methods below, which index titles with no null check, from being reached.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Needs a list in the map for every title. A title with no key makes map.get return null,
        // and size() then throws NullPointerException.
        return map.get(titles[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the title string itself, the same text getGroupView shows.
        return titles[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return map.get(titles[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so they are unique only inside one group;
        // hasStableIds below reports false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // False tells the list that these position-based ids cannot be used to keep expansion or
        // selection across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHorder groupHorder;
        if (convertView == null) {
            groupHorder = new GroupHorder();
            convertView = View.inflate(context, R.layout.cibn_item_gouwu_group, null);
            groupHorder.cibn_gouwu_title = (TextView) convertView.findViewById(R.id.cibn_gouwu_title);
            convertView.setTag(groupHorder);
        } else {
            groupHorder = (GroupHorder) convertView.getTag();
        }
        groupHorder.cibn_gouwu_title.setText(titles[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHorder childHorder;
        if (convertView == null) {
            childHorder = new ChildHorder();
            convertView = View.inflate(context, R.layout.cibn_item_gouwu_child, null);
            childHorder.cibn_gouwu_content = (TextView) convertView.findViewById(R.id.cibn_gouwu_content);
            convertView.setTag(childHorder);
        } else {
            childHorder = (ChildHorder) convertView.getTag();
        }
        // Uses the same title-then-index lookup as getChild, so a child row shows exactly the
        // value getChild returns.
        childHorder.cibn_gouwu_content.setText(map.get(titles[groupPosition]).get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // With false, child rows are not selectable, so the list treats them as display-only text.
        return false;
    }

    public final class GroupHorder {
        TextView cibn_gouwu_title;
    }

    public final class ChildHorder {
        TextView cibn_gouwu_content;
    }
}
