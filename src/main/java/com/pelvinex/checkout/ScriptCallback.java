package com.pelvinex.checkout;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import org.json.JSONObject;

/**
 * Answers one action of a checkout page by calling the page's callback function with
 * {"success", "value"}; without a callback name the answer is dropped.
 */
final class ScriptCallback implements CheckoutBaseView.ResponseCallback {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final WebView webView;
    private final String callbackName;

    ScriptCallback(WebView webView, String callbackName) {
        this.webView = webView;
        this.callbackName = callbackName;
    }

    @Override
    public void onResult(Object result) {
        send(true, result);
    }

    @Override
    public void onError(String message) {
        send(false, message);
    }

    @Override
    public void finish(Object result) {
        send(true, result);
    }

    @Override
    public void onSuccess(Object result) {
        send(true, result);
    }

    @Override
    public void respond(Object result) {
        send(true, result);
    }

    private void send(boolean success, Object value) {
        if (callbackName == null || webView == null) return;
        final String script;
        try {
            script = callbackName + "(" + new JSONObject().put("success", success)
                .put("value", value == null ? JSONObject.NULL : value) + ")";
        } catch (Exception e) {
            return;
        }
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                webView.evaluateJavascript(script, null);
            }
        });
    }
}
