/*
 * Authorizes a transaction through the wallets repository using a payment source id and a PIN. It
 * reports a successful result through two single-shot events and any failure through showError.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.app.Application

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ZiplineAuthResponse

import kotlinx.coroutines.Job

class ZiplineAuthorizeViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    /**
     * This event is the repository's own event object rather than one created here, so posting to
     * it here goes to whatever observes it through the repository.
     */
    val ziplineAuthSuccessEvent: SingleLiveEvent<Boolean> = walletsRepository.ziplineAuthSuccessEvent
    val ziplineAuthorizeSuccessEvent: SingleLiveEvent<Resource<ZiplineAuthResponse?>> =
        SingleLiveEvent()

    fun ziplineAuthenticateTransaction(userPaymentSourceId: Long, pin: String): Job =
        launchInBackground {
            send(loading, true)
            val response =
                walletsRepository.ziplineAuthenticateTransaction(userPaymentSourceId, pin)
            // Loading is cleared before the result is checked, so it ends on every outcome of the
            // call.
            send(loading, false)
            if (response.isNotNullAndSuccess()) {
                // The comparison ignores case, so a code of "SUCCESS" also counts as success. Any
                // other code is passed to getLocalizedString as the error text.
                if ("Success".equals(response.data?.zipLineErrorCode, ignoreCase = true)) {
                    send(ziplineAuthSuccessEvent, true)
                    send(ziplineAuthorizeSuccessEvent, response)
                } else {
                    showError(
                        "",
                        getLocalizedString(response.data!!.zipLineErrorCode ?: "")
                    )
                }
            } else
                showError(
                    response.message,
                    getLocalizedString("pzv5_receipt_title") + " Failed"
                )
        }

}
