package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.text.cipher.BlockMixer;
import com.text.cipher.KeyStream;

import java.util.HashMap;
import java.util.Map;

class CheckoutWebView2 extends CheckoutBaseView{

    private static long xorKey = -1170869725851879417L;

    private WebView webView;
    private String sessionToken;
    private String pageUrl;
    Activity activity;
    VisaCheckoutHybridPlugin.LoaderListener callback;
    Boolean launched = false;
    BroadcastReceiver receiver;
    String pendingText = "";
    private Map<String, ActionHandler> handlers = new HashMap<>();


    CheckoutWebView2(Activity activity, CheckoutParams params, String url, String baseUrl, ResultCallback resultCallback, VisaCheckoutHybridPlugin.LoaderListener callback) throws Exception {
        this.activity = activity;
        store = new SecureStore(activity, decodeString("", "", 1551177446, (char) 59669, "").intern());
        this.sessionToken = url;
        this.callback = callback;
        new SessionMigrator(activity, store).restoreSession();
        registerHandlers();
        webView = new WebView(new MutableContextWrapper(activity));
        webView.addJavascriptInterface(this, decodeString("", "", -1994038571, (char) 0, "").intern());
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(params.getUserAgent());
        webView.setBackgroundColor(Color.WHITE);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        CheckoutWebView2 checkoutView = this;
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public final void onPageFinished(WebView view, String url) {
                resultCallback.onResult(VisaCheckoutSdk.isAlreadyLaunched(checkoutView.pageUrl));
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    resultCallback.onError(error.getDescription().toString());
                }
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
            private final long key = -3088047645153900156L;

            @Override
            public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The console line is assembled but not written anywhere.
                String consoleLine = checkoutView.pendingText + decodeString("").intern() + consoleMessage.message() + decodeString("").intern() + consoleMessage.sourceId() + decodeString("").intern() + consoleMessage.lineNumber();
                return true;
            }

            @Override
            public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                if (!isUserGesture) {
                    return false;
                }

                if (result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    Intent intent = new Intent(decodeString("").intern(), Uri.parse(result.getExtra()));
                    view.getContext().startActivity(intent);
                } else if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    WebView newWebView = new WebView(checkoutView.getHostContext());
                    newWebView.getSettings().setJavaScriptEnabled(true);
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(newWebView);
                    resultMsg.sendToTarget();
                    return true;
                }
                return false;
            }

            // Decodes an obfuscated string constant.
            private String decodeString(String value) {
                char[] chars = value != null ? value.toCharArray() : null;
                char[] decoded = KeyStream.apply(key, chars);
                for (int i = 4; i < decoded.length; i++) {
                    decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * key);
                }
                return new String(decoded, 4, decoded.length - 4);
            }
        });


        if (params.getMethod().equals(decodeString("", "", 0, (char) 22507, "").intern())) {
            webView.postUrl(params.getUrl(), params.getPostBody());
        } else {
            webView.loadUrl(params.getUrl(), params.getHeaders());
        }

        loadPage(baseUrl);
    }
    CheckoutWebView2(Activity activity, String baseUrl, String url, String userAgent, Boolean launched, VisaCheckoutHybridPlugin.LoaderListener callback) throws Exception {
        this.activity = activity;
        sessionToken = url;
        store = new SecureStore(activity, decodeString("", "", 1551177446, (char) 59669, "").intern());
        this.callback = callback;
        this.launched = launched != null && launched;
        new SessionMigrator(activity, store).restoreSession();
        registerHandlers();
        webView = new WebView(new MutableContextWrapper(this.activity));
        webView.setBackgroundColor(Color.WHITE);
        webView.addJavascriptInterface(this, decodeString("", "", -1994038571, (char) 0, "").intern());
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setUserAgentString(userAgent);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (CheckoutWebView2.this.launched) {
                    CheckoutWebView2.this.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onLoaderHide();
                        }
                    });
                }
            }

            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {

                }
            }

            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        webView.setWebChromeClient(new ChromeClient(this));
        loadPage(baseUrl);
    }


    @Override
    public final Context getContext() {
        return activity;
    }

    @Override
    final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        releaseResources();
        if (store != null) {
            store.release();
            store = null;
        }
    }

    final void clearActivity() {
        if (store != null && activity != null) {
            SecureStore.setActivity(activity);
        }
    }

    @Override
    protected final Map<String, ActionHandler> getHandlers() {
        return handlers;
    }

    @Override
    protected final WebView getWebView() {
        return webView;
    }

    @Override
    protected final String getSessionToken() {
        return sessionToken;
    }

    private void registerHandlers() {
        if (store != null) {
            handlers.put(decodeString("", "",  -947495122, (char) 57672, "").intern(), new BaseReceiverHandler(this));
            handlers.put(decodeString("", "",  1925691486, (char) 54036, "").intern(), new BackHandler(this));
        }
        handlers.put(decodeString("", "",  0, (char) 6568, "").intern(), new ReceiverRegistrar(this));
        handlers.put(decodeString("", "",  0, (char) 0, "").intern(), new ImageHandler(this));
    }

    final void setPageUrl(String url) {
        this.pageUrl = url;
    }

    // Decodes an obfuscated string constant.
    private static String decodeString(String seed, String data, int shift, char mask, String state) {
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] seedChars = (seed != null ? seed.toCharArray() : null).clone();
        char[] block = stateChars.clone();
        int index = 0;
        seedChars[0] = (char) (mask ^ seedChars[0]);
        block[2] += (char) shift;
        int length = dataChars.length;
        char[] result = new char[length];
        while (index < length) {
            BlockMixer.mix(seedChars, block, index);
            result[index] = (char) (dataChars[index] ^ seedChars[(index + 3) % 4] ^ xorKey);
            index++;
        }
        return new String(result);
    }

}
