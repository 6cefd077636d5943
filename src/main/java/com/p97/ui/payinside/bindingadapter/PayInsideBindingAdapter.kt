/*
 * Data-binding adapters for the pay-inside screens, each turning a bound value into a view's
 * enabled state, image, text, visibility or background. The wallet adapters read only the
 * LiveData's current value when binding runs. The QR code is drawn in a posted task. Distance is
 * shown only when both the station coordinates and the current location exist.
 */
package com.p97.ui.payinside.bindingadapter

import android.graphics.Color
import android.location.Location
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData

import com.google.android.material.button.MaterialButton
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.common.utils.formatDecimalDistanceInMiles
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.utils.hasAnyWallet
import com.p97.ui.payinside.R
import com.p97.ui.payinside.authorize.QRCodeEncoder
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet

@BindingAdapter("resourceSupportedFundings")
fun enableAuthorizeButton(
    button: Button,
    resourceSupportedFundings: Resource<SupportedFundingsWithTenantExtensionsResponse>?
) {
    // The button is enabled only for a successful resource whose data has a wallet, so loading,
    // error or null input disables it.
    button.isEnabled = resourceSupportedFundings != null &&
            resourceSupportedFundings.status == Status.SUCCESS &&
            resourceSupportedFundings.data != null &&
            resourceSupportedFundings.data.hasAnyWallet()
}

@BindingAdapter("setPayInsideUnavailableImage")
fun setPayInsideUnavailableImage(imageView: ImageView, wallet: LiveData<Wallet>) {
    // A wallet that is null or does not support paying inside shows the error icon.
    imageView.setImageResource(if (wallet.value?.isPayInsideSupported() == true) R.drawable.ic_arrow_right else R.drawable.ic_wallet_error)
}

@BindingAdapter("qrCode")
fun setQrCode(view: ImageView, qrCode: String?) {
    // A null code leaves whatever image the view already has.
    qrCode?.let {
        // Posting runs the encoding later on the view's UI thread rather than during binding.
        view.post {
            try {
                val bitmap = QRCodeEncoder.encodeAsBarcodeBitmap(qrCode, BarcodeFormat.QR_CODE, 250)
                view.setImageBitmap(bitmap)
            } catch (e: WriterException) {
                Log.e("ImageBindingAdapter", "Generate QrCode error")
                // A failed encoding clears the image so no stale code stays visible.
                view.setImageBitmap(null)
            }
        }
    }
}

@BindingAdapter("setStationDistancePayInside", "locationPayInside")
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {

    stationDetails?.geoLocation?.let {
        location?.let { currentLocation ->
            val location = Location("").apply {
                latitude = it.latitude!!
                longitude = it.longitude!!
            }
            // Location.distanceTo returns metres, which the formatter turns into the shown text.
            tv.text = formatDecimalDistanceInMiles(currentLocation.distanceTo(location))
            tv.visibility = View.VISIBLE
            // Returning here skips the hiding below, so any missing station, geoLocation or
            // location falls through to GONE.
            return
        }
    }
    tv.visibility = View.GONE
}

@BindingAdapter(value = ["setPayInsideUnavailableButton", "setPayInsideUnavailableButtonColorAttr"])
fun setPayInsideUnavailableButton(button: MaterialButton, wallet: LiveData<Wallet>, @AttrRes colorResAttr: Int) {
    if (wallet.value?.isPayInsideSupported() == true) {
        // A value of 0 means no attribute was bound, so colorSecondary is used; an unresolved
        // theme value yields black.
        val resolvedColorAttr = if (colorResAttr == 0) R.attr.colorSecondary else colorResAttr
        val typedArray = button.context.obtainStyledAttributes(intArrayOf(resolvedColorAttr))
        val backgroundColor = typedArray.getColor(0, Color.BLACK)
        button.setBackgroundColor(backgroundColor)
        // The TypedArray is recycled only after its colour has been read.
        typedArray.recycle()
    } else {
        button.setBackgroundColor(button.context.resources.getColor(android.R.color.darker_gray))
    }
}

@BindingAdapter("firstFuelPrice")
fun firstFuelPrice(view: TextView, fuelService: FuelService?) {
    // Because of `?.`, a null list gives null rather than false, so the view is visible only when
    // the list exists and has an item.
    val isVisible = fuelService != null && fuelService.fuelProducts?.isNullOrEmpty() == false
    if (isVisible) {
        val firstFuelProduct = fuelService!!.fuelProducts!!.first()
        val productName = firstFuelProduct.key?.localizedFullString(firstFuelProduct.productCode)
        // A missing credit price is shown as 0.
        view.text = "$productName ${formatPriceWithSuperScript(firstFuelProduct.creditPrice?: 0f, firstFuelProduct.currencyCode)}"
    }
    view.visibility = if (isVisible) View.VISIBLE else View.GONE
}
