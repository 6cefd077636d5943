/*
 * Renders a text string as a barcode bitmap with ZXing. It picks a character-set hint from the
 * content, encodes it into a bit matrix, then copies each set or unset module into an opaque black
 * or white ARGB pixel. The single-dimension overload passes the same value as width and height.
 */
package com.p97.ui.payinside.authorize

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.EnumMap

object QRCodeEncoder {
    private const val WHITE = -0x1
    private const val BLACK = -0x1000000

    @Throws(WriterException::class)
    fun encodeAsBarcodeBitmap(contents: String, format: BarcodeFormat, dimension: Int): Bitmap {
        return encodeAsBarcodeBitmap(contents, format, dimension, dimension)
    }

    @Throws(WriterException::class)
    fun encodeAsBarcodeBitmap(
        contents: String, format: BarcodeFormat, dimWidth: Int, dimHeight: Int
    ): Bitmap {
        val encoding = guessAppropriateEncoding(contents)
        // Hints stay null for content with no character above 0xFF, so ZXing uses its default
        // character set.
        var hints: MutableMap<EncodeHintType, Any>? = null
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val result = MultiFormatWriter().encode(contents, format, dimWidth, dimHeight, hints)
        // The bitmap is sized from the returned matrix rather than from the requested dimensions.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            // Row-major layout matching the stride passed to setPixels: with width 200, pixel (3,
            // 2) lands at index 2*200+3 = 403.
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) BLACK else WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    /**
     * Returns null when every char code is at most 0xFF, including for an empty string; a single
     * char with code 0x100 or higher makes it return UTF-8.
     */
    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // any character beyond Latin-1 needs UTF-8
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
}
