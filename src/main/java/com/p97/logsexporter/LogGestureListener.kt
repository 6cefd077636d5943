/*
 * Recognises a four-stroke swipe pattern from scroll events, treating width and height as the
 * dividing lines between left and right and between top and bottom. A byte counter advances
 * through the steps, and the time of step 1 limits how long the later steps may take. When the
 * pattern completes, it calls the registered listener and resets the counter.
 */
package com.p97.logsexporter

import android.view.GestureDetector
import android.view.MotionEvent
import java.util.Calendar

class LogGestureListener(private val width: Int, private val height: Int) : GestureDetector.SimpleOnGestureListener() {

    private var scrolls: Byte = 0
    private var timeForTouching: Long = 0
    private var successListener: GestureSuccessListener? = null
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // With no start event, the stroke counts as starting at 0,0, which is in the top-left
        // region.
        var x0 = 0f
        var y0 = 0f
        if (e1 != null) {
            x0 = e1.x
            y0 = e1.y
        }
        val x1 = e2.x
        val y1 = e2.y

        // Step 1: swipe down on the left side.
        if (x0 < width && y0 < height && x1 < width && y1 > height) {
            // Scroll events repeat during one drag, so a repeated step 1 keeps the count at 1 and
            // restarts the timer; after step 2 or later, it resets the count.
            if (scrolls <= 1) {
                scrolls = 1
                timeForTouching = Calendar.getInstance().timeInMillis
            } else {
                scrolls = 0
            }
            return true
        }

        // Step 2: swipe down on the right side.
        if (x0 > width && y0 < height && x1 > width && y1 > height) {
            scrolls = if (scrolls == 1.toByte() || scrolls == 2.toByte()) 2 else 0
            return true
        }
        // Step 3: swipe right across the top, within 8 seconds of step 1.
        if (x0 < width && y0 < height && x1 > width && y1 < height && scrolls == 2.toByte()) {
            val milli = Calendar.getInstance().timeInMillis - timeForTouching
            if (milli < 8 * 1000) {
                scrolls = 3
            }
        }
        // Step 4: swipe right across the bottom, within 10 seconds of step 1.
        if (x0 < width && y0 > height && x1 > width && y1 > height && scrolls == 3.toByte()) {
            // Example: step 1 at 0 ms and this stroke at 9500 ms fires the listener; at 10500 ms
            // the count stays 3.
            val milli = Calendar.getInstance().timeInMillis - timeForTouching
            if (milli < 10 * 1000) {
                successListener?.onSuccess()
                scrolls = 0
            }
        }
        return true
    }

    fun setSuccessListener(listener: GestureSuccessListener?) {
        successListener = listener
    }
}
