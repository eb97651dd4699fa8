/*
 * Lays out a list of RecommendList items two to a row, with a left and a right half that each show
 * name, price, image and a saved-state icon. The saved state lives in a CibnDbHelper: every bind
 * reads it to pick the icon, and tapping the icon inserts or deletes the product and swaps the
 * icon in place. Tapping a half optionally pauses the attached VideoView and tells the
 * ChannelFragment to stop its media, then asks MainActivity to open WebFragment with the item id.
 * Data arrives through a constructor or notifyList.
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
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.ui.fragment.channel.ChannelFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import java.util.List;

/**
 * Description:  首页的适配器
 */
public class CibnChannelAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<RecommendList> list;
    /**
     * Set only by the four-argument constructor, together with fragment; when it is null the click
     * handlers navigate without touching playback.
     */
    private VideoView cibn_channel_vv;
    /**
     * Local store of saved products, queried on each bind and changed by the saved-state icons.
     */
    private CibnDbHelper cibnDbHelper;
    private ChannelFragment fragment;

    /**
     * The list comes later through notifyList.
     */
    public CibnChannelAdapter(Context context) {
        super();
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        cibnDbHelper = new CibnDbHelper(context);
    }

    /**
     * Swaps in the caller's list reference and redraws; later changes to that list show up on the
     * next redraw.
     */
    public void notifyList(List<RecommendList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Leaves the video view and fragment null, so item clicks go straight to navigation.
     */
    public CibnChannelAdapter(Context context, List<RecommendList> list) {
        super();
        this.context = context;
        this.list = list;
        cibnDbHelper = new CibnDbHelper(context);
    }

    public CibnChannelAdapter(Context context, List<RecommendList> list, VideoView cibn_channel_vv, ChannelFragment fragment) {
        super();
        this.context = context;
        this.list = list;
        this.cibn_channel_vv = cibn_channel_vv;
        this.fragment = fragment;
        cibnDbHelper = new CibnDbHelper(context);
    }

    @Override
    public int getCount() {
        // Each row holds two items and the count rounds up: 4 items give 4/2 = 2 rows, 5 items
        // give 5/2 = 2 plus 1 = 3 rows, the last one holding only a left item.
        if (list == null) {
            return 0;
        } else {
            if (list.size() % 2 == 0) {
                return list.size() / 2;
            } else {
                return list.size() / 2 + 1;
            }
        }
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Declared final so the click listeners below can reach the holder's icons.
        final ViewHorder viewHorder;
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_home_list_item, null);
            viewHorder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            viewHorder.goods_name_two = (TextView) convertView.findViewById(R.id.goods_name_two);
            viewHorder.goods_money = (TextView) convertView.findViewById(R.id.goods_money);
            viewHorder.goods_money_two = (TextView) convertView.findViewById(R.id.goods_money_two);
            viewHorder.goods_image_bg = (ImageView) convertView.findViewById(R.id.goods_image_bg);
            viewHorder.goods_image_two_bg = (ImageView) convertView.findViewById(R.id.goods_image_two_bg);
            viewHorder.cibn_shouchang_one = (ImageView) convertView.findViewById(R.id.cibn_shouchang_one);
            viewHorder.cibn_shouchang_two = (ImageView) convertView.findViewById(R.id.cibn_shouchang_two);
            viewHorder.cibn_home_left = (LinearLayout) convertView.findViewById(R.id.cibn_home_left);
            viewHorder.cibn_home_right = (LinearLayout) convertView.findViewById(R.id.cibn_home_right);
            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }

        // Row p shows item 2p on the left and item 2p+1 on the right; row 1 shows items 2 and 3.
        final RecommendList recommendList1 = list.get(position * 2);
        viewHorder.goods_name.setText(recommendList1.name);
        // The icon is read from the database on every bind, so a recycled row shows the stored
        // state of its current item and not that of the item it last showed.
        if (cibnDbHelper.findHaveProductById(recommendList1.id)) {
            viewHorder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
        } else {
            viewHorder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
        }
        CibnUtils.picasso(recommendList1.imgUrl, viewHorder.goods_image_bg);
        // An empty price clears the text, so a recycled row shows no other item's price.
        if (!TextUtils.isEmpty(recommendList1.price)) {
            viewHorder.goods_money.setText("￥" + recommendList1.price);
        } else {
            viewHorder.goods_money.setText("");
        }
        // A right item exists only when the list holds at least 2p+2 items; with 5 items, row 2
        // has left index 4 but needs 6 items for a right one, so the right half is hidden while
        // still keeping its space.
        if (list.size() >= (position * 2) + 2) {
            final RecommendList recommendList2 = list.get(position * 2 + 1);
            viewHorder.cibn_home_right.setVisibility(View.VISIBLE);
            viewHorder.goods_name_two.setText(recommendList2.name);
            if (!TextUtils.isEmpty(recommendList2.price)) {
                viewHorder.goods_money_two.setText("￥" + recommendList2.price);
            } else {
                viewHorder.goods_money_two.setText("");
            }
            CibnUtils.picasso(recommendList2.imgUrl, viewHorder.goods_image_two_bg);

            // Listeners are set again on each bind, capturing the current items as final locals,
            // so a recycled row acts on what it now shows.
            viewHorder.cibn_home_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // fragment is used whenever the video view is set; both come only from the
                    // four-argument constructor.
                    if (cibn_channel_vv != null) {
                        cibn_channel_vv.pause();
                        fragment.stopMedia();
                    }
                    // The item id travels under the key "id"; the cast requires the adapter's
                    // context to be a MainActivity, or the click throws ClassCastException.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", recommendList2.id);
                    ((MainActivity) context).gotoThirdFragment(WebFragment.class, bundle);
                }
            });
            viewHorder.cibn_shouchang_two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the saved state by checking the database first, then deleting or
                    // inserting the converted product; the icon is swapped directly instead of
                    // redrawing the list, and a short toast confirms the change.
                    if (cibnDbHelper.findHaveProductById(recommendList2.id)) {
                        cibnDbHelper.deleteProductById(recommendList2.id);
                        viewHorder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
                        showMessage("取消收藏");
                    } else {
                        cibnDbHelper.insertProducts(CibnUtils.recommend2product(recommendList2));
                        viewHorder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
                        showMessage("已收藏");
                    }
                }
            });
            // Picks the right icon from the stored state on each bind, for the same reason as on
            // the left.
            if (cibnDbHelper.findHaveProductById(recommendList2.id)) {
                viewHorder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
            } else {
                viewHorder.cibn_shouchang_two.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
            }
        } else {
            viewHorder.cibn_home_right.setVisibility(View.INVISIBLE);
        }

        // The left half always has an item because the row count rounds up, so its listener is set
        // on every row.
        viewHorder.cibn_home_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cibn_channel_vv != null) {
                    cibn_channel_vv.pause();
                    fragment.stopMedia();
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", recommendList1.id);
                ((MainActivity) context).gotoThirdFragment(WebFragment.class, bundle);
            }
        });
        viewHorder.cibn_shouchang_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as the right icon, applied to the left item.
                if (cibnDbHelper.findHaveProductById(recommendList1.id)) {
                    cibnDbHelper.deleteProductById(recommendList1.id);
                    viewHorder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
                    showMessage("取消收藏");
                } else {
                    cibnDbHelper.insertProducts(CibnUtils.recommend2product(recommendList1));
                    viewHorder.cibn_shouchang_one.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
                    showMessage("已收藏");
                }
            }
        });
        return convertView;
    }

    /**
     * Shows a short toast through the adapter's context.
     */
    private void showMessage(String string) {
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    /**
     * One holder per inflated row with both halves' views; the fields ending in two and the right
     * layout belong to the right item.
     */
    public final class ViewHorder {
        TextView goods_name;
        TextView goods_name_two;

        TextView goods_money;
        TextView goods_money_two;

        ImageView goods_image_bg;
        ImageView goods_image_two_bg;

        ImageView cibn_shouchang_one;
        ImageView cibn_shouchang_two;

        LinearLayout cibn_home_left;
        LinearLayout cibn_home_right;
    }
}
