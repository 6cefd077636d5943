/*
 * Answers a start request from the page by scheduling an ActivityResumeCallback on the UI thread
 * of the bridge's activity. The callback gets this handler as its owner, which is how it reaches
 * the bridge. The same response callback is handed both to it and to ActivityRunnable, so either
 * can reply to the page.
 */
package com.pelvinex.checkout;

import android.app.Activity;

import com.pelvinex.checkout.ActivityCallbacks.ActivityAction;
import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

final class ActivityStartHandler implements ActionHandler
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ActivityStartHandler(final WebViewBridge outer)
    {
        this.outer = outer;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onResult(
            final ServerPayload     payload,
            final ResponseCallback callback)
        throws Exception
    {
        // noinspection ConstantConditions
        final Activity            activity = this.outer.getActivity();
        // A new action is built for each request, so each one carries the callback of its own
        // request.
        final ActivityAction      action   = new ActivityResumeCallback(this, callback);
        final ActivityRunnable doBase   = new ActivityRunnable(action, activity, callback);

        // onResult returns at once; the state checks and the reply happen later on the main
        // thread.
        activity.runOnUiThread(doBase);
    }
}
