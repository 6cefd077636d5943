package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;

/**
 * Helpers for WebView user agents, dp conversion, activity lookup and installed package checks.
 */
final class WebViewUtils {

	private static int charBase = 1058162791;
	private static int indexBase = -1922346232;
	private static int lengthBias = 119;
	// Counters that drive the opaque branch checks below
	private static int opaqueState = 0;
	private static int opaqueSeed = 1;
	private static byte[] stringTable = {-25, 125, -13, 110, 4, 20, 40, -55, -18, -104, -17, -99, -23, 0, 0, 0, 0, 0};

	/**
	 * Converts dp to pixels using the density of the given display metrics.
	 *
	 * @param dp The size in dp.
	 * @param displayMetrics The DisplayMetrics used for getting the density information
	 * @return returns the size in pixels.
	 */
	static int dpToPx(int dp, DisplayMetrics displayMetrics) {
		int step = opaqueState + 27;
		opaqueSeed = step % 128;

		// Math.round rounds half up. For example, 10 dp at density 1.5 gives 15 px, and 3 dp at
		// density 1.5 gives 4.5, which rounds to 5 px.
		int pixel = Math.round(dp * displayMetrics.density);

		int next = opaqueState + 25;
		opaqueSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}

		return pixel;
	}

	/**
	 * Builds a user agent by appending SDK tags to the WebView's default user agent.
	 *
	 * @param webView The webview to build user agent for.
	 * @param useFirstTag Selects which of the two tags is appended.
	 * @return Returns the custom user agent string.
	 */
	static String buildUserAgent(WebView webView, boolean useFirstTag) {

		int step = opaqueSeed + 95;
		opaqueState = step % 128;
		if (step % 2 != 0) {
			int i = 26 / 0;
		}

		String tag;
		// The chosen tag sits between the fixed parts, so only that segment of the agent differs
		// between the two modes.
		if (useFirstTag) {
			tag = decodeText(1922346232, -115, (short) -55, (byte) -73, -1058162719).intern();
		} else {
			tag = decodeText(1922346235, -116, (short) 74, (byte) -65, -1058162708).intern();
			int next = opaqueState + 119;
			opaqueSeed = next % 128;
		}

		// SDK tags are appended to the WebView's own default agent rather than replacing it.
		String defaultUserAgent = webView.getSettings().getUserAgentString();
		String userAgent = defaultUserAgent
				+ decodeText(1922346237, -114, (short) 18, (byte) 54, -1058162759).intern()
				+ tag
				+ decodeText(1922346241, -118, (short) 63, (byte) -45, -1058162744).intern()
				+ decodeText(1922346241, -114, (short) 57, (byte) -43, -1058162736).intern();

		int last = opaqueSeed + 17;
		opaqueState = last % 128;

		return userAgent;

	}

	/**
	 * Walks the context chain of a view to find its activity.
	 *
	 * @param v The view you want to access the activity for.
	 * @return the activity the view belongs to, or null if there is none.
	 */
	static Activity findActivity(View v) {
		int step = opaqueSeed + 109;
		opaqueState = step % 128;
		Context context = v.getContext();
		if (step % 2 != 0) {
			int i = 29 / 0;
		}
		if (context instanceof Activity) {
			return (Activity) context;
		}

		// Unwraps base contexts until an Activity is found. An application context ends the loop
		// and yields null.
		while ((context instanceof ContextWrapper)) {
			int next = opaqueSeed + 113;
			opaqueState = next % 128;
			if (next % 2 != 0) {
				int i = 62 / 0;
			}
			if (context instanceof Activity) {
				return (Activity) context;
			}
			context = ((ContextWrapper) context).getBaseContext();

			int last = opaqueState + 15;
			opaqueSeed = last % 128;
		}
		return null;
	}

	static boolean isPackageInstalled(Context context, String packageName) {
		int step = opaqueState + 19;
		opaqueSeed = step % 128;
		for (PackageInfo info : step % 2 == 0 ? context.getPackageManager().getInstalledPackages(PackageManager.GET_ACTIVITIES) : context.getPackageManager().getInstalledPackages(
				0)) {
			// The package name match ignores case.
			if (info.packageName.equalsIgnoreCase(packageName)) {
				int next = opaqueState + 57;
				opaqueSeed = next % 128;
				return true;
			}

		}
		int next = opaqueState + 69;
		opaqueSeed = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return false;
	}

	// Decodes an embedded string from the byte table
	private static String decodeText(int fieldIndex, int arrayLength, short shift, byte key, int indexOffset) {
		StringBuilder builder = new StringBuilder();
		int offsetCounter = lengthBias;
		int localIndex = arrayLength + offsetCounter;
		boolean adjustScheme = localIndex == -1;
		if (adjustScheme) {
			int step = opaqueSeed + 73;
			opaqueState = step % 128;
			if (step % 2 != 0) {
				int i = 49 / 0;
			}
			if (stringTable == null) {
				throw null;
			}
			localIndex = (byte) (stringTable[indexBase + fieldIndex] + offsetCounter);
		}
		if (localIndex > 0) {
			int totalShift = fieldIndex + localIndex - 2 + indexBase + (adjustScheme ? 1 : 0);
			char scrambledValue = (char) (indexOffset + charBase);
			builder.append(scrambledValue);
			for (int position = 1; position < localIndex; position++) {
				int step = opaqueState + 43;
				opaqueSeed = step % 128;
				if (step % 2 == 0) {
					throw null;
				}
				byte[] table = stringTable;
				if (table == null) {
					throw null;
				}
				scrambledValue += (byte) (table[totalShift] + shift) ^ key;
				builder.append(scrambledValue);
				totalShift--;
			}

		}

		return builder.toString();
	}
}
