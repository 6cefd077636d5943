/*
 * Answers, on the UI thread, whether checkout may launch. In IDLE or PENDING it replies true at
 * once when isAlreadyLaunched holds for the bridge's launchId. Otherwise, if the bridge's web view
 * is a CheckoutWebView, it installs a CallbackAdapter around the callback as the button-click
 * listener, so the reply comes from that adapter later. Any other state gets an immediate false.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

final class LaunchStateHandler implements ActionHandler
{
    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    LaunchStateHandler(final WebViewBridge outer)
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
        final LaunchStateHandler self = this;

        this.outer.getActivity()
                  .runOnUiThread(
            new Runnable() {
                @Override public final void run()
                {
                    if ((WebViewBridge.getState(self.outer) == WebViewBridge.State.IDLE)
                            || (WebViewBridge.getState(self.outer) == WebViewBridge.State.PENDING)) {
                        // A launchId already known gives an immediate true without touching the
                        // web view.
                        if (VisaCheckoutSdk.isAlreadyLaunched(self.outer.launchId)) {
                            callback.onSuccess(true);
                        } else {
                            // If the web view is not a CheckoutWebView, this path installs nothing
                            // and sends no reply.
                            if (WebViewBridge.getWebViewRef(self.outer) instanceof CheckoutWebView) {
                                // noinspection ConstantConditions
                                final CheckoutWebView checkoutWebView = (CheckoutWebView) WebViewBridge.getWebViewRef(self.outer);

                                // The adapter wraps the callback of this request, so a later click
                                // answers this particular request.
                                checkoutWebView.setButtonClickListener(new CallbackAdapter(callback));
                            }
                        }
                    } else {
                        callback.onSuccess(false);
                    }
                }
            });
    }
}
