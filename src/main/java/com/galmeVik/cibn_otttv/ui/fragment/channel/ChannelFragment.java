/*
 * Shows one channel: a video panel at the top with poster, start and full-screen buttons, and a
 * pull-to-refresh list of recommended items below it. When the view is created, initData reads the
 * fragment arguments and asks the presenter to fetch the channel, and the result comes back
 * through notifyList into the adapter. Pressing start checks for Wi-Fi and may ask the user first.
 * playMedia then posts a message whose handler sets a stream URI built from the liveUrl argument
 * plus an MD5 of the local IP, and the player listeners start playback and drive the loading
 * spinner. The Otto bus is registered only between onResume and onPause.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.CibnChannelAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerChannelComponent;
import com.galmeVik.cibn_otttv.modules.ChannelModule;
import com.galmeVik.cibn_otttv.pojo.RecommendList;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.widget.CustomDialog;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;
import com.galmeVik.cibn_otttv.utils.CibnUtils;
import com.galmeVik.cibn_otttv.utils.MD5Utils;
import com.galmeVik.cibn_otttv.utils.NetUtils;
import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChannelFragment extends CibnBaseFragment implements View.OnClickListener  {

    @InjectView(R.id.cibn_home_list)
    protected PullToRefreshListView cibn_home_list;
    @InjectView(R.id.cibn_channel_vv)
    protected VideoView cibn_channel_vv;
    @InjectView(R.id.cibn_title)
    protected TextView cibn_title;
    @InjectView(R.id.cibn_channel_pic)
    protected ImageView cibn_channel_pic;
    @InjectView(R.id.cibn_channel_start)
    protected ImageView cibn_channel_start;
    @InjectView(R.id.cibn_channel_full)
    protected ImageView cibn_channel_full;
    @InjectView(R.id.cibn_video_ll)
    protected LinearLayout cibn_video_ll;
    @InjectView(R.id.xzj_back_iv)
    protected ImageView xzj_back_iv;
    @InjectView(R.id.cibn_channel_loadding)
    protected ProgressBar cibn_channel_loadding;
    /**
     * Records which of the two layouts controlFull last applied to the video container; false
     * means the 36:64 height set in initLayout.
     */
    private boolean fullscreen=false;
    private CibnChannelAdapter madapter;
    /**
     * The list handed to the adapter. notifyList replaces this reference with the list that
     * arrived from the presenter, and onFavorite pushes it back into the adapter.
     */
    List<RecommendList> list;

    private String channelId;
    @Inject protected Bus bus;
    @Inject ChannelPresenter presenter;
    //播放视频的Url
    private String liveUrl = null;
    private String liveIp;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.cibn_fragment_channel, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs before initLayout because the adapter built in initLayout is given the
        // list that initData creates, and because initData reads the bound title view.
        initData();
        initLayout();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the channel component with a ChannelModule holding this fragment, then injects
        // bus and presenter, which initData and onResume rely on.
        DaggerChannelComponent.builder()
                .appComponent(appComponent)
                .channelModule(new ChannelModule(this)).build().inject(this);
    }

    private void initData(){
        // getArguments() must not be null here. Across the fragment the keys read from it are id,
        // name, image and liveUrl.
        Bundle arguments = getArguments();
        String id = arguments.getString("id");
        // Without an id, no fetch starts and the title keeps whatever the layout set. The list
        // below is still created, so the adapter has something to show.
        if(id!=null){
            cibn_title.setText(arguments.getString("name"));
            presenter.setData(id, "mobile");
        }
        // The list is created after setData has started the fetch. The fetched data does not fill
        // this list; it replaces it through notifyList.
        list = new ArrayList<RecommendList>();
    }

    private void initLayout(){
        madapter = new CibnChannelAdapter(getActivity(),list,cibn_channel_vv,this);
        // Mode BOTH turns on both pull-down and pull-up for the list; initPullRef then sets the
        // labels shown for each direction.
        cibn_home_list.setMode(PullToRefreshBase.Mode.BOTH);
        initPullRef(cibn_home_list);//添加刷新
        cibn_home_list.setAdapter(madapter);
        cibn_channel_start.setOnClickListener(this);
        cibn_channel_full.setOnClickListener(this);
        xzj_back_iv.setOnClickListener(this);
        ViewGroup.LayoutParams linearParams = cibn_video_ll.getLayoutParams();
        // The height is 36/64 of the screen width, computed in integer arithmetic with the
        // multiplication first. For example, a 1080-pixel-wide screen gives 1080*36 = 38880, and
        // 38880/64 = 607 after truncation.
        linearParams.height = getScrWidth() * 36/64;
        cibn_video_ll.setLayoutParams(linearParams);
        initPlayer();
        // The poster is loaded only when the image argument is non-empty; otherwise the layout's
        // own drawable stays.
        if(!TextUtils.isEmpty(getArguments().getString("image")))
            CibnUtils.picasso(getArguments().getString("image"),cibn_channel_pic);
    }

    /**
     * The presenter calls this when the fetch finishes. The reference is swapped before the
     * adapter is told, so later onFavorite calls resend this same list.
     */
    public void notifyList(List<RecommendList> mlist){
        this.list = mlist;
        madapter.notifyList(list);
    }

    private void initPlayer(){
        cibn_channel_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {

            }
        });
        // Playback starts only here, once the URI set by the handler has been prepared; playMedia
        // itself only shows the spinner.
        cibn_channel_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                cibn_channel_vv.start();
                cibn_channel_loadding.setVisibility(View.GONE);
            }
        });
        // On error only the spinner is hidden; the poster and start button stay hidden.
        cibn_channel_vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                cibn_channel_loadding.setVisibility(View.GONE);
                return false;
            }
        });

        // Buffering start and end show and hide the spinner, so it reappears mid-stream when the
        // player stalls. Other info codes are ignored.
        cibn_channel_vv.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {//缓存开始
                    cibn_channel_loadding.setVisibility(View.VISIBLE);
                } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                    cibn_channel_loadding.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    /**
     * Switches the panel to its loading state at once, then defers setting the source to the
     * handler through message 1000.
     */
    public void playMedia() {
        cibn_channel_pic.setVisibility(View.INVISIBLE);
        cibn_channel_start.setVisibility(View.INVISIBLE);
        cibn_channel_loadding.setVisibility(View.VISIBLE);
        handler.sendEmptyMessage(1000);
    }

    /**
     * Restores the poster and start button and hides the spinner. It only changes visibility,
     * which is why onPause pauses the VideoView before calling it.
     */
    public void stopMedia() {
        cibn_channel_pic.setVisibility(View.VISIBLE);
        cibn_channel_start.setVisibility(View.VISIBLE);
        cibn_channel_loadding.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.xzj_back_iv:
                onBackPressed();
                break;
            case R.id.cibn_channel_start:
                isWifiDialog();
                break;
            case R.id.cibn_channel_full:
                Intent intent = new Intent(getActivity(),FullRedioActivity.class);
                liveUrl = getArguments().getString("liveUrl");
                // The full-screen activity gets the same URL form as the embedded player, liveUrl
                // plus ?md5= and the hash, and plays it from the liveUrl extra.
                intent.putExtra("liveUrl",liveUrl + "?md5=" + securePassword());
                startActivity(intent);
                break;
        }
    }

    private void isWifiDialog(){
        // Playback starts directly only on Wi-Fi. With no activity attached, or on any other
        // network, the confirmation dialog is shown instead.
        if(getCibnActivity()!=null && NetUtils.isWifi(getCibnActivity())){
            playMedia();
        }else{
            showCommentCancelDialog();
        }
    }


    private void showCommentCancelDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("当前为非wifi的状态，是否继续播放视频？");
        // The positive slot carries the cancel label and only dismisses the dialog. The negative
        // slot carries the confirm label and starts playback before dismissing.
        builder.setPositiveButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        playMedia();
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Bound to the looper of the thread that creates the fragment. For message 1000 it sets the
     * player source only when the liveUrl argument is non-empty; otherwise no source is set and
     * the spinner shown by playMedia stays visible.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1000:
                    if(!TextUtils.isEmpty(getArguments().getString("liveUrl"))){
                        liveUrl = getArguments().getString("liveUrl");
                        cibn_channel_vv.setVideoURI(Uri.parse(liveUrl + "?md5=" + securePassword()));
                    }
                    break;
            }
        }

    };

    @Override
    public void onPause() {
        super.onPause();
        // Pausing and then calling stopMedia returns the panel to its poster state when the
        // fragment leaves the foreground.
        cibn_channel_vv.pause();
        stopMedia();
        // Unregistering here and registering in onResume limits onFavorite deliveries to the time
        // the fragment is resumed, so the two calls must stay paired.
        bus.unregister(this);
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        MobclickAgent.onPageStart(getClass().getName());
    }

    /**
     * md5 of the local ip address, appended to the live url
     */
    private String securePassword() {
        String localIpAddress = NetUtils.getLocalIpAddress();

        long ts = System.currentTimeMillis();
        String securePassword = "";
        try {
            // If md5Encode throws, the stack trace is printed and the empty string is returned,
            // which gives a URL ending in ?md5=.
            securePassword = (MD5Utils.md5Encode(localIpAddress));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return securePassword;

    }

    private void initPullRef(PullToRefreshListView cibn_home){
        // getLoadingLayoutProxy(true, false) addresses the header shown when pulling down; the
        // (false, true) call below addresses the footer shown when pulling up.
        ILoadingLayout startLabels = cibn_home
                .getLoadingLayoutProxy(true, false);
        startLabels.setPullLabel("下拉刷新...");// 刚下拉时，显示的提示
        startLabels.setRefreshingLabel("正在载入...");// 刷新时
        startLabels.setReleaseLabel("放开刷新...");// 下来达到一定距离时，显示的提示

        // 设置上拉加载更多
        ILoadingLayout endLabels = cibn_home
                .getLoadingLayoutProxy(false, true);
        endLabels.setPullLabel("上拉加载更多...");// 刚上拉时，显示的提示
        endLabels.setRefreshingLabel("正在载入...");// 刷新时
        endLabels.setReleaseLabel("放开加载...");// 上拉达到一定距离时，显示的提示
    }

    /**
     * Public wrappers let the presenter show and hide the base fragment's progress display; the
     * show call always uses the same fixed title and message.
     */
    public void showProgress() {
        showProgress(null, "请求数据", "请稍等");
    }

    public void mHideProgress() {
        hideProgress();
    }

    /**
     * Returns the default display's width in pixels, which sizes the video container in initLayout
     * and controlFull.
     */
    private int getScrWidth() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        @SuppressWarnings("deprecation")
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    /**
     * Toggles the video container between filling its parent and the 36:64 height. fullscreen
     * flips on each call, so consecutive calls alternate.
     */
    private void controlFull(){
        if(!fullscreen)//是否全屏
        {
            LinearLayout.LayoutParams temp=new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT);
            cibn_video_ll.setLayoutParams(temp);
            fullscreen=true;

        }else
        {
            ViewGroup.LayoutParams linearParams = cibn_video_ll.getLayoutParams();
            linearParams.height = getScrWidth() * 36/64;
            cibn_video_ll.setLayoutParams(linearParams);
            fullscreen=false;


        }
    }


    /**
     * 收藏 取消收藏回调
     * @param mdata
     */
    @Subscribe public void onFavorite(XzjBusEvent.MyFavoriteData mdata) {
        // Resends the current list so the adapter can reflect the change; the event's own data is
        // not read.
        madapter.notifyList(list);
    }

}
