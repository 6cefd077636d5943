/*
 * Loads loyalty reward prompts for the current fueling session and records the user's choices in
 * the payments repository. refreshPrompts builds a request from station, wallet, pump, car wash
 * item, user and tenant. It publishes the returned prompts, keeps the loyalty transaction id and
 * pre-checks prompts already held in paymentsRepository.prompts. setPrompts turns the published
 * prompts into Y/N selections tied to that transaction id, so it depends on refreshPrompts having
 * run first.
 */
package com.p97.walletui.rewards.promts.selection

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyPromptRequest
import com.p97.loyalty.data.network.request.LoyaltyPromptSelectionRequest
import com.p97.loyalty.data.network.request.RewardSelection
import com.p97.loyalty.data.network.response.LoyaltyPromptResponse
import com.p97.loyalty.data.network.response.RewardPrompt
import com.p97.payments.PaymentsRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.WalletsConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PromptsSelectViewModel(
    application: Application,
    private val loyaltyRepository: LoyaltyRepository,
    private val paymentsRepository: PaymentsRepository,
    private val homeRepository: HomeBaseRepository,
    private val walletsConfig: WalletsConfig
) : MvvmViewModel(application) {

    val rewardsSelected: MutableLiveData<Unit> = createEvent()

    val prompts: SingleLiveEvent<List<RewardPrompt>> = SingleLiveEvent()

    /**
     * Starts empty; setPrompts sends an empty id if this is null or never replaced by a response.
     */
    var transactionId: String? = ""

    // Read from the navigation arguments handed to this view model
    private val isOutside: Boolean by lazy {
        // Resolved lazily on first use, so a fragment without arguments fails only when
        // refreshPrompts first builds a request.
        NavArgsLazy(PromptsSelectFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.isOutside
    }

    fun refreshPrompts(): Job = viewModelScope.launch {
        send(loading, true)

        val stationCode = paymentsRepository.station.value?.storeId.orEmpty()
        // -1 stands in when no wallet is selected.
        val sourceId = paymentsRepository.wallet.value?.userPaymentSourceId ?: -1
        val pumpNumber = paymentsRepository.currentPumpNumber.value.toString()
        val productCode = paymentsRepository.carWashItem.value?.standardProductCode.orEmpty()
        val userId = homeRepository.homeInfoEvent.value?.data?.userProfile?.userId.orEmpty()
        val tenantId = walletsConfig.tenantId
        val request = LoyaltyPromptRequest(
            stationCode,
            sourceId,
            isOutside,
            pumpNumber,
            productCode,
            userId,
            tenantId
        )

        val response = loyaltyRepository.getLoyaltyPrompts(request)

        if (response.isNotNullAndSuccess()) {
            val data = response.data as LoyaltyPromptResponse
            // Prompts are published first and then marked checked by updateSelectedPrompts, which
            // mutates the same objects.
            send(prompts, data.rewardPrompts!!)
            transactionId = data.loyaltyTransactionId
            updateSelectedPrompts(data.rewardPrompts!!)
        } else {
            // On failure the list is reset to empty so no stale prompts stay visible, and the
            // error key is preferred over the message.
            send(prompts, emptyList<RewardPrompt>())
            send(error, response.errorKey ?: response.message)
        }

        send(loading, false)
    }

    /**
     * Matches by rewardId and only ever sets isChecked to true. For example, stored ids [5]
     * against loaded ids [3, 5] check only 5, and a stored id missing from the loaded list is
     * ignored.
     */
    fun updateSelectedPrompts(loadedPrompts: List<RewardPrompt>) {
        paymentsRepository.prompts.value?.forEach { prompt ->
            val selectedPrompt = loadedPrompts.find { it.rewardId == prompt.rewardId }
            selectedPrompt?.isChecked = true
        }
    }

    fun setPrompts(clearRewards: Boolean = false): Job = viewModelScope.launch {
        send(loading, true)

        val selections = arrayListOf<RewardSelection>()

        paymentsRepository.allPrompts = prompts.value

        paymentsRepository.allPrompts?.forEach { prompt ->
            selections.add(RewardSelection(prompt.rewardId, if (!clearRewards && prompt.isChecked) "Y" else "N"))
        }

        val stationCode = paymentsRepository.station.value?.storeId.orEmpty()
        val userId = homeRepository.homeInfoEvent.value?.data?.userProfile?.userId.orEmpty()
        val tenantId = walletsConfig.tenantId
        val transactionId = this@PromptsSelectViewModel.transactionId.orEmpty()

        val promptRequest = LoyaltyPromptSelectionRequest(userId, stationCode, tenantId, transactionId, selections)

        paymentsRepository.promptRequest = promptRequest

        // Only the clear path sends the selection request immediately and then drops it. Otherwise
        // the request stays in paymentsRepository to be used later.
        if (clearRewards) {
            paymentsRepository.allPrompts?.forEach { prompt ->
                prompt.isChecked = false
            }
            paymentsRepository.promptRequest?.let { loyaltyRepository.selectLoyaltyPrompts(it) }
            paymentsRepository.promptRequest = null
        }

        // After a clear every prompt is unchecked, so an empty list is posted.
        paymentsRepository.postPrompts(paymentsRepository.allPrompts?.filter { it.isChecked })
        send(rewardsSelected)
        send(loading, false)
    }
}
