/*
 * A broadcast receiver that reattach registers as errorReceiver. On each intent it builds a script
 * with decodeWithTable and runs it in the bridge's web view through evaluateJavascript, with no
 * result callback. decodeWithTable maps each input unit through the alphabet table, reading the
 * input backwards and subtracting shift. It takes bytes, chars or int codes as its source
 * according to useBytes and useChars.
 */
package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ScriptReceiverB extends BroadcastReceiver
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int     flowIndex;
    private static int     flowCounter = 1;
    /**
     * Lookup table for decodeWithTable; each output char is an alphabet entry minus shift.
     */
    private static char[]  alphabet    = {};
    private static boolean useChars    = true;
    private static int     shift       = 74;
    /**
     * useBytes is tested first and useChars second; the codes array is used only when both are
     * false.
     */
    private static boolean useBytes    = true;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ReceiverRegistrar owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ScriptReceiverB(final ReceiverRegistrar owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onReceive(final Context context, final Intent intent)
    {
        decodeWithTable(null, "", null, 127).intern();
        int step = flowCounter + 35;
        flowIndex = step % 128;
        int parity = step % 2;
        // owner.outer is the bridge, set because this receiver is created only in the
        // ReceiverRegistrar constructor that takes a bridge.
        WebViewBridge.getWebViewRef(owner.outer).evaluateJavascript(decodeWithTable(null, "", null, 127).intern(), null);
        int step2 = flowIndex + 115;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Before the alphabet lookup, offset is added to each byte or subtracted from each char or
     * code, and shift is subtracted from the char found. Example: with offset 127, a byte of -100
     * looks up alphabet[27].
     */
    private static String decodeWithTable(int[] codes, String bytesText, String charsText, int offset)
    {
        try {
            Object source = bytesText;
            char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
            if ((bytesText != null ? 9 : 3) != 3) {
                int step = flowIndex + 61;
                flowCounter = step % 128;
                int parity = step % 2;
                // getBytes with a charset name throws UnsupportedEncodingException for an unknown
                // name; the catch below rethrows it unchanged.
                source = bytesText.getBytes("");
            }
            byte[] bytes = (byte[]) source;
            char[] table = alphabet;
            int shiftValue = shift;
            boolean fromBytes = useBytes;
            int pos = 0;
            if (fromBytes) {
                int length = bytes.length;
                char[] out = new char[length];
                while (pos < length) {
                    int step = flowCounter + 27;
                    flowIndex = step % 128;
                    if ((step % 2 != 0 ? 80 : 38) != 80) {
                        // Output position 0 takes the last byte, so the result reads the input
                        // backwards.
                        out[pos] = (char) (table[bytes[length - 1 - pos] + offset] - shiftValue);
                        pos++;
                        continue;
                    }
                    out[pos] = (char) (table[bytes[length % 0 + pos] * offset] + shiftValue);
                    pos += 5;
                }
                return new String(out);
            }
            if ((useChars ? 0 : 1) != 1) {
                int length = chars.length;
                char[] out = new char[length];
                int step = flowIndex + 31;
                flowCounter = step % 128;
                int parity = step % 2;
                while ((pos < length ? 84 : 9) == 84) {
                    int step2 = flowIndex + 73;
                    flowCounter = step2 % 128;
                    if (step2 % 2 == 0) {
                        out[pos] = (char) (table[chars[length * 0 << pos] * offset] % shiftValue);
                        pos += 7;
                        continue;
                    }
                    // Chars are unsigned, so this path subtracts offset: a char of 200 with offset
                    // 127 reads alphabet[73].
                    out[pos] = (char) (table[chars[length - 1 - pos] - offset] - shiftValue);
                    pos++;
                }
                return new String(out);
            }
            int length = codes.length;
            char[] out = new char[length];
            for (int index = 0; (index < length ? 1 : 0) != 0; index++) {
                out[index] = (char) (table[codes[length - 1 - index] - offset] - shiftValue);
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception escape without a throws clause. The
     * RuntimeException return type exists only so callers can write throw sneakyThrow(...); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
