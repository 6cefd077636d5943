/*
 * Data-binding adapters that render a string into an ImageView through BarcodeUtils, either as a
 * CODE_128 barcode or as a QR code. Both adapters defer the encoding with view.post. If encoding
 * throws a WriterException, they log it and set a null bitmap, which clears the image.
 */
package com.p97.ui.loyalty

import android.graphics.Color
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.utils.BarcodeUtils
import com.p97.common.utils.Log

object ImageBindingAdapter {
    @JvmStatic
    @BindingAdapter(
        "bind:barcode",
        "bind:barcodeBackgroundColor",
        requireAll = false
    )
    fun setBarcode(view: ImageView, barcode: String?, barcodeBackgroundColor: Int?) {
        // A null barcode returns early, so the image keeps whatever it showed before.
        barcode ?: return

        // Posting lets view.width and view.height hold laid-out sizes. Read directly during
        // binding, they can still be zero.
        view.post {
            val bitmap = try {
                BarcodeUtils.encodeAsBitmap(
                    contents = barcode,
                    format = BarcodeFormat.CODE_128,
                    width = view.width,
                    height = view.height,
                    background = barcodeBackgroundColor ?: Color.WHITE,
                )
            } catch (e: WriterException) {
                Log.e("ImageBindingAdapter", "Generate barcode error")
                null
            }

            view.setImageBitmap(bitmap)
        }
    }

    @JvmStatic
    @BindingAdapter("bind:qrCode")
    fun setQrCode(view: ImageView, qrCode: String?) {
        qrCode ?: return

        view.post {
            val bitmap = try {
                BarcodeUtils.encodeAsBitmap(
                    contents = qrCode,
                    format = BarcodeFormat.QR_CODE,
                    width = 250,
                    height = 250,
                )
            } catch (e: WriterException) {
                Log.e("ImageBindingAdapter", "Generate QrCode error")
                null
            }

            view.setImageBitmap(bitmap)
        }
    }
}
