package com.p97.common.utils

import android.graphics.Canvas
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * Draws text wrapped to the given width, its top left corner at (x, y); line breaks in the text
 * are kept.
 */
fun Canvas.drawMultilineText(text: CharSequence, textPaint: TextPaint, width: Int, x: Float, y: Float) {
    val layout = StaticLayout.Builder.obtain(text, 0, text.length, textPaint, width)
        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
        .setIncludePad(false)
        .build()
    save()
    translate(x, y)
    layout.draw(this)
    restore()
}
