/*
 * Handles a close request from the page by moving the work onto the UI thread. onResult reads the
 * bridge's activity, wraps a one-off action in an ActivityRunnable and posts it with
 * runOnUiThread. On the main thread the action stops whatever getCloseable returns, if anything,
 * and then reports success with a null result.
 */
package com.pelvinex.checkout;

import android.app.Activity;

import com.pelvinex.checkout.ActivityCallbacks.ActivityAction;
import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

final class ActivityCloseHandler implements ActionHandler
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ActivityCloseHandler(final WebViewBridge outer)
    {
        this.outer = outer;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onResult(
            final ServerPayload    payload,
            final ResponseCallback callback)
        throws Exception
    {
        // The activity is read once, when the request arrives, and that same instance both
        // receives the post and is handed to the ActivityRunnable.
        final Activity             activity = this.outer.getActivity();
        final ActivityCloseHandler self     = this;
        final ActivityAction       action   = new ActivityAction() {
                @Override public final void perform(final Activity unused)
                    throws Exception
                {
                    // Success is reported below even when getCloseable returns null, so the page
                    // gets a reply whether or not anything was stopped.
                    if (WebViewBridge.getCloseable(self.outer) != null) {
                        WebViewBridge.getCloseable(self.outer).stop();
                    }

                    callback.onSuccess(null);
                }
            };

        // onResult returns as soon as the post is queued; the stop and the reply happen later on
        // the main thread.
        activity.runOnUiThread(new ActivityRunnable(action, activity, callback));
    }
}
