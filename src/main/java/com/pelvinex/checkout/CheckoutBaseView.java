package com.pelvinex.checkout;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import java.util.Map;
import org.json.JSONObject;

/**
 * A checkout page in a WebView that talks to the app: the page posts actions through the
 * JavaScript interface, each is handed to the handler registered under its name, and the answer
 * goes back to the page as a call of its callback.
 */
abstract class CheckoutBaseView {

    /**
     * Handles one action of the page. Implementations override the form they use; the others hand
     * on to it.
     */
    interface ActionHandler {
        default void handle(ServerPayload payload, ResponseCallback callback) throws Exception {
            onResult(payload, callback);
        }

        default void onResult(ServerPayload payload, ResponseCallback callback) throws Exception {
            handle(payload, (ResultCallback) callback);
        }

        default void handle(ServerPayload payload, ResultCallback callback) throws Exception {
            configure(payload, callback);
        }

        default void configure(ServerPayload payload, ResultCallback callback) throws Exception {
            callback.onError("unhandled action");
        }
    }

    /**
     * The answer to one action of the page.
     */
    interface ResponseCallback extends ResultCallback, CheckoutCallbacks.ErrorListener, CheckoutController.ResultCallback {
        @Override
        void onResult(Object result);

        @Override
        void onError(String message);

        void onSuccess(Object result);

        void respond(Object result);
    }

    protected SecureStore store;
    private String pageUrl;
    private String initialData;

    protected abstract WebView getWebView();

    protected abstract Map<String, ActionHandler> getHandlers();

    public Context getContext() {
        return getContext2();
    }

    public Context getContext2() {
        return null;
    }

    final Context getHostContext() {
        return getContext();
    }

    final Context resolveContext() {
        Context context = getContext2();
        return context != null ? context : getContext();
    }

    protected String getFlowName() {
        return null;
    }

    protected String getSessionToken() {
        return null;
    }

    final String getPageUrl() {
        return pageUrl;
    }

    /**
     * Keeps the data the page reads when it starts.
     */
    protected final void initialize(String data) {
        this.initialData = data;
    }

    protected final void loadPage(String url) {
        this.pageUrl = url;
        if (url != null && getWebView() != null) {
            getWebView().loadUrl(url);
        }
    }

    @JavascriptInterface
    public final String getInitialData() {
        return initialData;
    }

    /**
     * Called by the page with {"name", "type", "extra", "callback"}.
     */
    @JavascriptInterface
    public final void postMessage(String message) {
        try {
            final ServerPayload payload = new ServerPayload(message);
            final String callbackName = new JSONObject(message).optString("callback", null);
            final ActionHandler handler = getHandlers().get(payload.getName());
            final ResponseCallback callback = responseTo(callbackName);
            if (handler == null) {
                callback.onError("unknown action " + payload.getName());
                return;
            }
            handler.handle(payload, callback);
        } catch (Exception e) {
            responseTo(null).onError(e.getMessage());
        }
    }

    private ResponseCallback responseTo(final String callbackName) {
        return new ScriptCallback(getWebView(), callbackName);
    }

    /**
     * Drops the page's receivers and handlers.
     */
    protected final void releaseResources() {
        getHandlers().clear();
    }

    /**
     * Empties the WebView and forgets the page.
     */
    protected final void cleanUp() {
        WebView webView = getWebView();
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl("about:blank");
            webView.removeAllViews();
        }
        pageUrl = null;
        initialData = null;
    }

    void release() {
        releaseResources();
    }

    void onDestroy() {
        WebView webView = getWebView();
        if (webView != null) webView.destroy();
    }
}
