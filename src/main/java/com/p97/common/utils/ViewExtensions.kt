/*
 * Helpers for Android views: fade and spring animations, visibility and margin setters, and a
 * typed walk over a view tree. The fade helpers accept null receivers. They act only when the
 * view's alpha is already at the start end, so calling one again on a view that has already faded
 * does nothing.
 */
package com.p97.common.utils

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

import java.util.Stack

fun View.toTransitionGroup(): Pair<View, String> {
    return this to transitionName
}

/**
 * Springs translationY back to 0. The start velocity is converted from dp to pixels per second, so
 * 10 on a 3x display starts at 30.
 */
fun View.doYBounceAnimation(translationValue: Float) {
    SpringAnimation(this, DynamicAnimation.TRANSLATION_Y, 0f).apply {
        setStartVelocity(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                translationValue,
                resources.displayMetrics
            )
        )
        start()
    }
}

/**
 * @param durationMillis - defines the animation duration in ms
 * @param endAlpha - value used to set [View.setAlpha] as final alpha value of the animated view,
 *                   default value is @Float 0
 * @param listenerAlpha - optional value a callback providing access to the animated view after
 *                      the animation finishes, default value is null
 */
fun View?.fadeOutView(
    durationMillis: Long,
    endAlpha: Float = 0f,
    listenerAlpha: OnAlphaAnimationEndListener? = null
) {
    // A null receiver reads as alpha 0 and returns early, so only a fully opaque view is faded.
    val currentAlpha = this?.alpha ?: 0f
    if (currentAlpha < 1f) {
        return
    }

    val animation = AlphaAnimation(1f, endAlpha)
    animation.interpolator = AccelerateInterpolator()
    animation.duration = durationMillis
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {}
        // AlphaAnimation changes only the drawn alpha, so the real alpha is set here to keep the
        // view faded after the animation ends.
        override fun onAnimationEnd(animation: Animation) {
            this@fadeOutView?.let {
                it.alpha = endAlpha
                listenerAlpha?.onFadeOnAnimationEnd(it)
            }
        }

        override fun onAnimationRepeat(animation: Animation) {}
    })
    this?.startAnimation(animation)
}

fun View?.fadeInView(
    durationMillis: Long,
    startAlpha: Float = 0f
) {
    // A null receiver reads as alpha 1 and returns, so only a view at alpha 0 or below is faded
    // in.
    val currentAlpha = this?.alpha ?: 1f
    if (currentAlpha > 0f) {
        return
    }

    val animation = AlphaAnimation(startAlpha, 1f)
    animation.interpolator = DecelerateInterpolator()
    animation.duration = durationMillis
    animation.setAnimationListener(object : Animation.AnimationListener {
        // The animation's alpha multiplies the view's own alpha, so it is raised from 0 to 1 here,
        // or the view would stay invisible.
        override fun onAnimationStart(animation: Animation) {
            this@fadeInView?.alpha = 1f
        }

        override fun onAnimationEnd(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    })
    this?.startAnimation(animation)
}

fun View?.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (this?.layoutParams as ViewGroup.MarginLayoutParams).setMargins(left, top, right, bottom)
}

/**
 * GONE frees the layout space, while INVISIBLE keeps it.
 */
fun View?.hide(isGone: Boolean = true) {
    this?.visibility = if (isGone) View.GONE else View.INVISIBLE
}

fun View?.show() {
    this?.visibility = View.VISIBLE
}

// Runs the action on every descendant having a specific type
inline fun <reified T : View> ViewGroup.allViewsOfType(action: (T) -> Unit) {
    // DFS
    val stack = Stack<View>()
    // Only direct children are seeded, so the receiver itself is never passed to action.
    stack.addAll((0 until childCount).map { getChildAt(it) })
    while (!stack.empty()) {
        val view = stack.pop()
        if (view is T) {
            action(view)
        }
        if (view is ViewGroup) {
            // The last child pushed is popped first, so siblings are visited in reverse index
            // order.
            stack.addAll((0 until view.childCount).map { view.getChildAt(it) })
        }
    }
}
