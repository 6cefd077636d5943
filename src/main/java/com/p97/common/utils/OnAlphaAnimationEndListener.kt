/*
 * Single-method callback that receives the view once its fade animation ends.
 */
package com.p97.common.utils

import android.view.View

interface OnAlphaAnimationEndListener {
	fun onFadeOnAnimationEnd(view: View)
}
