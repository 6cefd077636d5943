/*
 * Connects views to window insets in two ways. doOnApplyWindowInsets passes each insets pass to a
 * callback along with the padding the view had when it was registered. It also forwards the insets
 * to the view's children itself and requests a pass once the view is attached. initInsets instead
 * publishes system bar insets through the WindowInsetLiveDataManager singleton. While its
 * lifecycle owner is active, it pushes every update into the view's data binding through a
 * file-level slot.
 */
package com.p97.uiutils

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

fun View.doOnApplyWindowInsets(block: (View, WindowInsetsCompat, Rect) -> Unit) {
    // Padding is captured once, so each pass adds insets to the original padding instead of
    // stacking them on the previous result.
    val initialPadding = recordInitialPaddingForView(this)
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
        block(v, insets, initialPadding)
        // The fold visits every child even after one has consumed the insets, and it reports
        // consumed if any child did.
        val dispatchResult = (this as? ViewGroup)?.let { viewGroup ->
            viewGroup.children.fold(false) { acc, child ->
                acc.or(ViewCompat.dispatchApplyWindowInsets(child, insets).isConsumed)
            }
        } ?: false
        return@setOnApplyWindowInsetsListener if (!dispatchResult) insets else WindowInsetsCompat.CONSUMED
    }
    requestApplyInsetsWhenAttached(this)
}

private fun recordInitialPaddingForView(view: View): Rect = Rect(
    view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom
)

private fun requestApplyInsetsWhenAttached(view: View) {
    // A request made before attachment has no window to deliver insets from, so it is put off
    // until the first attach. The listener removes itself so it fires only once.
    if (view.isAttachedToWindow) {
        view.requestApplyInsets()
    } else {
        view.addOnAttachStateChangeListener(            object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

@Deprecated(
    "We are going to replace with InsetsBindingAdapter xml attributes",
    replaceWith = ReplaceWith("InsetsBindingAdapter attributes")
             )
fun initInsets(view: View, lifecycleOwner: LifecycleOwner, insets: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        view.setOnApplyWindowInsetsListener { _, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsets.Type.systemBars())

            WindowInsetLiveDataManager.getInstance().postInsets(
                systemBarInsets.left,
                systemBarInsets.top,
                systemBarInsets.right,
                systemBarInsets.bottom
                                                               )

            // Consuming here stops these insets from reaching the view's children; the values
            // travel only through the manager.
            WindowInsets.CONSUMED
        }
    } else {
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            WindowInsetLiveDataManager.getInstance().postInsets(
                insets.systemWindowInsetLeft,
                insets.systemWindowInsetTop,
                insets.systemWindowInsetRight,
                insets.systemWindowInsetBottom
                                                               )
            insets.consumeSystemWindowInsets()
        }
    }
    // Each call keeps its own binding; the file-level slot only holds it while an update is applied.
    val binding: ViewDataBinding? = DataBindingUtil.findBinding(view)
    ViewCompat.requestApplyInsets(view)

    WindowInsetLiveDataManager
        .getInstance()
        .insetLiveData
        .observe(lifecycleOwner, Observer {
            viewDataBinding = binding
            // insets is used as the binding variable id, so the layout variable with that id
            // receives the InsetData.
            onInsetDataChanged(it.data, insets)
            viewDataBinding = null
        })
}

private var viewDataBinding: ViewDataBinding? = null

private fun onInsetDataChanged(insetData: WindowInsetLiveDataManager.InsetData?, insets: Int) {
    viewDataBinding?.setVariable(insets, insetData)
}
