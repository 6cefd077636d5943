package com.pelvinex.checkout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.strings.cipher.BlockCipher;
import com.strings.cipher.PlayfairGrid;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

final class ManualCheckoutFlow extends CheckoutWebView3 {

    private static char[] decodeTable = {};
    private static boolean useCharSource = true;
    private static int decodeShift = 184;
    private static boolean useByteSource = true;

    CheckoutSession config;
    private ManualCheckoutSession.ManualCheckoutLaunchHandler launchHandler;
    BroadcastReceiver receiver;
    boolean ready = true;

    ManualCheckoutFlow(final CheckoutSession checkoutSession, final ManualCheckoutSession manualCheckoutSession) {
        super(new CheckoutWebView(checkoutSession.getActivity()), checkoutSession);

        launchHandler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
            private static final char KEY_1 = '\u83b8';
            private static final char KEY_2 = '\u1955';
            private static final char KEY_3 = '\uc660';
            private static final char KEY_4 = '\u532b';

            @Override
            public void launch() {
                if (ready) {
                    ready = false;
                    registerReceiver3();
                    String sessionId = UUID.randomUUID().toString();
                    Intent loadingIntent = new Intent(config.getActivity(), LoaderActivity.class);
                    loadingIntent.putExtra(decodeString("").intern(), sessionId);
                    setSessionId(sessionId);
                    config.getActivity().startActivity(loadingIntent);

                    if (getWebView() instanceof CheckoutWebView) {
                        ((CheckoutWebView) getWebView()).notifyReady();
                    }
                }
            }

            // Decrypts the text two characters at a time; the first decrypted character holds the length.
            private String decodeString(String encoded) {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                char[] decoded = new char[source.length];
                char[] block = new char[2];
                for (int i = 0; i < source.length; i += 2) {
                    block[0] = source[i];
                    block[1] = source[i + 1];
                    BlockCipher.decrypt(block, KEY_1, KEY_2, KEY_3, KEY_4);
                    decoded[i] = block[0];
                    decoded[i + 1] = block[1];
                }
                return new String(decoded, 1, decoded[0]);
            }
        };

        receiver = new BroadcastReceiver() {
            private static final char GRID_SIZE = '\u0006';
            private final char[] gridChars = {};

            @Override
            public void onReceive(Context context, Intent intent) {
                Boolean resultFlag = intent.getBooleanExtra(decodeText("", 9, (byte) 101).intern(), false);
                ready = true;
                if (resultFlag) {
                    onCancel();
                } else {
                    long firstExtra = intent.getLongExtra(decodeText("", 23, (byte) 64).intern(), Long.MAX_VALUE);
                    long secondExtra = intent.getLongExtra(decodeText("", 21, (byte) 51).intern(), Long.MAX_VALUE);
                    onComplete(firstExtra, secondExtra);
                }

                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);

                if (resultFlag) {
                    releaseReceiver();

                    try {
                        JSONObject json = new JSONObject(decodeText("", 37, (byte) 51).intern());
                        final VisaPaymentSummary summary = new VisaPaymentSummary(json);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                config.getListener().onResult(summary);
                            }
                        });
                    } catch (JSONException e) {
                    }
                }
            }

            // Decodes character pairs through a square character grid.
            private String decodeText(String encoded, int length, byte shift) {
                char[] source = encoded != null ? encoded.toCharArray() : null;
                char[] grid = gridChars;
                char size = GRID_SIZE;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (source[length] - shift);
                }
                if (length > 1) {
                    for (int i = 0; i < length; i += 2) {
                        char first = source[i];
                        char second = source[i + 1];
                        if (first == second) {
                            decoded[i] = (char) (first - shift);
                            decoded[i + 1] = (char) (second - shift);
                        } else {
                            int firstRow = PlayfairGrid.rowOf(first, size);
                            int firstColumn = PlayfairGrid.columnOf(first, size);
                            int secondRow = PlayfairGrid.rowOf(second, size);
                            int secondColumn = PlayfairGrid.columnOf(second, size);
                            if (firstColumn == secondColumn) {
                                decoded[i] = grid[PlayfairGrid.indexAt(PlayfairGrid.next(firstRow, size), firstColumn, size)];
                                decoded[i + 1] = grid[PlayfairGrid.indexAt(PlayfairGrid.next(secondRow, size), secondColumn, size)];
                            } else if (firstRow != secondRow) {
                                decoded[i] = grid[PlayfairGrid.indexAt(firstRow, secondColumn, size)];
                                decoded[i + 1] = grid[PlayfairGrid.indexAt(secondRow, firstColumn, size)];
                            } else {
                                decoded[i] = grid[PlayfairGrid.indexAt(firstRow, PlayfairGrid.next(firstColumn, size), size)];
                                decoded[i + 1] = grid[PlayfairGrid.indexAt(secondRow, PlayfairGrid.next(secondColumn, size), size)];
                            }
                        }
                    }
                }
                return new String(decoded);
            }
        };
        setMode(WebViewBridge.Mode.DEFAULT);

        config = checkoutSession;
        manualCheckoutSession.onReady(launchHandler);
        CheckoutBaseView.ActionHandler actionHandler = new CheckoutBaseView.ActionHandler() {
            @Override
            public void configure(final ServerPayload payload, ResultCallback resultCallback) throws Exception {
                final ManualCheckoutSession.ManualCheckoutLaunchHandler handler = new ManualCheckoutSession.ManualCheckoutLaunchHandler() {
                    @Override
                    public void launch() {
                        resultCallback.finish(null);
                    }
                };
                setStateCallback(new CheckoutState() {
                    @Override
                    public void onReady() {
                        manualCheckoutSession.onReady(handler);
                    }
                });
                if (getWebView() instanceof CheckoutWebView) {
                    ((CheckoutWebView) getWebView()).setReady(true);
                }
            }
        };
        getRequests().put(decode(null, "", null, 127).intern(), actionHandler);
        String action = decode(null, "", null, 127).intern();
        String url = UrlBuilder.build(getContext(), checkoutSession.getProfile().getEnvironment(), action);
        getWebView().loadUrl(url);
    }

    protected final void registerReceiver3() {
        IntentFilter filter = new IntentFilter(decode(null, "", null, 127).intern());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, filter);
    }

    // Decodes a string constant by reversing its source and mapping each entry through the table.
    private static String decode(int[] codes, String byteSource, String charSource, int offset) {
        char[] chars = charSource != null ? charSource.toCharArray() : null;
        byte[] bytes;
        try {
            bytes = byteSource != null ? byteSource.getBytes("") : null;
        } catch (UnsupportedEncodingException e) {
            throw ManualCheckoutFlow.<RuntimeException>sneakyThrow(e);
        }
        char[] table = decodeTable;
        int shift = decodeShift;
        if (useByteSource) {
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[bytes[length - 1 - i] + offset] - shift);
            }
            return new String(decoded);
        }
        if (useCharSource) {
            int length = chars.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decoded[i] = (char) (table[chars[length - 1 - i] - offset] - shift);
            }
            return new String(decoded);
        }
        int length = codes.length;
        char[] decoded = new char[length];
        for (int i = 0; i < length; i++) {
            decoded[i] = (char) (table[codes[length - 1 - i] - offset] - shift);
        }
        return new String(decoded);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
