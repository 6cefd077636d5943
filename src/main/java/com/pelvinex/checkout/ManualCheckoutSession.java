package com.pelvinex.checkout;

/**
 * A checkout the merchant starts itself: the SDK hands over a launch handler once the checkout page
 * is ready, and the summary when the checkout ends.
 */
public abstract class ManualCheckoutSession {

    public interface ManualCheckoutLaunchHandler {
        void launch();
    }

    public abstract void onReady(ManualCheckoutLaunchHandler manualCheckoutLaunchHandler);

    public abstract void onResult(VisaPaymentSummary visaPaymentSummary);
}
