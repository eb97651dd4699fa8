/*
 * Shows the guide layout with a single start button. A tap on the button opens MainActivity and
 * finishes this screen. onResume and onPause report the page to the Umeng analytics agent as a
 * matched pair.
 */
package com.galmeVik.cibn_otttv.ui.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.ui.main.MainActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 引导页: shown once, on the first start; its button goes on to MainActivity.
 */
public class GuideActivity extends Activity {

    private Button start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cibn_activity_guide);

        initLayout();
    }

    private void initLayout() {
        start = (Button) findViewById(R.id.cibn_guide_start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                startActivity(intent);
                // Finishing right after startActivity takes this screen off the back stack, so
                // Back from MainActivity does not come back to the guide.
                finish();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each MobclickAgent.onResume in onResume is paired with this onPause call, and both run
        // after the super call.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
