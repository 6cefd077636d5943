/*
 * Receives the launch callback and hands it to a LaunchRunnable on the activity's UI thread.
 */
package com.pelvinex.checkout;

import android.webkit.WebView;

final class LaunchHandler implements VisaCheckoutHybridPlugin.LaunchListener {
	final VisaCheckoutHybridPlugin plugin;
	LaunchHandler(final VisaCheckoutHybridPlugin mPlugin) {
		plugin = mPlugin;
	}

	@Override
	public void onLaunch(final WebView view, final String url) {
		// The runnable changes views, so it has to run on the UI thread whatever thread calls
		// onLaunch.
		plugin.mActivity.runOnUiThread(new LaunchRunnable(this , url, view));
	}
}
