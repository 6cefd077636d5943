/*
 * A WebChromeClient with two roles chosen by the constructor. Built with a WebViewBridge, it
 * routes new-window requests to the bridge and reports console output to it. Built with a
 * CheckoutWebView, the bridge is null, so it uses the default window handling and swallows console
 * messages. onCreateWindow gives the Message to handleWindowRequest only in IDLE or PENDING and
 * then returns true; other states get the default WebChromeClient answer.
 */
package com.pelvinex.checkout;

import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.textcipher.keys.KeyMixer;

final class CheckoutChromeClient extends WebChromeClient
{
    //~ Static fields/initializers -------------------------------------------------------------------------------------

    private static int  flowCounter = 1;
    private static int  flowIndex;
    /**
     * XORed into every output char of the five-argument decode.
     */
    private static char xorChar     = '\u67e1';

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private WebViewBridge bridge;
    private CheckoutWebView webView;
    /**
     * XORed into each char by the one-argument decode; only its low 16 bits survive the narrowing
     * to char.
     */
    private static long decodeMask = -2421098054350610406L;

    //~ Constructors ---------------------------------------------------------------------------------------------------

    CheckoutChromeClient(final WebViewBridge bridge)
    {
        this.bridge = bridge;
    }

    CheckoutChromeClient(final CheckoutWebView webView)
    {
        super();
        this.webView = webView;
    }

    //~ Methods --------------------------------------------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override public final boolean onCreateWindow(final WebView view, final boolean dialog, final boolean gesture, final Message message)
    {
        // The CheckoutWebView form has no bridge, so it always defers to the default
        // implementation.
        if (bridge == null) {
            return super.onCreateWindow(view, dialog, gesture, message);
        }
        int step = flowIndex + 39;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            WebViewBridge.getState(bridge);
            WebViewBridge.State expected = WebViewBridge.State.IDLE;
            ((CheckoutChromeClient) null).baseHashCode();
            throw null;
        }
        // States other than IDLE and PENDING get the default answer; IDLE and PENDING fall through
        // to the bridge.
        if ((WebViewBridge.getState(bridge) != WebViewBridge.State.IDLE ? 99 : 31) == 99) {
            int step2 = flowIndex + 1;
            flowCounter = step2 % 128;
            int parity = step2 % 2;
            if ((WebViewBridge.getState(bridge) == WebViewBridge.State.PENDING ? 1 : 0) != 1) {
                return super.onCreateWindow(view, dialog, gesture, message);
            }
        }
        // Returning true tells WebView that the host takes the new window and will complete it
        // through the supplied Message.
        WebViewBridge.handleWindowRequest(bridge, message);
        return true;
    }

    @Override public final boolean onConsoleMessage(final ConsoleMessage message)
    {
        if (bridge == null) {
            // The console message details are read but not passed on anywhere
            String lastUrl = this.webView.lastUrl;

            decode("").intern();
            message.message();

            decode("").intern();
            message.sourceId();

            decode("").intern();
            message.lineNumber();
            // Returning true marks the message as handled, so WebView does not log it itself.
            return true;
        }
        int step = flowIndex + 67;
        flowCounter = step % 128;
        int parity = step % 2;
        // The bridge is told that a console message arrived before any of the message's fields are
        // read.
        WebViewBridge.onConsoleLogged(bridge);
        decode("", "", '\0', 0, "\0\0\0\0").intern();
        message.message();
        decode("", "", '\uf527', 0, "\0\0\0\0").intern();
        message.sourceId();
        decode("", "", '\ua8ec', 1072663167, "\0\0\0\0").intern();
        message.lineNumber();
        int step2 = flowIndex + 83;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) == 0) {
            ((CheckoutChromeClient) null).baseHashCode();
            throw null;
        }
        return true;
    }

    /**
     * Clones seed and key, so the arrays built from the caller's strings stay untouched. It XORs
     * seedMask into seed[0] and adds keyAdjust to key[2]. Then, for each position, it calls
     * KeyMixer.mix and XORs the text char with seed[(pos + 3) % 4] and with xorChar. Example: pos
     * 0 uses seed slot 3 and pos 1 uses slot 0, so the four slots are used in the order 3, 0, 1,
     * 2.
     */
    private static String decode(String text, String seedText, char seedMask, int keyAdjust, String keyText) {
        Object keySource  = keyText;
        Object seedSource = seedText;
        Object textSource = text;
        int step = flowIndex + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        if (keyText != null) {
            keySource = keyText.toCharArray();
            int step2 = flowCounter + 35;
            flowIndex = step2 % 128;
            int parity2 = step2 % 2;
        }

        char[] keyChars = (char[]) keySource;
        char[] seedChars = (char[]) ((seedText != null ? 27 : 35) != 35 ? seedText.toCharArray() : seedSource);
        char[] textChars = (char[]) ((text != null ? 42 : 93) != 93 ? text.toCharArray() : textSource);
        char[] seed = (char[]) seedChars.clone();
        char[] key = (char[]) keyChars.clone();
        int pos = 0;
        seed[0] = (char) (seedMask ^ seed[0]);
        // keyAdjust is narrowed to char before the add, and the sum wraps modulo 65536.
        key[2] += (char) keyAdjust;
        int length = textChars.length;
        char[] out = new char[length];

        for (; (pos < length ? 54 : 60) != 60; pos++) {
            int step3 = flowCounter + 81;
            flowIndex = step3 % 128;
            int parity3 = step3 % 2;
            KeyMixer.mix(seed, key, pos);
            out[pos] = (char) (int) ((long) (textChars[pos] ^ seed[(pos + 3) % 4]) ^ xorChar);
        }

        return new String(out);
    }

    /**
     * Decodes an obfuscated string whose first character is the key for the rest.
     */
    private static String decode(String obfuscatedStr) {
        char[] obfuscatedChars = obfuscatedStr.toCharArray();
        char key = obfuscatedChars[0];
        char[] deobfuscatedStr = new char[obfuscatedChars.length - 1];

        // Output index i - 1 holds input char i XOR i times the key char XOR decodeMask, so the
        // product grows with the position.
        for (int i = 1; i < obfuscatedChars.length; i++) {
            deobfuscatedStr[i - 1] = (char) (obfuscatedChars[i] ^ (i * key) ^ decodeMask);
        }
        return new String(deobfuscatedStr);
    }

    /**
     * Returns the identity hash from Object, since no override exists in this class.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
