/*
 * Receives a Google Pay outcome: a token with a postal code, or an error.
 */
package com.p97.wallets.utils.googlepay

interface GooglePayResponseCallback {
    fun onSuccess(token: String?, postalCode: String?)
    fun onError(error: String?)
}
