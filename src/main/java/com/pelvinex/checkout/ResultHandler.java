/*
 * Handles the page's final result action. It reads a success flag and an optional message from the
 * payload's JSON extra, posts them to the session's status callback on the UI thread, and answers
 * the page with no data.
 */
package com.pelvinex.checkout;

import com.encoding.crypto.PairCipher;

import org.json.JSONObject;

final class ResultHandler implements CheckoutBaseView.ActionHandler {
    private static int counterA;
    final CheckoutWebView3 webView;
    /**
     * The four keys are passed to PairCipher.decryptPair in the order D, A, C, B.
     */
    private static char keyA = '\ucec8';
    private static char keyB = '\u516d';
    private static char keyC = '\u0752';
    private static char keyD = '\u9172';
    private static int counterB = 1;

    ResultHandler(CheckoutWebView3 webView) {
        this.webView = webView;
    }

    @Override
    public final void handle(ServerPayload gson, CheckoutBaseView.ResponseCallback callback) throws Exception {
        int i = 51 + counterB;
        counterA = i % 128;
        boolean z = i % 2 == 0;
        // The extra must be a JSONObject, or the cast throws ClassCastException before anything is
        // reported.
        JSONObject obj = (JSONObject) gson.getExtra();
        // Stays false unless the flag key is present and its boolean value is true, so a missing
        // key means failure rather than an exception.
        boolean success = false;
        if (obj.has(decodeName("").intern())) {
            int i2 = counterB + 37;
            counterA = i2 % 128;
            if (obj.getBoolean(decodeName("").intern())) {
                int i3 = counterA + 25;
                counterB = i3 % 128;
                success = true;
            }
        }
        // If the key exists, the ternary yields char 23, which equals 23, so the message is read
        // with getString. Otherwise it yields 25 and the message is null.
        String str = (obj.has(decodeName("").intern()) ? (char) 23 : 25) != 23 ? null : obj.getString(decodeName("").intern());
        webView.getActivity().runOnUiThread(new ResultNotifier(this, success, str));
        // The page gets its null answer right away; the app is told through the posted runnable.
        callback.respond(null);
    }

    /* Decodes two characters at a time; the first decoded character holds the length */
    private static String decodeName(String name) {
        Object source = name;
        if (name != null) {
            counterA = (counterB + 35) % 128;
            source = name.toCharArray();
        }
        char[] input = (char[]) source;
        char[] result = new char[input.length];
        char[] chunk = new char[2];
        // The input length must be even, since each step reads input[i + 1] and decodes the pair
        // in place with PairCipher.
        for (int i = 0; i < input.length; i += 2) {
            counterB = (counterA + 57) % 128;
            chunk[0] = input[i];
            chunk[1] = input[i + 1];
            PairCipher.decryptPair(chunk, keyD, keyA, keyC, keyB);
            result[i] = chunk[0];
            result[i + 1] = chunk[1];
        }
        // The first decoded character is a count: a value of 3 returns decoded characters 1 to 3.
        // A count above length minus one makes the String constructor throw.
        int toDecrypt = result[0];
        return new String(result, 1, toDecrypt);
    }
}
