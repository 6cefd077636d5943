/*
 * Bundles the inputs of one checkout (host activity, profile, purchase info, the listener that
 * receives payment summaries and a status callback) so the web-view bridge and its handlers can
 * reach them through one object.
 */
package com.pelvinex.checkout;

import android.app.Activity;

@SuppressWarnings("ALL")
final class CheckoutSession {
    private Profile profile;
    private PurchaseInfo purchaseInfo;
    private StatusListener resultCallback;
    private Activity activity;
    private VisaCheckoutSdk.VisaCheckoutBaseListener listener;
    private CheckoutState pendingState;

    public CheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo, VisaCheckoutSdk.VisaCheckoutBaseListener listener, StatusListener resultCallback) {
        this.activity = activity;
        this.profile = profile;
        this.purchaseInfo = purchaseInfo;
        this.listener = listener;
        this.resultCallback = resultCallback;
        this.pendingState = null;
    }

    final Activity getActivity() {
        return activity;
    }

    final Profile getProfile() {
        return profile;
    }

    /**
     * Does nothing when no status callback was supplied. The field is read once into a local
     * before the null check and the call.
     */
    final void notifyResult(Boolean success, String message) {
        StatusListener cb = resultCallback;
        if (cb != null) {
            cb.onStatus(success, message);
        }
    }

    final PurchaseInfo getPurchaseInfo() {
        return purchaseInfo;
    }

    final VisaCheckoutSdk.VisaCheckoutBaseListener getListener() {
        return listener;
    }
}
