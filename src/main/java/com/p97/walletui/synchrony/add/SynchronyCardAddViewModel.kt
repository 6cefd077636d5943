/*
 * Validates the card number, CVV and expiry entered for a Synchrony card, reports per-field errors
 * through LiveData, and on valid input runs a registration sequence in viewModelScope. The
 * sequence fetches supported BIN ranges, checks the card prefix against them, fetches a public key
 * and calls the repository register method; each failure clears loading and posts an error. On
 * success it stores the card, the returned phone selections and a reference number, then fires
 * openNextStepEvent, so synchronyCard, phoneNumbers and sessionId hold registration results only
 * after that event.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.PhoneSelection
import com.p97.walletui.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

class SynchronyCardAddViewModel(
  application: Application,
  private val walletModuleRepository: WalletsRepository,
) : MvvmViewModel(application) {
  var synchronyCard: SynchronyCard? = null
  private val cardNumberLength = 16
  private val cvvLength = 3
  var phoneNumbers: List<PhoneSelection> = listOf()
  /**
   * Starts as a random UUID and is replaced by the response reference number on success, or by an
   * empty string if the response has none.
   */
  var sessionId: String = UUID.randomUUID().toString()

  private val _cardNumberInputError = MutableLiveData<Any>()
  val cardNumberInputError: LiveData<Any> = _cardNumberInputError

  fun clearCardNumberInputError() {
    // Clearing posts an empty string rather than null.
    _cardNumberInputError.value = ""
  }

  private val _cardCvvInputError = MutableLiveData<Any>()
  val cardCvvInputError: LiveData<Any> = _cardCvvInputError

  fun clearCardCvvInputError() {
    _cardCvvInputError.value = ""
  }

  val expDateInputError = SingleLiveEvent<String>()

  fun clearExpDateInputError() {
    expDateInputError.value = ""
  }

  val openNextStepEvent = SingleLiveEvent<Unit>()

  fun submitCardData(cardNumber: String, cvv: String, expire: String, zipCode: String?) {
    val cardNumberWithoutSpaces = cardNumber.replace(" ", "")

    // Registration and the error checks below are independent. Valid input such as "1234 5678 9012
    // 3456", "123" and "0927" launches registration, and none of the following conditions then
    // hold, so no field error is sent.
    if (cardNumberWithoutSpaces.length == cardNumberLength && cvv.length == cvvLength && expire.isNotBlank()) {
      registerSynchrony(
        cardNumber = cardNumberWithoutSpaces,
        cvv = cvv,
        expire = getConvertedDate(expire),
        zipCode = zipCode,
      )
    }

    // invalid card number
    if (cardNumberWithoutSpaces.length != cardNumberLength && cardNumber.isNotBlank()) {
      send(_cardNumberInputError, localized(R.string.p66_custom_synchrony_invalid_card_number))
    }

    // check if required field is empty
    if (cardNumber.isBlank()) {
      send(_cardNumberInputError, localized(R.string.required_field_is_empty))
    }
    // check if required field is empty
    if (cvv.isBlank()) {
      send(_cardCvvInputError, localized(R.string.required_field_is_empty))
    }
    // cvv entered but shorter than cvvLength
    if (cvv.length in 1 until cvvLength) {
      send(_cardCvvInputError, localized(R.string.p66_custom_synchrony_invalid_card_cvv))
    }

    // check if required field is empty
    if (expire.isBlank()) {
      send(expDateInputError, localized(R.string.required_field_is_empty))
    }
  }

  /**
   * Reformats a two-digit-year expiry to four digits, so "0927" becomes "092027"; unparsable text
   * yields "--/--", which is then passed on as the expiry.
   */
  private fun getConvertedDate(expDate: String): String = try {
    val dateFormat = SimpleDateFormat("MMyyyy", Locale.US)
    val oldDateFormatter = SimpleDateFormat("MMyy", Locale.US)
    // If parse returns null, the current date is formatted instead.
    dateFormat.format(oldDateFormatter.parse(expDate) ?: Date())
  } catch (pe: ParseException) {
    "--/--"
  }

  private fun registerSynchrony(
    cardNumber: String,
    cvv: String,
    expire: String,
    zipCode: String?,
  ): Job = viewModelScope.launch {
    send(loading, true)
    val supportedBinRangesRes = walletModuleRepository.getSupportedBinRanges()
    if (supportedBinRangesRes.isNotNullAndSuccess()) {
      if (!supportedBinRangesRes.data?.cardSupports.isNullOrEmpty()) {
        var isValidCardNumber = false
        var sequenceNumber = false

        // Every range is checked without stopping, so when several prefixes match, the last
        // matching range decides sequenceNumber; prefix matching ignores case.
        supportedBinRangesRes.data!!.cardSupports.forEach { supportedBinRange ->
          if (cardNumber.startsWith(supportedBinRange.binRange, true)) {
            sequenceNumber = supportedBinRange.supportCardSequenceNumber
            isValidCardNumber = true
          }
        }

        if (isValidCardNumber) {
          val publicKeyRes = walletModuleRepository.synchronyGetPublicKey()
          if (publicKeyRes.isNotNullAndSuccess()) {
            val publicKey = publicKeyRes.data?.publicKey

            // A missing public key or zip code is sent as an empty string.
            val resp = walletModuleRepository.synchronyRegister(
              publicKey = publicKey.orEmpty(),
              cardNumber = cardNumber,
              cvv = cvv,
              expire = expire,
              zipCode = zipCode.orEmpty(),
            )
            if (resp.isNotNullAndSuccess()) {
              if (resp.data!!.stepWiseResponsePayload?.contacts?.isNotEmpty() == true) {
                // a response that asks for contact verification is treated as an error
                send(loading, false)
                send(error, localized(R.string.error_something_went_wrong))
              } else {
                synchronyCard = SynchronyCard(
                  cardNumber = cardNumber,
                  cvv = cvv,
                  expire = expire,
                  zipCode = zipCode,
                )
                // These values are stored before openNextStepEvent is sent, so observers of that
                // event find them already set.
                phoneNumbers = resp.data?.stepWiseResponsePayload?.phoneSelections ?: listOf()
                sessionId = resp.data?.referenceNumber ?: ""
                send(loading, false)
                send(openNextStepEvent)
              }
            } else {
              send(loading, false)
              send(error, resp.message)
            }
          } else {
            send(loading, false)
            send(error, publicKeyRes.message)
          }
        } else {
          send(loading, false)
          send(error, localized(R.string.p66_custom_synchrony_invalid_card_number))
        }
      } else {
        send(loading, false)
        // This message is a fixed literal, not localized like the card-number error.
        send(error, "BinRanges are empty")
      }
    } else {
      send(loading, false)
      send(error, supportedBinRangesRes.message)
    }
  }
}
