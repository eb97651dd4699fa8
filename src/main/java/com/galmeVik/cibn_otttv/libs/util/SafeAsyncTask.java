/*
 * Hands each task to a static pool shared by every subclass. The result or exception is kept in
 * final locals, then a single Runnable is posted to a main-looper Handler, which chooses the
 * callback. The hooks default to doing nothing or logging, so subclasses override only what they
 * need. Calling execute() twice runs call() twice.
 */
package com.galmeVik.cibn_otttv.libs.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs call() on a worker thread, then onSuccess or onException, and after either onFinally, all
 * three on the main thread.
 */
public abstract class SafeAsyncTask<ResultT> implements Callable<ResultT> {

    /**
     * Four daemon threads serve every task, so at most four call() bodies run at once and the pool
     * never keeps the process alive.
     */
    private static final Executor EXECUTOR = Executors.newFixedThreadPool(4, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "SafeAsyncTask");
            thread.setDaemon(true);
            return thread;
        }
    });

    public abstract ResultT call() throws Exception;

    /**
     * An exception thrown by onSuccess is handed to onException as well.
     */
    public void execute() {
        final Handler handler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                ResultT result = null;
                // Either result or error ends up set, never both; a call() that returns null still
                // counts as success.
                Exception error = null;
                try {
                    result = call();
                } catch (Exception e) {
                    error = e;
                }
                final ResultT finalResult = result;
                final Exception finalError = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (finalError != null) {
                                onException(finalError);
                            } else {
                                try {
                                    onSuccess(finalResult);
                                } catch (Exception e) {
                                    onException(e);
                                }
                            }
                        } finally {
                            // onFinally runs even if onException itself throws, and that throwable
                            // then escapes onto the main thread.
                            onFinally();
                        }
                    }
                });
            }
        });
    }

    protected void onSuccess(ResultT t) throws Exception {
    }

    protected void onException(Exception e) throws RuntimeException {
        Ln.d("SafeAsyncTask", "call failed: " + e);
    }

    protected void onFinally() throws RuntimeException {
    }
}
