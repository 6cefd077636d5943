/*
 * Adds a loyalty card for the user and then finds the saved card so the screen can move on with
 * it. postLoyaltyCard posts the digits-only card number, reloads the card list on success, and
 * emits each matching card through loyaltyCard; a failure from either call goes to error with that
 * response's message. loading is set true before the first request and false at the end of the
 * coroutine.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.loyalty.data.network.response.LoyaltyCardData
import com.p97.ui.base.viewmodel.MvvmViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.text.Regex

class AddRewardsCardViewModel(application: Application, private val walletModuleRepository:
    LoyaltyRepository) : MvvmViewModel(application) {

  val loyaltyCard = SingleLiveEvent<LoyaltyCard>()

  private val _cardNumberInputError = MutableLiveData<Any>()
  val cardNumberInputError: LiveData<Any>
    get() = _cardNumberInputError

  /**
   * Example: "1234 5678-90" is posted as "1234567890" and compared, ignoring case, with each
   * loaded loyaltyCardId; several matches send several events, and no match sends none.
   */
  fun postLoyaltyCard(loyaltyCardId: String): Job = viewModelScope.launch {
    val body = LoyaltyCardData(loyaltyCardId.keepNumbersOnly())
    send(loading, true)
    val response = walletModuleRepository.postLoyaltyCard(body)
    if (response.status == Status.SUCCESS && response.data != null){
      val list = walletModuleRepository.getLoyaltyCards()
      if (list.status == Status.SUCCESS && list.data != null){
        if (list.data!!.loyaltyCards.isNotEmpty())
          for (i in list.data!!.loyaltyCards){
            if (i.loyaltyCardId.equals(loyaltyCardId.keepNumbersOnly(), true)){
              send(loyaltyCard, i)
            }
          }
      }
      else {
        send(error, list.message)
      }
    }
    else {
      send(error, response.message)
    }
    send(loading, false)
  }

  fun clearCardNumberInputError() {
    _cardNumberInputError.value = ""
  }

  // Strips every non-digit character from the card number
  private fun CharSequence.keepNumbersOnly(): String =
    Regex("[^0-9]").replace(this.toString(), "")
}
