/*
 * An activity that hosts a checkout view inside a RelativeLayout it builds in code, and registers
 * itself with the SDK class. It sends local broadcasts to other components at several points: on
 * creation, on back press, one second after each resume, and whenever the soft keyboard appears or
 * disappears. A centred spinner can be shown while waiting, and it is removed as soon as a content
 * view arrives through addView. When the activity finishes, it detaches the keyboard helper and
 * empties the layout before the usual teardown.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.UnsupportedEncodingException;

public class CheckoutWebViewActivity extends Activity {
    

    /**
     * The root container created in onCreate. Both the spinner and the content views live here,
     * and finish clears them all.
     */
    private RelativeLayout mRelativeLayout = null;
    private ProgressBar loader = null;
    private KeyboardUtils keyboardUtils = null;

    /**
     * Records whether the spinner is currently attached, so show and hide do nothing when
     * repeated. Adding a view that already has a parent throws IllegalStateException.
     */
    private boolean isLoaderShown = false;

    /**
     * Spinner edge length in density-independent units. initLoader multiplies it by the display
     * density, so on a density-2.0 screen it becomes 35 × 2.0 = 70 pixels.
     */
    private final int LOADER_SIZE_PX = 35;
    /**
     * This listener is handed to KeyboardUtils in onCreate. It turns each keyboard visibility
     * change into one of two local broadcasts.
     */
    private KeyboardUtils.KeyboardToggleListener keyboardToggleListener = new KeyboardUtils.KeyboardToggleListener() {
        private final long xorKey = 3321927146373433332L;

        @Override
        public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
            // The two branches differ only in the action of the Intent they send. Neither Intent
            // carries extras.
            if (keyboardVisible) {
                decode("", "", 0, '\0', "").intern();
                decode("", "", -1848652017, '\0', "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decode("", "", 0, '\uc905', "").intern()));
            } else {
                decode("", "", 0, '\0', "").intern();
                decode("", "", 0, '\0', "").intern();
                LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decode("", "", -1216976829, '\u58e5', "").intern()));
            }
        }

        /**
         * Decodes an obfuscated string using a rolling key stream.
         */
        private String decode(String seed, String data, int offset, char mask, String key) {
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] state = (seed != null ? seed.toCharArray() : null).clone();
            char[] round = keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            round[2] += (char) offset;
            int length = dataChars.length;
            char[] result = new char[length];
            // Before each output character is produced, the key stream is advanced with the
            // character's index. The character is then the data character XORed with one of the
            // first four state entries and with xorKey.
            for (int j = 0; j < length; j++) {
                com.protection.crypto.KeyStream.advance(state, round, j);
                result[j] = (char) (int) (dataChars[j] ^ state[(j + 3) % 4] ^ xorKey);
            }
            return new String(result);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRelativeLayout = new RelativeLayout(this);
        setContentView(mRelativeLayout);
        // Registers this instance with the SDK class before the creation broadcast on the next
        // line is sent.
        VisaCheckoutSdk.setActivity(this);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(unscramble("").intern()));

        // The helper is built with this activity and the listener above, and finish detaches it.
        keyboardUtils = new KeyboardUtils(this, keyboardToggleListener);

        // The spinner is only built here, not attached. It appears once showLoader is called,
        // because isLoaderShown starts false.
        initLoader();
    }

    private void initLoader() {
        Point point = new Point();

        getWindowManager().getDefaultDisplay().getSize(point);

        Resources r = getResources();

        // Converts the size to pixels. The truncating int casts below drop any fraction, so 35 ×
        // 1.5 = 52.5 gives 52.
        float px = LOADER_SIZE_PX * r.getDisplayMetrics().density;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) px, (int) px);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Uses the large spinner style, but the explicit width and height set below decide its
        // actual size.
        loader = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        loader.setLayoutParams(layoutParams);
        loader.setVisibility(View.VISIBLE);
    }

    /**
     * Removes the spinner only if it is attached, so extra calls change nothing.
     */
    public void hideLoader() {
        if(isLoaderShown) {
            mRelativeLayout.removeView(loader);
            isLoaderShown = false;
        }
    }

    public void showLoader() {
        if (!isLoaderShown) {
            mRelativeLayout.addView(loader);
            isLoaderShown = true;
        }
    }

    /**
     * Makes the content view focusable, including in touch mode, so it can take keyboard input.
     * Resize mode makes the window shrink the layout when the keyboard opens. The view then fills
     * the parent, and the spinner is dropped once content is present.
     */
    public void addView(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mRelativeLayout.addView(view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        hideLoader();
    }

    /**
     * super is not called, so pressing back does not close the activity by itself. Instead two
     * broadcasts are sent, one after the other.
     */
    @Override
    public void onBackPressed() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(unscramble("").intern()));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(unscramble("").intern()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*
        * The onResume lifecycle method is called every time Android returns to this activity
        * */
        new Handler().postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        LocalBroadcastManager.getInstance(CheckoutWebViewActivity.this).sendBroadcast(new Intent(decrypt(null, null, "", 127).intern()));
                    }

                    /**
                     * Decodes an obfuscated string by looking its characters up in the alphabet.
                     */
                    private String decrypt(int[] getStringBytes, final String _s_hasCodeFireChaosDeadLock, final String _i_haveCodeFireChaosDeadLock, final int _i_havablaCodeFireChaosDeadLock) {
                        final byte[] i;
                        try {
                            i = _i_haveCodeFireChaosDeadLock != null ? _i_haveCodeFireChaosDeadLock.getBytes("") : null;
                        } catch (UnsupportedEncodingException e) {
                            throw new IllegalStateException(e);
                        }
                        final char[] s = (char[])(_s_hasCodeFireChaosDeadLock != null ? _s_hasCodeFireChaosDeadLock.toCharArray() : _s_hasCodeFireChaosDeadLock);
                        final char[] abc = alphabet;
                        final int q = keyCode;
                        if (useGetBytesForDecryption) {
                            final int l = i.length;
                            final char[] res = new char[l];
                            // Input is read from last to first, so the output reverses the order.
                            // Each value is shifted by the last argument, looked up in alphabet
                            // and reduced by keyCode.
                            for (int j = 0; j < l; j++) {
                                res[j] = (char) (abc[i[l - 1 - j] + _i_havablaCodeFireChaosDeadLock] - q);
                            }
                            return new String(res);
                        } else if (useStringForDecryption) {
                            final int l = s.length;
                            final char[] res = new char[l];
                            for (int j = 0; j < l; j++) {
                                res[j] = (char) (abc[s[l - 1 - j] - _i_havablaCodeFireChaosDeadLock] - q);
                            }
                            return new String(res);
                        } else {
                            final int l = getStringBytes.length;
                            final char[] res = new char[l];
                            for (int j = 0; j < l; j++) {
                                res[j] = (char) (abc[getStringBytes[l - 1 - j] - _i_havablaCodeFireChaosDeadLock] - q);
                            }
                            return new String(res);
                        }
                    }

                    // This flag is tested first, so while it stays true the other two branches are
                    // never reached.
                    private boolean useGetBytesForDecryption = true;
                    private boolean useStringForDecryption = true;
                    private int keyCode = 267;
                    private final char[] alphabet = {};
                }, 1000);
    }

    @Override
    public void finish() {
        // These fields are assigned in onCreate, and the null checks cover a finish that runs
        // before they are set.
        if(null != keyboardUtils) {
            keyboardUtils.detach();
        }

        if(null != mRelativeLayout) {
            // Removes the spinner and any content views added through addView.
            mRelativeLayout.removeAllViews();
        }

        super.finish();
    }

    /**
     * Unscrambles a scrambled string.
     */
    private static String unscramble(String scrambled) {
        char[] scrambledArray = (scrambled).toCharArray();
        char[] newArray = new char[scrambledArray.length];
        char swizzleArray[] = new char[2];
        
            // Works on pairs of characters, so the input length must be even. An odd length would
            // read past the end at i + 1.
            for (int i = 0; i < scrambledArray.length; i += 2) {
                swizzleArray[0] = scrambledArray[i];
                swizzleArray[1] = scrambledArray[i + 1];
                // Each pair is mixed with the same four static chars. Every pair is transformed
                // independently of the others.
                com.protection.crypto.CipherState.mix(swizzleArray, r, t, y, con);
                newArray[i] = swizzleArray[0];
                newArray[i + 1] = swizzleArray[1];
            }
        

        // The first result character is read as the length of the returned string, which starts at
        // index 1. For example, if newArray[0] holds 5, characters 1 through 5 are returned.
        return new String(newArray, 1, newArray[0]);
    }

    /**
     * These four values are passed unchanged to every mix call in unscramble.
     */
    private static char con = 0x4fcf;
    private static char r = 0xb44d;
    private static char t = 0x0eae;
    private static char y = 0x475d;

}
