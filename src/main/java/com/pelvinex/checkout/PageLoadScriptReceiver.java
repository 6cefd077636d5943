/*
 * A broadcast receiver that, on any intent, runs a script in the bridge's web view. The script
 * text comes from decodeString and is passed to evaluateJavascript with no result callback. The
 * bridge is reached through the ReceiverRegistrar owner's outer field. This receiver is created
 * only in the registrar constructor that takes a bridge, so that field is set here.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class PageLoadScriptReceiver extends BroadcastReceiver
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static long xorKey      = -8297637109205402309L;
    private static int  flowIndex;
    private static int  flowCounter = 1;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ReceiverRegistrar owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    PageLoadScriptReceiver(final ReceiverRegistrar owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onReceive(final Context context, final Intent intent)
    {
        int step = flowCounter + 121;
        flowIndex = step % 128;
        int parity = step % 2;
        decodeString("").intern();
        int step2 = flowIndex + 61;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        // No ValueCallback is passed, so the script's result is discarded.
        WebViewBridge.getWebViewRef(owner.outer).evaluateJavascript(decodeString("").intern(), null);
    }

    /**
     * Uses the first char as a key: output char i - 1 is input char i XOR i times the first char
     * XOR xorKey. Example: a 6-char input gives a 5-char result, and the second input char is
     * mixed with 1 times the key char.
     */
    private static String decodeString(String text)
    {
        Object source = text;
        int counter = flowCounter;
        int step = counter + 105;
        flowIndex = step % 128;
        int parity = step % 2;
        if (text != null) {
            counter += 27;
            flowIndex = counter % 128;
            int parity2 = counter % 2;
            source = text.toCharArray();
        }
        char[] chars = (char[]) source;
        char first = chars[0];
        char[] out = new char[chars.length - 1];
        int pos = 1;
        while ((pos < chars.length ? 0 : 1) != 1) {
            out[pos - 1] = (char) (int) (chars[pos] ^ pos * first ^ xorKey);
            pos++;
            int step3 = flowCounter + 27;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }
        return new String(out);
    }
}
