/*
 * Bridges a java.util.Timer to a Handler. When the timer fires on its own thread, the wrapped
 * Runnable is posted to the Handler's thread instead of being run there.
 */
package com.pelvinex.checkout;

import android.os.Handler;

import java.util.TimerTask;

final class HandlerTimerTask extends TimerTask {
    private Runnable task;
    private Handler handler;

    HandlerTimerTask(Handler handler, Runnable r) {
        super();
        this.handler = handler;
        this.task = r;
    }

    @Override
    public final void run() {
        // post only queues the task, and its boolean result is ignored.
        this.handler.post(this.task);
    }

}
