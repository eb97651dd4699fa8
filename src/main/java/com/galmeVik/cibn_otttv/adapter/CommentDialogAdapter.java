/*
 * Draws a fixed list of five rating choices, each a row of five star images plus a label, and
 * highlights the selected row. Row position sets the rating: position 0 lights all five stars, and
 * each later row lights one fewer, down to one star at position 4. The highlight moves only when
 * notifyDataNum stores a new index and redraws.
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

public class CommentDialogAdapter extends BaseAdapter {

    private Context context;
    // 用来设置那个选择的背景
    private int mNum = 0;

    public CommentDialogAdapter(Context context) {
        this.context = context;
    }

    /**
     * Any index is accepted. Values outside 0 to 4 match no row, so then no row is highlighted.
     */
    public void notifyDataNum(int num) {
        this.mNum = num;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Always five rows, matching the five rating levels handled by setUI.
        return 5;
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
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.cibn_comment_item, null);
        }
        ImageView cibn_stat_one = (ImageView) convertView
                .findViewById(R.id.cibn_stat_one);
        ImageView cibn_stat_two = (ImageView) convertView
                .findViewById(R.id.cibn_stat_two);
        ImageView cibn_stat_three = (ImageView) convertView
                .findViewById(R.id.cibn_stat_three);
        ImageView cibn_stat_four = (ImageView) convertView
                .findViewById(R.id.cibn_stat_four);
        ImageView cibn_stat_five = (ImageView) convertView
                .findViewById(R.id.cibn_stat_five);
        TextView cibn_text = (TextView) convertView
                .findViewById(R.id.cibn_text);
        LinearLayout cibn_ll = (LinearLayout) convertView
                .findViewById(R.id.cibn_ll);
        setUI(cibn_stat_one, cibn_stat_two, cibn_stat_three, cibn_stat_four,
                cibn_stat_five, cibn_text, position);
        // Both backgrounds are set on every bind, so a recycled row drops a highlight it had at
        // another position.
        if (mNum == position) {
            cibn_ll.setBackgroundResource(R.drawable.cibn_dialog_list_bg);
        } else {
            cibn_ll.setBackgroundResource(R.color.text_inverted);
        }

        return convertView;
    }

    /**
     * Lights the first 5 - position stars and sets that level's label. For position 2, stars one
     * to three are on and four and five are off. Any other position changes nothing, which cannot
     * happen while getCount returns 5.
     */
    private void setUI(ImageView cibn_stat_one, ImageView cibn_stat_two,
                       ImageView cibn_stat_three, ImageView cibn_stat_four,
                       ImageView cibn_stat_five, TextView cibn_text,
                       int position) {
        if (position == 0) {
            setUI(cibn_stat_one, true);
            setUI(cibn_stat_two, true);
            setUI(cibn_stat_three, true);
            setUI(cibn_stat_four, true);
            setUI(cibn_stat_five, true);
            cibn_text.setText("非常好");
        } else if (position == 1) {
            setUI(cibn_stat_one, true);
            setUI(cibn_stat_two, true);
            setUI(cibn_stat_three, true);
            setUI(cibn_stat_four, true);
            setUI(cibn_stat_five, false);
            cibn_text.setText("较好");
        } else if (position == 2) {
            setUI(cibn_stat_one, true);
            setUI(cibn_stat_two, true);
            setUI(cibn_stat_three, true);
            setUI(cibn_stat_four, false);
            setUI(cibn_stat_five, false);
            cibn_text.setText("好");
        } else if (position == 3) {
            setUI(cibn_stat_one, true);
            setUI(cibn_stat_two, true);
            setUI(cibn_stat_three, false);
            setUI(cibn_stat_four, false);
            setUI(cibn_stat_five, false);
            cibn_text.setText("一般");
        } else if (position == 4) {
            setUI(cibn_stat_one, true);
            setUI(cibn_stat_two, false);
            setUI(cibn_stat_three, false);
            setUI(cibn_stat_four, false);
            setUI(cibn_stat_five, false);
            cibn_text.setText("差");
        }
    }

    /**
     * Picks the lit or unlit star drawable as the image's background.
     */
    private void setUI(ImageView iv, boolean flag) {
        if (flag) {
            iv.setBackgroundResource(R.drawable.cibn_comment_stat_on);
        } else {
            iv.setBackgroundResource(R.drawable.cibn_comment_stat_un);
        }
    }
}
