/*
 * Sets up a WebView for checkout pages: JavaScript, DOM storage, multiple windows, third-party
 * cookies and a transparent background, with scrolling turned off. Its WebViewClient shows the
 * view when a page starts loading and hides it when the main document fails. A small handshake
 * reports readiness to a CallbackAdapter. notifyReady calls onAccept at once, or records it until
 * setButtonClickListener supplies a listener. setReady(true) calls onReject on any listener
 * already set.
 */
package com.pelvinex.checkout;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class CheckoutWebView extends WebView implements View.OnLayoutChangeListener {

	/**
	 * Package-private so that CheckoutChromeClient can read it when a console message arrives.
	 */
	String lastUrl = "";

	private boolean ready = false;
	private CallbackAdapter clickListener = null;
	/**
	 * Set by notifyReady when no listener exists yet, so that setButtonClickListener can deliver
	 * the missed onAccept.
	 */
	private boolean listenerPending = false;

	CheckoutWebView(final Context context) {
        super(context);

        final CheckoutWebView self = this;

        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);

        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
		setBackgroundColor(context.getResources().getColor(R.color.transparent));

        setWebViewClient(new WebViewClient() {
            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each new page load shows the view again, undoing any hide caused by an earlier
                // error.
                self.setVisibility(View.VISIBLE);
            }
            @Override
            public final void onReceivedSslError(WebView view,SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
            @Override
            public final void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This older overload has no request to inspect, so it hides the view without
                // checking which frame failed.
                self.setVisibility(View.INVISIBLE);
            }
            @Override
            public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images or scripts leave the page visible; only
                // a failed main document hides it.
                if (request.isForMainFrame()) {
                    self.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame()) {
                    self.setVisibility(View.INVISIBLE);
                }
            }
        });

        setWebChromeClient(new CheckoutChromeClient(this));
    }

    final boolean isReady() {
        return ready;
    }

    final void setReady(boolean ready) {
        this.ready = ready;
        // Passing false only stores the flag; true with a listener already set triggers onReject.
        if(ready && this.clickListener != null) {
			this.clickListener.onReject();
		}
    }

	public final void notifyReady() {
		if(clickListener != null) {
			clickListener.onAccept();
		} else {
			listenerPending = true;
		}
	}

	public void setButtonClickListener(CallbackAdapter clickListener) {
		this.clickListener = clickListener;
		// With a pending notification, a null listener argument makes this call throw
		// NullPointerException.
		if(listenerPending) {
			clickListener.onAccept();
		}
	}

    /**
     * Ignoring scrollTo, together with the two overrides below, keeps the content fixed in place.
     */
    @Override
    public void scrollTo(int x, int y) {
    }

    @Override
    public void computeScroll() {
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // Returning false without calling super means the view never over-scrolls.
        return false;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // When registered as a layout listener on another view, this view takes on that view's new
        // bounds.
        this.layout(left, top, right, bottom);
    }
}
