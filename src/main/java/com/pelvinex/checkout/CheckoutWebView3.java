/*
 * Bridges a WebView's checkout page to the host app. The constructor registers action handlers
 * under decoded names: three fixed ones for session data, payment summary and final result, plus
 * one per config request found in the purchase info and the profile. Every handler keeps this view
 * and reaches the shared CheckoutSession through it. The result and summary handlers hop to the
 * session's activity UI thread before calling app code, while config requests answer the page
 * through their own response callback.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

import java.util.Map;

/* Communication between Visa Checkout API and Merchant (Android) */
@SuppressWarnings("ALL")
class CheckoutWebView3 extends WebViewBridge {
    static int activeRequests;
    static int requestCounter = 1;
    /**
     * Mixed into every character by decrypt, together with the per-position seed product.
     */
    private static long xorKey = -1268384242249615687L;

    /* package-local */ CheckoutSession session;

    /**
     * Static accessor for a view's session. ResultNotifier and SummaryNotifier use it to reach the
     * session of the view their handler wraps.
     */
    static CheckoutSession sessionOf(CheckoutWebView3 view) {
        int current = activeRequests;
        int i = current + 83;
        requestCounter = i % 128;
        boolean z = i % 2 == 0;
        CheckoutSession checkoutSession = view.session;
        int i2 = current + 115;
        requestCounter = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        return checkoutSession;
    }

    CheckoutWebView3(final WebView webView, CheckoutSession session) {
        super(webView);

        // Override the user agent of the wrapped web view
        getWebView().getSettings().setUserAgentString(WebViewUtils.buildUserAgent(getWebView(), false));

        // Every accessor below reads this field. The loops further down also read the session
        // directly, so a null session fails in this constructor with a NullPointerException.
        this.session = session;

        // Each fixed handler gets a reference to this view so it can later reach the session and
        // the activity.
        Map<String, CheckoutBaseView.ActionHandler> pairs = getHandlers();
        pairs.put(decrypt("").intern(), new SessionDataHandler(this));
        pairs.put(decrypt("").intern(), new SummaryHandler(this));
        getHandlers().put(decrypt("").intern(), new ResultHandler(this));

        // Register a handler for each config request of the purchase info
        Map<String, VisaConfigRequest> purchaseMap = session.getPurchaseInfo().getConfigRequestMap();
        // Either config map may be null, and then no per-request handlers are added from it.
        if (purchaseMap != null) {
            for (Map.Entry<String, VisaConfigRequest> requestEntry : purchaseMap.entrySet()) {
                // instanceof is false for null values, so an entry mapped to null is skipped
                // rather than registered.
                if (requestEntry.getValue() instanceof VisaConfigRequest) {
                    // The action name is a decoded prefix followed by the map key, so each config
                    // request is addressed by its own key.
                    pairs.put(decrypt("").intern() + requestEntry.getKey(), new CheckoutBaseView.ActionHandler() {
                        // Captured when the handler is created, so later changes to the map do not
                        // change which request this handler calls.
                        final VisaConfigRequest request = requestEntry.getValue();

                        @Override
                        public final void handle(ServerPayload gson, final CheckoutBaseView.ResponseCallback callback) throws Exception {
                            // The payload's extra is handed to the config request unchanged.
                            // Whatever the request later passes to sendResponse becomes the page's
                            // answer, so the answer can arrive after handle returns.
                            final Object input = gson.getExtra();
                            request.handleConfigRequest(input, new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(Object outputValue) {
                                    callback.respond(outputValue);
                                }
                            });
                        }
                    });
                }
            }
        }
        // Same for the config requests of the profile
        Map<String, VisaConfigRequest> profileMap = session.getProfile().getConfigRequestMap();
        if (profileMap != null) {
            for (Map.Entry<String, VisaConfigRequest> requestEntry : profileMap.entrySet()) {
                if (requestEntry.getValue() instanceof VisaConfigRequest) {
                    pairs.put(decrypt("").intern() + requestEntry.getKey(), new CheckoutBaseView.ActionHandler() {
                        final VisaConfigRequest request = requestEntry.getValue();

                        @Override
                        public final void handle(ServerPayload gson, final CheckoutBaseView.ResponseCallback callback) throws Exception {
                            final Object input = gson.getExtra();
                            request.handleConfigRequest(input, new VisaConfigResponse() {
                                @Override
                                public final void sendResponse(Object outputValue) {
                                    callback.respond(outputValue);
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    @Override
    protected final String getUserAgent() {
        int i = activeRequests + 117;
        requestCounter = i % 128;
        boolean bql = i % 2 == 0;
        String obj = WebViewUtils.buildUserAgent(getWebView(), false);
        int i2 = activeRequests + 61;
        requestCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        return obj;
    }

    @Override
    public final Activity getActivity() {
        int i = 29 + activeRequests;
        requestCounter = i % 128;
        boolean z = (i % 2 == 0) ? false : true;
        Activity activity = session.getActivity();
        int i2 = activeRequests + 93;
        requestCounter = i2 % 128;
        if ((i2 % 2 == 0 ? '?' : ';') == ';') {
            return activity;
        }
        throw null;
    }

    /**
     * SessionDataHandler uses this to read the profile and purchase info it sends back to the
     * page.
     */
    protected final CheckoutSession getSession() {
        int i = 109 + requestCounter;
        activeRequests = i % 128;
        boolean z = i % 2 == 0;
        CheckoutSession checkoutSession = session;
        int i2 = requestCounter + 75;
        activeRequests = i2 % 128;
        boolean z2 = i2 % 2 == 0;
        return checkoutSession;
    }

    @Override
    final void reset() {
        int i = 57 + requestCounter;
        activeRequests = i % 128;
        boolean z = (i % 2 == 0) ? false : true;
        super.reset();
        onReset();
        if (z) {
            super.hashCode();
            throw null;
        }
        int i2 = activeRequests + 101;
        requestCounter = i2 % 128;
        boolean z2 = i2 % 2 == 0;
    }

    @Override
    protected final Context getContext() {
        int i = 55 + activeRequests;
        requestCounter = i % 128;
        if ((i % 2 == 0 ? '=' : 'I') != 'I') {
            session.getActivity();
            super.hashCode();
            throw null;
        }
        return session.getActivity();
    }

    /* The first character seeds the XOR applied to the remaining ones */
    private static String decrypt(String json) {
        Object source = json;
        int requestId = requestCounter;
        int next = requestId + 87;
        activeRequests = next % 128;
        boolean nodeState = next % 2 != 0;
        if (nodeState) {
            throw null;
        }
        if (json != null) {
            requestId += 113;
            activeRequests = requestId % 128;
            if (requestId % 2 != 0) {
                json.toCharArray();
                throw null;
            }
            source = json.toCharArray();
        }

        char[] payload = (char[]) source;
        char seed = payload[0];
        char[] key = new char[payload.length - 1];
        for (int i = 1; i < payload.length; i++) {
            // The result is one character shorter than the input because the seed is consumed.
            // Output position i-1 is input[i] XOR (i times the seed) XOR xorKey, computed as a
            // long and truncated to the low 16 bits by the char cast.
            key[i - 1] = (char) (payload[i] ^ i * seed ^ xorKey);
        }
        String authToken = new String(key);
        int requestId2 = requestCounter + 113;
        activeRequests = requestId2 % 128;
        boolean nodeState2 = requestId2 % 2 == 0;
        return authToken;
    }
}
