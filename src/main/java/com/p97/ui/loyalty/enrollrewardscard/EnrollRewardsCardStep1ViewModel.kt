/*
 * Collects the prefix, first name and last name for step one of rewards-card enrollment and turns
 * them into a KrsEnrollRequest for the next step. On creation it loads the user profile and pushes
 * the stored names through the firstName and lastName events so the view can prefill its fields.
 * Each submission either emits the request through openNextStepEvent or puts a localized message
 * into the error LiveData of each empty field. The clear methods reset those errors to an empty
 * string.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgsLazy
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class EnrollRewardsCardStep1ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    /**
     * Read from the navigation arguments on first access. A null argument bundle throws
     * IllegalStateException, while a null cardNumber just leaves that key out of the request.
     */
    private val cardNumber: String? by lazy {
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.cardNumber
    }
    private val activationCode: String? by lazy {
        NavArgsLazy(EnrollRewardsCardStep1FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.activationCode
    }

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()
    val lastName = SingleLiveEvent<String>()
    val firstName = SingleLiveEvent<String>()

    /**
     * Holds either a localized message or the empty string written by the matching clear method.
     */
    private val _prefixInputError = MutableLiveData<Any>()
    val prefixInputError: LiveData<Any> = _prefixInputError

    private val _firstNameInputError = MutableLiveData<Any>()
    val firstNameInputError: LiveData<Any> = _firstNameInputError

    private val _lastNameInputError = MutableLiveData<Any>()
    val lastNameInputError: LiveData<Any> = _lastNameInputError

    fun clearPrefixInputError() {
        _prefixInputError.value = ""
    }

    fun clearFirstNameInputError() {
        _firstNameInputError.value = ""
    }

    fun clearLastNameInputError() {
        _lastNameInputError.value = ""
    }

    fun sendPrefixInputError(error: Any) {
        _prefixInputError.value = error
    }

    private fun sendFirstNameInputError(error: Any?) {
        _firstNameInputError.value = error
    }

    private fun sendLastNameInputError(error: Any?) {
        _lastNameInputError.value = error
    }

    /**
     * The request is built only when all three inputs are non-empty. The error checks below run
     * either way, so a submission with only the last name empty posts just the last-name error and
     * sends no event.
     */
    fun submitPersonalInfo(prefix: String, firstName: String, lastName: String) {
        if (prefix.isNotEmpty() && firstName.isNotEmpty() && lastName.isNotEmpty()) {
            val enrollRequest = KrsEnrollRequest(hashMapOf(
                "prefix" to prefix,
                "firstName" to firstName,
                "lastName" to lastName
            ))
            // Optional values from the arguments are added only when present, so the map carries
            // three, four or five keys.
            cardNumber?.let { enrollRequest.value["cardNumber"] = it }
            activationCode?.let { enrollRequest.value["activationCode"] = it }
            send(openNextStepEvent, enrollRequest)
        }

        if (prefix.isEmpty()) sendPrefixInputError(getLocalizedString("p66_custom_loyalty_prefix_is_empty"))
        if (firstName.isEmpty()) sendFirstNameInputError(getLocalizedString("p66_custom_loyalty_first_name_is_empty"))
        if (lastName.isEmpty()) sendLastNameInputError(getLocalizedString("p66_custom_loyalty_last_name_is_empty"))
    }

    override fun onCreated() {
        loadUserProfile()
    }

    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        // Loading is switched off as soon as the call returns, before the names are sent, whether
        // or not the profile came back with data.
        val resource = profileRepository.getProfile()
        send(loading, false)
        send(lastName, resource.data.getValue("last_name"))
        send(firstName, resource.data.getValue("first_name"))
    }
}
