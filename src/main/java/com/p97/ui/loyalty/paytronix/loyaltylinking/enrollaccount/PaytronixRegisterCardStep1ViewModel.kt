package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.app.Application
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixFieldValidator

class PaytronixRegisterCardStep1ViewModel(application: Application) : MvvmViewModel(application) {

    val firstNameError = SingleLiveEvent<String>()
    val lastNameError = SingleLiveEvent<String>()
    val emailError = SingleLiveEvent<String>()
    val birthError = SingleLiveEvent<String>()
    val phoneError = SingleLiveEvent<String>()
    val zipcodeError = SingleLiveEvent<String>()

    /**
     * Every error is published, even when empty, so the view clears earlier messages; onValid runs
     * only when all six are empty.
     */
    fun validateAllFields(
        firstName: String,
        lastName: String,
        email: String,
        birthDate: String,
        phone: String,
        zipcode: String,
        onValid: () -> Unit
    ) {
        val errors = listOf(
            firstNameError to PaytronixFieldValidator.getNameError(firstName),
            lastNameError to PaytronixFieldValidator.getNameError(lastName),
            emailError to PaytronixFieldValidator.getEmailError(email),
            birthError to PaytronixFieldValidator.getBirthDateError(birthDate),
            phoneError to PaytronixFieldValidator.getPhoneError(phone),
            zipcodeError to PaytronixFieldValidator.getZipCodeError(zipcode)
        )
        errors.forEach { (field, error) -> field.setValue(error) }
        if (errors.all { it.second.isEmpty() }) onValid()
    }
}
