/*
 * Reads two optional string fields from the payload's JSON extra, kept as cardId and maskedCvv. If
 * the bridge has a token listener, it publishes the pair to it. A field that is absent stays null,
 * so the listener may receive one, both or neither value. The field names come from decode, and no
 * reply is sent through the callback here.
 */
package com.pelvinex.checkout;

import com.textcipher.keys.KeyMixer;
import com.pelvinex.checkout.CheckoutBaseView.ActionHandler;
import com.pelvinex.checkout.CheckoutBaseView.ResponseCallback;

import org.json.JSONObject;

final class ResponseFieldsHandler implements ActionHandler
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int  flowCounter = 1;
    private static int  flowIndex;
    /**
     * XORed into every output char of decode.
     */
    private static char xorChar     = '\uad96';

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private WebViewBridge owner;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    ResponseFieldsHandler(final WebViewBridge owner)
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
        // The extra is cast without a check, so it must be a JSONObject, or a ClassCastException
        // ends onResult before anything is published.
        final JSONObject extra       = (JSONObject) payload.getExtra();
        // has is checked before getString, because org.json's getString throws JSONException for a
        // missing key.
        final boolean    hasCardId   = extra.has(decode("", "", '\uf96e', 0, "\0\0\0\0").intern());
        String           maskedCvv   = null;
        String           cardId;

        if (hasCardId) {
            int step = flowCounter + 31;
            flowIndex = step % 128;
            int parity = step % 2;
            cardId = extra.getString(decode("", "", '\uf96e', 0, "\0\0\0\0").intern());
        } else {
            cardId = null;
        }

        // The second field is read only when present, so maskedCvv stays null otherwise.
        if ((extra.has(decode("", "", '\0', -1504439434, "\0\0\0\0").intern()) ? 1 : 0) == 1) {
            int step = flowIndex + 73;
            flowCounter = step % 128;
            if ((step % 2 == 0 ? 0 : 1) != 1) {
                extra.getString(decode("", "", '\0', -1504439434, "\0\0\0\0").intern());
                ((ResponseFieldsHandler) null).baseHashCode();
                throw null;
            }
            maskedCvv = extra.getString(decode("", "", '\0', -1504439434, "\0\0\0\0").intern());
        }

        // Without a token listener, the values read above go nowhere.
        if (WebViewBridge.getTokenListener(owner) != null) {
            int step = flowCounter + 101;
            flowIndex = step % 128;
            int parity = step % 2;
            WebViewBridge.getTokenListener(owner).publish(cardId, maskedCvv);
        }
    }

    /**
     * Same keyed scheme as the five-argument decode in CheckoutChromeClient, with this class's
     * xorChar. Seed and key are cloned, seedMask goes into seed[0] and keyAdjust into key[2]. Each
     * char is then the text char XOR seed[(pos + 3) % 4] XOR xorChar, produced after a
     * KeyMixer.mix call for that position.
     */
    private static String decode(String text, String seedText, char seedMask, int keyAdjust, String keyText) {
        Object keySource  = keyText;
        Object seedSource = seedText;
        Object textSource = text;
        int step = flowIndex + 123;
        flowCounter = step % 128;
        int parity = step % 2;
        if ((keyText != null ? 2 : 70) != 70) {
            keySource = keyText.toCharArray();
            int step2 = flowCounter + 51;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }
        char[] keyChars = (char[]) keySource;
        char[] seedChars = (char[]) ((seedText != null ? 38 : 42) == 38 ? seedText.toCharArray() : seedSource);
        char[] textChars = (char[]) (text != null ? text.toCharArray() : textSource);
        char[] seed = (char[]) seedChars.clone();
        char[] key = (char[]) keyChars.clone();
        int zero = 0;
        seed[0] = (char) (seedMask ^ seed[0]);
        // The int keyAdjust is narrowed to char before the add, and the sum wraps modulo 65536.
        key[2] += (char) keyAdjust;
        int length = textChars.length;
        char[] out = new char[length];
        for (int pos = 0; pos < length; pos++) {
            int step3 = flowIndex + 121;
            flowCounter = step3 % 128;
            int parity3 = step3 % 2;
            KeyMixer.mix(seed, key, pos);
            out[pos] = (char) (int) ((long) (textChars[pos] ^ seed[(pos + 3) % 4]) ^ xorChar);
        }
        String result = new String(out);
        int step4 = flowIndex + 35;
        flowCounter = step4 % 128;
        if ((step4 % 2 == 0 ? 1 : zero) == 1) {
            ((ResponseFieldsHandler) null).baseHashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns the identity hash from Object, since no override exists in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
