/*
 * Supplies banner pages to a recycling pager, each showing a Banner image and title. With infinite
 * looping on, the count becomes Integer.MAX_VALUE and every pager position is folded back onto the
 * list by modulo. A tap records an analytics event and then opens either a subject screen or a web
 * screen through the hosting BaseActivity. Data is supplied by setData and read again at bind and
 * click time.
 */
package com.galmeVik.cibn_otttv.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.pojo.Banner;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.fragment.subject.SubjectFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebFragment;
import com.galmeVik.cibn_otttv.ui.widget.RecyclingPagerAdapter;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class AdvertImagePagerAdapter extends RecyclingPagerAdapter {

    private Context context;
    private List<Banner> items;
    private boolean isInfiniteLoop;

    public AdvertImagePagerAdapter(Context context) {
        this.context = context;
        this.isInfiniteLoop = false;
    }

    /**
     * A looping pager can scroll almost without end. getPosition maps each of these positions to a
     * real banner.
     */
    @Override
    public int getCount() {
        // Infinite loop
        return isInfiniteLoop ? Integer.MAX_VALUE : getBanners().size();
    }

    /**
     * Returns the list set by setData, which stays null until that call.
     */
    private List<Banner> getBanners() {
        return items;
    }

    /**
     * get really position
     */
    private int getPosition(int position) {
        // Example: with 3 banners, pager position 7 gives 7 % 3 = 1. Needs a non-empty list.
        return position % getBanners().size();
    }

    private String getImageUrl(int position) {
        return getBanners().get(getPosition(position)).img_url != null ?
                getBanners().get(getPosition(position)).img_url.startsWith("android") ?
                        getBanners().get(getPosition(position)).img_url:
                        getBanners().get(getPosition(position)).img_url
                : "http://";
    }

    @Override
    public View getView(final int position, View view, ViewGroup container) {
        final ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = View.inflate(context,R.layout.cibn_advert_item,null);
            holder.imageView = (ImageView) view.findViewById(R.id.cibn_advert_iv);
            holder.textView = (TextView)view.findViewById(R.id.cibn_advert_tv);
            // Scale type is set once when the view is created, because it is the same for every
            // banner.
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CibnUtils.picasso(getImageUrl(position), holder.imageView );
        holder.imageView.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                setUMmap(getBanners().get(getPosition(position)));
                gotoWebPage(getBanners().get(getPosition(position)).id,getBanners().get(getPosition(position)).type,
                        getBanners().get(getPosition(position)).title);
            }
        });
        holder.textView.setText(getBanners().get(getPosition(position)).title);
        return view;
    }

    /**
     * Stores the reference without calling notifyDataSetChanged, so the caller must refresh the
     * pager afterwards.
     */
    public void setData(List<Banner> res){
         items = res;
    }

    public boolean isInfiniteLoop() {
        return isInfiniteLoop;
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AdvertImagePagerAdapter setInfiniteLoop(boolean isInfiniteLoop) {
        this.isInfiniteLoop = isInfiniteLoop;
        return this;
    }

    private static class ViewHolder {

        ImageView imageView;
        TextView textView;

    }
    /**
     * Does nothing when id is empty or null. A type of exactly "topics" opens SubjectFragment as a
     * second-level screen, and every other type opens WebFragment as a third-level screen. The
     * context must be a BaseActivity or the cast throws.
     */
    private void gotoWebPage(String id,String type,String name){
        if(!TextUtils.isEmpty(id)) {
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("name",name);
            if("topics".equals(type)){
                ((BaseActivity)context).gotoSecondFragment(SubjectFragment.class,bundle);
            }else {
                ((BaseActivity)context).gotoThirdFragment(WebFragment.class, bundle);
            }
        }

    }

    /**
     * Logs event "event_focusimage" with the banner id and title as parameters.
     */
    private void setUMmap(Banner banner){
        HashMap<String,String> map = new HashMap<>();
        map.put("param_focusImage_id",banner.id);
        map.put("param_focusImage_name",banner.title);
        MobclickAgent.onEvent(context,"event_focusimage",map);
    }
}
