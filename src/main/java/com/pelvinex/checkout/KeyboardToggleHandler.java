/*
 * Sends an app-local broadcast each time the soft keyboard is shown or hidden, so that receivers
 * in the checkout flow can react to keyboard visibility. The broadcast uses the plugin's activity
 * as context, and its intent action is built at run time by decodeString, which depends on the
 * CharDecoder library.
 */
package com.pelvinex.checkout;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.guard.strings.CharDecoder;

final class KeyboardToggleHandler implements KeyboardUtils.KeyboardToggleListener {
	private VisaCheckoutHybridPlugin plugin;

	KeyboardToggleHandler(final VisaCheckoutHybridPlugin mPlugin) {
		plugin = mPlugin;
	}

	@Override
	public void onKeyboardVisibilityChanged(boolean isShown) {
		// Each branch sends exactly one broadcast, and each branch decodes its own action.
		if (isShown) {
			decodeString("").intern();
			decodeString("").intern();
			LocalBroadcastManager.getInstance(plugin.mActivity)
			.sendBroadcast(
					new Intent(decodeString("")
							.intern()));
		} else {
			decodeString("").intern();
			decodeString("").intern();
			LocalBroadcastManager.getInstance(plugin.mActivity)
			.sendBroadcast(
					new Intent(decodeString("")
							.intern()));
		}
	}
	private static long sKeyMask = 6394527957919182819L;

	/**
	 * Decodes an encoded string; the first four decoded characters only serve
	 * as key for the rest.
	 */
	private static String decodeString(String data) {
		char[] mChars = (data == null) ? null : data.toCharArray();

		// CharDecoder applies the key mask first; the loop below then mixes the remaining
		// characters with the first four.
		char[] decodedResult = CharDecoder.decode(sKeyMask, mChars);
		int IntArray = 4;
		// From index 4 on, each character is XORed with one of the first four characters, cycling
		// by index % 4, and with the low 16 bits of (index - 4) * sKeyMask; for example, index 5
		// uses decodedResult[1] and sKeyMask * 1.
		while ((IntArray < decodedResult.length ? true : 
			false) == true) {
			decodedResult[IntArray] = (char) (decodedResult[IntArray]
					^ decodedResult[IntArray % 4] ^ ((IntArray - 4) * sKeyMask));

			IntArray++;
		}
		// The first four characters are left out, so the result needs at least four decoded
		// characters and is four shorter than them.
		String decodedString = new String(decodedResult, 4,
				decodedResult.length - 4);
		return decodedString;
	}
}
