/*
 * Runs a checkout page in a WebView and links it to native code. Either constructor builds a
 * SecureStore, restores the saved session, fills the action-handler map, sets up the WebView
 * (JavaScript, DOM storage, third-party cookies, this object exposed to page scripts) and starts
 * the load. It then calls initialize and registers attachReceiver. The WebView wraps its context
 * in a MutableContextWrapper, so attachReceiver can later point it at the SDK's current activity
 * and move the view there. The first constructor reports page results and main-frame errors to a
 * ResponseCallback, the second drives a loader and a lifecycle listener, and release undoes the
 * registrations.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.MutableContextWrapper;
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

import java.util.HashMap;
import java.util.Map;

class CheckoutWebController extends CheckoutBaseView {
    /**
     * Lookup table for decode: each output character is an entry of this table minus decodeShift.
     */
    private static char[] decodeTable = {};
    /**
     * Together with useByteInput, this picks decode's input path; while useByteInput is true the
     * byte path is taken whatever this flag holds.
     */
    private static boolean useCharInput = true;
    private static int decodeShift = 241;
    private static boolean useByteInput = true;
    private static char[] chromeTable = {};
    /**
     * In decodeChromeString this is multiplied by the character position and XORed into each
     * chromeTable entry.
     */
    private static long chromeKey = -2478206671166186402L;
    /**
     * Source characters that decodeLoaderChromeString copies and then reshapes.
     */
    private static char[] loaderChromeTable = {};
    private WebView webView;
    private String flowName;
    /**
     * Maps decoded action names to handlers; initHandlers fills it once per constructor and
     * getHandlers hands it to the base view.
     */
    private Map<String, ActionHandler> handlers = new HashMap();
    /**
     * Stays null unless the second constructor gets a listener; release sets it back to null, so
     * the listener is told about release only once.
     */
    private WebViewBridge.LifecycleListener listener = null;
    /**
     * Never null, since it starts as FALSE and is only ever set to TRUE, so the loader checks can
     * unbox it directly.
     */
    private Boolean loaderEnabled = Boolean.FALSE;
    /**
     * Read by the first constructor's onPageFinished; it is null until setPageUrl is called.
     */
    private String pageUrl;
    /**
     * Prefix for the console lines built in onConsoleMessage.
     */
    private String pageData = "";
    /**
     * Starts as the constructor's context and is replaced by the activity once attachReceiver
     * runs; getContext2 and release both use the current value.
     */
    private Context context;
    /**
     * Package-private so ReceiverResponseHandler can assign it and release can unregister it.
     */
    BroadcastReceiver receiver;
    /**
     * Moves the existing WebView into whatever activity the SDK currently holds, without reloading
     * the page.
     */
    private BroadcastReceiver attachReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // The cast holds because both constructors build the WebView on a
            // MutableContextWrapper. Swapping its base context makes later context lookups from
            // the view resolve to the new activity.
            MutableContextWrapper activityContext = (MutableContextWrapper)CheckoutWebController.this.webView.getContext();
            // Expects the SDK to hold a non-null activity when the broadcast arrives.
            Activity activity = VisaCheckoutSdk.getActivity();
            activityContext.setBaseContext(activity);
            // The checkout activity gets the view through its own addView; any other activity has
            // its whole content replaced by the WebView.
            if (activity instanceof CheckoutWebViewActivity) {
                ((CheckoutWebViewActivity)activity).addView(CheckoutWebController.this.webView);
            } else {
                activity.setContentView(CheckoutWebController.this.webView);
            }

            // The listener hears context-changed, then attached, then ready, in that order, each
            // time with the same activity.
            if (CheckoutWebController.this.listener != null) {
                CheckoutWebController.this.listener.onContextChanged(activity);
                CheckoutWebController.this.listener.onActivityAttached(activity);
                CheckoutWebController.this.listener.onActivityReady(activity);
            }

            // Saving the activity here means later broadcast unregistration and the listener call
            // in release use it.
            CheckoutWebController.this.context = activity;
            SecureStore.setActivity(activity);
        }
    };

    /**
     * Sets up the WebView for a checkout request and reports each finished page, and each
     * main-frame load error, to callback.
     */
    CheckoutWebController(Context context, CheckoutParams params, String flowName, String initialData, ResponseCallback callback) throws Exception {
        this.context = context;
        // The store must exist before initHandlers runs below, because initHandlers only adds its
        // store-dependent handlers when store is non-null.
        this.store = new SecureStore(context, decode(null, null, "", 127).intern());
        this.flowName = flowName;
        (new SessionMigrator(this.context, this.store)).restoreSession();
        // Runs after the session is restored from the new store, so handlers are set up against
        // the restored state.
        this.initHandlers();
        // The mutable wrapper is what lets attachReceiver swap the WebView's context later.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context);
        this.webView = new WebView(mutableContextWrapper);
        // Exposes this controller to page JavaScript under a decoded interface name.
        this.webView.addJavascriptInterface(this, decode(null, null, "", 127).intern());
        WebSettings settings = this.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(params.getUserAgent());
        // -1 is 0xFFFFFFFF as ARGB, an opaque white background.
        this.webView.setBackgroundColor(-1);
        CookieManager cookieManager = CookieManager.getInstance();
        // Lets the checkout page keep cookies set by other domains inside this WebView.
        cookieManager.setAcceptThirdPartyCookies(this.webView, true);

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes loading, so callback can be called more than
                // once. The result depends on pageUrl, which is null unless setPageUrl was called
                // earlier.
                callback.onResult(VisaCheckoutSdk.isAlreadyLaunched(CheckoutWebController.this.pageUrl));
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only failures of the main document reach the callback; failed subresources such
                // as images or scripts are ignored.
                if (request.isForMainFrame()) {
                    callback.onError(error.getDescription().toString());
                }
            }

            // The older signature is overridden with an empty body, so errors reach callback only
            // through the request-based overload above.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Defers to WebViewClient's default handling, which cancels the load when the
                // certificate fails.
                super.onReceivedSslError(view, handler, error);
            }
        });
        // Without multiple-window support the WebView never calls onCreateWindow, and
        // script-opened windows would load in this same view.
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                // New windows are only honoured when the user triggered them; otherwise the method
                // falls through to return false.
                if (isUserGesture) {
                    // 7 is WebView.HitTestResult.SRC_ANCHOR_TYPE, so getExtra returns the tapped
                    // link's URL.
                    if (result.getType() == 7) {
                        String data = result.getExtra();
                        Context context = view.getContext();
                        // Starts an activity for the link URL with a decoded intent action, so the
                        // link opens outside this WebView.
                        Intent intent = new Intent(decodeChromeString(0, '\u1929', 26).intern(), Uri.parse(data));
                        context.startActivity(intent);
                    } else if (result.getType() == 0) {
                        WebView webView = new WebView(CheckoutWebController.this.resolveContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                        // The platform's contract: the child view is put into the message's
                        // WebViewTransport, and only then is the message sent back so the WebView
                        // can load into it.
                        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                        transport.setWebView(webView);
                        resultMsg.sendToTarget();
                        return true;
                    }
                }

                // false tells the WebView that no window was created. This covers the link case
                // too, which is handled by the external activity.
                return false;
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The console line is built but not emitted.
                String line = CheckoutWebController.this.pageData
                        + decodeChromeString(26, '\0', 8).intern()
                        + consoleMessage.message()
                        + decodeChromeString(34, '\0', 4).intern()
                        + consoleMessage.sourceId()
                        + decodeChromeString(38, '\0', 1).intern()
                        + consoleMessage.lineNumber();
                // Returning true marks the message as handled, so the WebView does not do its own
                // console logging.
                return true;
            }
        });
        // A request whose method matches the decoded name is posted with its body; any other
        // method is loaded with the request headers.
        if (params.getMethod().equals(decode(null, null, "", 127).intern())) {
            this.webView.postUrl(params.getUrl(), params.getPostData());
        } else {
            this.webView.loadUrl(params.getUrl(), params.getHeaders());
        }

        // Runs after the load has started and the clients are in place, and the broadcast receiver
        // is registered last.
        this.initialize(initialData);
        this.registerReceiver2();
    }

    /**
     * Sets up the WebView for an embedded flow. Page load progress drives a loader in the checkout
     * activity, and lifecycle events go to an optional listener.
     */
    CheckoutWebController(Context context, String initialData, String flowName, String userAgent, WebViewBridge.LifecycleListener listener, Boolean loaderEnabled) throws Exception {
        this.context = context;
        this.flowName = flowName;
        this.store = new SecureStore(context, decode(null, null, "", 127).intern());
        // A null listener leaves the field at null, so every listener call is skipped.
        if (listener != null) {
            this.listener = listener;
        }

        // A null loaderEnabled counts as false, which keeps the field non-null for the unboxing
        // checks below.
        if (loaderEnabled != null && loaderEnabled) {
            this.loaderEnabled = Boolean.TRUE;
        }

        (new SessionMigrator(this.context, this.store)).restoreSession();
        this.initHandlers();
        // Same mutable wrapper as in the first constructor, so attachReceiver can move this view
        // as well.
        MutableContextWrapper mutableContextWrapper = new MutableContextWrapper(context);
        this.webView = new WebView(mutableContextWrapper);
        this.webView.setBackgroundColor(-1);
        this.webView.addJavascriptInterface(this, decode(null, null, "", 127).intern());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(this.webView, true);

        WebSettings settings = this.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The multiple-window settings are set before the chrome client below, which relies on
        // them to receive onCreateWindow.
        settings.setUserAgentString(userAgent);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loader is only touched when the SDK's current activity is the checkout
                // activity and the loader was enabled in the constructor.
                final Activity activity = VisaCheckoutSdk.getActivity();
                Boolean visaLoader = CheckoutWebController.this.loaderEnabled;
                if (activity instanceof CheckoutWebViewActivity && visaLoader) {
                    // Runs the UI change on the activity's main thread; a finished page always
                    // hides the loader, even if progress events were missed.
                    activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            ((CheckoutWebViewActivity)activity).hideLoader();
                        }
                    });
                }

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                request.isForMainFrame();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                if (isUserGesture) {
                    // Same anchor handling as in the first constructor: the tapped link's URL is
                    // opened through an activity with a decoded action.
                    if (result.getType() == 7) {
                        String data = result.getExtra();
                        Context context = view.getContext();
                        context.startActivity(new Intent(decodeLoaderChromeString(new int[]{}, "", true).intern(), Uri.parse(data)));
                    } else if (result.getType() == 0) {
                        // A script-opened window gets a child WebView, put into the transport
                        // before the message is sent.
                        WebView webView = new WebView(CheckoutWebController.this.resolveContext());
                        webView.getSettings().setJavaScriptEnabled(true);
                        WebView.WebViewTransport transport = (WebView.WebViewTransport)resultMsg.obj;
                        transport.setWebView(webView);
                        resultMsg.sendToTarget();
                        return true;
                    }
                }

                return false;
            }

            @Override
            public void onProgressChanged(WebView view, final int progress) {
                super.onProgressChanged(view, progress);
                final Activity activity = VisaCheckoutSdk.getActivity();
                // Uses the same activity and loader checks as onPageFinished.
                Boolean visaLoader = CheckoutWebController.this.loaderEnabled;
                if (activity instanceof CheckoutWebViewActivity && visaLoader) {
                    activity.runOnUiThread(new Runnable() {
                        public final void run() {
                            // Progress runs from 0 to 100, so the loader shows at any value below
                            // 100 and hides when loading completes; for example, 40 shows it and
                            // 100 hides it.
                            if (progress < 100) {
                                ((CheckoutWebViewActivity)activity).showLoader();
                            } else {
                                ((CheckoutWebViewActivity)activity).hideLoader();
                            }

                        }
                    });
                }

            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // The console line is built but not emitted.
                String line = CheckoutWebController.this.pageData
                        + decodeLoaderChromeString(new int[]{}, "", false).intern()
                        + consoleMessage.message()
                        + decodeLoaderChromeString(new int[]{}, "", false).intern()
                        + consoleMessage.sourceId()
                        + decodeLoaderChromeString(new int[]{}, "", true).intern()
                        + consoleMessage.lineNumber();
                return true;
            }
        });
        this.initialize(initialData);
        this.registerReceiver2();
    }

    @Override
    final void release() {
        // The base view is released first, then both local receivers are unregistered from the
        // shared LocalBroadcastManager instance.
        super.release();
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.attachReceiver);
        LocalBroadcastManager.getInstance(this.context).unregisterReceiver(this.receiver);
        // Clears the SDK's shared activity so it no longer points at the activity used by this
        // controller.
        VisaCheckoutSdk.setActivity((Activity)null);
        this.cleanUp();
        if (this.listener != null) {
            // The listener gets the last context seen, which is the attached activity if
            // attachReceiver ran, and is then dropped so it cannot be called again.
            this.listener.onContextChanged(this.context);
            this.listener = null;
        }

        // The store is released last and set to null, so a second call to release skips it.
        if (this.store != null) {
            this.store.release();
            this.store = null;
        }

    }

    @Override
    protected final String getFlowName() {
        return this.flowName;
    }

    @Override
    protected final WebView getWebView() {
        return this.webView;
    }

    @Override
    public final Context getContext2() {
        return this.context;
    }

    @Override
    protected final Map<String, ActionHandler> getHandlers() {
        return this.handlers;
    }

    private void registerReceiver2() {
        // Registers attachReceiver for a single decoded action; release unregisters it again.
        IntentFilter packedActions = new IntentFilter(decode(null, null, "", 127).intern());
        LocalBroadcastManager.getInstance(this.context).registerReceiver(this.attachReceiver, packedActions);
    }

    private void initHandlers() {
        // Keys are decoded action names; if two decode to the same name, the later put replaces
        // the earlier handler.
        Map<String, ActionHandler> handlerMap = this.handlers;
        // The base-receiver and back handlers are only added when a store exists; the other two
        // handlers are always added.
        if (this.store != null) {
            handlerMap.put(decode(null, null, "", 127).intern(), new BaseReceiverHandler(this));
            handlerMap.put(decode(null, null, "", 127).intern(), new BackHandler(this));
        }

        handlerMap.put(decode(null, null, "", 127).intern(), new ReceiverResponseHandler(this));
        handlerMap.put(decode(null, null, "", 127).intern(), new ImageResponseHandler(this));
    }

    /**
     * Must be called before a page finishes loading if the first constructor's callback should see
     * this URL instead of null.
     */
    final void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    // Decodes a packed string constant through the lookup table.
    private static String decode(int[] indices, String chars, String bytes, int offset) {
        // The bytes argument always takes precedence while useByteInput is true; indices is only
        // read when both flags are false.
        try {
            byte[] byteInput = bytes != null ? bytes.getBytes("") : null;
            char[] charInput = chars != null ? chars.toCharArray() : null;
            char[] table = decodeTable;
            int shift = decodeShift;
            if (!useByteInput) {
                if (!useCharInput) {
                    int length = indices.length;
                    char[] out = new char[length];
                    for (int n = 0; n < length; n++) {
                        // Input is read from the end, so output position n comes from input
                        // position length-1-n; for a length of 3, out[0] comes from entry 2. The
                        // offset is subtracted on the index and char paths.
                        out[n] = (char) (table[indices[length - 1 - n] - offset] - shift);
                    }
                    return new String(out);
                }
                int length = charInput.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    out[n] = (char) (table[charInput[length - 1 - n] - offset] - shift);
                }
                return new String(out);
            }
            int length = byteInput.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                // On the byte path the offset is added to the signed byte before indexing the
                // table.
                out[n] = (char) (table[byteInput[length - 1 - n] + offset] - shift);
            }
            return new String(out);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked ones, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Decodes a string constant used by the first chrome client.
    private static String decodeChromeString(int start, char key, int length) {
        // Each character is its own table entry, so the string can start anywhere in chromeTable.
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            // For position n the entry is XORed with n*chromeKey and with key, and the cast keeps
            // the low 16 bits. At n=0 the product is 0, so out[0] is simply
            // chromeTable[start]^key.
            out[n] = (char) (int) (chromeTable[start + n] ^ n * chromeKey ^ key);
        }
        return new String(out);
    }

    // Decodes a string constant used by the loader-aware chrome client.
    private static String decodeLoaderChromeString(int[] spec, String bits, boolean reverse) {
        try {
            byte[] bitInput = bits != null ? bits.getBytes("") : null;
            // spec must hold at least four ints: start, length, shift and rotation; the slice from
            // start to start+length must lie inside loaderChromeTable.
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] out = new char[length];
            System.arraycopy(loaderChromeTable, start, out, 0, length);
            if (bitInput != null) {
                char[] unpacked = new char[length];
                char previous = '\0';
                // Each bits byte is a 0/1 flag per position. The new character is twice the stored
                // one, plus the flag, minus the previous result, so each result depends on the one
                // before it.
                for (int n = 0; n < length; n++) {
                    if (bitInput[n] == 1) {
                        unpacked[n] = (char) ((out[n] << 1) + 1 - previous);
                    } else {
                        unpacked[n] = (char) ((out[n] << 1) - previous);
                    }
                    previous = unpacked[n];
                }
                out = unpacked;
            }
            // Left rotation by rotation places: with length 5 and rotation 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                int rest = length - rotation;
                System.arraycopy(copy, 0, out, rest, rotation);
                System.arraycopy(copy, rotation, out, 0, rest);
            }
            if (reverse) {
                char[] reversed = new char[length];
                for (int n = 0; n < length; n++) {
                    reversed[n] = out[length - n - 1];
                }
                out = reversed;
            }
            // The shift is subtracted from every character last, after the rotation and reversal
            // above.
            if (shift > 0) {
                for (int n = 0; n < length; n++) {
                    out[n] -= spec[2];
                }
            }
            return new String(out);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Generic sneaky throw: T is inferred as an unchecked type at the call site, so checked
     * exceptions pass through. The RuntimeException return type lets callers write throw
     * rethrow(...) to end the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
