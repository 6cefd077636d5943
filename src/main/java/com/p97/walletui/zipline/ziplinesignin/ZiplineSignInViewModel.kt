/*
 * Sends the account and PIN to the wallets repository on a background job. The loading flag is on
 * for the length of that call. Only a successful response whose code matches "Success" emits the
 * success event. Every other outcome shows an error.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.ZiplineAuthResponse
import kotlinx.coroutines.Job

class ZiplineSignInViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {
    val ziplineAddAccountSuccessEvent = SingleLiveEvent<Resource<ZiplineAuthResponse?>>()

    fun ziplineAddAccount(email: String, pin: String): Job = launchInBackground {
        send(loading, true)
        val response = walletsRepository.ziplineAddAccount(email, pin)
        // Loading is cleared before branching, so the spinner is hidden on both the success path
        // and the error paths.
        send(loading, false)
        if (response.isNotNullAndSuccess()){
            // With ignoreCase true, "SUCCESS" also counts as success. A null code compares false
            // and falls to the error branch.
            if (response.data?.zipLineErrorCode.equals("Success", true)) {
                send(ziplineAddAccountSuccessEvent, response)
            } else {
                // The response succeeded but its code is not "Success", so the localized form of
                // that code is shown with an empty title.
                showError(
                    "",
                    (response.data!!.zipLineErrorCode ?: "").getLocalizedString()
                )
            }
        } else
            showError(response.message, "${"pzv5_receipt_title".getLocalizedString()} Failed")
    }
}
