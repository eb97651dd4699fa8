/*
 * Shows the splash layout, waits one second on a worker thread, then opens GuideActivity on the
 * first launch or MainActivity otherwise, and finishes. The first-launch flag lives under
 * "firststart" in the "fisrt" preferences.
 */
package com.galmeVik.cibn_otttv.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

public class SplashActicity extends Activity {

    private ImageView loading;

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_fragment_splash);

        initLayout();
        MobclickAgent.openActivityDurationTrack(false);
    }

    private void initLayout() {
        loading = (ImageView) findViewById(R.id.loading);

        runTime();
    }

    private void runTime(){

        // The sleep runs off the UI thread, and isFirst runs on this worker thread. If the sleep
        // is interrupted, isFirst is skipped.
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    isFirst();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void isFirst() {

        preferences = getSharedPreferences("fisrt", Context.MODE_PRIVATE);

        // A missing key reads as true, so a fresh install counts as first run. The flag is then
        // cleared, so the guide opens only once.
        if (preferences.getBoolean("firststart", true)) {

            editor = preferences.edit();
            editor.putBoolean("firststart", false);
            // commit writes synchronously, before the next activity starts.
            editor.commit();

            Intent intent = new Intent(this,GuideActivity.class);
            startActivity(intent);

        }else {
            Intent intent = new Intent(this,MainActivity.class);
            startActivity(intent);
        }
        // Closes the splash in both branches, so back does not return to it.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
