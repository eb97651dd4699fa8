package com.galmeVik.cibn_otttv.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class CibnSearchInput extends EditText {
    private Runnable backRunnable;

    public CibnSearchInput(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CibnSearchInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRunnableForBackPressed(Runnable runnable) {
        backRunnable = runnable;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Runs the callback once, on the release of back, before the input method handles it; the
        // event is still passed on afterwards.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backRunnable != null) {
            backRunnable.run();
        }
        // The result of normal dispatch is returned, so the callback does not consume the back
        // key.
        return super.dispatchKeyEvent(event);
    }
}
