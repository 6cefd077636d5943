package com.pelvinex.checkout;

final class CheckoutController {
    private CheckoutController() {
    }

    interface ResultCallback2 {
        void onResult(Object result);
    }
}
