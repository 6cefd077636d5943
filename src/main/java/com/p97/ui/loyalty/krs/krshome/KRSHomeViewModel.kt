/*
 * Checks on a background job whether the KRS card holder info has a PIN code and, if not, sends a
 * one-shot event that the fragment turns into navigation.
 */
package com.p97.ui.loyalty.krs.krshome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job

class KRSHomeViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository
) : MvvmViewModel(application) {

    /**
     * Created on first access and then reused by every later loadLoyalty call.
     */
    val KRSDataManager: KRSDataManager by lazy { KRSDataManager() }

    val openVerifyRewardsCardStep1ScreenEvent: MutableLiveData<Unit> = createEvent<Unit>()

    fun loadLoyalty(): Job =
        launchInBackground {
            val card = KRSDataManager.krsHolderInfo
            // A missing card and a card without a PIN code both send the event.
            if (card?.pinCode == null) {
                send(openVerifyRewardsCardStep1ScreenEvent)
            }
        }
}
