package com.p97.authui.p97identity.phone

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Phone step: a valid number either begins the identity session (sign-up or reset by phone) or
 * answers the session's phone step.
 */
class PhoneNumberViewModel(application: Application) : MvvmViewModel(application), KoinComponent {
    private val config by inject<AuthUiConfig>()

    private val _phoneInputError: MutableLiveData<Any> = MutableLiveData()
    val phoneInputError: LiveData<Any>
        get() = _phoneInputError

    /** The update-phone flow's verify screen; the identity session shows its own code step. */
    val openVerifyPhoneScreenEvent = SingleLiveEvent<Unit>()

    fun clearPhoneInputError() {
        _phoneInputError.postValue("")
    }

    fun submitPhone(navController: NavController, phone: String, sessionStep: SessionStep?) {
        val phoneNumber = parsePhoneNumber(phone)
        if (phoneNumber == null || !PhoneNumberUtil.getInstance().isValidNumber(phoneNumber)) {
            _phoneInputError.postValue(R.string.p66_custom_invalid_phone)
            return
        }
        val national = phoneNumber.nationalNumber.toString()
        val countryCode = phoneNumber.countryCode.toString()
        if (sessionStep != null) {
            val key = sessionStep.requiredKeyNames?.firstOrNull { it.name.contains("phone") }?.name ?: "phone_number"
            P97IdentityFlow.sendUserInput(navController, this, mapOf(key to national, "country_code" to countryCode))
        } else {
            P97IdentityFlow.startSession(navController, this, national, countryCode)
        }
    }

    fun formatPhoneNumber(s: Editable?) {
        val prefix = "+" + config.permittedPhoneNumberCode
        if (s?.toString()?.startsWith(prefix) != true) {
            s?.replace(0, minOf(prefix.length - 1, s?.length ?: 0), prefix)
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    private fun parsePhoneNumber(s: String): Phonenumber.PhoneNumber? = try {
        PhoneNumberUtil.getInstance().parse(s, "")
    } catch (e: NumberParseException) {
        null
    }

    fun setUserNameType(type: String) {
        P97IdentityFlow.setUserNameType(type)
    }
}
