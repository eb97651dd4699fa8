package com.galmeVik.cibn_otttv.libs.code;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Otto bus whose post() may be called from any thread: events are always delivered on the main
 * thread.
 */
public class PostFromAnyThreadBus extends Bus {

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        // On the main thread the event is delivered synchronously, before post() returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            // Off the main thread post() returns at once, and delivery runs later in main looper
            // order.
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    PostFromAnyThreadBus.super.post(event);
                }
            });
        }
    }
}
