package com.p97.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

object BarcodeUtils {

    /**
     * Draws the code as a bitmap of the given size: black modules on the background colour.
     * Null for empty contents.
     */
    @JvmStatic
    @Throws(WriterException::class)
    fun encodeAsBitmap(
        contents: String?,
        format: BarcodeFormat,
        width: Int,
        height: Int,
        background: Int = Color.WHITE
    ): Bitmap? {
        if (contents.isNullOrEmpty() || width <= 0 || height <= 0) return null
        val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = MultiFormatWriter().encode(contents, format, width, height, hints)
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            val offset = y * matrix.width
            for (x in 0 until matrix.width) {
                pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else background
            }
        }
        return Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888).apply {
            setPixels(pixels, 0, matrix.width, 0, 0, matrix.width, matrix.height)
        }
    }
}
