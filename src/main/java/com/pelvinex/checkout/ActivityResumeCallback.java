/*
 * Runs on the UI thread as the action behind ActivityStartHandler and decides how to bring the
 * checkout UI forward from the bridge's flags and state. When shouldFinish is false, and the
 * bridge is not at once launched, finished and CLOSING, it marks the bridge suspended. In CLOSING
 * it then hands the secondary controller's web view to the launcher; in PENDING or IDLE it starts
 * CheckoutWebViewActivity. After either it reports success if a callback was given. The other two
 * paths end in an error reply whose text decodeText builds from the static fields.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;

import com.pelvinex.checkout.ActivityCallbacks.ActivityAction;

final class ActivityResumeCallback implements ActivityAction
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int    flowIndex;
    /**
     * charBase, lengthBase and indexBase are added to decodeText's arguments, and table is the
     * byte source that decodeText reads; none of them change at run time.
     */
    private static int    charBase    = 729768411;
    private static int    lengthBase  = 39;
    private static int    indexBase   = -1171717437;
    private static int    flowCounter = 1;
    private static byte[] table       = {};

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private CheckoutBaseView.ResponseCallback callback;
    /**
     * Gives perform its only route to the bridge, through owner.outer; every flag and state check
     * below reads it there.
     */
    private ActivityStartHandler              owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ActivityResumeCallback(
            final ActivityStartHandler            owner,
            final CheckoutBaseView.ResponseCallback callback)
    {
        this.owner    = owner;
        this.callback = callback;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void perform(final Activity activity)
        throws Exception
    {
        // A true shouldFinish skips all the launch logic and ends in the error reply at the bottom
        // of perform.
        if (!WebViewBridge.shouldFinish(owner.outer)) {
            // The block is entered unless all three hold: isLaunched is true, the finished flag is
            // set and the state is CLOSING. With all three it falls through to the loading-clear
            // and error path after this block.
            if (!WebViewBridge.isLaunched(owner.outer) || !owner.outer.finished
                    || (WebViewBridge.getState(owner.outer) != WebViewBridge.State.CLOSING)) {
                // Suspended is set on every path through this block, before the launch branch is
                // chosen.
                WebViewBridge.setSuspended(owner.outer, true);

                launched: {
                    // In CLOSING no new activity is started: the secondary controller's existing
                    // web view is handed to the launcher with the current launchId, and
                    // clearActivity is then called on that controller.
                    if (WebViewBridge.getState(owner.outer) == WebViewBridge.State.CLOSING) {
                        // noinspection ConstantConditions
                        WebViewBridge.getLauncher(owner.outer).launch(
                            WebViewBridge.getSecondaryController(owner.outer).getWebView(), owner.outer.launchId);
                        WebViewBridge.getSecondaryController(owner.outer).clearActivity();
                    } else {
                        // Outside CLOSING, only PENDING or IDLE reach startActivity; any other
                        // state leaves the labeled block without launching but still reaches the
                        // success reply below.
                        if (WebViewBridge.getState(owner.outer) != WebViewBridge.State.PENDING) {
                            int step = flowCounter + 57;
                            flowIndex = step % 128;
                            if (step % 2 != 0) {
                                WebViewBridge.getState(owner.outer);
                                WebViewBridge.State expected = WebViewBridge.State.IDLE;
                                ((ActivityResumeCallback) null).baseHashCode();
                                throw null;
                            }
                            if (WebViewBridge.getState(owner.outer) != WebViewBridge.State.IDLE) {
                                break launched;
                            }
                        }
                        activity.startActivity(new Intent(activity, CheckoutWebViewActivity.class));
                    }
                }

                // Success is sent only when a callback was supplied to the constructor.
                if (this.callback != null) {
                    this.callback.onSuccess(null);
                }
                return;
            }

            int step = flowCounter + 63;
            flowIndex = step % 128;
            int parity = step % 2;
            // On this path loading is cleared before the error is reported, so the bridge is no
            // longer marked loading when the page hears of the failure.
            WebViewBridge.setLoading(owner.outer, false);
            this.callback.onError(decodeText(1171717470, 14, (short) 0, (byte) -122, -729768327).intern());
            return;
        }

        int step = flowIndex + 87;
        flowCounter = step % 128;
        CheckoutBaseView.ResponseCallback target;
        int lengthOffset;
        int mask;
        // Both branches pick the same callback; only the length offset and mask given to
        // decodeText differ with the parity of step.
        if ((step % 2 == 0 ? 81 : 87) != 87) {
            target = this.callback;
            lengthOffset = 105;
            mask = 109;
        } else {
            target = this.callback;
            lengthOffset = -5;
            mask = 71;
        }
        target.onError(decodeText(1171717437, lengthOffset, (short) 0, (byte) mask, -729768325).intern());
    }

    /**
     * Builds a string one char at a time. The first char is charOffset + charBase, and each later
     * char is the previous one plus (table byte + adjust) XOR mask, with the table read backwards
     * from cursor. The length is lengthOffset + lengthBase, or, when that sum is exactly -1, a
     * byte read from table at index + indexBase plus lengthBase. Example: lengthOffset 3 with
     * lengthBase 39 gives 42 chars, so the loop adds 41 deltas after the first char.
     */
    private static String decodeText(int index, int lengthOffset, short adjust, byte mask, int charOffset) {
        StringBuilder builder = new StringBuilder();
        int base = lengthBase;
        int length = lengthOffset + base;
        int zero = 0;
        int pos = 1;
        int fromTable;
        if (length == -1) {
            fromTable = 1;
        } else {
            fromTable = 0;
        }

        if (fromTable != 0) {
            byte[] bytes = table;
            if ((bytes != null ? 0 : 1) != 0) {
                throw null;
            }
            int step = flowIndex + 89;
            flowCounter = step % 128;
            int parity = step % 2;
            length = (byte) (bytes[indexBase + index] + base);
        }

        // A length of zero or less skips the loop and returns an empty string.
        if (length > 0) {
            // The cursor starts at index + length - 2 + indexBase and moves down by one for each
            // char. It starts one slot higher when the length came from the table, because that
            // slot held the length byte.
            int cursor = index + length - 2 + indexBase + ((fromTable != 0 ? 74 : 1) != 1 ? 1 : zero);
            char current = (char) (charOffset + charBase);
            builder.append(current);

            while ((pos < length ? 8 : 14) != 14) {
                int counter = flowIndex;
                int step = counter + 1;
                flowCounter = step % 128;
                int parity = step % 2;
                byte[] bytes = table;
                if ((bytes != null ? 70 : 4) != 70) {
                    throw null;
                }
                counter += 75;
                flowCounter = counter % 128;
                int parity2 = counter % 2;
                // current is a char, so the compound += wraps modulo 65536. Each char builds on
                // all earlier deltas, so the bytes must be consumed in this order.
                current += (byte) (bytes[cursor] + adjust) ^ mask;
                builder.append(current);
                pos++;
                cursor--;
            }
        }

        return builder.toString();
    }

    /**
     * Returns the identity hash from Object, since this class has no hashCode override of its own.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
