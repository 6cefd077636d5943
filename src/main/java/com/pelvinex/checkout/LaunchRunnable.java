/*
 * Performs the launch of the checkout flow on the UI thread. It hides the integrator's views,
 * marks the plugin as launched, prepares the window and keyboard handling, and then places the
 * checkout WebView full-screen in the plugin's layout. Plugin state is shared through
 * package-visible fields and undone by the plugin's dismiss listener.
 */
package com.pelvinex.checkout;

import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class LaunchRunnable implements Runnable {
	private static long sKeyMask = -6047498169717915480L;
	private LaunchHandler outerListener;
	private String url;
	private WebView view;

	LaunchRunnable(LaunchHandler outerListener, String url, WebView view) {
		this.outerListener = outerListener;
		this.url = url;
		this.view = view;
	}

	@Override
	public void run() {
		VisaCheckoutHybridPlugin plugin = this.outerListener.plugin;

		// A repeated launch is reported by broadcast, but the launch steps below still run.
		if(VisaCheckoutSdk.isAlreadyLaunched(url)){

			LocalBroadcastManager.getInstance(plugin.mActivity)
					.sendBroadcast(
							new Intent(LaunchRunnable.decodeString(0, '\u4922', 23).intern()));
		}

		if (plugin.mHybridPluginViewListener != null) {
			plugin.mHybridPluginViewListener.hideViews();
		}

		plugin.isLaunched = true;

		plugin.keyboardUtils = new KeyboardUtils(plugin.mActivity, plugin.keyboardToggleListener);

		// The dismiss listener sets windowListener to null, so a later launch fetches it again
		// from the bridge here.
		if (plugin.windowListener == null && plugin.mMerchantWebViewBridge != null) {
			plugin.windowListener = plugin.mMerchantWebViewBridge.getWindowListener();
		}

		if (!(plugin.windowListener == null
		        )) {
			// The calls run in the order restore, save, apply on the same activity, and the
			// dismiss listener calls restoreWindow again.
			plugin.windowListener.restoreWindow(plugin.mActivity);

			plugin.windowListener.saveWindow(plugin.mActivity);

			plugin.windowListener.applyWindow(plugin.mActivity);
		}

		plugin.keyboardUtils = new KeyboardUtils(plugin.mActivity,
				plugin.keyboardToggleListener);

		// With ADJUST_RESIZE the window shrinks when the keyboard opens, so the WebView's content
		// stays above it.
		plugin.mActivity
				.getWindow()
				.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		plugin.mRelativeLayout.addView(view,
		        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		view.setFocusable(true);

		view.setFocusableInTouchMode(true);

		// Hiding the loader happens only after the WebView is in the layout.
		plugin.hideLoader();
	}

	private static char[] sCharTable = {};

	// Decodes len characters of the table from index i with the key and the given char
	private static String decodeString(int i, char c, int len) {

		char[] cArray = new char[len];

		int index = 0;
		while (index < len) {

			// The character at position index is the table entry at i + index, XORed with the low
			// 16 bits of index * sKeyMask and with c; at index 0 only c applies.
			cArray[index] = (char) (sCharTable[i + index] ^ (index * sKeyMask) ^ c);
			index++;
		}
		String decodedStr = new String(cArray);

		return decodedStr;
	}
}
