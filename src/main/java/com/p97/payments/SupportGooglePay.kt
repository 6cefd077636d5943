/*
 * Lets a payment component accept a Google Pay response callback.
 */
package com.p97.payments

import com.p97.wallets.utils.googlepay.GooglePayResponseCallback

internal interface SupportGooglePay {

    fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback)

}
