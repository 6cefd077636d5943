/*
 * Base activity that makes each subclass accept a callback for Google Pay results.
 */
package com.p97.wallets.ui

import androidx.appcompat.app.AppCompatActivity
import com.p97.wallets.utils.googlepay.GooglePayResponseCallback

abstract class GooglePayResponseCallbackActivity : AppCompatActivity() {
    abstract fun setGooglePayResponseCallback(googlePayResponseCallback: GooglePayResponseCallback)
}
