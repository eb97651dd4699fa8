/*
 * Renders a user's orders as rows and turns each row's buttons into actions: cancel, pay,
 * logistics lookup, buy again and rate. getView fills the row from the order's product data, then
 * uses setUI to pick which buttons show for the order status. It also attaches fresh listeners
 * bound to that row's order. The listeners either open CustomDialog prompts whose confirm button
 * hands the request to OrderPresenter, or switch screens by casting the context to MainActivity.
 * The rating dialog keeps the chosen row in the shared num field between item clicks and
 * confirmation.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.OrderList;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderListFragment;
import com.galmeVik.cibn_otttv.ui.fragment.order.OrderPresenter;
import com.galmeVik.cibn_otttv.ui.fragment.pay.PayFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.squareup.otto.Bus;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private Context context;
    private List<OrderList> orderList;
    /**
     * Index of the rating row picked in the open comment dialog; showCommentDialog resets it to 0
     * and the dialog's item clicks update it.
     */
    private int num = 0;
    private OrderPresenter presenter;
    private OrderListFragment fragment;
    private String mMemberid;
    private Bus bus;

    /**
     * Only this constructor sets mMemberid, fragment and bus. The others leave mMemberid null, so
     * a rating sent through them carries a null member id.
     */
    public OrderListAdapter(Context context, List<OrderList> orderList,
                            OrderPresenter presenter,String mMemberid, OrderListFragment fragment, Bus bus) {
        this.orderList = orderList;
        this.context = context;
        this.presenter = presenter;
        this.mMemberid = mMemberid;
        this.fragment = fragment;
        this.bus = bus;
    }

    public OrderListAdapter(Context context, List<OrderList> orderList,
                            OrderPresenter presenter) {
        this.context = context;
        this.orderList = orderList;
        this.presenter = presenter;
    }

    /**
     * Leaves orderList and presenter null, so notityAll must be called before the adapter is
     * attached. Cancel or rating confirmations would then have no presenter to call.
     */
    public OrderListAdapter(Context context) {
        this.context = context;
    }

    public void notityAll(List<OrderList> orderList) {
        this.orderList = orderList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    /**
     * Returns the position, not the OrderList entry.
     */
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
        final OrderList mOrder = orderList.get(position);

        ViewHorder viewHorder;
        if (convertView == null) {
            viewHorder = new ViewHorder();
            convertView = View.inflate(context, R.layout.cibn_order_item, null);

            viewHorder.order_only_number = (TextView) convertView
                    .findViewById(R.id.order_only_number);
            viewHorder.order_title = (TextView) convertView
                    .findViewById(R.id.order_title);
            viewHorder.order_color = (TextView) convertView
                    .findViewById(R.id.order_color);
            viewHorder.order_number = (TextView) convertView
                    .findViewById(R.id.order_number);
            viewHorder.order_money = (TextView) convertView
                    .findViewById(R.id.order_money);

            viewHorder.order_cancel = (ImageView) convertView
                    .findViewById(R.id.order_cancel);
            viewHorder.order_pay = (ImageView) convertView
                    .findViewById(R.id.order_pay);
            viewHorder.order_check = (ImageView) convertView
                    .findViewById(R.id.order_check);
            viewHorder.order_again = (ImageView) convertView
                    .findViewById(R.id.order_again);
            viewHorder.order_comment = (ImageView) convertView
                    .findViewById(R.id.order_comment);

            viewHorder.order_goods_iv = (ImageView) convertView
                    .findViewById(R.id.order_goods_iv);

            convertView.setTag(viewHorder);
        } else {
            viewHorder = (ViewHorder) convertView.getTag();
        }

        // Passes the product image URL and this row's image view to CibnUtils.picasso, so a
        // recycled row gets the current order's picture.
        CibnUtils.picasso(mOrder.product.imgUrl, viewHorder.order_goods_iv);

        viewHorder.order_only_number.setText(mOrder.sn);
        viewHorder.order_title.setText(mOrder.product.name);
        viewHorder.order_number.setText(mOrder.product.quantity);
        // Prefixes the yuan sign to discountPrice as given, with no formatting; the same string is
        // sent as the price to PayFragment.
        viewHorder.order_money.setText("￥" + mOrder.product.discountPrice);

        // Joins the specification strings with single spaces, e.g. {"red", "XL"} gives "red XL",
        // and an empty array gives "". Empty entries at the start are dropped, because an empty
        // guige takes the next entry without a space, e.g. {"", "XL"} gives "XL".
        String guige = "";
        for (int i = 0; i < mOrder.product.specifications.length; i++) {
            if (TextUtils.isEmpty(guige)) {
                guige = mOrder.product.specifications[i];
            } else {
                guige = guige + " " + mOrder.product.specifications[i];
            }
        }

        viewHorder.order_color.setText(guige);
        // Each status maps to a setUI mode: create 0, payment 1, cancel and receive 2, complete 3;
        // review, refunds and returns hide all five buttons.
        if ("create".equals(mOrder.status)) {// 待付款
            setUI(viewHorder.order_cancel, viewHorder.order_pay,
                    viewHorder.order_check, viewHorder.order_again,
                    viewHorder.order_comment, 0);
        } else if ("cancel".equals(mOrder.status)) {// 已取消订单
            setUI(viewHorder.order_cancel, viewHorder.order_pay,
                    viewHorder.order_check, viewHorder.order_again,
                    viewHorder.order_comment, 2);
        } else if ("payment".equals(mOrder.status)) {// 已付款
            setUI(viewHorder.order_cancel, viewHorder.order_pay,
                    viewHorder.order_check, viewHorder.order_again,
                    viewHorder.order_comment, 1);
        } else if ("review".equals(mOrder.status) || "refunds".equals(mOrder.status) || "returns".equals(mOrder.status)) {// in review, refund or return: no buttons
            viewHorder.order_cancel.setVisibility(View.GONE);
            viewHorder.order_pay.setVisibility(View.GONE);
            viewHorder.order_check.setVisibility(View.GONE);
            viewHorder.order_again.setVisibility(View.GONE);
            viewHorder.order_comment.setVisibility(View.GONE);
        } else if ("receive".equals(mOrder.status)) {// 已确认收货
            setUI(viewHorder.order_cancel, viewHorder.order_pay,
                    viewHorder.order_check, viewHorder.order_again,
                    viewHorder.order_comment, 2);
        } else if ("complete".equals(mOrder.status)) {// 已完成订单
            setUI(viewHorder.order_cancel, viewHorder.order_pay,
                    viewHorder.order_check, viewHorder.order_again,
                    viewHorder.order_comment, 3);
        }

        // Listeners are set again on every bind, not only when the row is inflated, so each button
        // acts on the order now shown rather than one from an earlier use of the row.
        viewHorder.order_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentCancelDialog(mOrder.id);
            }
        });

        viewHorder.order_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the arguments for PayFragment: the order id under "oid" and discountPrice
                // under "price". The context must be a MainActivity, since it is cast to one to
                // switch screens.
                Bundle bundle = new Bundle();
                bundle.putString("oid", mOrder.id);
                bundle.putString("price", mOrder.product.discountPrice);
                ((MainActivity) context).gotoFourFragment(PayFragment.class, bundle);
            }
        });

        viewHorder.order_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoAgain(mOrder.product.goodsid);
            }
        });

        viewHorder.order_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 物流查询
                showLogisticsDialog(mOrder.product.orderPhone);
            }
        });

        viewHorder.order_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCommentDialog(mOrder.id, mOrder.product.id, mMemberid);
            }
        });

        return convertView;
    }

    /**
     * Opens WebFragment with the product's goodsid under the key "id". Like the pay button, this
     * casts the context to MainActivity, so it only works when the adapter was built with that
     * activity.
     */
    private void gotoAgain(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        ((MainActivity) context).gotoThirdFragment(WebFragment.class, bundle);
    }

    /**
     * 商品评分
     * @param orderid：订单id
     * @param goodsid:商品id
     * @param memberid：会员id
     */
    private void showCommentDialog(final String orderid,final String goodsid, final String memberid) {
        // Resets the choice so a dialog confirmed without any row click sends index 0, "verygood",
        // rather than the pick from an earlier dialog.
        num = 0;
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("评价商品");
        builder.setAdapter(new CommentDialogAdapter(context));
        // The button set as positive carries the cancel label and only dismisses; the one set as
        // negative carries the confirm label and submits the rating.
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // num indexes this five-entry array, so the selected row position must be
                        // 0 to 4, or confirm throws ArrayIndexOutOfBoundsException. Example: a
                        // click on row 2 sends "good".
                        String[] mStr = {"verygood", "better", "good","general","bad"};
                        presenter.setCommentdata(orderid, goodsid, memberid, mStr[num]);
                        dialog.dismiss();
                    }
                });

        builder.setOnClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the pick for the confirm handler, then has the dialog's own
                // CommentDialogAdapter redraw with that row marked.
                num = position;
                CommentDialogAdapter adapter = (CommentDialogAdapter) parent.getAdapter();
                adapter.notifyDataNum(position);
            }
        });
        builder.create().show();

    }

    /**
     * Shows a fixed subset of the five buttons, passed in the order cancel, pay, check, again,
     * comment. Mode 0 shows cancel and pay, modes 1 and 3 show only again, and mode 2 shows again
     * and comment. Check is hidden in every mode, and any other value changes nothing.
     */
    private void setUI(ImageView one, ImageView two, ImageView three,
                       ImageView four, ImageView five, int num) {
        if(num==0){
            one.setVisibility(View.VISIBLE);
            two.setVisibility(View.VISIBLE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.GONE);
            five.setVisibility(View.GONE);
        }else if(num==1){
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.VISIBLE);
            five.setVisibility(View.GONE);
        }else if(num==2){
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.VISIBLE);
            five.setVisibility(View.VISIBLE);
        }else if(num==3){
            one.setVisibility(View.GONE);
            two.setVisibility(View.GONE);
            three.setVisibility(View.GONE);
            four.setVisibility(View.VISIBLE);
            five.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the customer-service number from the order's product and, on confirm, opens the dialer
     * with it; as in the other dialogs, the positive button only dismisses.
     */
    private void showLogisticsDialog(final String orderphone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("物流查询");
        builder.setMessage("请拨打客服电话" + orderphone + "，了解您的物流信息");
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Prefixes the tel scheme so that ACTION_DIAL receives a telephone URI.
                        callPhone("tel:" + orderphone);
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    /**
     * 取消订单
     */
    private void showCommentCancelDialog(final String id) {
        // Asks for confirmation; only the confirm button calls presenter.setCanceldata with the
        // order id, while the other just closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setTitle("取消订单");
        builder.setMessage("真的要取消订单吗？");
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.setCanceldata(id);
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    private void callPhone(String phonenum) {
        // 用intent打开拨号界面
        try {
            // ACTION_DIAL opens the dialer with the number filled in and places no call itself.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse(phonenum));
            // Needed when the context is not an Activity, since starting an activity from another
            // kind of context requires a new task.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(callIntent);
        } catch (Exception activityException) {
            activityException.printStackTrace();
        }
    }

    /**
     * Caches the row's views in the row tag; the five action buttons are toggled per status and
     * get new listeners on each bind.
     */
    public final class ViewHorder {
        TextView order_only_number;
        TextView order_title;
        TextView order_color;
        TextView order_number;
        TextView order_money;
        ImageView order_cancel;
        ImageView order_pay;
        ImageView order_check;
        ImageView order_again;
        ImageView order_comment;
        ImageView order_goods_iv;
    }
}
