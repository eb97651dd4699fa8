/*
 * Builds a dialog in code: a bold centered title, an optional message, an optional list, and a row
 * of up to two buttons. The Builder only stores settings, and each create call makes a new dialog.
 * create assembles the views top to bottom in that order and sets the result as the dialog's
 * content.
 */
package com.galmeVik.cibn_otttv.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 提示对话框：标题、可选的内容或列表，下方左边 positive、右边 negative 两个按钮。
 */
public class CustomDialog extends Dialog {

    /**
     * The no-title window feature must be requested before any content is set; create calls
     * setContentView only after this constructor has run.
     */
    public CustomDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Setters return the builder for chaining. A value never set stays null, and create treats
     * null as leaving that part out, except for the title.
     */
    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private ListAdapter adapter;
        private AdapterView.OnItemClickListener itemClickListener;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 列表直接用这个 adapter（不加 header/footer），点击回调里 getAdapter() 拿到的就是它。
         */
        public Builder setAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setOnClickListener(AdapterView.OnItemClickListener listener) {
            this.itemClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            int pad = dp(16);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            // The minimum width of 280dp keeps a short title or message from making a narrow
            // dialog.
            root.setMinimumWidth(dp(280));

            TextView titleView = new TextView(context);
            // The title view is always added, so a null title still leaves an empty padded row at
            // the top.
            titleView.setText(title);
            titleView.setTextSize(18);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(pad, pad, pad, pad);
            root.addView(titleView);

            // The message is shown only when it is non-null. Its top padding is 0 because the
            // title already pads above it.
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                messageView.setTextSize(15);
                messageView.setTextColor(Color.parseColor("#666666"));
                messageView.setGravity(Gravity.CENTER);
                messageView.setPadding(pad, 0, pad, pad);
                root.addView(messageView);
            }

            // The list is added only with an adapter. It sits between the message and the buttons,
            // and the item listener may be null.
            if (adapter != null) {
                ListView listView = new ListView(context);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(itemClickListener);
                root.addView(listView);
            }

            // The button row is added even with no buttons, and then shows only its 8dp padding.
            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            buttons.setPadding(dp(8), dp(8), dp(8), dp(8));
            // The positive button is added first, so it sits on the left and the negative button
            // on the right.
            if (positiveText != null) {
                buttons.addView(makeButton(dialog, positiveText, positiveListener,
                        DialogInterface.BUTTON_POSITIVE, "#999999"));
            }
            if (negativeText != null) {
                buttons.addView(makeButton(dialog, negativeText, negativeListener,
                        DialogInterface.BUTTON_NEGATIVE, "#ed4747"));
            }
            root.addView(buttons);

            dialog.setContentView(root);
            return dialog;
        }

        private Button makeButton(final CustomDialog dialog, String text,
                                  final DialogInterface.OnClickListener listener, final int which, String color) {
            Button button = new Button(context);
            button.setText(text);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(Color.parseColor(color));
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener the dialog is not dismissed automatically, so the listener
                    // must dismiss it if needed. Without one, a tap just dismisses.
                    if (listener != null) {
                        // which is BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener can serve
                        // both buttons.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            // Zero width with weight 1 splits the row equally between two buttons, and a single
            // button fills the whole row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(dp(8), 0, dp(8), 0);
            button.setLayoutParams(params);
            return button;
        }

        private int dp(int value) {
            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating;
            // 8dp at density 1.33 is 10.64 and becomes 11.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
