// Stand-in for the UnionPay payment screen (billing): pays nothing and answers "cancel" at once,
// unless a test's own call to setAnswer chose another answer for the next payment.
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayActivity extends Activity {

    private static String answer = "cancel";

    /** Sets the pay_result of the next payment only ("success", "fail", "cancel"). */
    public static void setAnswer(String result) {
        answer = result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tn is never read, while the UnionPay screen pays it.
        setResult(RESULT_OK, new Intent().putExtra("pay_result", answer));
        answer = "cancel";
        finish();
    }
}
