/*
 * Declares the callback type that is invoked when a timer reaches its timeout.
 */
package com.pelvinex.checkout;

final class TimerUtils {
    public interface TimerCallback {
        void onTimeout();
    }

}
