/*
 * Shows a loading animation, enlarged on displays wider than 1440 px, and reports through a local
 * broadcast whether it was cancelled and when it started and ended. onCreate reads a launch id
 * from the intent extras, registers a receiver that closes the screen when a local broadcast
 * arrives, and starts the animation. onStart records the start time once, and
 * onEnterAnimationComplete marks the launch id and announces that the loader is showing. The back
 * button, the cancel button and the incoming broadcast all close the screen through
 * finishWithResult, and onDestroy unregisters the receiver.
 */
package com.pelvinex.checkout;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Shows a loading animation and reports through a local broadcast how it was closed.
 */
public class LoaderActivity extends Activity {
    // counters that drive the parity checks in the methods below
    private static int branchMirror = 1;
    /**
     * Shared by every instance. Each method sets one counter to the other plus a constant, modulo
     * 128, so both stay within 0..127, and several methods branch on whether the new value is odd.
     */
    private static int branchState;

    // encoded string data and key used by decode
    private static char[] encodedChars = {};
    /**
     * Mixed into each decoded character together with the per-call key character.
     */
    private static long decodeKey = -5048075018048551856L;

    /**
     * Set in onCreate and required whenever extras exist; onEnterAnimationComplete passes it on.
     * It stays null when the activity starts without extras.
     */
    private String launchId;

    // device width threshold to apply dynamic layout for button
    private final int widthThreshold = 1440;

    // margin to apply for close button
    private final int closeMarginDp = 24;

    // loaderView size in dp
    private final int loaderSizeDp = 120;

    /**
     * Long.MAX_VALUE means the value is not set yet. onStart replaces it only the first time, so a
     * restart after onStop keeps the original start time.
     */
    private long startTime = Long.MAX_VALUE;

    /**
     * Stamped in finishWithResult just before the result broadcast is sent.
     */
    private long endTime = Long.MAX_VALUE;

    /**
     * Closes the loader as not cancelled when a broadcast matching the filter registered in
     * onCreate arrives.
     */
    private BroadcastReceiver bReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            int next = branchState + 79;
            branchMirror = next % 128;
            finishWithResult(false);
            int after = branchMirror + 87;
            branchState = after % 128;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        Bundle bundledData = this.getIntent().getExtras();

        // Without extras, onCreate returns before registering the receiver, so the screen shows
        // only the bare layout with no animation.
        if (bundledData == null) {
            return;
        }

        launchId = bundledData.getString(decode(0, '\0', 15).intern());

        // Extras that lack the launch id string are rejected.
        if (launchId == null) {
            throw new IllegalArgumentException();
        }

        LocalBroadcastManager.getInstance(this).
                registerReceiver(bReceiver, new IntentFilter(decode(15, '\ued1a', 23).intern()));

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        ImageButton closeButton = findViewById(R.id.closeImageButton);

        // The margin is applied only if the button's layout params support margins.
        if (closeButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) closeButton.getLayoutParams();

            if (size.x > widthThreshold) {
                // The dp value is scaled by screen density: at density 3.0, 24 dp becomes 72 px,
                // used as both the top margin and the end margin.
                int margin = (int) (this.getResources().getDisplayMetrics().density * closeMarginDp);
                layoutParams.setMargins(0, margin, 0, 0);
                layoutParams.setMarginEnd(margin);
                closeButton.requestLayout();
                int next = branchMirror + 39;
                branchState = next % 128;
            }
        }

        Point deviceSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(deviceSize);
        ImageView loaderView = findViewById(R.id.imageViewLoader);
        ViewGroup.LayoutParams layoutLoaderParams = loaderView.getLayoutParams();

        if (deviceSize.x > widthThreshold) {
            // The loader becomes a square of 120 dp; at density 3.0 that is 360 px per side.
            layoutLoaderParams.width = (int) (this.getResources().getDisplayMetrics().density * loaderSizeDp);
            layoutLoaderParams.height = (int) (this.getResources().getDisplayMetrics().density * loaderSizeDp);
            loaderView.setLayoutParams(layoutLoaderParams);
        }

        loaderView.setBackgroundResource(R.drawable.loader_animator);
        AnimationDrawable loaderAnimator;
        // The cast assumes the loader_animator resource is an animation drawable.
        loaderAnimator = (AnimationDrawable) loaderView.getBackground();
        loaderAnimator.start();
        int next = branchState + 37;
        branchMirror = next % 128;
    }

    public void onClickCancelButton(View view) {
        int next = branchState + 29;
        branchMirror = next % 128;
        // The reported result depends on the counter: with branchState 0, next is 29 (odd), so the
        // close counts as cancelled; with branchState 1, next is 30 (even), so it does not.
        if (next % 2 != 0) {
            this.finishWithResult(true);
        } else {
            this.finishWithResult(false);
        }
    }

    /**
     * Sends the cancel flag, startTime and endTime in one broadcast, then closes the activity.
     * startTime is still Long.MAX_VALUE if onStart has not run.
     */
    private void finishWithResult(boolean wasCancelButtonClicked) {
        endTime = System.currentTimeMillis();

        Intent loaderResult = new Intent(decode(38, '\0', 25).intern());
        loaderResult.putExtra(decode(63, '\0', 9).intern(), wasCancelButtonClicked);
        loaderResult.putExtra(decode(72, '\0', 23).intern(), startTime);
        loaderResult.putExtra(decode(95, '\ub941', 21).intern(), endTime);
        LocalBroadcastManager.getInstance(this).sendBroadcast(loaderResult);
        ImageView view = findViewById(R.id.imageViewLoader);
        view.clearFocus();
        finish();
        int next = branchState + 43;
        branchMirror = next % 128;
    }

    @Override
    public void onBackPressed() {
        int next = branchMirror + 9;
        branchState = next % 128;
        // Closing with the back button always reports a cancellation.
        this.finishWithResult(true);
    }

    @Override
    public void onEnterAnimationComplete() {
        // The launch id is registered before the broadcast, so anyone who receives the broadcast
        // already sees the launch marked.
        VisaCheckoutSdk.setAlreadyLaunched(launchId);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(decode(116, '\u52ff', 30).intern()));
        int next = branchState + 53;
        branchMirror = next % 128;
        if (next % 2 == 0) {
            ((LoaderActivity) null).superHashCode();
            throw null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Only the first onStart sets the time.
        if (startTime == Long.MAX_VALUE) {
            int next = branchState + 67;
            branchMirror = next % 128;
            startTime = System.currentTimeMillis();
        }
        int after = branchMirror + 93;
        branchState = after % 128;
        if (after % 2 != 0) {
            ((LoaderActivity) null).superHashCode();
            throw null;
        }
    }

    @Override
    protected void onStop() {
        int next = branchState + 13;
        branchMirror = next % 128;
        // Each stop clears every id stored as already launched, not just this activity's launchId.
        VisaCheckoutSdk.clearAlreadyLaunchedIds();
        super.onStop();
        int after = branchState + 15;
        branchMirror = after % 128;
    }

    @Override
    protected void onDestroy() {
        int next = branchState + 7;
        branchMirror = next % 128;
        // Undoes the registration made in onCreate so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(bReceiver);
        super.onDestroy();
        int after = branchState + 43;
        branchMirror = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int failure = 35 / 0;
    }

    // Decodes length characters of encodedChars starting at offset.
    private static String decode(int offset, char key, int length) {
        int start = branchState + 85;
        branchMirror = start % 128;
        char[] result = new char[length];
        int index = 0;
        while (index < length) {
            int step = branchMirror + 53;
            branchState = step % 128;
            if (step % 2 != 0) {
                // When the counter is odd, the character comes from a remainder and a bitwise OR
                // instead of an XOR, and the index skips ahead by 118.
                result[index] = (char) (int) (encodedChars[offset + index] % (index ^ decodeKey) | key);
                index += 118;
            } else {
                // Each character is the stored character XORed with its index times decodeKey and
                // with the key character.
                result[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
                index++;
            }
        }
        String decoded = new String(result);
        int end = branchMirror + 29;
        branchState = end % 128;
        return decoded;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
