/*
 * Binds a list of InvoiceInfo records to invoice rows. Each row shows whether the invoice is for a
 * unit or a person, its title, and two markers that appear only on the default invoice. The list
 * comes from the two-argument constructor or from notifyList, which swaps the reference and has
 * the attached view rebind. getView reuses recycled rows through the ViewHorder kept in each row's
 * tag.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.InvoiceInfo;

import java.util.List;

public class InvoiceAdapter extends BaseAdapter {
    private Context context;
    private List<InvoiceInfo> mlist;

    /**
     * Leaves mlist null, so notifyList must run before the adapter is attached, because getCount
     * reads the list's size.
     */
    public InvoiceAdapter(Context context){
        this.context=context;
    }

    public InvoiceAdapter(Context context,List<InvoiceInfo> mlist){
        this.context=context;
        this.mlist=mlist;
    }

    public void notifyList(List<InvoiceInfo> mlist){
        this.mlist=mlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    /**
     * Returns the position itself as an Integer, not the InvoiceInfo; callers that need the record
     * index the list they passed in.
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
        InvoiceInfo invoiceInfo=mlist.get(position);
        ViewHorder viewHorder;
        // A new row is inflated and its four views are looked up once, then cached in the tag so
        // recycled rows skip findViewById.
        if(convertView==null){
            viewHorder=new ViewHorder();
            convertView=View.inflate(context, R.layout.cibn_invoice_item,null);

            viewHorder.cibn_invoice_name_tv=(TextView)convertView.findViewById(R.id.cibn_invoice_name_tv);
            viewHorder.cibn_invoice_setting=(TextView)convertView.findViewById(R.id.cibn_invoice_setting);
            viewHorder.cibn_invoice_content=(TextView)convertView.findViewById(R.id.cibn_invoice_content);
            viewHorder.cibn_invoice_iv=(ImageView)convertView.findViewById(R.id.cibn_invoice_iv);

            convertView.setTag(viewHorder);
        }else{
            viewHorder=(ViewHorder)convertView.getTag();
        }
        if(position==0){
            viewHorder.cibn_invoice_setting.setVisibility(View.VISIBLE);
        }else{
            viewHorder.cibn_invoice_setting.setVisibility(View.INVISIBLE);
        }
        // Runs after the position check and sets the same view, so the final visibility of both
        // markers follows isDefault alone. Any value other than the exact string "true", including
        // null, hides them.
        if("true".equals(invoiceInfo.isDefault)){
            viewHorder.cibn_invoice_setting.setVisibility(View.VISIBLE);
            viewHorder.cibn_invoice_iv.setVisibility(View.VISIBLE);
        }else{
            viewHorder.cibn_invoice_setting.setVisibility(View.INVISIBLE);
            viewHorder.cibn_invoice_iv.setVisibility(View.INVISIBLE);
        }

        // Only the exact type "unit" gets the unit label; null or any other type shows the
        // personal label.
        if("unit".equals(invoiceInfo.type)){
            viewHorder.cibn_invoice_name_tv.setText("单位");
        }else{
            viewHorder.cibn_invoice_name_tv.setText("个人");
        }
        viewHorder.cibn_invoice_content.setText(invoiceInfo.title);
        return convertView;
    }


    public final class ViewHorder{
        TextView cibn_invoice_name_tv;
        TextView cibn_invoice_setting;
        ImageView cibn_invoice_iv;
        TextView cibn_invoice_content;
    }
}
