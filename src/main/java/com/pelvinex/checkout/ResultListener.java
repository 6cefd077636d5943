/*
 * Callback that receives an event string together with its data string.
 */
package com.pelvinex.checkout;

public interface ResultListener {
    void onResult(final String event, final String data);
}
