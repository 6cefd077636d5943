/*
 * A tear-down-then-dispatch step for a saved Message. It releases and clears the primary
 * controller. When there is no secondary controller or the bridge is not launched, it releases the
 * secondary one. It then either dispatches through dispatchDeferredMessage now, or, if no launch
 * thread exists, stores a thread whose PostToUiRunnable posts that dispatch to the UI thread.
 */
package com.pelvinex.checkout;

import android.os.Message;

final class MessageDispatchRunnable implements Runnable
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final Message       message;
    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    MessageDispatchRunnable(final WebViewBridge outer, final Message msg)
    {
        this.outer   = outer;
        this.message = msg;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void run()
    {
        if (WebViewBridge.getPrimaryController(outer) != null) {
            WebViewBridge.getPrimaryController(outer).release();
            WebViewBridge.setPrimaryController(outer, null);
        }

        // With a secondary controller present and the bridge launched, run stops after the primary
        // release and the message is not dispatched.
        if ((WebViewBridge.getSecondaryController(outer) == null) || !WebViewBridge.isLaunched(outer)) {
            if (WebViewBridge.getSecondaryController(outer) != null) {
                WebViewBridge.getSecondaryController(outer).release();
            }

            if (WebViewBridge.getLaunchThread(outer) != null) {
                WebViewBridge.dispatchDeferredMessage(outer, message);
                WebViewBridge.setPendingValue(outer, null);
            } else {
                // The thread is stored but not started here; PostToUiRunnable reads outer and
                // message back from this object when it runs.
                WebViewBridge.setLaunchThread(outer, new Thread(new PostToUiRunnable(this)));
            }
        }
    }
}
