/*
 * Receives loading-state broadcasts for the bridge. It reads a boolean extra and stores it with
 * setLoading. Only when a remote listener is set does it act further. When loading is false it
 * passes two long timing extras to updateTiming and notifies the listener. When loading is true it
 * pauses the bridge unless it is both finished and CLOSING, calls finishSession and notifies the
 * listener. In both listener cases the bridge's response callback is cleared afterwards.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class StateBroadcastReceiver extends BroadcastReceiver
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int    flowCounter = 1;
    private static int    flowIndex;
    private static char[] alphabet    = {};
    /**
     * XORed into each output char of decodeText after multiplication by the position; only the low
     * 16 bits reach the char.
     */
    private static long   xorKey      = 4182458700021111885L;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private WebViewBridge bridge1;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    StateBroadcastReceiver(final WebViewBridge bridge1)
    {
        this.bridge1 = bridge1;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onReceive(final Context context, final Intent intent)
    {
        // getBooleanExtra returns false when the extra is absent, and autoboxing gives a Boolean
        // that is never null.
        final Boolean loading = intent.getBooleanExtra(decodeText(0, '\0', 9).intern(), false);

        // Loading is stored whether or not a listener exists.
        WebViewBridge.setLoading(this.bridge1, loading);

        if (WebViewBridge.getRemoteListener(this.bridge1) != null) {
            int step = flowCounter + 9;
            flowIndex = step % 128;
            int parity = step % 2;

            if (!loading.booleanValue()) {
                // A missing timing extra gives Long.MAX_VALUE, which updateTiming receives
                // unchanged.
                final long asyncStart = intent.getLongExtra(decodeText(31, '\0', 23).intern(), Long.MAX_VALUE);
                final long asyncEnd   = intent.getLongExtra(decodeText(54, '\0', 21).intern(), Long.MAX_VALUE);

                this.bridge1.updateTiming(asyncStart, asyncEnd);
                // Timing is passed on before the listener hears the new state.
                WebViewBridge.getRemoteListener(this.bridge1).notifyState(loading);
            } else {
                int step2 = flowIndex + 69;
                flowCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 92 : 91) != 91) {
                    boolean finished = this.bridge1.finished;
                    throw null;
                }

                // pause is skipped only when finished is set and the state is CLOSING; every other
                // combination pauses the bridge.
                if (this.bridge1.finished) {
                    int step3 = flowIndex + 29;
                    flowCounter = step3 % 128;
                    if (step3 % 2 == 0) {
                        WebViewBridge.getState(this.bridge1);
                        WebViewBridge.State expected = WebViewBridge.State.CLOSING;
                        ((StateBroadcastReceiver) null).baseHashCode();
                        throw null;
                    }
                    if (WebViewBridge.getState(this.bridge1) != WebViewBridge.State.CLOSING) {
                        this.bridge1.pause();
                    }
                } else {
                    this.bridge1.pause();
                }

                decodeText(9, '\u261b', 8).intern();
                decodeText(17, '\0', 14).intern();
                // finishSession runs before the listener is notified.
                this.bridge1.finishSession();
                WebViewBridge.getRemoteListener(this.bridge1).notifyState(loading);
            }

            // The callback is cleared only inside the listener branch; with no listener it stays
            // on the bridge.
            WebViewBridge.setResponseCallback(this.bridge1, null);
        }
    }

    /**
     * Reads length chars from alphabet starting at offset and XORs each with pos * xorKey,
     * narrowed to char, and with mask. The calls use back-to-back ranges: offsets 0, 9, 17, 31 and
     * 54 with lengths 9, 8, 14, 23 and 21 cover alphabet slots 0 to 8, 9 to 16, 17 to 30, 31 to 53
     * and 54 to 74.
     */
    private static String decodeText(int offset, char mask, int length) {
        int index = flowIndex;
        int step = index + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        char[] out = new char[length];
        int step2 = index + 113;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        int pos = 0;
        while (true) {
            int scrambled = 1;
            if ((pos < length ? 1 : 0) != 1) {
                return new String(out);
            }
            int step3 = flowIndex + 15;
            flowCounter = step3 % 128;
            if (step3 % 2 != 0) {
                scrambled = 0;
            }
            if (scrambled != 0) {
                out[pos] = (char) (int) (alphabet[offset | pos] & (pos & xorKey) ^ mask);
                pos += 76;
                continue;
            }
            // Position zero contributes no xorKey term, so the first char depends only on the
            // alphabet entry and mask.
            out[pos] = (char) (int) (alphabet[offset + pos] ^ pos * xorKey ^ mask);
            pos++;
        }
    }

    /**
     * Returns the identity hash from Object, since no override exists in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
