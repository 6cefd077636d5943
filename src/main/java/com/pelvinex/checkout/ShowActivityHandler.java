/*
 * Handles a show request by posting a ShowActivityCallback to the UI thread, where it passes
 * itself to runWhenReady, so the real work happens in onComplete. onComplete clears the
 * already-launched ids, marks a CheckoutWebView as not ready, and clears both the pending value
 * and the launch thread. It then either replies success or, in IDLE with a teardown object
 * present, stops that object and sends no reply.
 */
package com.pelvinex.checkout;

import android.app.Activity;

import com.pelvinex.checkout.ActivityCallbacks.ActivityAction;
import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;
import com.pelvinex.checkout.WebViewBridge.CompletionCallback;

final class ShowActivityHandler implements ActionHandler
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ShowActivityHandler(final WebViewBridge outer)
    {
        this.outer = outer;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onResult(final ServerPayload payload, final ResponseCallback callback)
        throws Exception
    {
        final Activity               activity = this.outer.getActivity();
        // The response callback goes both into ShowActivityCallback and into ActivityRunnable.
        final ShowActivityCallback   callback2   = new ShowActivityHandler.ShowActivityCallback(this, callback);
        final ActivityRunnable doBase   = new ActivityRunnable(callback2, activity, callback);

        activity.runOnUiThread(doBase);
    }

    //~ Inner Classes --------------------------------------------------------------------------------------------------

    private final class ShowActivityCallback implements ActivityAction, CompletionCallback
    {
        private ShowActivityHandler     owner;
        private ResponseCallback callback;

        ShowActivityCallback(final ShowActivityHandler       owner, final ResponseCallback callback)
        {
            this.owner    = owner;
            this.callback = callback;
        }

        @Override public final void perform(final Activity unused)
            throws Exception
        {
            // The Activity argument is not used; the bridge comes from owner, and this object
            // serves as the completion callback.
            WebViewBridge.runWhenReady(this.owner.outer, this);
        }

        @Override public final void onComplete()
        {
            // Clearing the ids means a later isAlreadyLaunched check in LaunchStateHandler no
            // longer matches an earlier launch.
            VisaCheckoutSdk.clearAlreadyLaunchedIds();

            if (WebViewBridge.getWebViewRef(this.owner.outer) instanceof CheckoutWebView) {
                ((CheckoutWebView) WebViewBridge.getWebViewRef(this.owner.outer)).setReady(false);
            }

            WebViewBridge.setPendingValue(this.owner.outer, null);
            // With the launch thread cleared, the next LaunchCompleteCallback or
            // MessageDispatchRunnable stores a new thread instead of dispatching directly.
            WebViewBridge.setLaunchThread(this.owner.outer, null);

            // Success is sent unless a teardown exists and the state is IDLE; in that one case
            // only stop is called and the callback is not answered here.
            if ((WebViewBridge.getTeardown(this.owner.outer) == null)
                    || (WebViewBridge.getState(this.owner.outer) != WebViewBridge.State.IDLE)) {
                this.callback.onSuccess(null);
            } else {
                WebViewBridge.getTeardown(this.owner.outer).stop();
            }
        }
    }
}
