/*
 * Shows the product categories of a HomeCategory as a list with one row per category and one
 * highlighted row. Callers replace the data with notifyDataSetChanged(HomeCategory) and move the
 * highlight with notifyDataSetChanged(int), and both redraw the visible rows. Each row keeps its
 * looked-up child views in a ViewHorder stored in the view's tag, so a recycled row skips the
 * lookups.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;
import com.galmeVik.cibn_otttv.pojo.ProductCategory;

/**
 * Description:  首页分类界面
 */
public class CategoryListAdapter extends BaseAdapter {
    private Context context;
    private HomeCategory homeCategory;

    /**
     * Index of the highlighted row; starting at 0 highlights the first category until
     * notifyDataSetChanged(int) moves it.
     */
    private int selectNum = 0;

    /**
     * Leaves homeCategory null, so notifyDataSetChanged(HomeCategory) must run before the list
     * asks for getCount or getView.
     */
    public CategoryListAdapter(Context context) {
        super();
        this.context = context;
    }

    public CategoryListAdapter(Context context, HomeCategory homeCategory) {
        super();
        this.context = context;
        this.homeCategory = homeCategory;
    }

    /**
     * Only moves the highlight and keeps the data; redrawing every visible row is what strips the
     * styling from the previously selected row.
     */
    public void notifyDataSetChanged(int selecNum) {
        this.selectNum = selecNum;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged(HomeCategory homeCategory) {
        this.homeCategory = homeCategory;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null productCategorys gives an empty list; otherwise there is one row per category.
        return homeCategory.productCategorys == null ? 0 : homeCategory.productCategorys.productCategoryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ProductCategory at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ProductCategory productCategory = homeCategory.productCategorys.productCategoryList.get(position);
        ViewHorder viewHorder;
        // Inflates and looks up child views only for a new row; a recycled row reuses the holder
        // from its tag, so everything below must be set on every call.
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_category_list_item, null);
            viewHorder.category_tv = (TextView) convertView.findViewById(R.id.category_tv);
            viewHorder.cibn_select_iv = (ImageView) convertView.findViewById(R.id.cibn_select_iv);
            viewHorder.cibn_category_ll = (LinearLayout) convertView.findViewById(R.id.cibn_category_ll);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }
        // Both branches set all three properties because a recycled row may still carry the other
        // state; INVISIBLE hides the marker but keeps its space, so the text does not shift.
        if (selectNum == position) {
            viewHorder.cibn_select_iv.setVisibility(View.VISIBLE);
            viewHorder.category_tv.setTextColor(Color.parseColor("#ed4747"));
            viewHorder.cibn_category_ll.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHorder.cibn_select_iv.setVisibility(View.INVISIBLE);
            viewHorder.category_tv.setTextColor(Color.parseColor("#535353"));
            viewHorder.cibn_category_ll.setBackgroundColor(Color.parseColor("#eeeeee"));
        }
        viewHorder.category_tv.setText(productCategory.name);
        return convertView;
    }

    public final class ViewHorder {
        TextView category_tv;
        ImageView cibn_select_iv;
        LinearLayout cibn_category_ll;
    }
}
