/*
 * Answers the page's session-data action. It stores a token string from the payload on the bridge
 * view. It then replies with a JSON object holding the profile, extended with campaign data, and
 * the purchase info, both serialized from the view's session.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class SessionDataHandler implements CheckoutBaseView.ActionHandler {
    private CheckoutWebView3 webView;
    private static int counterA;
    private static int shift = 30;
    private static int counterB = 1;

    SessionDataHandler(CheckoutWebView3 webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(ServerPayload gson, CheckoutBaseView.ResponseCallback callback) throws Exception {
        // The token is stored on the view before the reply is built, so it is set even if building
        // the reply later throws.
        webView.sessionToken = gson.getStringValue(unscrambleText(11, false, 133, "", 8).intern());
        JSONObject output = new JSONObject();
        // The profile JSON is built from the session, and the SDK's static campaign data is added
        // into it before it is nested in the reply.
        JSONObject userProfileObject = webView.getSession().getProfile().toJSON();
        userProfileObject.put(unscrambleText(11, true, 133, "", 11).intern(), VisaCheckoutSdk.getsCampaignData());
        output.put(unscrambleText(7, false, 137, "", 7).intern(), userProfileObject);
        output.put(unscrambleText(12, false, 134, "", 2).intern(), webView.getSession().getPurchaseInfo().toJSON());

        // The reply carries two entries: the extended profile object and the purchase info JSON.
        callback.respond(output);
        int i = 3 + counterB;
        counterA = i % 128;
        if ((i % 2 == 0 ? 79 : 0) == 0) {
            throw null;
        }
    }

    /* Shifts each character, then optionally rotates and reverses the result */
    private static String unscrambleText(int length, boolean reverse, int key, String text, int rotate) {
        Object source = text;
        if (text != null) {
            source = text.toCharArray();
        }
        char[] string = (char[]) source;
        // The output length is the length argument, not the text's length, so the text must hold
        // at least that many characters. Each character becomes text[i] + key - shift, truncated
        // to char; with key 133 and shift 30 that adds 103.
        char[] results = new char[length];
        counterA = (counterB + 61) % 128;
        int i = 0;
        while (i < length) {
            int next = counterA + 49;
            counterB = next % 128;
            if (next % 2 == 0) {
                results[i] = (char) (key / string[i]);
                results[i] = (char) (results[i] << shift);
                i += 121;
                continue;
            }
            results[i] = (char) (string[i] + key);
            results[i] = (char) (results[i] - shift);
            i++;
        }
        // Rotation moves the first rotate characters to the end: with length 5 and rotate 2, abcde
        // becomes cdeab. rotate must not exceed the length.
        if (rotate > 0) {
            char[] oldCopy = new char[results.length];
            System.arraycopy(results, 0, oldCopy, 0, results.length);
            System.arraycopy(oldCopy, 0, results, results.length - rotate, rotate);
            System.arraycopy(oldCopy, rotate, results, 0, results.length - rotate);
            counterA = (counterB + 27) % 128;
        }
        // Reversal runs after rotation, so cdeab from the example becomes baedc.
        if (reverse) {
            char[] x = new char[results.length];
            int j = 0;
            while (j < results.length) {
                int next = counterA + 27;
                counterB = next % 128;
                if (next % 2 == 0) {
                    x[j] = results[results.length << j >> 0];
                    j += 34;
                    continue;
                }
                x[j] = results[results.length - j - 1];
                j++;
            }
            counterA = (counterB + 83) % 128;
            results = x;
        }
        return new String(results);
    }
}
