// Stand-in for the Ping++ payment screen (billing): pays nothing and answers "cancel" at once,
// unless a test's own call to setAnswer chose another answer for the next payment.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaymentActivity extends Activity {

    private static String answer = "cancel";

    /** Sets the pay_result of the next payment only ("success", "fail", "cancel"). */
    public static void setAnswer(String result) {
        answer = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent data = new Intent();
        // The charge in the starting intent is never read, while Ping++ pays it.
        data.putExtra("pay_result", answer);
        data.putExtra("error_msg", "success".equals(answer) ? "" : "not paid");
        data.putExtra("extra_msg", "");
        setResult(RESULT_OK, data);
        answer = "cancel";
        finish();
    }
}
