package com.p97.ui.stations.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Draws a view that is not attached to a window (a map marker layout) into a bitmap: the view is
 * measured at its wanted size and laid out first.
 */
fun View.getBitmapFromView(): Bitmap {
    val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(spec, spec)
    layout(0, 0, measuredWidth, measuredHeight)
    val bitmap = Bitmap.createBitmap(
        measuredWidth.coerceAtLeast(1),
        measuredHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    draw(Canvas(bitmap))
    return bitmap
}
