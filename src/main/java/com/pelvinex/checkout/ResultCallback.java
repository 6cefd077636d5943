package com.pelvinex.checkout;

/**
 * Where an action's outcome goes: a result, an error text, or the end of the action.
 */
interface ResultCallback {
    void onResult(Object result);

    void onError(String message);

    void finish(Object result);
}
