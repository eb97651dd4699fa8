/*
 * Shows topic names as header entries and colours the text of the selected entry differently from
 * the rest. selectNum holds the selected index; notifyColor moves it and notifyUI swaps the list,
 * and both then redraw.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.TopicsInfo;

import java.util.List;

public class SubjectHeaderAdapter extends BaseAdapter {

    private Context context;
    private List<TopicsInfo> topicsList;
    /**
     * Starts at 0, so the first topic is highlighted until notifyColor is called.
     */
    private int selectNum=0;

    /**
     * Leaves topicsList null, so notifyUI must run before the adapter is attached, because
     * getCount reads the list's size.
     */
    public SubjectHeaderAdapter(Context context){
        this.context=context;
    }

    public SubjectHeaderAdapter(Context context,List<TopicsInfo> topicsList){
        this.context=context;
        this.topicsList=topicsList;
    }
    /**
     * Keeps selectNum as it was, so with a shorter list, e.g. selectNum 5 and three topics, no
     * entry is highlighted.
     */
    public void notifyUI(List<TopicsInfo> topicsList){
        this.topicsList=topicsList;
        notifyDataSetChanged();
    }

    public void notifyColor(int num){
        selectNum=num;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return topicsList.size();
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
        TopicsInfo topicsInfo=topicsList.get(position);
        ViewHorder viewHorder;
        if(convertView==null){
            viewHorder=new ViewHorder();
            convertView=View.inflate(context, R.layout.cibn_subject_header_item,null);
            viewHorder.cibn_header_text=(TextView)convertView.findViewById(R.id.cibn_header_text);

            convertView.setTag(viewHorder);
        }else{
            viewHorder=(ViewHorder)convertView.getTag();
        }

        // Both branches set the colour, so a recycled row never keeps the highlight of the topic
        // it showed before.
        if(selectNum==position){
            viewHorder.cibn_header_text.setTextColor(Color.parseColor("#ed4747"));
        }else{
            viewHorder.cibn_header_text.setTextColor(Color.parseColor("#535353"));
        }

        viewHorder.cibn_header_text.setText(topicsInfo.name);
        return convertView;
    }


    public final class ViewHorder{
        TextView cibn_header_text;
    }
}
