/*
 * A broadcast receiver that attach registers as reloadReceiver. On each intent it decodes a script
 * and runs it in the bridge's web view through evaluateJavascript, with no result callback. Its
 * decoder follows the same backwards table lookup as the one in ScriptReceiverB, with this class's
 * own alphabet and a shift of 206.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

final class ScriptReceiverC extends BroadcastReceiver
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int     flowIndex;
    private static int     flowCounter = 1;
    /**
     * Lookup table for decodeText; each output char is an entry here minus shift.
     */
    private static char[]  alphabet    = {};
    private static boolean useChars    = true;
    private static int     shift       = 206;
    /**
     * useBytes is tested first, useChars second, and codes is used only when both are false.
     */
    private static boolean useBytes    = true;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ReceiverRegistrar owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ScriptReceiverC(final ReceiverRegistrar owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onReceive(final Context context, final Intent intent)
    {
        int step = flowIndex + 107;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            decodeText(null, "", null, 68).intern();
            if ((Build.VERSION.SDK_INT >= 112 ? 0 : 1) != 1) {
                WebViewBridge.getWebViewRef(this.owner.outer)
                             .evaluateJavascript(decodeText(null, "", null, 127).intern(), null);
            }
        } else {
            decodeText(null, "", null, 127).intern();
            // On this branch the script runs whatever the platform version is.
            WebViewBridge.getWebViewRef(this.owner.outer)
                         .evaluateJavascript(decodeText(null, "", null, 127).intern(), null);
        }
        int step2 = flowCounter + 1;
        flowIndex = step2 % 128;
        int parity = step2 % 2;
    }

    /**
     * Picks its input by the flags: the bytes of bytesText, then charsText, then codes. Each unit,
     * read from the end backwards, indexes alphabet after offset is applied, and shift is
     * subtracted from the char found.
     */
    private static String decodeText(int[] codes, String bytesText, String charsText, int offset)
    {
        try {
            Object source = bytesText;
            char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
            if (bytesText != null) {
                int step = flowIndex + 1;
                flowCounter = step % 128;
                if (step % 2 == 0) {
                    bytesText.getBytes("");
                    throw null;
                }
                source = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] table = alphabet;
            int shiftValue = shift;
            boolean fromBytes = useBytes;
            int pos = 0;
            if (fromBytes) {
                int step = flowCounter + 41;
                flowIndex = step % 128;
                int parity = step % 2;
                int length = bytes.length;
                char[] out = new char[length];
                for (; (pos < length ? 96 : 25) == 96; pos++) {
                    // Bytes are signed, so a byte b reads alphabet[b + offset]; with offset 127 a
                    // byte of -27 reads alphabet[100].
                    out[pos] = (char) (table[bytes[length - 1 - pos] + offset] - shiftValue);
                }
                return new String(out);
            }
            if ((useChars ? 1 : 0) != 0) {
                int length = chars.length;
                char[] out = new char[length];
                for (; pos < length; pos++) {
                    // Chars are unsigned, so offset is subtracted: a char of 200 with offset 127
                    // reads alphabet[73].
                    out[pos] = (char) (table[chars[length - 1 - pos] - offset] - shiftValue);
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int index = 0; (index < length ? 0 : 1) == 0; index++) {
                int step = flowIndex + 43;
                flowCounter = step % 128;
                int parity = step % 2;
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shiftValue);
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T lets a checked exception escape without a throws clause; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
