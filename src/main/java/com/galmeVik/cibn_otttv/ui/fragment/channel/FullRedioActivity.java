/*
 * Plays a stream full screen from the liveUrl string extra the activity was started with. onCreate
 * sets the layout, installs the player listeners and immediately loads that path. The spinner
 * shows until the prepared listener starts playback. The start button repeats the same load.
 * setupComponent is empty, so nothing is injected.
 */
package com.galmeVik.cibn_otttv.ui.fragment.channel;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.ui.common.BaseActivity;
import com.galmeVik.cibn_otttv.ui.widget.VideoView;

public class FullRedioActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.cibn_channel_vv)
    protected VideoView cibn_channel_vv;
    @InjectView(R.id.cibn_channel_pic)
    protected ImageView cibn_channel_pic;
    @InjectView(R.id.cibn_channel_start)
    protected ImageView cibn_channel_start;
    @InjectView(R.id.cibn_channel_loadding)
    protected ProgressBar cibn_channel_loadding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_full_redio_activity);
        // initLayout uses the bound view fields, so it has to run after setContentView.
        initLayout();
    }

    private void initLayout(){
        cibn_channel_start.setOnClickListener(this);
        // The listeners are installed before startPlay sets the path, so the prepared callback
        // that starts playback is already in place when loading begins.
        initPlayer();
        startPlay();
    }

    @Override
    protected void setupComponent(AppComponent appComponent) {

    }

    private void initPlayer(){
        cibn_channel_vv.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                cibn_channel_vv.start();
                cibn_channel_loadding.setVisibility(View.GONE);
            }
        });
        cibn_channel_vv.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                cibn_channel_loadding.setVisibility(View.GONE);
                return false;
            }
        });

        cibn_channel_vv.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // The spinner follows buffering start and end; other info codes are ignored and
                // false is returned.
                if (MediaPlayer.MEDIA_INFO_BUFFERING_START == what) {//缓存开始
                    cibn_channel_loadding.setVisibility(View.VISIBLE);
                } else if (MediaPlayer.MEDIA_INFO_BUFFERING_END == what) {
                    cibn_channel_loadding.setVisibility(View.GONE);
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Same steps as startPlay: hide the poster and button, show the spinner, and load the
            // liveUrl extra again.
            case R.id.cibn_channel_start:
                cibn_channel_pic.setVisibility(View.INVISIBLE);
                cibn_channel_start.setVisibility(View.INVISIBLE);
                cibn_channel_loadding.setVisibility(View.VISIBLE);
                cibn_channel_vv.setVideoPath(getIntent().getStringExtra("liveUrl"));
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Only sets the path and switches the panel to its loading state; playback begins in the
     * prepared listener. The path is whatever the liveUrl extra holds, which is null when the
     * extra is absent.
     */
    private void startPlay() {
        cibn_channel_pic.setVisibility(View.INVISIBLE);
        cibn_channel_start.setVisibility(View.INVISIBLE);
        cibn_channel_loadding.setVisibility(View.VISIBLE);
        cibn_channel_vv.setVideoPath(getIntent().getStringExtra("liveUrl"));
    }

}
