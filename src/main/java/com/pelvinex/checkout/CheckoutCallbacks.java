package com.pelvinex.checkout;

final class CheckoutCallbacks {
    private CheckoutCallbacks() {
    }

    interface ErrorListener {
        void onError(String message);
    }
}
