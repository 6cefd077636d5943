package com.p97.ui.fis.checkexistence.card

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.response.LoyaltyCardType
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CheckFisCardExistenceViewModel(application: Application) : MvvmViewModel(application), KoinComponent {

    private val fisRepository: FisRepository by inject()

    val onSuccess = SingleLiveEvent<LoyaltyCardType>()

    // Looks up the FIS loyalty program; its card type is what adding an existing card checks against.
    fun getLoyaltyCardType() = launchInBackground {
        send(loading, true)
        val response = fisRepository.getLoyaltyPrograms()
        send(loading, false)
        if (response.isNotNullAndSuccess()) {
            val cardType = response.data?.firstOrNull { it.providerId.equals("FIS", ignoreCase = true) }
            if (cardType != null) {
                send(onSuccess, cardType)
            } else {
                send(error, localized(R.string.error_something_went_wrong))
            }
        } else {
            send(error, response.message)
        }
    }
}
