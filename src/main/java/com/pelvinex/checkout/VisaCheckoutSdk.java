package com.pelvinex.checkout;

import android.app.Activity;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

/**
 * Entry point of the checkout SDK: starts a manual checkout session and keeps the state the
 * checkout screens share (the current activity, the launches already shown).
 */
public final class VisaCheckoutSdk {

    /**
     * Gets the summary when a checkout ends.
     */
    public interface VisaCheckoutBaseListener {
        void onResult(VisaPaymentSummary summary);
    }

    private static WeakReference<Activity> activity = new WeakReference<>(null);
    private static final Set<String> launchedIds = new HashSet<>();
    private static Object campaignData = null;

    private VisaCheckoutSdk() {
    }

    public static void initManualCheckoutSession(Activity activity, Profile profile, PurchaseInfo purchaseInfo,
                                                 final ManualCheckoutSession session) {
        setActivity(activity);
        CheckoutSession checkoutSession = new CheckoutSession(activity, profile, purchaseInfo,
            new VisaCheckoutBaseListener() {
                @Override
                public void onResult(VisaPaymentSummary summary) {
                    session.onResult(summary);
                }
            }, null);
        new ManualCheckoutFlow(checkoutSession, session);
    }

    public static Activity getActivity() {
        return activity.get();
    }

    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    static Object getsCampaignData() {
        return campaignData;
    }

    static synchronized boolean isAlreadyLaunched(String launchId) {
        return launchId != null && launchedIds.contains(launchId);
    }

    static synchronized void setAlreadyLaunched(String launchId) {
        if (launchId != null) launchedIds.add(launchId);
    }

    static synchronized void clearAlreadyLaunchedIds() {
        launchedIds.clear();
    }

    /**
     * The saved card art changed. This app shows no custom checkout button, so nothing is redrawn.
     */
    static void notifyCustomButtonUpdated() {
    }
}
