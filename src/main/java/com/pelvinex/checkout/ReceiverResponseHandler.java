/*
 * Defers an action's response until a local broadcast arrives. handle registers a receiver on the
 * controller's receiver field, and when a matching intent is broadcast that receiver completes the
 * action's callback with a null payload. CheckoutWebController.release later unregisters whatever
 * receiver the field holds.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class ReceiverResponseHandler implements CheckoutBaseView.ActionHandler {
    private static char[] actionTable = {};
    private CheckoutWebController controller;

    ReceiverResponseHandler(CheckoutWebController controller) {
        this.controller = controller;
    }

    @Override
    public final void handle(ServerPayload payload, final CheckoutBaseView.ResponseCallback callback) throws Exception {
        // Each call replaces controller.receiver, and release unregisters only the receiver held
        // there at that time.
        this.controller.receiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                // The callback fires each time the broadcast arrives, as long as the receiver
                // stays registered.
                callback.onResult((ServerPayload)null);
            }
        };
        IntentFilter intentFilter = new IntentFilter(decodeAction(new int[]{}, "", true).intern());
        // Registered through the controller's resolved context on the shared local broadcast
        // instance, the same one release unregisters from.
        LocalBroadcastManager.getInstance(this.controller.resolveContext()).registerReceiver(this.controller.receiver, intentFilter);
    }

    // Decodes a packed broadcast action name.
    private static String decodeAction(int[] spec, String bits, boolean reverse) {
        try {
            // ISO-8859-1 maps each character to one byte, so each bits byte is the 0/1 flag for
            // its position.
            byte[] bitInput = bits != null ? bits.getBytes("ISO-8859-1") : null;
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] out = new char[length];
            // spec holds start, length, shift and rotation; the slice from start to start+length
            // must lie inside actionTable.
            System.arraycopy(actionTable, start, out, 0, length);
            if (bitInput != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                for (int n = 0; n < length; n++) {
                    if (bitInput[n] == 1) {
                        // The result is twice the stored character, plus the flag, minus the
                        // previous result, so the characters decode in order.
                        unpacked[n] = (char) ((out[n] << 1) + 1 - previous);
                    } else {
                        unpacked[n] = (char) ((out[n] << 1) - previous);
                    }
                    previous = unpacked[n];
                }
                out = unpacked;
            }
            // Rotates left: with length 4 and rotation 1, [a,b,c,d] becomes [b,c,d,a].
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, out, rest, rotation);
                System.arraycopy(copy, rotation, out, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int n = 0; n < length; n++) {
                    reversed[n] = out[length - n - 1];
                }
                out = reversed;
            }
            // The shift is subtracted from every character after the rotation and reversal.
            if (shift > 0) {
                for (int n = 0; n < length; n++) {
                    out[n] -= spec[2];
                }
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any failure unchanged, checked or not; the return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
