/*
 * A broadcast receiver that, when the bridge is CLOSING and has an activity, posts itself to the
 * UI thread. There it finishes the child activity started with request code 215, the code
 * StartActivityHandler passes to startActivityForResult, if shouldFinish allows it. The state is
 * checked at delivery and the shouldFinish flag on the main thread.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class FinishActivityReceiver extends BroadcastReceiver implements Runnable
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    private WebViewBridge owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    FinishActivityReceiver(final WebViewBridge owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onReceive(final Context context, final Intent intent)
    {
        if (WebViewBridge.getState(owner) == WebViewBridge.State.CLOSING) {
            if (owner.getActivity() != null) {
                // The receiver posts itself as the Runnable, so run below does the work.
                owner.getActivity().runOnUiThread(this);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override public final void run()
    {
        if (WebViewBridge.shouldFinish(owner)) {
            // run reads getActivity again rather than keeping the activity seen in onReceive.
            owner.getActivity().finishActivity(215);
        }
    }
}
