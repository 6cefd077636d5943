/*
 * Validates the address entered in enrollment step 3 and writes it into the request received
 * through navigation arguments. Street, city, state and zip each have their own error LiveData,
 * which submit fills with a localized message and the clear methods reset with an empty string.
 * Only when all four are non-empty does the request gain the address keys. The same request object
 * is then emitted once on openNextStepEvent for the fragment to navigate on.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.SingleLiveEvent
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.data.network.request.KrsEnrollRequest
import com.p97.ui.base.viewmodel.MvvmViewModel

class EnrollRewardsCardStep3ViewModel(
    application: Application,
) : MvvmViewModel(application) {

    /**
     * Lazy, so the navigation arguments are read on first use during a valid submit, and later
     * submits reuse and mutate that same object.
     */
    private val krsRequest by lazy { navArgs<EnrollRewardsCardStep3FragmentArgs>().value.krsData }
    private val _addressInputError = MutableLiveData<Any>()
    val addressInputError: LiveData<Any> = _addressInputError
    private val _cityInputError = MutableLiveData<Any>()
    val cityInputError: LiveData<Any> = _cityInputError
    private val _stateInputError = MutableLiveData<Any>()
    val stateInputError: LiveData<Any> = _stateInputError
    private val _zipCodeInputError = MutableLiveData<Any>()
    val zipCodeInputError: LiveData<Any> = _zipCodeInputError

    val openNextStepEvent = SingleLiveEvent<KrsEnrollRequest>()

    fun clearAddressInputError() {
        _addressInputError.send("")
    }

    fun clearCityInputError() {
        _cityInputError.send("")
    }

    fun clearStateInputError() {
        _stateInputError.send("")
    }

    fun clearZipCodeInputError() {
        _zipCodeInputError.send("")
    }

    fun submitAddressData(street: String, street2: String, city: String, state: String, zip: String) {
        // Every check runs rather than stopping at the first failure, so all empty fields show
        // errors together. For example, empty city and zip with street and state filled sends two
        // errors and no event.
        var isValid = true
        // isEmpty treats whitespace-only input as filled, so "  " passes.
        if (street.isEmpty()) {
            _addressInputError.send("p66_custom_loyalty_street_is_empty".getLocalizedString())
            isValid = false
        }
        if (city.isEmpty()) {
            _cityInputError.send("p66_custom_loyalty_city_is_empty".getLocalizedString())
            isValid = false
        }
        if (state.isEmpty()) {
            _stateInputError.send("p66_custom_loyalty_state_is_empty".getLocalizedString())
            isValid = false
        }
        if (zip.isEmpty()) {
            _zipCodeInputError.send("p66_custom_loyalty_zip_is_empty".getLocalizedString())
            isValid = false
        }

        if (isValid) {
            krsRequest.value["address1"] = street
            // address2 is written only when street2 has text. An earlier value under that key is
            // otherwise left as it was.
            if (street2.isNotEmpty())
                krsRequest.value["address2"] = street2
            // Country is set to the same fixed value whatever the user entered.
            krsRequest.value.put("country", "United States")
            krsRequest.value["city"] = city
            krsRequest.value["state"] = state
            krsRequest.value["zip"] = zip
            // Emits the mutated request itself, not a copy.
            openNextStepEvent.send(krsRequest)
        }
    }
}
