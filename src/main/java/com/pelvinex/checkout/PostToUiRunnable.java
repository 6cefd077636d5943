/*
 * The body of the launch thread that MessageDispatchRunnable stores. When run, it posts a step to
 * the bridge's UI thread. That step dispatches the saved message through dispatchDeferredMessage
 * and then clears the pending value. Bridge and message are read through the owner, so they are
 * the ones the owner was built with.
 */
package com.pelvinex.checkout;

final class PostToUiRunnable implements Runnable
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final MessageDispatchRunnable owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    PostToUiRunnable(final MessageDispatchRunnable owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void run()
    {
        owner.outer.getActivity()
                   .runOnUiThread(
            new Runnable() {
                private PostToUiRunnable self;

                {
                    // Keeps the enclosing PostToUiRunnable so the inner run can reach owner's
                    // bridge and message.
                    this.self = PostToUiRunnable.this;
                }

                @Override public final void run()
                {
                    // Dispatch first, then clear, in the same order as MessageDispatchRunnable's
                    // direct path.
                    WebViewBridge.dispatchDeferredMessage(self.owner.outer, self.owner.message);
                    WebViewBridge.setPendingValue(self.owner.outer, null);
                }
            });
    }
}
