package com.pelvinex.checkout;

/**
 * Told when the checkout page has reached the state a caller waits for.
 */
abstract class CheckoutState {
    abstract void onReady();
}
