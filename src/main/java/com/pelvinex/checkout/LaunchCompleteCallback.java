/*
 * Cleanup run when a launch completes. It releases the primary controller, and it releases and
 * then clears the secondary one. It then either dispatches the saved Message at once and clears
 * the pending value, or, when no launch thread exists yet, stores a new Thread built on this
 * object as the launch thread. That thread's run only posts the same dispatch-and-clear step to
 * the UI thread.
 */
package com.pelvinex.checkout;

import android.os.Message;

import com.pelvinex.checkout.WebViewBridge.CompletionCallback;

final class LaunchCompleteCallback implements CompletionCallback, Runnable
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge bridge;
    final Message       message;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    LaunchCompleteCallback(final WebViewBridge bridge, final Message msg)
    {
        this.bridge  = bridge;
        this.message = msg;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override public final void onComplete()
    {
        // Unlike the secondary controller, the primary one is released but left set on the bridge.
        if (WebViewBridge.getPrimaryController(bridge) != null) {
            WebViewBridge.getPrimaryController(bridge).release();
        }
        if (WebViewBridge.getSecondaryController(bridge) != null) {
            WebViewBridge.getSecondaryController(bridge).release();
            WebViewBridge.setSecondaryController(bridge, null);
        }
        if (WebViewBridge.getLaunchThread(bridge) != null) {
            WebViewBridge.dispatchMessage(bridge, message);
            WebViewBridge.setPendingValue(bridge, null);
        } else {
            // The thread is stored here but not started; run executes only once something starts
            // it.
            WebViewBridge.setLaunchThread(bridge, new Thread(this));
        }
    }

    @Override public final void run()
    {
        // noinspection ConstantConditions
        bridge.getActivity().runOnUiThread(new Runnable() {
            @Override public final void run()
            {
                // Dispatch comes before clearing the pending value, the same order as the direct
                // path in onComplete.
                WebViewBridge.dispatchMessage(bridge, message);
                WebViewBridge.setPendingValue(bridge, null);
            }
        });
    }
}
