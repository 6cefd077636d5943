package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * Joins a merchant WebView to the checkout: the page's actions (start, show and close the checkout
 * activity, session, auth, launch state, response fields) are handled here, the checkout page
 * itself runs in a primary controller (in this app's window) or a secondary one (in the loader's
 * window while closing), and the loader activity's broadcasts drive the state.
 */
abstract class WebViewBridge {

    static final String ACTION_LOADER_STATE = "com.pelvinex.checkout.LOADER_STATE";
    static final String ACTION_FINISH = "com.pelvinex.checkout.FINISH";

    enum State { IDLE, PENDING, ACTIVE, CLOSING }

    enum Mode { DEFAULT, EXPRESS }

    interface CompletionCallback {
        void onComplete();
    }

    /**
     * Follows the activity and window the checkout page is shown in.
     */
    interface LifecycleListener {
        default void onContextChanged(Context context) {
            detach(context);
        }

        default void onActivityAttached(Activity activity) {
            attach(activity);
        }

        default void onActivityReady(Activity activity) {
            reattach(activity);
        }

        default void saveWindow(Activity activity) {
        }

        default void applyWindow(Activity activity) {
        }

        default void restoreWindow(Activity activity) {
        }

        void attach(Context context);

        void reattach(Context context);

        void detach(Context context);
    }

    interface Launcher {
        void launch(WebView webView, String launchId);
    }

    interface Stopper {
        void stop();
    }

    interface RemoteListener {
        void notifyState(Boolean loading);
    }

    interface TokenListener {
        void publish(String cardId, String maskedCvv);
    }

    private final WebView webView;
    private final Map<String, CheckoutBaseView.ActionHandler> handlers = new HashMap<>();
    private final Map<String, CheckoutBaseView.ActionHandler> requests = new HashMap<>();
    private final List<CompletionCallback> waiting = new ArrayList<>();
    private final StateBroadcastReceiver stateReceiver;
    private final FinishActivityReceiver finishReceiver;

    private State state = State.IDLE;
    private Mode mode = Mode.DEFAULT;
    private boolean loading = false;
    private boolean suspended = false;
    private boolean launched = false;
    private String sessionId;
    private CheckoutState stateCallback;
    private CheckoutWebController primaryController;
    private CheckoutWebView2 secondaryController;
    private Thread launchThread;
    private Thread workerThread;
    private Token pendingValue;
    private CheckoutBaseView.ResponseCallback responseCallback;
    private Launcher launcher;
    private Stopper closeable;
    private Stopper teardown;
    private RemoteListener remoteListener;
    private TokenListener tokenListener;
    private VisaCheckoutHybridPlugin.LoaderListener options;
    private int consoleMessages;
    private long asyncStart = Long.MAX_VALUE;
    private long asyncEnd = Long.MAX_VALUE;

    boolean finished = false;
    String pendingUrl;
    String launchId;
    String sessionToken;

    WebViewBridge(WebView webView) {
        this.webView = webView;
        webView.addJavascriptInterface(this, "PelvinexCheckout");
        webView.setWebChromeClient(new CheckoutChromeClient(this));

        handlers.put("startActivity", new StartActivityHandler(this));
        handlers.put("resumeActivity", new ActivityStartHandler(this));
        handlers.put("showActivity", new ShowActivityHandler(this));
        handlers.put("closeActivity", new ActivityCloseHandler(this));
        handlers.put("session", new SessionResponseHandler(this));
        handlers.put("auth", new AuthResponseHandler(this));
        handlers.put("launchState", new LaunchStateHandler(this));
        handlers.put("responseFields", new ResponseFieldsHandler(this));

        launcher = new Launcher() {
            @Override
            public void launch(WebView view, String id) {
                VisaCheckoutSdk.setAlreadyLaunched(id);
                Activity activity = getActivity();
                if (activity instanceof CheckoutWebViewActivity) {
                    ((CheckoutWebViewActivity) activity).addView(view);
                }
            }
        };
        closeable = new Stopper() {
            @Override
            public void stop() {
                state = State.CLOSING;
                Activity activity = getActivity();
                if (activity != null) activity.finishActivity(215);
            }
        };
        teardown = new Stopper() {
            @Override
            public void stop() {
                reset();
            }
        };

        stateReceiver = new StateBroadcastReceiver(this);
        finishReceiver = new FinishActivityReceiver(this);
        Context context = webView.getContext();
        LocalBroadcastManager.getInstance(context).registerReceiver(stateReceiver, new IntentFilter(ACTION_LOADER_STATE));
        LocalBroadcastManager.getInstance(context).registerReceiver(finishReceiver, new IntentFilter(ACTION_FINISH));
    }

    // ---- the page's actions ----

    /**
     * Called by the page with {"name", "type", "extra", "callback"}.
     */
    @JavascriptInterface
    public final void postMessage(String message) {
        try {
            ServerPayload payload = new ServerPayload(message);
            String callbackName = new JSONObject(message).optString("callback", null);
            CheckoutBaseView.ResponseCallback callback = new ScriptCallback(webView, callbackName);
            CheckoutBaseView.ActionHandler handler = requests.get(payload.getName());
            if (handler == null) handler = handlers.get(payload.getName());
            if (handler == null) {
                callback.onError("unknown action " + payload.getName());
                return;
            }
            handler.handle(payload, callback);
        } catch (Exception e) {
            new ScriptCallback(webView, null).onError(e.getMessage());
        }
    }

    // ---- for subclasses ----

    protected final WebView getWebView() {
        return webView;
    }

    protected final Map<String, CheckoutBaseView.ActionHandler> getHandlers() {
        return handlers;
    }

    /**
     * Handlers of this session only; they win over the bridge's own handlers of the same name.
     */
    protected final Map<String, CheckoutBaseView.ActionHandler> getRequests() {
        return requests;
    }

    public Activity getActivity() {
        return VisaCheckoutSdk.getActivity();
    }

    protected Context getContext() {
        return getActivity();
    }

    protected String getUserAgent() {
        return webView.getSettings().getUserAgentString();
    }

    final String getAgentString() {
        return getUserAgent();
    }

    final String getCurrentUrl() {
        return webView.getUrl();
    }

    final void loadUrl(String url) {
        webView.loadUrl(url);
    }

    protected final void setMode(Mode mode) {
        this.mode = mode;
    }

    protected final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        this.launchId = sessionId;
        this.state = State.PENDING;
    }

    protected final void setStateCallback(CheckoutState stateCallback) {
        this.stateCallback = stateCallback;
        if (!loading) stateCallback.onReady();
    }

    final void setLaunchId(String launchId) {
        this.launchId = launchId;
        this.launched = true;
        this.state = State.PENDING;
    }

    final void updateTiming(long start, long end) {
        asyncStart = start;
        asyncEnd = end;
    }

    /**
     * The loader was closed by the user: the checkout goes back to idle.
     */
    protected final void onCancel() {
        finished = true;
        state = State.IDLE;
        launched = false;
    }

    /**
     * The loader finished: the checkout page is active.
     */
    protected final void onComplete(long start, long end) {
        updateTiming(start, end);
        state = State.ACTIVE;
    }

    protected void onReset() {
    }

    final void pause() {
        suspended = true;
    }

    /**
     * The checkout page is done: the session closes and the waiting action gets the session token.
     */
    final void finishSession() {
        finished = true;
        state = State.CLOSING;
        if (responseCallback != null) responseCallback.onSuccess(sessionToken);
    }

    void reset() {
        if (primaryController != null) primaryController.release();
        if (secondaryController != null) secondaryController.release();
        primaryController = null;
        secondaryController = null;
        launchThread = null;
        workerThread = null;
        pendingValue = null;
        pendingUrl = null;
        launchId = null;
        finished = false;
        suspended = false;
        launched = false;
        state = State.IDLE;
    }

    protected final void releaseReceiver() {
        Context context = webView.getContext();
        LocalBroadcastManager.getInstance(context).unregisterReceiver(stateReceiver);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(finishReceiver);
    }

    // ---- shared state, for the handlers ----

    static State getState(WebViewBridge bridge) {
        return bridge.state;
    }

    static boolean isLaunched(WebViewBridge bridge) {
        return bridge.launched;
    }

    static boolean shouldFinish(WebViewBridge bridge) {
        return bridge.finished && bridge.suspended;
    }

    static void setSuspended(WebViewBridge bridge, boolean suspended) {
        bridge.suspended = suspended;
    }

    static void setLoading(WebViewBridge bridge, boolean loading) {
        bridge.loading = loading;
        if (!loading) {
            List<CompletionCallback> ready = new ArrayList<>(bridge.waiting);
            bridge.waiting.clear();
            for (Iterator<CompletionCallback> it = ready.iterator(); it.hasNext(); ) {
                it.next().onComplete();
            }
            if (bridge.stateCallback != null) bridge.stateCallback.onReady();
        }
    }

    /**
     * Runs the callback now, or once the loader stops loading.
     */
    static void runWhenReady(WebViewBridge bridge, CompletionCallback callback) {
        if (bridge.loading) {
            bridge.waiting.add(callback);
        } else {
            callback.onComplete();
        }
    }

    static void clearSession(WebViewBridge bridge) {
        bridge.sessionToken = null;
        bridge.pendingUrl = null;
        bridge.pendingValue = null;
        bridge.finished = false;
    }

    static void setResponseCallback(WebViewBridge bridge, CheckoutBaseView.ResponseCallback callback) {
        bridge.responseCallback = callback;
    }

    static CheckoutWebController getPrimaryController(WebViewBridge bridge) {
        return bridge.primaryController;
    }

    static void setPrimaryController(WebViewBridge bridge, CheckoutWebController controller) {
        bridge.primaryController = controller;
    }

    static CheckoutWebView2 getSecondaryController(WebViewBridge bridge) {
        return bridge.secondaryController;
    }

    static void setSecondaryController(WebViewBridge bridge, CheckoutWebView2 controller) {
        bridge.secondaryController = controller;
    }

    static Thread getLaunchThread(WebViewBridge bridge) {
        return bridge.launchThread;
    }

    static void setLaunchThread(WebViewBridge bridge, Thread thread) {
        bridge.launchThread = thread;
        if (thread != null) thread.start();
    }

    static Thread getWorkerThread(WebViewBridge bridge) {
        return bridge.workerThread;
    }

    /**
     * Keeps the token of an auth answer; a worker then opens its URL in the merchant's WebView.
     */
    static void setPendingValue(final WebViewBridge bridge, final Token token) {
        bridge.pendingValue = token;
        if (token == null) {
            bridge.workerThread = null;
            return;
        }
        bridge.workerThread = new Thread(new Runnable() {
            @Override
            public void run() {
                final Activity activity = bridge.getActivity();
                if (activity == null || token.getKey() == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (token.getLabel() != null) bridge.webView.getSettings().setUserAgentString(token.getLabel());
                        bridge.webView.loadUrl(token.getKey());
                    }
                });
            }
        });
    }

    static Launcher getLauncher(WebViewBridge bridge) {
        return bridge.launcher;
    }

    static Stopper getCloseable(WebViewBridge bridge) {
        return bridge.closeable;
    }

    static Stopper getTeardown(WebViewBridge bridge) {
        return bridge.teardown;
    }

    static RemoteListener getRemoteListener(WebViewBridge bridge) {
        return bridge.remoteListener;
    }

    static TokenListener getTokenListener(WebViewBridge bridge) {
        return bridge.tokenListener;
    }

    static VisaCheckoutHybridPlugin.LoaderListener getOptions(WebViewBridge bridge) {
        return bridge.options;
    }

    static WebView getWebViewRef(WebViewBridge bridge) {
        return bridge.webView;
    }

    static void onConsoleLogged(WebViewBridge bridge) {
        bridge.consoleMessages++;
    }

    /**
     * How to open a checkout page, from the session answer: "url", "method", "headers", "body".
     */
    static CheckoutParams buildParams(WebViewBridge bridge, JSONObject json) throws Exception {
        Map<String, String> headers = new HashMap<>();
        JSONObject headerJson = json.optJSONObject("headers");
        if (headerJson != null) {
            for (Iterator<String> keys = headerJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                headers.put(key, headerJson.getString(key));
            }
        }
        String body = json.optString("body", "");
        return new CheckoutParams(json.getString("url"), json.optString("method", "GET"), headers,
            body.getBytes("UTF-8"), bridge.getUserAgent());
    }

    // ---- windows the page opens ----

    /**
     * A window the page opens gets the checkout controller's WebView, once the loader is ready (or
     * at once while closing).
     */
    static void handleWindowRequest(WebViewBridge bridge, Message message) {
        if (bridge.state == State.CLOSING) {
            new MessageDispatchRunnable(bridge, message).run();
        } else {
            runWhenReady(bridge, new LaunchCompleteCallback(bridge, message));
        }
    }

    static void dispatchMessage(WebViewBridge bridge, Message message) {
        WebView target = bridge.primaryController != null ? bridge.primaryController.getWebView()
            : bridge.secondaryController != null ? bridge.secondaryController.getWebView() : null;
        sendWindow(target, message);
    }

    static void dispatchDeferredMessage(WebViewBridge bridge, Message message) {
        WebView target = bridge.secondaryController != null ? bridge.secondaryController.getWebView()
            : bridge.primaryController != null ? bridge.primaryController.getWebView() : null;
        sendWindow(target, message);
    }

    private static void sendWindow(WebView target, Message message) {
        if (target == null || !(message.obj instanceof WebView.WebViewTransport)) return;
        ((WebView.WebViewTransport) message.obj).setWebView(target);
        message.sendToTarget();
    }
}
