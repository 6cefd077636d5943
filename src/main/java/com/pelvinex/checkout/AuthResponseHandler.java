/*
 * Handles a response that carries a URL value in the payload. When the value is present it marks
 * the bridge finished and stores the URL as pendingUrl. Then, on the UI thread, it builds a Token
 * from the current URL, a pending value, a user-agent string and a flag read from the JSON extra,
 * stores it with setPendingValue, starts the worker thread if there is one and reports success.
 * When the URL is missing the callback gets an error. The payload keys and the messages come from
 * the two private decoders, not from literals.
 */
package com.pelvinex.checkout;

import com.textcipher.keys.KeyStream;
import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class AuthResponseHandler implements ActionHandler
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Subtracted from every char in decodeString after add has been applied.
     */
    private static int shift       = 78;

    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    AuthResponseHandler(final WebViewBridge outer)
    {
        this.outer = outer;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final void onResult(
            final ServerPayload                  payload,
            final ResponseCallback               callback)
        throws Exception
    {
        int step = flowCounter + 123;
        flowIndex = step % 128;
        int parity = step % 2;

        // The extra is cast without a check, so it must be a JSONObject, or a ClassCastException
        // ends onResult before any bridge field is changed.
        final JSONObject extra = (JSONObject) payload.getExtra();
        final String     url   = payload.getStringValue(decodeString(19, false, 180, "", 3).intern());

        if (url != null) {
            // finished and pendingUrl are set on the calling thread, before the UI-thread step
            // below reads pendingUrl as its fallback.
            outer.finished = true;
            outer.pendingUrl = url;

            final AuthResponseHandler self = this;

            // The anonymous Runnable keeps its own counters and key, separate from the outer
            // class's static fields, for its own decode method.
            outer.getActivity().runOnUiThread(new Runnable() {
                    private static int  flowIndex;
                    private static long key         = 8728638037757032808L;
                    private static int  flowCounter = 1;

                    @Override public final void run() {
                        // In ACTIVE state the runnable does nothing and sends no reply.
                        if (WebViewBridge.getState(self.outer) != WebViewBridge.State.ACTIVE) {
                            // pendingUrl is the fallback: if reading the second payload value
                            // throws, the URL stored in onResult is used instead.
                            String pending = self.outer.pendingUrl;

                            try {
                                pending = payload.getStringValue(decode("").intern());
                            } catch (Exception ignored) {
                            }

                            // The current URL is read on the UI thread, at the moment the token is
                            // built.
                            String current = self.outer.getCurrentUrl();
                            boolean enabled;
                            // enabled is true only when the extra has the key and its boolean
                            // value is true; a missing key, a false value or a JSONException all
                            // give false.
                            resolved: {
                                notEnabled: {
                                    try {
                                        if ((extra.has(decode("").intern()) ? 1 : 0) != 1) {
                                            break notEnabled;
                                        }

                                        if (!extra.getBoolean(decode("").intern())) {
                                            break notEnabled;
                                        }
                                    } catch (JSONException e) {
                                        break notEnabled;
                                    }

                                    int step = flowIndex + 63;
                                    int counter = flowCounter = step % 128;
                                    int parity = step % 2;
                                    int step2 = counter + 125;
                                    flowIndex = step2 % 128;
                                    int parity2 = step2 % 2;
                                    enabled = true;
                                    break resolved;
                                }

                                enabled = false;
                            }

                            String agent;
                            // In CLOSING the agent string comes from the bridge's getAgentString;
                            // in other states it is read from the settings of the bridge's web
                            // view.
                            if (WebViewBridge.getState(self.outer) == WebViewBridge.State.CLOSING) {
                                int step = flowCounter + 77;
                                flowIndex = step % 128;
                                if ((step % 2 != 0 ? 1 : 0) != 1) {
                                    agent = self.outer.getAgentString();
                                } else {
                                    agent = self.outer.getAgentString();
                                    int trap = 84 / 0;
                                }
                            } else {
                                agent = self.outer.getWebView().getSettings().getUserAgentString();
                            }

                            // The Token takes current URL, pending value, agent and flag in that
                            // order, and it is stored before the worker thread is started.
                            WebViewBridge.setPendingValue(self.outer, new Token(current, pending, agent, enabled));

                            // start is called on whatever getWorkerThread returns; a Java Thread
                            // can be started only once, so starting the same thread a second time
                            // throws IllegalThreadStateException.
                            if (WebViewBridge.getWorkerThread(self.outer) != null) {
                                int step = flowCounter + 117;
                                flowIndex = step % 128;
                                if (step % 2 != 0) {
                                    WebViewBridge.getWorkerThread(self.outer).start();
                                    int trap = 35 / 0;
                                } else {
                                    WebViewBridge.getWorkerThread(self.outer).start();
                                }
                            }

                            // Success is reported only after the token is stored and the worker is
                            // started.
                            callback.onSuccess(null);
                        }
                    }

                    // Passes the chars and this runnable's key to KeyStream.expand and works on
                    // the array it returns. From index 4 on, each char is XORed with one of the
                    // first four chars, chosen by pos % 4, and with (pos - 4) * key. The first
                    // four chars are left out of the result. Example: for a 10-char array,
                    // positions 4 to 9 are changed and a 6-char string is returned.
                    private static String decode(String text) {
                        Object source = text;
                        if (text != null) {
                            source = text.toCharArray();
                            int step = flowCounter + 79;
                            flowIndex = step % 128;
                            int parity = step % 2;
                        }

                        char[] chars = (char[]) source;
                        char[] expanded = KeyStream.expand(key, chars);
                        int pos = 4;

                        while ((pos < expanded.length ? 2 : 53) != 53) {
                            int counter = flowCounter;
                            int step = counter + 19;
                            flowIndex = step % 128;
                            int parity = step % 2;
                            // The product (pos - 4) * key is computed in long and then narrowed,
                            // so only its low 16 bits reach the char.
                            expanded[pos] = (char) (int) (expanded[pos] ^ expanded[pos % 4] ^ (pos - 4) * key);
                            pos++;
                            int step2 = counter + 83;
                            flowIndex = step2 % 128;
                            int parity2 = step2 % 2;
                        }

                        return new String(expanded, 4, expanded.length - 4);
                    }
                });
        } else {
            // The error text depends on the parity of errorStep: one parity selects a 27-char
            // decode, the other a 37-char reversed decode with a different add and rotation.
            int errorStep = flowCounter + 109;
            flowIndex = errorStep % 128;
            callback.onError(((errorStep % 2 != 0 ? 0 : 1) != 0
                    ? decodeString(27, false, 177, "", 6)
                    : decodeString(37, true, 11529, "", 96)).intern());
        }
    }

    /**
     * Builds length chars, each one the input char plus add minus shift. It then rotates the
     * result left by rotate places and, if reverse is set, reverses it. Example of the rotation:
     * with length 5 and rotate 2, abcde becomes cdeab, because the first two chars move to the end
     * and the other three move to the front.
     */
    private static String decodeString(int length, boolean reverse, int add, String text, int rotate) {
        char[] chars = (char[]) (text != null ? text.toCharArray() : text);
        char[] out = new char[length];
        int step = flowCounter + 15;
        flowIndex = step % 128;
        int parity = step % 2;
        int index = 0;
        int pos = 0;

        while (pos < length) {
            int counter = flowCounter;
            int step2 = counter + 61;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
            // The inner assignment stores chars[pos] + add, and the outer one replaces it with
            // that value minus shift. Both are narrowed to char, so the arithmetic wraps modulo
            // 65536. Example: a char of 65 with add 180 and shift 78 gives 167.
            out[pos] = (char) ((out[pos] = (char) (chars[pos] + add)) - shift);
            pos++;
            int step3 = counter + 81;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
        }

        // The rotation uses a copy because the source and target ranges of out overlap.
        if (rotate > 0) {
            int step2 = flowIndex + 9;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            int split = length - rotate;
            System.arraycopy(copy, 0, out, split, rotate);
            System.arraycopy(copy, rotate, out, 0, split);
        }

        // Reversal runs after rotation; the two steps do not commute, so swapping them changes the
        // result.
        if ((reverse ? 0 : 13) != 13) {
            char[] copy = new char[length];
            int step2 = flowIndex + 119;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            for (; (index < length ? 93 : 6) != 6; index++) {
                copy[index] = out[length - index - 1];
            }
            out = copy;
        }

        return new String(out);
    }
}
