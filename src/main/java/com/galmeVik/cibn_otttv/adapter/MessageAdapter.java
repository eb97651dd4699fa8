/*
 * Binds MessageInfo records to rows that show each message's title above its content, reusing
 * recycled rows through the ViewHorder stored in their tag. notifyData swaps in a new list and
 * triggers a rebind.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.MessageInfo;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context context;
    private List<MessageInfo> productList;

    /**
     * Leaves productList null, so notifyData must be called before the adapter is attached,
     * because getCount reads the list's size.
     */
    public MessageAdapter(Context context){
        this.context=context;
    }

    public MessageAdapter(Context context,List<MessageInfo> productList){
        this.context=context;
        this.productList=productList;
    }
    public void notifyData(List<MessageInfo> productList){
        this.productList=productList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    /**
     * Returns the position rather than the MessageInfo, so click handlers must look the record up
     * themselves.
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
        MessageInfo messageInfo=productList.get(position);
        ViewHorder viewHorder;
        // Only a fresh row is inflated and has its two text views looked up; recycled rows get
        // them back from the tag.
        if(convertView==null){
            viewHorder=new ViewHorder();
            convertView=View.inflate(context, R.layout.cibn_message_item,null);
            viewHorder.cibn_message_resourn=(TextView)convertView.findViewById(R.id.cibn_message_resourn);
            viewHorder.cibn_message_content=(TextView)convertView.findViewById(R.id.cibn_message_content);
            convertView.setTag(viewHorder);
        }else{
            viewHorder=(ViewHorder)convertView.getTag();
        }

        viewHorder.cibn_message_resourn.setText(messageInfo.title);
        viewHorder.cibn_message_content.setText(messageInfo.content);

        return convertView;
    }


    public final class ViewHorder{
        TextView cibn_message_resourn;
        TextView cibn_message_content;
    }
}
