// Stand-in for the camera QR scanner (a device): returns at once the link in the system property
// "cibn.scan" as extra "scanurl" with result code 1116, or cancels when the property is unset.
package com.galmeVik.cibn_otttv.ui.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final int SCAN_SUCCESS = 1116;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = System.getProperty("cibn.scan");
        if (url == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(SCAN_SUCCESS, new Intent().putExtra("scanurl", url));
        }
        finish();
    }
}
