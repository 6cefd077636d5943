/*
 * Starts a checkout session from the page's response. On the calling thread it stores a payload
 * value as pendingUrl, reads a URL from the JSON extra, captures the bridge's current URL and
 * clears finished. Through runWhenReady it then builds CheckoutParams and creates the controller
 * that fits the state. In IDLE or PENDING that is a CheckoutWebController as primary, with the
 * secondary cleared; in CLOSING it is a CheckoutWebView2 as secondary, with the primary cleared.
 * The new controller gets the launchId, and the bridge loads the URL it returns. Any exception in
 * that step becomes an error reply carrying its message.
 */
package com.pelvinex.checkout;

import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;
import com.pelvinex.checkout.WebViewBridge.CompletionCallback;

import org.json.JSONObject;

final class SessionResponseHandler implements ActionHandler
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int    flowCounter = 1;
    private static int    flowIndex;
    /**
     * Source table from which decodeText copies its chars.
     */
    private static char[] alphabet    = {};

    //~ Instance fields ------------------------------------------------------------------------------------------------

    final WebViewBridge outer;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    SessionResponseHandler(final WebViewBridge outer)
    {
        this.outer = outer;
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
        // The extra is cast without a check, so it must be a JSONObject or onResult fails before
        // changing the bridge.
        final JSONObject json = (JSONObject) payload.getExtra();

        this.outer.pendingUrl = payload.getStringValue(decodeText(new int[] {  }, "", false).intern());

        // getString throws JSONException when the key is missing. That ends onResult after
        // pendingUrl has been replaced but before finished is cleared or anything is scheduled.
        final String url        = json.getString(decodeText(new int[] {  }, "", false).intern());
        // The current URL is captured now, not when the callback runs, so the controller gets the
        // URL as it was at request time.
        final String currentUrl = this.outer.getCurrentUrl();

        // finished is cleared here; AuthResponseHandler sets the same flag to true.
        this.outer.finished = false;

        final SessionResponseHandler self = this;

        WebViewBridge.runWhenReady(this.outer,
            new CompletionCallback() {
                @Override public final void onComplete()
                {
                    try {
                        // buildParams is inside the try, so a failure there also reaches
                        // callback.onError.
                        final CheckoutParams params = WebViewBridge.buildParams(self.outer, json);
                        if ((WebViewBridge.getState(self.outer) != WebViewBridge.State.IDLE)
                                && (WebViewBridge.getState(self.outer) != WebViewBridge.State.PENDING)) {
                            // States other than IDLE, PENDING and CLOSING create no controller and
                            // send no reply.
                            if (WebViewBridge.getState(self.outer) == WebViewBridge.State.CLOSING) {
                                WebViewBridge.setPrimaryController(self.outer, null);
                                WebViewBridge.setSecondaryController(
                                    self.outer, new CheckoutWebView2(self.outer.getActivity(), params, url,
                                        currentUrl, callback, WebViewBridge.getOptions(self.outer)));
                                // launchId goes in through setPageUrl, and whatever getPageUrl
                                // returns is what the bridge loads.
                                WebViewBridge.getSecondaryController(self.outer).setPageUrl(self.outer.launchId);
                                self.outer.loadUrl(WebViewBridge.getSecondaryController(self.outer).getPageUrl());
                            }
                        } else {
                            WebViewBridge.setSecondaryController(self.outer, null);

                            WebViewBridge.setPrimaryController(
                                self.outer, new CheckoutWebController(self.outer.getContext(), params,
                                    url, currentUrl, callback));
                            WebViewBridge.getPrimaryController(self.outer).setPageUrl(self.outer.launchId);
                            self.outer.loadUrl(WebViewBridge.getPrimaryController(self.outer).getPageUrl());
                        }
                    } catch (final Exception e) {
                        // Only the message is sent, and it is null for an exception built without
                        // one.
                        callback.onError(e.getMessage());
                    }
                }
            });

        int step = flowIndex + 75;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        int trap = 54 / 0;
    }

    /**
     * Copies length chars from alphabet starting at codes[0]. When text is not null, its bytes
     * rebuild them: each char becomes twice the stored char, plus 1 where the byte is 1, minus the
     * char decoded before it. It then rotates left by codes[3], reverses if reverse is set, and
     * subtracts codes[2] from every char when that is positive. Example of the first step: stored
     * chars 5 and 9 with bytes 1 and 0 give 11, then 18 - 11 = 7.
     */
    private static String decodeText(int[] codes, String text, boolean reverse) {
        try {
            byte[] bytes = (byte[]) ((text != null ? 0 : 1) == 0 ? text.getBytes("") : text);
            // codes holds four ints in this order: start in the alphabet, length, amount to
            // subtract, and rotation.
            int start = codes[0];
            int length = codes[1];
            int subtract = codes[2];
            int rotate = codes[3];
            char[] table = alphabet;
            char[] out = new char[length];
            System.arraycopy(table, start, out, 0, length);
            if (bytes != null) {
                char[] decoded = new char[length];
                int pos = 0;
                char previous = '\0';
                while (pos < length) {
                    if (bytes[pos] == 1) {
                        decoded[pos] = (char) ((out[pos] << 1) + 1 - previous);
                    } else {
                        decoded[pos] = (char) ((out[pos] << 1) - previous);
                    }
                    // previous carries the char just decoded, so every result depends on the one
                    // before it and the chars must be rebuilt in order.
                    previous = decoded[pos];
                    pos++;
                    int step = flowIndex + 111;
                    flowCounter = step % 128;
                    int parity = step % 2;
                }
                int step = flowCounter + 111;
                flowIndex = step % 128;
                int parity = step % 2;
                out = decoded;
            }
            if ((rotate > 0 ? 0 : 1) != 1) {
                int step = flowCounter + 31;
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
            if (reverse) {
                char[] copy = new char[length];
                for (int pos = 0; pos < length; pos++) {
                    copy[pos] = out[length - pos - 1];
                }
                out = copy;
            }
            if (subtract > 0) {
                int step = flowIndex + 85;
                flowCounter = step % 128;
                int parity = step % 2;
                for (int pos = 0; (pos < length ? 0 : 1) != 1; pos++) {
                    // codes[2] is read again here; it is the same value as subtract.
                    out[pos] -= codes[2];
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
}
