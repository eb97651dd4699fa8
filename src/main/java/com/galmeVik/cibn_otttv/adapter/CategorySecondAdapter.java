/*
 * Shows the product categories of a HomeCategory as grid cells, each with the category name and an
 * image loaded through CibnUtils.picassoProduct. Data comes from the constructor or from
 * notifyDataSetChanged(HomeCategory), and each cell keeps its child views in a ViewHorder stored
 * in the view's tag so recycled cells skip the lookups.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;
import com.galmeVik.cibn_otttv.pojo.ProductCategory;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

/**
 * Description:  首页分类界面
 */
public class CategorySecondAdapter extends BaseAdapter {
    private Context context;
    private HomeCategory mhomeCategory;

    /**
     * Leaves mhomeCategory null, so notifyDataSetChanged(HomeCategory) must be called before the
     * grid asks for its count or views.
     */
    public CategorySecondAdapter(Context context) {
        super();
        this.context = context;
    }

    public CategorySecondAdapter(Context context, HomeCategory homeCategory) {
        super();
        this.context = context;
        this.mhomeCategory = homeCategory;
    }

    /**
     * Uses notifyDataSetInvalidated, which tells the attached view that the whole old data set is
     * no longer valid, rather than a plain content change.
     */
    public void notifyDataSetChanged(HomeCategory homeCategory) {
        this.mhomeCategory = homeCategory;
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        // A null productCategorys gives an empty grid; otherwise there is one cell per category.
        return mhomeCategory.productCategorys == null ? 0 : mhomeCategory.productCategorys.productCategoryList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the ProductCategory.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ProductCategory productCategory = mhomeCategory.productCategorys.productCategoryList.get(position);
        ViewHorder viewHorder;
        // Inflation and view lookup happen only for a new cell; recycled cells reuse the cached
        // holder.
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_category_gird_item, null);
            viewHorder.cibn_category_name = (TextView) convertView.findViewById(R.id.cibn_category_name);
            viewHorder.cibn_category_pic = (ImageView) convertView.findViewById(R.id.cibn_category_pic);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }
        viewHorder.cibn_category_name.setText(productCategory.name);
        // The image load is started on every bind, so a recycled cell is pointed at the current
        // category's image instead of keeping the previous one.
        CibnUtils.picassoProduct(productCategory.image, viewHorder.cibn_category_pic);
        return convertView;
    }

    public final class ViewHorder {
        TextView cibn_category_name;
        ImageView cibn_category_pic;
    }
}
