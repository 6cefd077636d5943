/*
 * Checks the fields of the first signup form and, if all pass, finds the loyalty program whose
 * provider id is FIS. It then builds a FisLoginRequest from the form, the card number in the
 * navigation arguments and the configured point bank id, and sends it through nextStep. submit
 * writes each validator result to its error flow and stops if any is non-empty; the clear
 * functions reset one error each. programId is shared state: getLoyaltyProgramId empties it and
 * sets it only on a match, so submit treats an empty id as failure.
 */
package com.p97.ui.fis.account.signup

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.fis.data.network.data.FisRepository
import com.p97.fis.data.network.request.FisLoginRequest
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.fis.FisUiConfig
import com.p97.ui.fis.R
import com.p97.ui.fis.account.validation.FisFieldValidator
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class FisSignUpStep1ViewModel(application: Application) : MvvmViewModel(application),
    KoinComponent {

    private val fisRepository: FisRepository by inject()
    private val config: FisUiConfig by inject()
    private val navArgs: FisSignUpStep1FragmentArgs by navArgs()

    /**
     * An empty string means the field is valid; any other text blocks submit.
     */
    val firstNameError = MutableStateFlow("")
    val lastNameError = MutableStateFlow("")
    val birthdayError = MutableStateFlow("")
    val mobilePhoneError = MutableStateFlow("")
    val emailError = MutableStateFlow("")
    val programId = MutableStateFlow("")

    val nextStep = SingleLiveEvent<FisLoginRequest>()
    
    private fun clearError(error: MutableStateFlow<String>) {
        error.value = ""
    }
    
    fun clearFirstNameError() = clearError(firstNameError)
    fun clearLastNameError() = clearError(lastNameError)
    fun clearBirthdayError() = clearError(birthdayError)
    fun clearMobilePhoneError() = clearError(mobilePhoneError)
    fun clearEmailError() = clearError(emailError)

    // Finds the FIS loyalty program and stores its id in programId.
    private suspend fun getLoyaltyProgramId() {
        // Cleared first so an id left from an earlier submit cannot pass the check in submit when
        // this lookup fails.
        programId.value = ""
        send(loading, true)
        val result = fisRepository.getLoyaltyPrograms()
        send(loading, false)
        if (result.isNotNullAndSuccess()) {
            // Case is ignored, so "fis" also matches; the first match wins.
            val fisProgram = result.data
                ?.firstOrNull { it.providerId.equals("FIS", ignoreCase = true) }
            val loyaltyProgramId = fisProgram?.loyaltyProgramId
            if (loyaltyProgramId != null) {
                programId.value = loyaltyProgramId
                return
            }
        } else {
            // A failed call shows the repository's own message instead of the generic one.
            send(error, result.message)
            return
        }
        // Reached when the call succeeded but no FIS program, or none with an id, was found.
        send(error, localized(R.string.error_something_went_wrong))
    }

    fun submit(
        firstName: String,
        lastName: String,
        birthday: String,
        mobilePhone: String,
        email: String,
    ) = launchInBackground {
        firstNameError.value = FisFieldValidator.getNameError(firstName)
        lastNameError.value = FisFieldValidator.getNameError(lastName)
        birthdayError.value = FisFieldValidator.getBirthdayError(birthday)
        mobilePhoneError.value = FisFieldValidator.getPhoneError(mobilePhone)
        emailError.value = FisFieldValidator.getEmailError(email)

        // Every field is validated before this check, so all errors show at once.
        if (firstNameError.value.isNotEmpty() ||
            lastNameError.value.isNotEmpty() ||
            birthdayError.value.isNotEmpty() ||
            mobilePhoneError.value.isNotEmpty() ||
            emailError.value.isNotEmpty()
        ) {
            return@launchInBackground
        }

        val calendar = Calendar.getInstance()
        calendar.time = FisFieldValidator.BIRTHDAY_FORMAT.parse(birthday)

        getLoyaltyProgramId()

        if (programId.value.isNotEmpty()) {
            // Calendar.MONTH counts from zero, so a March birthday reads 2 and is sent as 3.
            val fisLoginRequest = FisLoginRequest(
                loyaltyProgramId = programId.value,
                loyaltyCardId = navArgs.cardNumber,
                securityData = FisLoginRequest.FisLoginSecurityData(
                    dayOfBirth = calendar.get(Calendar.DAY_OF_MONTH),
                    monthOfBirth = calendar.get(Calendar.MONTH) + 1,
                    yearOfBirth = calendar.get(Calendar.YEAR),
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    cellPhone = mobilePhone,
                    pointBankId = config.pointBankId
                )
            )
            send(nextStep, fisLoginRequest)
        }
    }
}
