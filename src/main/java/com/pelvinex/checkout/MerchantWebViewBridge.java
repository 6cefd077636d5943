package com.pelvinex.checkout;

import android.os.Message;
import android.util.Log;
import android.webkit.WebView;

/**
 * The bridge of the hybrid plugin: the merchant's own WebView hosts the checkout button; the
 * checkout page it opens runs in a {@link CheckoutWebView2} that the plugin shows over it.
 */
final class MerchantWebViewBridge extends WebViewBridge {
    private final VisaCheckoutHybridPlugin.LoaderListener loaderListener;
    private final ReceiverRegistrar windowListener;
    private CheckoutWebView2 checkoutWebView;
    private VisaCheckoutHybridPlugin.LaunchListener launchListener;
    private VisaCheckoutHybridPlugin.DismissListener dismissListener;

    MerchantWebViewBridge(WebView webView, VisaCheckoutHybridPlugin.LoaderListener loaderListener) {
        super(webView);
        this.loaderListener = loaderListener;
        this.windowListener = new ReceiverRegistrar(this);
    }

    final WebViewBridge.LifecycleListener getWindowListener() {
        return windowListener;
    }

    final void setLaunchListener(VisaCheckoutHybridPlugin.LaunchListener launchListener) {
        this.launchListener = launchListener;
    }

    final void setDismissListener(VisaCheckoutHybridPlugin.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    final CheckoutWebView2 getCheckoutWebView() {
        return checkoutWebView;
    }

    /**
     * The page asked for its checkout window: a checkout view is opened for the launch and handed
     * to the plugin, which shows it.
     */
    final void finishConfigure(Message msg) {
        boolean answered = false;
        try {
            checkoutWebView = new CheckoutWebView2(getActivity(), getCurrentUrl(), launchId, getUserAgent(),
                Boolean.TRUE, loaderListener);
            if (msg != null && msg.obj instanceof WebView.WebViewTransport) {
                ((WebView.WebViewTransport) msg.obj).setWebView(checkoutWebView.getWebView());
                msg.sendToTarget();
                answered = true;
            }
            if (launchListener != null) launchListener.onLaunch(checkoutWebView.getWebView(), launchId);
        } catch (Exception e) {
            Log.e("MerchantWebViewBridge", "Could not open the checkout window", e);
            if (!answered && msg != null && msg.obj instanceof WebView.WebViewTransport) {
                ((WebView.WebViewTransport) msg.obj).setWebView(null);
                msg.sendToTarget();
            }
            destroy();
        }
    }

    final void destroy() {
        if (checkoutWebView != null) {
            if (dismissListener != null) dismissListener.onDismiss(checkoutWebView.getWebView());
            checkoutWebView.onDestroy();
            checkoutWebView = null;
        }
        releaseReceiver();
        reset();
    }
}
