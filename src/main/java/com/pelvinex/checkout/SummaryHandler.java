/*
 * Handles the payment-summary action: wraps the JSON extra in a summary, answers the page with
 * null, then posts a SummaryNotifier to the UI thread.
 */
package com.pelvinex.checkout;

import org.json.JSONObject;

final class SummaryHandler implements CheckoutBaseView.ActionHandler {
	final CheckoutWebView3 webView;

	SummaryHandler(CheckoutWebView3 webView) {
		this.webView = webView;
	}

	@Override
	public final void handle(ServerPayload gson, CheckoutBaseView.ResponseCallback callback) throws Exception {
		// Built before answering, so a payload that is not a JSONObject throws before the page
		// gets any reply.
		final VisaPaymentSummary summary = new VisaPaymentSummary((JSONObject) gson.getExtra());
		callback.respond(null);
		webView.getActivity().runOnUiThread(new SummaryNotifier(this, summary));
	}
}
