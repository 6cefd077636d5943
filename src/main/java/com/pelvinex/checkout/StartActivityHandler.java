/*
 * Starts the loader screen for a new checkout. It stores the page's callback on the bridge, clears
 * loading and the session, and makes a random UUID the launch id. That id is put in the intent
 * under a decoded key and recorded on the bridge, and LoaderActivity is started for a result with
 * request code 215. The callback is not answered here; it stays on the bridge through
 * setResponseCallback.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

import java.util.UUID;

final class StartActivityHandler implements ActionHandler
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int    flowCounter = 1;
    private static int    flowIndex;
    private static char[] alphabet    = {};

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private WebViewBridge owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    StartActivityHandler(final WebViewBridge owner)
    {
        this.owner = owner;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onResult(
            final ServerPayload    payload,
            final ResponseCallback callback)
        throws Exception
    {
        // The callback is stored before the activity is started, so it is already on the bridge
        // when the new screen runs.
        WebViewBridge.setResponseCallback(this.owner, callback);
        WebViewBridge.setLoading(this.owner, false);
        WebViewBridge.clearSession(this.owner);

        // A random UUID gives each launch a distinct id; the same string goes into the intent and
        // onto the bridge.
        final String launchId = UUID.randomUUID().toString();
        final Intent intent   = new Intent(this.owner.getActivity(), LoaderActivity.class);

        intent.putExtra(decodeText(new int[] {  }, "", false).intern(), launchId);
        this.owner.setLaunchId(launchId);
        // 215 is the request code FinishActivityReceiver passes to finishActivity, which ends the
        // activity started here.
        this.owner.getActivity().startActivityForResult(intent, 215);

        int step = flowIndex + 75;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 74 : 9) == 74) {
            ((StartActivityHandler) null).baseHashCode();
            throw null;
        }
    }

    /**
     * Same scheme as decodeText in SessionResponseHandler, except that the text's bytes are taken
     * in ISO-8859-1, which maps each char up to 255 to one byte. Example of the bit step: stored
     * chars 5 and 9 with bytes 1 and 0 give 11, then 7.
     */
    private static String decodeText(int[] codes, String text, boolean reverse) {
        try {
            byte[] bytes = (byte[]) ((text != null ? 76 : 43) != 43 ? text.getBytes("ISO-8859-1") : text);
            int index = 0;
            int start = codes[0];
            int length = codes[1];
            int subtract = codes[2];
            int rotate = codes[3];
            char[] table = alphabet;
            char[] out = new char[length];
            System.arraycopy(table, start, out, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                char previous = '\0';
                for (int pos = 0; pos < length; pos++) {
                    int step = flowIndex + 81;
                    flowCounter = step % 128;
                    int parity = step % 2;
                    if (bytes[pos] == 1) {
                        decoded[pos] = (char) ((out[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((out[pos] << 1) - previous);
                    }
                    previous = decoded[pos];
                }
                out = decoded;
            }
            if (rotate > 0) {
                int step = flowCounter + 95;
                flowIndex = step % 128;
                int parity = step % 2;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                // The first rotate chars go to the end: with length 4 and rotate 1, abcd becomes
                // bcda.
                int split = length - rotate;
                System.arraycopy(copy, 0, out, split, rotate);
                System.arraycopy(copy, rotate, out, 0, split);
            }
            if ((reverse ? 0 : 1) == 0) {
                char[] copy = new char[length];
                for (int pos = 0; (pos < length ? 1 : 0) != 0; pos++) {
                    copy[pos] = out[length - pos - 1];
                }
                out = copy;
            }
            // The subtraction comes last, after rotation and reversal, and uses codes[2] on each
            // char.
            if (subtract > 0) {
                int step = flowCounter + 29;
                flowIndex = step % 128;
                int parity = step % 2;
                for (; index < length; index++) {
                    int step2 = flowIndex + 107;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    out[index] -= codes[2];
                }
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
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object, since no override exists in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
