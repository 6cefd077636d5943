package com.pelvinex.checkout;

/**
 * A handler of one page action, for the classes outside {@link CheckoutBaseView} that name it
 * unqualified.
 */
interface ActionHandler extends CheckoutBaseView.ActionHandler {
}
