/*
 * Draws a fixed list of three payment channels, each with an icon from micon and a name from
 * mString. The row whose index equals mNum gets the check mark, and notifyNum moves the mark and
 * redraws.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;

public class PayAdapter extends BaseAdapter {
    private Context context;
    private int[] micon;
    private String[] mString;
    private int mNum = 0;
    /**
     * Leaves both arrays null; getView reads them, so only the three-argument constructor gives an
     * adapter that can draw rows.
     */
    public PayAdapter(Context context){
        this.context=context;
    }

    public PayAdapter(Context context,int[] micon,String[] mString){
        this.micon=micon;
        this.context=context;
        this.mString=mString;
    }

    public void notifyNum(int mNum){
        this.mNum=mNum;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The row count is fixed at three regardless of the arrays, so micon and mString need at
        // least three entries each.
        return 3;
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
        if(convertView==null){
            convertView= View.inflate(context, R.layout.fragment_pay_item,null);
        }

       // No holder is cached, so the three views are looked up again on every bind, recycled or
       // not.
       ImageView cibn_pay_channel_iv = (ImageView)convertView.findViewById(R.id.cibn_pay_channel_iv);
       ImageView cibn_pay_select_iv = (ImageView)convertView.findViewById(R.id.cibn_pay_select_iv);
       TextView cibn_channel_name = (TextView)convertView.findViewById(R.id.cibn_channel_name);
        if(position==mNum){
            cibn_pay_select_iv.setBackgroundResource(R.drawable.cibn_address_select_check);
        }else{
            cibn_pay_select_iv.setBackgroundResource(R.drawable.cibn_address_select_uncheck);
        }
        cibn_pay_channel_iv.setBackgroundResource(micon[position]);
        cibn_channel_name.setText(mString[position]);
        return convertView;
    }
}
