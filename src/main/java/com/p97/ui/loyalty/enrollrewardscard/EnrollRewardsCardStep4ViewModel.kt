/*
 * Runs the step-4 screen, where the user confirms an email address. On creation it loads the
 * profile, switches loading on and off around that call, and prefills email from the profile's
 * "email" value. submitEmail either reports an empty-input error, or writes the email into the
 * request taken from the navigation arguments and emits that request through openNextStepEvent.
 * The request is resolved lazily, the first time a non-empty email is submitted.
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

class EnrollRewardsCardStep4ViewModel(
    application: Application,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {

    // Enrollment request handed over from the previous step through the navigation arguments
    private val krsRequest: KrsEnrollRequest by lazy {
        NavArgsLazy(EnrollRewardsCardStep4FragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.krsData
    }
    /**
     * Fires from submitEmail with the same krsRequest instance, after its email has been set.
     */
    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()
    val email = SingleLiveEvent<String>()
    /**
     * Typed Any so that it can carry either a localized message or the empty string that clears
     * the error.
     */
    private val _emailInputError = MutableLiveData<Any>()
    val emailInputError: LiveData<Any>
        get() = _emailInputError

    fun clearEmailInputError() {
        send(_emailInputError, "")
    }

    fun submitEmail(email: String) {
        // Only a zero-length string is rejected. Blank input or a malformed address passes
        // through.
        if (email.isEmpty()) {
            send(_emailInputError, getLocalizedString("p66_custom_loyalty_email_is_empty"))
        } else {
            // Changes the shared request in place. A repeated submit overwrites the "email" entry
            // and emits the same object again.
            krsRequest.value["email"] = email
            send(openNextStepEvent, krsRequest)
        }
    }

    override fun onCreated() {
        loadUserProfile()
    }

    /**
     * Returns the Job so a caller can join or cancel it. Because it runs in viewModelScope, it is
     * cancelled when the ViewModel is cleared.
     */
    fun loadUserProfile(): Job = viewModelScope.launch {
        send(loading, true)
        val response = profileRepository.getProfile()
        // Loading is switched off before the email is emitted.
        send(loading, false)
        send(
            email,
            response.data.getValue("email")
        )
    }
}
