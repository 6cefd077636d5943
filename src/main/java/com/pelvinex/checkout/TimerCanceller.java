/*
 * Timeout callback that stops its Timer. cancel discards the scheduled tasks and ends the timer
 * thread once any running task finishes, and purge removes cancelled tasks from the queue.
 */
package com.pelvinex.checkout;

import java.util.Timer;

final class TimerCanceller implements TimerUtils.TimerCallback {
    private Timer timer;

    TimerCanceller(Timer timer) {
        super();
        this.timer = timer;
    }

    @Override
    public final void onTimeout() {

        this.timer.cancel();
        this.timer.purge();
    }

}
