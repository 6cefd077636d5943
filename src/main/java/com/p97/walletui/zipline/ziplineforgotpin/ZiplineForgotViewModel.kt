package com.p97.walletui.zipline.ziplineforgotpin

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import kotlinx.coroutines.Job

/**
 * Forgot PIN: Zipline resets the PIN on its own page, whose address comes from the localized
 * strings; the screen shows it in a web view.
 */
class ZiplineForgotViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository
) : MvvmViewModel(application) {

    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()

    fun loadWebPageLink(): Job = launchInBackground {
        send(ziplineUrlLoadedEvent, walletsRepository.ziplineForgotPasswordUrl())
    }
}
