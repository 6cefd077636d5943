/*
 * Connects the integrator's Activity, RelativeLayout and merchant WebView to the checkout flow.
 * configure stores these, clears earlier state and creates a MerchantWebViewBridge that receives
 * the loader, launch and dismiss listeners. On launch, LaunchRunnable hides the integrator's views
 * and adds the checkout WebView on top. Dismissal, clean() and the back button undo this through
 * the shared fields isLaunched, keyboardUtils and windowListener. configure has to be called
 * before the other public methods, because they use mActivity.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * The VisaCheckoutHybridPlugin is a helper class for the WebView based flow of
 * the Hybrid SDK integration. When the flow is launched, the checkout WebView
 * is added on top of the integrator's native layout while the integrator's own
 * views are hidden, and they are shown again when the flow is dismissed.
 */
public class VisaCheckoutHybridPlugin {
    /**
     * The bridge calls this listener to show and hide the progress spinner in the plugin's layout.
     */
    private LoaderListener loaderListener = new LoaderListener() {

        @Override
        public void onLoaderShow() {
            showLoader();
        }

        @Override
        public void onLoaderHide() {
            hideLoader();
        }
    };
    /**
     * The size is in density-independent units; initLoader multiplies it by the screen density, so
     * a density of 2.0 gives 70 px.
     */
    private final int LOADER_SIZE_PX = 35;

    interface LaunchListener {
        void onLaunch(final WebView webView, final String url);
    }

    interface LoaderListener {
        void onLoaderShow();
        void onLoaderHide();
    }

    interface DismissListener {
        void onDismiss(final WebView webView);
    }

    /**
     * These package-visible fields are read and written by LaunchRunnable and the handlers, and
     * configure sets them.
     */
    Activity mActivity = null;
    RelativeLayout mRelativeLayout = null;

    HybridPluginViewListener mHybridPluginViewListener = null;
    MerchantWebViewBridge mMerchantWebViewBridge = null;

    /**
     * LaunchRunnable sets this flag, and dismissal or clean() clears it; it gates showLoader and
     * overrideBackButton.
     */
    boolean isLaunched = false;
    KeyboardUtils keyboardUtils = null;
    KeyboardUtils.KeyboardToggleListener keyboardToggleListener = new KeyboardToggleHandler(this);

    WebViewBridge.LifecycleListener windowListener = null;

    /**
     * Reverses a launch: it releases keyboard tracking, restores the window, removes the WebView
     * and shows the integrator's views again.
     */
    private DismissListener dismissListener = new DismissListener() {

        @Override
        public void onDismiss(final WebView webView) {
            isLaunched = false;

            if (keyboardUtils != null) {
                keyboardUtils.release();
            }

            if (windowListener != null) {
                windowListener.restoreWindow(mActivity);
                // Clearing the listener makes the next launch get a fresh one from the bridge.
                windowListener = null;
            }

            // A null WebView skips the removal, which lets clean() reset the rest of the state
            // without a view.
            if (webView != null) {
                mRelativeLayout.removeView(webView);
            }
            if (mHybridPluginViewListener != null) {
                mHybridPluginViewListener.showViews();
            }
        }
    };
    private LaunchListener launchListener = new LaunchHandler(this);
    private ProgressBar loader = null;
    private boolean isLoaderShown = false;

    public void configure(final WebView webView, final Activity activity,
            final RelativeLayout relativeLayout,
            final HybridPluginViewListener hybridPluginViewListener) {
        // mActivity has to be assigned before clean(), which schedules its work through the
        // activity.
        this.mActivity = activity;
        this.mRelativeLayout = relativeLayout;
        this.mHybridPluginViewListener = hybridPluginViewListener;

        clean();

        this.mMerchantWebViewBridge = new MerchantWebViewBridge(webView,
                loaderListener);

        this.mMerchantWebViewBridge.setLaunchListener(launchListener);

        this.mMerchantWebViewBridge.setDismissListener(dismissListener);

        // Reading the window listener at once lets a launch before finishConfigure restore the
        // window on dismiss.
        windowListener = this.mMerchantWebViewBridge.getWindowListener();

        initLoader();
    }

    /**
     * On the UI thread this hides the loader, refreshes the window listener and passes the message
     * to the bridge, if a bridge exists.
     */
    public void finishConfigure(final Message msg) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoader();

                if (mMerchantWebViewBridge != null) {
                    windowListener = mMerchantWebViewBridge.getWindowListener();
                    mMerchantWebViewBridge.finishConfigure(msg);
                }
            }
        });
    }

    /**
     * Clean the context and state of the VisaCheckout Hybrid SDK. This method
     * can also be used to abort the flow.
     */
    public void clean() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLaunched = false;

                if (mMerchantWebViewBridge != null) {
                    CheckoutWebView2 checkoutWebView = mMerchantWebViewBridge
                            .getCheckoutWebView();
                    if (checkoutWebView != null
                            && checkoutWebView.getWebView() != null) {
                        WebView view = checkoutWebView.getWebView();
                        // An open checkout WebView is dismissed before the bridge is destroyed.
                        dismissListener.onDismiss(view);
                    }

                    mMerchantWebViewBridge.destroy();
                    mMerchantWebViewBridge = null;
                }
                // Runs even when there is no bridge, so the keyboard, window and integrator views
                // are always reset; the null argument skips the view removal.
                dismissListener.onDismiss(null);
                hideLoader();
            }
        });
    }

    /**
     * VisaCheckoutHybridPlugin consumes the back button press while the flow
     * is launched and notifies the flow by broadcasts. Otherwise the plugin
     * state is cleaned and the integrator can proceed with the default native
     * back behaviour.
     * 
     * @return true if the flow was launched and the back press was consumed
     */
    public boolean overrideBackButton() {
        // While launched, the press is reported by two broadcasts and true is returned. Otherwise
        // clean() runs, and false is returned because isLaunched is already false.
        if (isLaunched) {
            LocalBroadcastManager.getInstance(mActivity)
                    .sendBroadcast(
                            new Intent(decodeString(
                                    new int[] {}, "",
                                    false).intern()));
            LocalBroadcastManager.getInstance(mActivity)
                    .sendBroadcast(
                            new Intent(decodeString(
                                    new int[] {}, "",
                                    true).intern()));
        } else {
            clean();
        }
        return isLaunched;
    }

    private static char[] sCharTable = {};

    /**
     * Decodes a string from a slice of the character table: optional mixing
     * by the format bytes, rotation, reversal and a subtracted offset.
     */
    private static String decodeString(int[] params, String format,
            boolean isDefaultFlow) {
        // Any exception, for example from a params array with fewer than four entries, is rethrown
        // unchanged.
        try {
            byte[] bytes = format == null ? null : format.getBytes("");

            // params holds the start offset in the table, the length, the amount to subtract and
            // the rotation amount.
            int offset = params[0];

            int count = params[1];
            int d = params[2];
            int n = params[3];

            char[] table = sCharTable;
            char[] chars = new char[count];
            System.arraycopy(table, offset, chars, 0, count);

            if (!(bytes == null)) {

                char[] mixed = new char[count];
                char previous = 0;

                for (int i = 0; i < count; i++) {

                    // Each output is twice the character, plus 1 when the byte is 1, minus the
                    // previous output. For example, chars {3, 5} with bytes {1, 0} give 6 + 1 - 0
                    // = 7, then 10 - 7 = 3.
                    if (bytes[i] == 1) {

                        mixed[i] = (char) ((chars[i] << 1) + 1 - previous);
                    } else {

                        mixed[i] = (char) ((chars[i] << 1) - previous);
                    }
                    previous = mixed[i];
                }
                chars = mixed;
            }

            // Rotates left by n, so with count 5 and n 2, "abcde" becomes "cdeab".
            if (n > 0) {

                char[] copy = new char[count];
                System.arraycopy(chars, 0, copy, 0, count);
                System.arraycopy(copy, 0, chars, count - n, n);
                System.arraycopy(copy, n, chars, 0, count - n);
            }

            if (isDefaultFlow) {

                char[] reversed = new char[count];

                for (int i = 0; i < count;) {

                    reversed[i] = chars[count - i - 1];
                    i++;
                }
                chars = reversed;
            }

            // When d is positive, it is subtracted from every character.
            if (d > 0) {

                for (int i = 0; i < count; i++) {

                    chars[i] = (char) (chars[i] - params[2]);
                }
            }

            String decodedStr = new String(chars);

            return decodedStr;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Deprecated
    public static void configure(WebView webView) {
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void initLoader() {

        int positionId = RelativeLayout.CENTER_IN_PARENT;
        final Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);

        final float mDensity = mActivity.getResources().getDisplayMetrics().density;

        int loaderWidth = (int) (LOADER_SIZE_PX * mDensity);
        int loaderHeight = loaderWidth;

        final RelativeLayout.LayoutParams loaderParams = new RelativeLayout.LayoutParams(loaderWidth,
                loaderHeight);

        loaderParams.addRule(positionId);

        // The spinner is built here but not added; showLoader adds it to the layout.
        loader = new ProgressBar(mActivity, null,
                android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(loaderParams);
        loader.setVisibility(View.VISIBLE);
        hideLoader();
    }

    final void hideLoader() {

        // The flag ensures removeView is called only while the spinner is attached.
        if (isLoaderShown) {

            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
    }

    private void showLoader() {

        // Adding only while launched and not yet shown prevents a second addView of a view that
        // already has a parent, which Android rejects.
        if (!isLoaderShown && isLaunched) {

            mRelativeLayout.addView(loader);

            isLoaderShown = true;
        }

    }

}
