/*
 * Checks that the birthday picked on the second enrollment step makes the user at least 18, then
 * passes the enrollment request to the next step. setDateOfBirth must be called before
 * submitBirthday, because the age check reads that stored triple while the submitted string is
 * only written into the request.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.Calendar
import java.util.GregorianCalendar

class EnrollRewardsCardStep2ViewModel(application: Application) :
    MvvmViewModel(application) {

    // Data initialization
    private val _birthdayInputError = MutableLiveData<Any>()
    private var dateOfBirth: Triple<Int, Int, Int>? = null

    // Enrollment request passed in through the navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep2FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }

    // Output events
    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()
    val birthdayInputError get() = _birthdayInputError as LiveData<Any>

    fun setDateOfBirth(value: Triple<Int, Int, Int>?) {
        dateOfBirth = value
    }

    fun getDateOfBirth() = dateOfBirth

    fun clearBirthdayInputError() {
        // This posts an empty string rather than null, so observers still receive a value.
        _birthdayInputError.value = ""
    }

    private fun sendBirthdayInputError(message: Any) {
        _birthdayInputError.value = message
    }

    fun submitBirthday(birthday: String) {
        if (birthday.isNotEmpty()) {
            val date = dateOfBirth
            // A null dateOfBirth takes the same path as an underage date and shows the adult-age
            // message.
            if (date != null && isUserAdult(date.first, date.second, date.third)) {
                krsRequest.value["birthdate"] = birthday
                send(openNextStepEvent, krsRequest)
            } else {
                sendBirthdayInputError(getLocalizedString("p66_custom_loyalty_birthday_is_adult"))
            }
        } else {
            sendBirthdayInputError(getLocalizedString("p66_custom_loyalty_birthday_is_empty"))
        }
    }

    private fun isUserAdult(year: Int, month: Int, day: Int): Boolean {
        // The month goes straight to GregorianCalendar, which counts months from 0. Someone
        // turning 18 today has a midnight birth date that is not after the cutoff (now minus 18
        // years), so they pass. Someone born one day later fails.
        val birthDate = GregorianCalendar(year, month, day)
        val minAdultAge = GregorianCalendar()
        minAdultAge.add(Calendar.YEAR, -18)
        return !minAdultAge.before(birthDate)
    }
}
