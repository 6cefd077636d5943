package com.pelvinex.checkout;

final class CheckoutController {
    private CheckoutController() {
    }

    interface ResultCallback {
        void onResult(Object result);
    }
}
