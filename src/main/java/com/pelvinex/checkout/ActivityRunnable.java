/*
 * Wraps an activity action as a Runnable so it can be posted or scheduled, and turns any exception
 * thrown by the action into an error-listener call that carries the exception message.
 */
package com.pelvinex.checkout;

import android.app.Activity;

final class ActivityRunnable implements Runnable {
    private ActivityCallbacks.ActivityAction action;
    private Activity activity;

    private CheckoutCallbacks.ErrorListener errorHandler;

    ActivityRunnable(ActivityCallbacks.ActivityAction action, Activity activity, CheckoutCallbacks.ErrorListener errorHandler) {
        super();
        this.action = action;
        this.activity = activity;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        try {
            this.action.perform(this.activity);
            return;
        } catch (Exception e) {
            // getMessage can be null, so the listener may receive null. The exception is not
            // rethrown, so whoever posted this Runnable never sees it.
            errorHandler.onError(e.getMessage());
        }
    }
}
