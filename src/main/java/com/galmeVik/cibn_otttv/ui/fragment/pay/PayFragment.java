/*
 * Payment screen: it shows the price from its arguments, lets the user pick one of three methods
 * in a list and starts payment for the chosen one. List positions 0 and 1 run a PaymentTask that
 * posts the order to the repayment URL, extracts a "charge" from the JSON reply and launches
 * WXPayEntryActivity for a result. Position 2 goes through the presenter, whose Unpay result opens
 * PayWebFragment. onActivityResult turns the returned pay_result into a dialog and a toast and
 * posts NotifyData on the bus. The "price" and "oid" arguments and the injected presenter and bus
 * must be present before any click.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pay;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.galmeVik.cibn_otttv.App;
import com.galmeVik.cibn_otttv.R;
import com.galmeVik.cibn_otttv.adapter.PayAdapter;
import com.galmeVik.cibn_otttv.component.AppComponent;
import com.galmeVik.cibn_otttv.component.DaggerPayComponent;
import com.galmeVik.cibn_otttv.modules.PayModule;
import com.galmeVik.cibn_otttv.pojo.Unpay;
import com.galmeVik.cibn_otttv.pojo.XzjBusEvent;
import com.galmeVik.cibn_otttv.ui.common.CibnBaseFragment;
import com.galmeVik.cibn_otttv.ui.fragment.web.PayWebFragment;
import com.galmeVik.cibn_otttv.utils.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.otto.Bus;
import com.umeng.analytics.MobclickAgent;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URL;
import java.net.URLConnection;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

public class PayFragment extends CibnBaseFragment implements View.OnClickListener {

    @InjectView(R.id.cibn_pay_sure)
    protected TextView cibn_pay_sure;
    @InjectView(R.id.cibn_pay_listview)
    protected ListView cibn_pay_listview;
    @InjectView(R.id.cibn_all_ll)
    protected LinearLayout cibn_all_ll;
    @InjectView(R.id.cibn_money_text)
    protected TextView cibn_money_text;

    @Inject
    protected PayPresenter presenter;
    @Inject
    protected Bus          bus;

    /**
     * A single parser, reused by every praseData call.
     */
    private JsonParser jsonParser = new JsonParser();

    /**
     * Passed to startActivityForResult and checked in onActivityResult; the two uses only need to
     * match each other.
     */
    private static final int REQUEST_CODE_PAYMENT = 1041;
    private PayAdapter madapter;

    /**
     * Index of the selected list row, read by onClick to choose the channel. It starts at 0, so
     * the first row's method applies if the user never taps a row.
     */
    private int myNum = 0;

    /**
     * micon and mString are parallel arrays and row i of the list shows entry i of each. That row
     * index becomes myNum, so this order decides which position maps to which channel in onClick.
     */
    private int[] micon = {R.drawable.pay_icon_alipay, R.drawable.pay_icon_wechat, R.drawable.pay_icon_upcash};
    private String[] mString = {"支付宝钱包", "微信", "银联"};

    private static final String CHANNEL_ALIPAY = "alipay";
    private static final String CHANNEL_UPACP = "upacp";
    private static final String CHANNEL_WECHAT = "wx";

    /**
     * The order id is appended right after "oid=", and the rest of the query is added by
     * concatenation. URL copies YOUR_URL when the class loads, so a later change to YOUR_URL does
     * not change URL.
     */
    private static String YOUR_URL = Constants.URL_BASE + "/h5/repayment.jhtml?oid=";
    public static final String URL = YOUR_URL;

    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private ProgressDialog mLoadingDialog = null;
    private static final int SDK_UnionPay = 3;
    /**
     * Last transaction number taken from an SDK_UnionPay message.
     */
    String tn = "";

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the fragment, so
     * handleMessage can touch dialogs and start activities there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_UnionPay: {
                    // This case needs mLoadingDialog to have been created by gotoUnionPay before
                    // the message is sent.
                    if (mLoadingDialog.isShowing()) {
                        mLoadingDialog.dismiss();
                    }
                    tn = (String) msg.obj;
                    // Starts the UnionPay plugin with the transaction number carried in msg.obj.
                    doStartUnionPayPlugin(getActivity(), tn, "01");

                }
                break;

                default:
                    break;
            }
        }
    };

    public void doStartUnionPayPlugin(Activity activity, String tn, String mode) {
        UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, mode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must hold the four ids that the view injector binds.
        return inflater.inflate(R.layout.cibn_fragment_pay_one, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLayout dereferences the four bound views, so they must already be set at this point.
        initLayout();

    }

    private void initLayout() {
        cibn_pay_sure.setOnClickListener(this);
        cibn_money_text.setText("实付：￥" + getArguments().getString("price"));
        madapter = new PayAdapter(getActivity(), micon, mString);
        cibn_pay_listview.setAdapter(madapter);
        cibn_pay_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A row tap only records the choice and passes the position to the adapter's
                // notifyNum; payment starts only from cibn_pay_sure.
                myNum = position;
                madapter.notifyNum(position);
            }
        });
        // The outer layout also sends clicks to onClick, which treats them as a back action.
        cibn_all_ll.setOnClickListener(this);

    }

    @Override
    protected void setupComponent(AppComponent appComponent) {
        // Builds the pay component with a PayModule that holds this fragment, then injects the
        // presenter and the bus into it.
        DaggerPayComponent.builder()
                .appComponent(appComponent)
                .payModule(new PayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onClick(View v) {
        // Both click targets pass through the price parsing first, so with an empty price neither
        // payment nor the back action runs.
        String price = getArguments().getString("price");
        if (!price.equals("")){
            // 去掉货币符号、分隔符、空白和小数点
            String replaceable = String.format("[%s, \\s.]", NumberFormat.getCurrencyInstance(Locale.CHINA).getCurrency().getSymbol(Locale.CHINA));
            // 替换所有的暂时字符串
            String cleanString = price.replaceAll(replaceable, "");
            // 得到的整数字符串
            BigDecimal paypriceBigDecimal = new BigDecimal(cleanString);
            // 得到价格
            int payprice = Integer.valueOf(paypriceBigDecimal.toString());

            // payprice is price with the Locale.CHINA currency symbol, commas, spaces and dots
            // removed. For example "12.50" gives cleanString "1250" and payprice 1250, while
            // "12.5" gives 125. Any other leftover character, or a value beyond int range, makes
            // BigDecimal or Integer.valueOf throw.
            if (v.getId() == R.id.cibn_pay_sure) {
                // Positions 0 and 1 send CHANNEL_ALIPAY and CHANNEL_WECHAT, matching the rows of
                // mString; onClick never sends CHANNEL_UPACP.
                if (myNum == 0) {
                    new PaymentTask().execute(new PaymentRequest(CHANNEL_ALIPAY, payprice));
                }
                else if (myNum == 1) {
                    new PaymentTask().execute(new PaymentRequest(CHANNEL_WECHAT, payprice));
                }
                else if (myNum == 2) {
                    // Position 2 uses the presenter with paymentMethodId "1", the id
                    // doInBackground gives CHANNEL_UPACP. Its result returns through setUI, not
                    // onActivityResult.
                    presenter.setPayData(getArguments().getString("oid"), "1");
                }

            }
            // A view has one id, so at most one of the two branches runs.
            if (v.getId() == R.id.cibn_all_ll) {
                onBackPressed();
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Restores the click listener removed in PaymentTask.onPreExecute, for every returned
        // result whatever its request code.
        cibn_pay_sure.setOnClickListener(this);

        if (requestCode == REQUEST_CODE_PAYMENT) {
            // data and its extras must be non-null on this path.
            if (resultCode == Activity.RESULT_OK) {
                String result = data.getExtras().getString("pay_result");
                /* 处理返回值
                 * "success" - payment succeed
                 * "fail"    - payment failed
                 * "cancel"  - user canceld
                 * "invalid" - payment plugin not installed
                 */
                String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
                String extraMsg = data.getExtras().getString("extra_msg"); // 额外信息
                // ShowDialog also posts NotifyData and calls onBackPressed itself.
                ShowDialog(result);
            }
        }
        // This block does not depend on the request check above, so a returned payment gets both
        // the dialog and this toast, and "success" posts NotifyData here as well.
        if (data != null) {
            String msg = "";
            String result = data.getExtras().getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                msg = "支付成功！";
                bus.post(new XzjBusEvent.NotifyData());
            }
            else if (result.equalsIgnoreCase("fail")) {
                msg = "支付失败！";
            }
            else if (result.equalsIgnoreCase("cancel")) {
                msg = "用户取消了支付";
            }

            // Any other result, such as "invalid", leaves msg empty and shows an empty toast.
            Toast.makeText(App.getContext(),msg,Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Joins the title and the non-empty messages with newlines into one alert. Pressing OK posts
     * NotifyData and leaves the screen; a null or empty msg1 or msg2 is skipped.
     */
    public void showMsg(String title, String msg1, String msg2) {
        String str = title;
        if (null != msg1 && msg1.length() != 0) {
            str += "\n" + msg1;
        }
        if (null != msg2 && msg2.length() != 0) {
            str += "\n" + msg2;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(str);
        builder.setTitle("提示");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                bus.post(new XzjBusEvent.NotifyData());
                onBackPressed();

            }
        });
        builder.create().show();
    }

    /**
     * Maps the plugin's result string to a message, and anything other than success, fail or
     * cancel falls to the last one. It then posts NotifyData and calls onBackPressed at once,
     * without waiting for the user.
     */
    private void ShowDialog(String msg) {
        if ("success".equals(msg)) {
            showMsg("支付成功");
        }
        else if ("fail".equals(msg)) {
            showMsg("支付失败");
        }
        else if ("cancel".equals(msg)) {
            showMsg("支付取消");
        }
        else {
            showMsg("没有正确安装支付客户端");
        }
        bus.post(new XzjBusEvent.NotifyData());
        onBackPressed();
    }

    /**
     * Sends content as a JSON body in a blocking POST, so it must run off the main thread, as it
     * does from doInBackground. Each call makes a new OkHttpClient and reads the whole body as a
     * string. HTTP error statuses do not throw; their body is returned too.
     */
    private static String postJson(String strUrl, String content) throws IOException {
        MediaType mt = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mt, content);
        Request request = new Request.Builder()
                .url(strUrl)
                .post(body)
                .build();
        OkHttpClient client = new OkHttpClient();
        Response response = client.newCall(request).execute();
        return response.body().string();
    }

    /**
     * Returns the JSON text of data.charge when code is 0, and null otherwise. Null or empty input
     * also gives null, as does any parse or shape error, which is caught. toString keeps JSON
     * form: {"code":0,"data":{"charge":"x"}} yields "\"x\"" with quotes, and code 1 yields null.
     */
    private String praseData(String gsonstring) {
        String charge = null;
        if (TextUtils.isEmpty(gsonstring)) {
            return charge;
        }
        try {
            JsonObject rootObject = (JsonObject) jsonParser.parse(gsonstring);
            int result = rootObject.get("code").getAsInt();
            if (result == 0) {
                rootObject.get("msg");
                JsonElement serviceObject = rootObject.get("data");
                JsonObject dataObject = serviceObject.getAsJsonObject();
                charge = dataObject.get("charge").toString();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return charge;
    }

    private void gotoUnionPay(String transNo) {
        // Shown before the message is sent, so the handler's isShowing check finds a dialog.
        mLoadingDialog = ProgressDialog.show(getActivity(), "", "正在努力的获取tn中,请稍候...", true);
        // 该线程只被创建，并未启动
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = "http://203.0.113.10:8080/sim/gettn";
                    URL myURL = new URL(url);
                    URLConnection ucon = myURL.openConnection();
                    ucon.setConnectTimeout(120000);
                    InputStream is = ucon.getInputStream();
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    while (true) {
                        int i = is.read();
                        if (i == -1) {
                            break;
                        }
                        baos.write(i);
                    }
                    baos.toString();
                    is.close();
                    baos.close();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The message carries transNo, the caller's transaction number, and the SDK_UnionPay case
        // dismisses the dialog opened above.
        Message msg = mHandler.obtainMessage();
        msg.what = SDK_UnionPay;
        msg.obj = transNo;
        mHandler.sendMessage(msg);
    }

    /**
     * Posts the payment request and, when a charge comes back, hands it to WXPayEntryActivity.
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * The listener removed in onPreExecute is set again only in onActivityResult.
     */
    class PaymentTask extends AsyncTask<PaymentRequest, Void, String> {
        @Override
        protected void onPreExecute() {
            cibn_pay_sure.setOnClickListener(null);//防止点击
        }

        @Override
        protected String doInBackground(PaymentRequest... pr) {

            // Only the first request is read; onClick always passes exactly one.
            PaymentRequest paymentRequest = pr[0];

            // Maps the channel to the server's paymentMethodId: alipay to 2, wx to 3 and upacp to
            // 1. Any other channel leaves it empty.
            String paymentMethodId = "";
            if (CHANNEL_ALIPAY.equals(paymentRequest.channel)) {
                paymentMethodId = "2";

            }
            else if (CHANNEL_WECHAT.equals(paymentRequest.channel)) {
                paymentMethodId = "3";
            }
            else if (CHANNEL_UPACP.equals(paymentRequest.channel)) {
                paymentMethodId = "1";
            }
            String data = null;
            Gson gson = new Gson();
            // For example, a wx payment of "12.50" serializes to {"channel":"wx","amount":1250}.
            String json = gson.toJson(paymentRequest);
            try {
                // oid and the method id go in the query string with channel fixed to mobile. Any
                // exception is caught and leaves data null, which onPostExecute reports as an
                // error dialog.
                data = postJson(URL + getArguments().getString("oid") + "&paymentMethodId=" + paymentMethodId + "&channel=mobile", json);

            } catch (Exception e) {
                e.printStackTrace();
            }

            return data;
        }

        @Override
        protected void onPostExecute(String data) {

            // praseData parses the same text twice, once for this check and once for the extra.
            if (TextUtils.isEmpty(praseData(data))) {

                showMsg("请求出错", "请检查URL", "URL无法获取charge");
            }
            else {
                Log.d("charge", data);
                Intent intent = new Intent();
                // 支付页面为应用包名下的 wxapi.WXPayEntryActivity
                ComponentName componentName = new ComponentName(getActivity().getPackageName(),
                        getActivity().getPackageName()+".wxapi.WXPayEntryActivity");
                intent.setComponent(componentName);
                intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", praseData(data));
                // The result returns to onActivityResult with REQUEST_CODE_PAYMENT.
                startActivityForResult(intent, REQUEST_CODE_PAYMENT);
            }
        }
    }

    /**
     * Request body for the POST; amount is the cleaned integer price from onClick.
     */
    class PaymentRequest {

        String channel;
        int amount;

        public PaymentRequest(String channel, int amount) {
            this.channel = channel;
            this.amount = amount;
        }
    }


    /**
     * Called by the presenter when the Unpay arrives. It opens PayWebFragment and passes
     * sendPayUrl under the key "payurl".
     */
    public void setUI(Unpay unpay) {
        Bundle bundle = new Bundle();
        bundle.putString("payurl", unpay.sendPayUrl);
        getCibnActivity().gotoFourFragment(PayWebFragment.class,bundle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPageEnd here pairs with onPageStart in onResume, both keyed by the class name, so each
        // visible span is recorded as one page.
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }
}
