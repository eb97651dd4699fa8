/*
 * Shows RecommendList items two per row, left and right, loads their images with
 * CibnUtils.picasso, and marks each as favourite or not from a local database helper. Clicking an
 * item passes its id in a Bundle through the hosting MainActivity, opening SubjectFragment when
 * its type is "topics" and WebFragment otherwise. Each item's favourite icon toggles its database
 * record and its drawable; with goodsFlag set, removing a favourite also drops the item from the
 * list. recomFlag turns the third row into one large image and enables analytics events for
 * right-hand and special items.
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
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.galmeVik.cibn_otttv.ui.widget.SquareImageView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class CibnHomeAdapter extends BaseAdapter {

	private Context context;
	private List<RecommendList> list;

	private LayoutInflater layoutInflater;

	/**
	 * Queried on every bind and every favourite tap, so the icons follow the stored state rather
	 * than anything held in the list.
	 */
	private CibnDbHelper cibnDbHelper;
	// 是否为推荐列表
	private boolean recomFlag = false;
	/**
	 * Set only by the constructor that takes the flag first. When true, removing a favourite also
	 * removes the item from list and redraws.
	 */
	private boolean goodsFlag = false;

	/**
	 * This constructor leaves the list null, so the adapter shows no rows until notifyList sets
	 * one.
	 */
	public CibnHomeAdapter(Context context) {
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		cibnDbHelper = new CibnDbHelper(context);
	}

	public CibnHomeAdapter(Context context, List<RecommendList> list) {
		this.context = context;
		this.list = list;
		cibnDbHelper = new CibnDbHelper(context);
	}

	public CibnHomeAdapter(Context context, List<RecommendList> list,
			boolean recomFlag) {
		this.context = context;
		this.list = list;
		this.recomFlag = recomFlag;
		cibnDbHelper = new CibnDbHelper(context);
	}

	public CibnHomeAdapter(boolean flag, Context context,
			List<RecommendList> list) {
		this.context = context;
		this.list = list;
		this.goodsFlag = flag;
		cibnDbHelper = new CibnDbHelper(context);
	}

	/**
	 * Replaces the list and requests a normal redraw. The adapter keeps this same list object, so
	 * removals in goodsFlag mode also change the caller's list.
	 */
	public void notifyList(List<RecommendList> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	/**
	 * Same swap as notifyList, but calls notifyDataSetInvalidated, which tells the attached view
	 * the old data is no longer valid rather than just changed.
	 */
	public void notifyListSerach(List<RecommendList> list) {
		this.list = list;
		notifyDataSetInvalidated();
	}

	@Override
	public int getCount() {
		// Each row holds two items, so this is the item count rounded up: 6 items give 3 rows, and
		// 5 items give 3 rows with the last one half filled.
		if (list != null) {
			if (list.size() % 2 == 0) {
				return list.size() / 2;
			} else {
				return (list.size() / 2) + 1;
			}
		} else {
			return 0;
		}
	}

	@Override
	public Object getItem(int position) {
		// Returns the row index; the row's items sit in list at position*2 and position*2+1.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Final because the click listeners below capture it to swap the favourite icons in place.
		final ViewHorder holder;
		if (convertView == null) {
			holder = new ViewHorder();
			convertView = View.inflate(context, R.layout.cibn_home_list_item,
					null);
			holder.goods_name = (TextView) convertView
					.findViewById(R.id.goods_name);
			holder.goods_name_two = (TextView) convertView
					.findViewById(R.id.goods_name_two);
			holder.goods_money = (TextView) convertView
					.findViewById(R.id.goods_money);
			holder.goods_money_two = (TextView) convertView
					.findViewById(R.id.goods_money_two);
			holder.goods_image_bg = (SquareImageView) convertView
					.findViewById(R.id.goods_image_bg);
			holder.goods_image_two_bg = (SquareImageView) convertView
					.findViewById(R.id.goods_image_two_bg);
			holder.cibn_shouchang_one = (ImageView) convertView
					.findViewById(R.id.cibn_shouchang_one);
			holder.cibn_shouchang_two = (ImageView) convertView
					.findViewById(R.id.cibn_shouchang_two);
			holder.cibn_teshu_product = (ImageView) convertView
					.findViewById(R.id.cibn_teshu_product);
			holder.cibn_home_left = (LinearLayout) convertView
					.findViewById(R.id.cibn_home_left);
			holder.cibn_home_right = (LinearLayout) convertView
					.findViewById(R.id.cibn_home_right);
			holder.cibn_shangmian = (LinearLayout) convertView
					.findViewById(R.id.cibn_shangmian);
			convertView.setTag(holder);
		} else {
			holder = (ViewHorder) convertView.getTag();
		}

		// The left item of row n is list element 2n; for row 2 that is element 4.
		final RecommendList recommendList1 = list.get(position * 2);
		// Only the third row of a recommendation list takes this branch. It hides the normal
		// two-item layout and shows element 4's image alone, so element 5 is not bound by this
		// row.
		if (recomFlag && position == 2) {// 推荐列表才显示特殊图片
			holder.cibn_teshu_product.setVisibility(View.VISIBLE);
			holder.cibn_shangmian.setVisibility(View.GONE);
			CibnUtils.picasso(recommendList1.imgUrl,
					holder.cibn_teshu_product);
			holder.cibn_teshu_product.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (recomFlag) {
						setUMProductmap(recommendList1);
					}
					Bundle bundle = new Bundle();
					bundle.putString("id", recommendList1.id);
					if ("topics".equals(recommendList1.type)) {
						((MainActivity) context).gotoSecondFragment(
								SubjectFragment.class, bundle);
					} else {
						((MainActivity) context).gotoThirdFragment(
								WebFragment.class, bundle);
					}
				}
			});
		} else {
			// Both visibilities are set in each branch, because a recycled view may come from the
			// special row and would otherwise keep its hidden two-item layout.
			holder.cibn_teshu_product.setVisibility(View.GONE);
			holder.cibn_shangmian.setVisibility(View.VISIBLE);
			// Names under 12 characters get five trailing spaces appended; longer names are shown
			// unchanged.
			if (recommendList1.name.length() < 12) {
				holder.goods_name.setText(recommendList1.name + "     ");
			} else {
				holder.goods_name.setText(recommendList1.name);
			}
			CibnUtils.picasso(recommendList1.imgUrl, holder.goods_image_bg);
			// An empty price clears the old text, so a recycled row shows no earlier item's price.
			if (!TextUtils.isEmpty(recommendList1.price)) {
				holder.goods_money.setText("￥" + recommendList1.price);
			} else {
				holder.goods_money.setText("");
			}
			// The icon is reset from the database on every bind, so a recycled row never keeps the
			// previous item's favourite state.
			if (cibnDbHelper.findHaveProductById(recommendList1.id)) {
				holder.cibn_shouchang_one
						.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
			} else {
				holder.cibn_shouchang_one
						.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
			}

			// A second item exists only when the list reaches index 2n+1. With 5 items, row 2
			// fails this test (5 >= 6 is false) and the right half is hidden.
			if (list.size() >= ((position * 2) + 2)) {
				final RecommendList recommendList2 = list
						.get((position * 2) + 1);
				holder.cibn_home_right.setVisibility(View.VISIBLE);
				holder.goods_name_two.setText(recommendList2.name);
				if (!TextUtils.isEmpty(recommendList2.price)) {
					holder.goods_money_two.setText("￥" + recommendList2.price);
				} else {
					holder.goods_money_two.setText("");
				}
				CibnUtils.picasso(recommendList2.imgUrl,
						holder.goods_image_two_bg);
				holder.cibn_home_right.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (recomFlag) {
							setUMProductmap(recommendList2);
						}
						Bundle bundle = new Bundle();
						bundle.putString("id", recommendList2.id);
						if ("topics".equals(recommendList2.type)) {
							((MainActivity) context).gotoSecondFragment(
									SubjectFragment.class, bundle);
						} else {
							((MainActivity) context).gotoThirdFragment(
									WebFragment.class, bundle);
						}
					}
				});

				holder.cibn_shouchang_two.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Toggles the stored record. A present id is deleted and its icon switched
						// off; an absent one is converted by CibnUtils.recommend2product, inserted
						// and switched on. A toast reports which happened.
						if (cibnDbHelper.findHaveProductById(recommendList2.id)) {
							cibnDbHelper.deleteProductById(recommendList2.id);
							holder.cibn_shouchang_two
									.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
							showMessage("取消收藏");
							if (goodsFlag) {
								// In goodsFlag mode the right item (element 2n+1) is removed and
								// the list redrawn, which moves every later item back one slot and
								// repacks the rows.
								list.remove(position * 2 + 1);
								notifyDataSetChanged();
							}
						} else {
							cibnDbHelper
									.insertProducts(CibnUtils
											.recommend2product(recommendList2));
							holder.cibn_shouchang_two
									.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
							showMessage("已收藏");
						}
					}
				});
				if (cibnDbHelper.findHaveProductById(recommendList2.id)) {
					holder.cibn_shouchang_two
							.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
				} else {
					holder.cibn_shouchang_two
							.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
				}
			} else {
				// INVISIBLE rather than GONE keeps the right half's space in the layout.
				holder.cibn_home_right.setVisibility(View.INVISIBLE);
			}
			// Unlike the right-hand and special items, the left item logs an analytics event on
			// every click, whatever recomFlag is.
			holder.cibn_home_left.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					setUMProductmap(recommendList1);
					Bundle bundle = new Bundle();
					bundle.putString("id", recommendList1.id);
					if ("topics".equals(recommendList1.type)) {
						((MainActivity) context).gotoSecondFragment(
								SubjectFragment.class, bundle);
					} else {
						((MainActivity) context).gotoThirdFragment(
								WebFragment.class, bundle);
					}
				}
			});

			holder.cibn_shouchang_one.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// 先选判断收藏是否已经存在数据库，存在删除数据，否则插入数据库
					if (cibnDbHelper.findHaveProductById(recommendList1.id)) {
						cibnDbHelper.deleteProductById(recommendList1.id);
						holder.cibn_shouchang_one
								.setBackgroundResource(R.drawable.cibn_home_list_item_sc);
						showMessage("取消收藏");
						if (goodsFlag) {
							// Removes element 2n, so this row's old right item moves to the left.
							// For example, removing element 2 from five items leaves four items in
							// two rows.
							list.remove(position * 2);
							notifyDataSetChanged();
						}
					} else {
						cibnDbHelper.insertProducts(CibnUtils
								.recommend2product(recommendList1));
						holder.cibn_shouchang_one
								.setBackgroundResource(R.drawable.cibn_home_list_item_sc_on);
						showMessage("已收藏");
					}
				}
			});
		}
		return convertView;
	}

	/**
	 * Caches the row's child views; left-hand fields have no suffix, and right-hand fields end in
	 * "two".
	 */
	public final class ViewHorder {
		TextView goods_name;
		TextView goods_name_two;
		TextView goods_money;
		TextView goods_money_two;
		SquareImageView goods_image_bg;
		SquareImageView goods_image_two_bg;
		ImageView cibn_shouchang_one;
		ImageView cibn_shouchang_two;
		ImageView cibn_teshu_product;

		LinearLayout cibn_home_left;
		LinearLayout cibn_home_right;

		LinearLayout cibn_shangmian;
	}

	/**
	 * Short toast used for favourite feedback.
	 */
	private void showMessage(String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Sends an "event_product" analytics event through MobclickAgent, with the item's id and name
	 * as parameters.
	 */
	private void setUMProductmap(RecommendList mlist) {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("param_product_id", mlist.id);
		map.put("param_product_name", mlist.name);
		MobclickAgent.onEvent(context, "event_product", map);
	}
}
