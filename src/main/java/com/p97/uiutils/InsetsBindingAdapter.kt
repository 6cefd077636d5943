/*
 * Lets layouts pad a view by system bar or keyboard insets through eight boolean attributes. The
 * insets are added to the view's own padding through a doOnApplyWindowInsets callback.
 */
package com.p97.uiutils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.databinding.BindingAdapter

object InsetsBindingAdapter  {
    @JvmStatic
    @BindingAdapter(
        value = [
            "paddingLeftSystemWindowInsets",
            "paddingTopSystemWindowInsets",
            "paddingRightSystemWindowInsets",
            "paddingBottomSystemWindowInsets",
            "paddingLeftImeInsets",
            "paddingTopImeInsets",
            "paddingRightImeInsets",
            "paddingBottomImeInsets"],
        requireAll = false)
    /**
     * Because requireAll is false, any attribute left out of the layout arrives as false, so that
     * side gets no inset from that source.
     */
    fun applySystemWindows(view: View,
                           applyLeft: Boolean,
                           applyTop: Boolean,
                           applyRight: Boolean,
                           applyBottom: Boolean,
                           applyImeLeft: Boolean,
                           applyImeTop: Boolean,
                           applyImeRight: Boolean,
                           applyImeBottom: Boolean) {
        view.doOnApplyWindowInsets { v, insets, padding ->
            val insetsSystemBars = insets.getInsets(Type.systemBars())
            var left = if(applyLeft) insetsSystemBars.left else 0
            var top = if(applyTop) insetsSystemBars.top else 0
            var right = if(applyRight) insetsSystemBars.right else 0
            var bottom =  if(applyBottom) insetsSystemBars.bottom else 0
            // Keyboard visibility is read from the root insets, but the values come from the
            // insets being applied. When the keyboard is visible, each side with its ime flag set
            // takes the keyboard inset instead of the system bar one.
            ViewCompat.getRootWindowInsets(view)?.let {
                if (it.isVisible(Type.ime())) {
                    val insetsIme = insets.getInsets(Type.ime())
                    left = if(applyImeLeft) insetsIme.left else left
                    top = if(applyImeTop) insetsIme.top else top
                    right = if(applyImeRight) insetsIme.right else right
                    bottom =  if(applyImeBottom) insetsIme.bottom else bottom
                }
            }
            // For example, with a 48 px bar, bottom and ime bottom both set, an 800 px keyboard
            // showing and 16 px of original padding, the bottom padding becomes 816.
            v.setPadding(
                padding.left + left,
                padding.top + top,
                padding.right + right,
                padding.bottom + bottom
                        )
        }
    }
}
