package com.pelvinex.checkout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard shows or hides, from the height the window's content
 * loses.
 */
final class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    interface KeyboardToggleListener {
        void onKeyboardVisibilityChanged(boolean isShown);
    }

    private View rootView;
    private KeyboardToggleListener listener;
    private Boolean shown = null;

    KeyboardUtils(Activity activity, KeyboardToggleListener listener) {
        this.rootView = activity.findViewById(android.R.id.content);
        this.listener = listener;
        if (rootView != null) rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (rootView == null || listener == null) return;
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int hidden = rootView.getRootView().getHeight() - visible.bottom;
        boolean nowShown = hidden > rootView.getRootView().getHeight() / 4;
        if (shown == null || shown != nowShown) {
            shown = nowShown;
            listener.onKeyboardVisibilityChanged(nowShown);
        }
    }

    final void detach() {
        if (rootView != null) rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        rootView = null;
    }

    final void release() {
        detach();
        listener = null;
    }
}
