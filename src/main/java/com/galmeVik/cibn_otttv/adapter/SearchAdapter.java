/*
 * Lists saved search keywords, each with a delete button that removes the keyword from the
 * database through CibnDbHelper and from the in-memory list, then redraws. The keyword list comes
 * from the constructor or notifyList, and the adapter edits that same list object.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adb.CibnDbHelper;

import java.util.List;

public class SearchAdapter extends BaseAdapter {

    private Context context;
    private List<String> keywordlist;
    private CibnDbHelper cibnDbHelper;

    public SearchAdapter(Context context,List<String> keywordlist,CibnDbHelper cibnDbHelper){
        this.context=context;
        this.keywordlist=keywordlist;
        this.cibnDbHelper=cibnDbHelper;
    }

    /**
     * Leaves keywordlist and cibnDbHelper null. notifyList supplies the list, but the delete
     * button still needs the helper from the three-argument constructor.
     */
    public SearchAdapter(Context context){
        this.context=context;
    }

    public void notifyList(List<String> keywordlist){
        this.keywordlist=keywordlist;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return keywordlist.size();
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
        ViewHorder viewHorder;
        if(convertView==null){
            viewHorder=new ViewHorder();
            convertView=View.inflate(context, R.layout.cibn_search_item,null);

            viewHorder.cibn_search_tv=(TextView)convertView.findViewById(R.id.cibn_search_tv);
            viewHorder.cibn_search_delete=(ImageView)convertView.findViewById(R.id.cibn_search_delete);

            convertView.setTag(viewHorder);
        }else{
            viewHorder=(ViewHorder)convertView.getTag();
        }
        viewHorder.cibn_search_tv.setText(keywordlist.get(position));
        viewHorder.cibn_search_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the keyword before removing it, so the database delete uses the row's
                // text. The list must be modifiable, since remove throws
                // UnsupportedOperationException on a fixed-size list. notifyDataSetChanged then
                // rebinds every row, giving each delete button its new position.
                cibnDbHelper.deleteKeywordByName(keywordlist.get(position));
                keywordlist.remove(position);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }


    public final class ViewHorder{
        TextView cibn_search_tv;
        ImageView cibn_search_delete;
    }
}
