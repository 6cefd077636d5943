/*
 * Loads the loyalty card chosen by the navigation argument and then its points balance. On
 * creation it fetches all loyalty cards and keeps the one whose id equals cardId. It publishes
 * that card and stores its secondaryDisplayText, which becomes the id in the profile request for
 * the balance. The balance first shows a loading text, then a US-formatted number with " PTS"
 * appended, or null on failure. Both loads raise the shared loading flag around their repository
 * call and report failures through error.
 */
package com.p97.ui.fis.card.details

import android.app.Application
import android.icu.text.NumberFormat
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyProfileRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Locale

class FisCardDetailsViewModel(application: Application) : MvvmViewModel(application), KoinComponent {
    private val loyaltyRepository: LoyaltyRepository by inject()
    /**
     * Lazy, so the navigation arguments are read on first use in loadCard rather than at
     * construction.
     */
    private val cardId: String by lazy { navArgs<FisCardDetailsFragmentArgs>().value.cardId }

    val card = createField<LoyaltyCard>()
    /**
     * Stays null until loadCard finds the card, so a refresh before then sends an empty id.
     */
    private val cardNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    val balance = createField<String>()


    override fun onCreated() {
        super.onCreated()
        loadCard()
    }

    fun loadCard() = viewModelScope.launch {
        loading.send(true)
        val result = loyaltyRepository.getLoyaltyCards()
        loading.send(false)
        if (result.status == Status.SUCCESS && result.data != null) {
            // If no card matches, nothing is published, no error is raised and the balance is
            // never requested.
            result.data?.loyaltyCards?.firstOrNull {
                it.loyaltyCardId == cardId
            }?.let {
                card.send(it)
                cardNumber.value = it.secondaryDisplayText
                loadCardPoints()
            }
        } else {
            error.send(result.message)
        }

    }

    fun loadCardPoints() = viewModelScope.launch {
        val params = LoyaltyProfileRequest(
            loyaltyCardId = cardNumber.value ?: "",
        )
        balance.send(localized(R.string.v4_loyalty_balance_loading))
        loading.send(true)
        val loyaltyProfileResult = loyaltyRepository
            .loyaltyProfile(params)
        loading.send(false)
        if (loyaltyProfileResult.status == Status.SUCCESS && loyaltyProfileResult.data != null) {
            val balanceFormat: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            // For example, a balance of 12345.6 becomes "12,345.6 PTS", with comma grouping
            // whatever the device locale.
            balance.send("${balanceFormat.format(loyaltyProfileResult.data?.balance)} PTS")
        } else {
            balance.send(null)
            // This assigns error directly and falls back to an empty string, whereas loadCard
            // sends the message even when it is null.
            error.value = loyaltyProfileResult.message ?: ""
        }

    }


}
