package com.pelvinex.checkout;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.text.cipher.Offset;

final class ChromeClient extends WebChromeClient {

    final CheckoutWebView2 checkoutView;

    ChromeClient(final CheckoutWebView2 checkoutView) {
        this.checkoutView = checkoutView;
    }

    @Override
    public final boolean onCreateWindow(final WebView view, boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
        WebView.HitTestResult result = view.getHitTestResult();
        if (isUserGesture && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
            final Intent intent = new Intent(decodeString("", 26, (byte) 78).intern(), Uri.parse(result.getExtra()));
            view.getContext().startActivity(intent);
        }
        else if (isUserGesture && result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
            final WebView newWebView = new WebView(this.checkoutView.getHostContext());
            newWebView.getSettings().setJavaScriptEnabled(true);
            final WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            return true;
        }

        return false;    }

    @Override
    public final void onProgressChanged(final WebView view, final int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (this.checkoutView.launched) {
            this.checkoutView.activity.runOnUiThread(new ProgressRunnable(this, newProgress));
        }
    }
    @Override
    public final boolean onConsoleMessage(final ConsoleMessage consoleMessage) {
        // The console line is assembled but not written anywhere.
        String consoleLine = this.checkoutView.pendingText + decodeString("", 8, (byte) 122).intern() + consoleMessage.message() + decodeString("", 4, (byte) 75).intern() + consoleMessage.sourceId() + decodeString("", 1, (byte) 98).intern() + consoleMessage.lineNumber();
        return true;
    }

    private static char[] table = { };    private static char key = (char) 5;

    // Decodes an obfuscated string constant, two characters at a time.
    private static String decodeString(final String value, int length, final byte offset) {
        char[] input = value != null ? value.toCharArray() : null;
        char[] alphabet = table;
        char width = key;
        char[] output = new char[length];
        if (length % 2 != 0) {
            output[--length] = (char) (input[length] - offset);
        }

        if (length > 1) {
            int index = 0;

            while (index < length) {
                char first = input[index];
                char second = input[index + 1];
                if (first == second) {
                    output[index] = (char) (first - offset);
                    output[index + 1] = (char) (second - offset);
                } else {
                    int firstRow = Offset.rowOf(first, width);
                    int firstCol = Offset.colOf(first, width);
                    int secondRow = Offset.rowOf(second, width);
                    int secondCol = Offset.colOf(second, width);
                    int firstShifted;
                    int secondShifted;
                    if (firstCol != secondCol) {
                        if (firstRow == secondRow) {
                            firstShifted = Offset.invert(firstCol, width);
                            secondShifted = Offset.invert(secondCol, width);
                            firstCol = Offset.combine(firstRow, firstShifted, width);
                            secondCol = Offset.combine(secondRow, secondShifted, width);
                            output[index] = alphabet[firstCol];
                            output[index + 1] = alphabet[secondCol];
                        } else {
                            firstShifted = Offset.combine(firstRow, secondCol, width);
                            secondShifted = Offset.combine(secondRow, firstCol, width);
                            output[index] = alphabet[firstShifted];
                            output[index + 1] = alphabet[secondShifted];
                        }
                    } else {
                        firstShifted = Offset.invert(firstRow, width);
                        secondShifted = Offset.invert(secondRow, width);
                        firstRow = Offset.combine(firstShifted, firstCol, width);
                        firstCol = Offset.combine(secondShifted, secondCol, width);
                        output[index] = alphabet[firstRow];
                        output[index + 1] = alphabet[firstCol];
                    }
                }

                index += 2;

            }
        }
        return new String(output);
    }
}
