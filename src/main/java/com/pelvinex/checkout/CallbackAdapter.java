/*
 * Maps accept and reject calls onto one ResultCallback, passing true for accept and false for
 * reject.
 */
package com.pelvinex.checkout;

final class CallbackAdapter {

	private CheckoutController.ResultCallback callback;

	CallbackAdapter(CheckoutController.ResultCallback callback) {
		this.callback = callback;
	}

	final void onAccept() {
		callback.onResult(true);
	}

	final void onReject() {
		callback.onResult(false);
	}

}
