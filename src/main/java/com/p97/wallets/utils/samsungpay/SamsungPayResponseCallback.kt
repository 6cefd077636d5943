/*
 * Callback contract that delivers a Samsung Pay outcome as either a success string or an error
 * string.
 */
package com.p97.wallets.utils.samsungpay

interface SamsungPayResponseCallback {
    fun onSuccess(response: String)
    fun onFailure(error: String)
}
