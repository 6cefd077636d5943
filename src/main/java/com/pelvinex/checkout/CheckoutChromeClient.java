/*
 * Handles console messages from the checkout web view. For each message it reads the view's
 * lastUrl and the message text, source and line, then reports the message as handled. The decode
 * helper XORs each character after the first with the first character times its index and with a
 * shared mask.
 */
package com.pelvinex.checkout;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

final class CheckoutChromeClient extends WebChromeClient {
    private CheckoutWebView webView;

    /**
     * Keeps the owning view so that each console message can read its lastUrl field.
     */
    CheckoutChromeClient(CheckoutWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // The console message details are read but not passed on anywhere
        String lastUrl = this.webView.lastUrl;

        decode("").intern();
        String message = consoleMessage.message();

        decode("").intern();
        String sourceId = consoleMessage.sourceId();

        decode("").intern();
        int lineNumber = consoleMessage.lineNumber();
        // Returning true marks the message as handled, so WebView does not apply its default
        // console logging.
        return true;
    }

    /**
     * Decodes an obfuscated string whose first character is the key for the rest.
     */
    private static String decode(String obfuscatedStr) {
        char[] obfuscatedChars = obfuscatedStr.toCharArray();
        char key = obfuscatedChars[0];
        char[] deobfuscatedStr = new char[obfuscatedChars.length - 1];

        for (int i = 1; i < obfuscatedChars.length; i++) {
            // Only the low 16 bits of the XOR result survive the char cast, so only the low 16
            // bits of decodeMask affect the output.
            deobfuscatedStr[i - 1] = (char) (obfuscatedChars[i] ^ (i * key) ^ decodeMask);
        }
        return new String(deobfuscatedStr);
    }

    private static long decodeMask = -2421098054350610406L;
}
