/*
 * Runnable, run on the UI thread, that delivers the summary captured by SummaryHandler to the
 * session listener's onResult.
 */
package com.pelvinex.checkout;

final class SummaryNotifier implements Runnable {
    private SummaryHandler handler;
    private VisaPaymentSummary summary;

    SummaryNotifier(SummaryHandler toWrap, VisaPaymentSummary summary) {
        handler = toWrap;
        this.summary = summary;
    }

    @Override
    public final void run() {
        CheckoutWebView3.sessionOf(handler.webView).getListener().onResult(summary);
    }
}
