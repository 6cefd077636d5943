/*
 * Runnable that ResultHandler posts to the UI thread. It passes the captured success flag and
 * message to the status callback of the handler's session.
 */
package com.pelvinex.checkout;

final class ResultNotifier implements Runnable {
    private ResultHandler handler;
    private boolean success;
    private String message;

    ResultNotifier(ResultHandler toWrap, boolean success, String message) {
        handler = toWrap;
        this.success = success;
        this.message = message;
    }

    @Override
    public final void run() {
        CheckoutWebView3.sessionOf(handler.webView).notifyResult(success, message);
    }
}
