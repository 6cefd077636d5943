/*
 * Backs a screen for editing a phone number. It parses and checks the typed number with
 * libphonenumber, then passes the country code and national number to the session manager. It
 * listens to the manager's auth-state stream to drive loading, errors and a navigation event to
 * the verification screen. When useRegions is set, a country picker list is built at construction;
 * picking an entry or loading an existing number updates chosenRegion and chosenCountryCode, which
 * later parsing uses. The observer is registered with observeForever in init and must be removed
 * in onCleared.
 */
package com.p97.uiuserprofile.personalinfo

import android.app.Application
import android.text.Editable
import android.text.Selection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.AuthState
import com.p97.authui.AuthViewModel
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.uiuserprofile.R
import java.util.Locale

class EditPhoneViewModel(
    application: Application,
    private val sessionManager: AuthSessionManager,
    private val useRegions: Boolean
) : AuthViewModel(application, sessionManager) {

    val phoneInputError: LiveData<Any>
        get() {
            return _phoneInputError
        }
    private val _phoneInputError = MutableLiveData<Any>()

    var openVerifyPhoneScreenEvent = createEvent<Unit>()

    var chosenCountryCode = "+1"
        private set
    private var chosenRegion = "US"
    private val pickerList = mutableListOf<CountryPhone>()

    /**
     * SUCCESS and ERROR both clear loading before handing the state to updateState; ERROR applies
     * state only when data is present and sends an empty string when there is no message.
     */
    private val authStateObserver = Observer<Resource<AuthState>> { authStateResource ->
        when (authStateResource.status) {
            Status.SUCCESS -> {
                send(loading, false)
                updateState(authStateResource.data!!)
            }

            Status.LOADING -> {
                send(loading, true)
            }

            Status.ERROR -> {
                send(loading, false)
                authStateResource.data?.let { authState ->
                    updateState(authState)
                }
                send(error, authStateResource.message ?: "")
            }

            else -> {}
        }
    }


    init {
        if (useRegions) prepareCountryInfoList()
        sessionManager.authStateChangeEvent.observeForever(authStateObserver)
    }

    /**
     * Only SMS_VERIFICATION and PHONE_VERIFICATION produce the navigation event; every other state
     * is ignored here.
     */
    override fun updateState(authState: AuthState) {
        when (authState) {
            AuthState.SMS_VERIFICATION, AuthState.PHONE_VERIFICATION -> {
                send(openVerifyPhoneScreenEvent)
            }

            else -> {}
        }
    }

    fun clearPhoneInputError(){
        // Clearing posts an empty string rather than null, so observers always receive a value.
        this._phoneInputError.value = ""
    }

    private fun sendPhoneInputError(error: Any) {
        this._phoneInputError.value = error
    }

    /**
     * With regions, the picked region lets numbers without a leading "+" parse, e.g. "2025550123"
     * with region "US" gives country code 1 and national number 2025550123. Without regions, the
     * empty region means the input must carry its own "+" and calling code to parse.
     */
    fun submitPhone(phoneString: String) {
        val parsedNumber =
            if (useRegions)
                parsePhoneNumber(phoneString, chosenRegion)
            else
                parsePhoneNumber(phoneString)
        if (parsedNumber != null && validatePhoneNumber(parsedNumber)) {
            sendPhone(
                parsedNumber.countryCode.toString(),
                parsedNumber.nationalNumber.toString()
            )
        } else {
            // A parse failure and a number libphonenumber rejects both end in the same
            // string-resource error.
            sendPhoneInputError(R.string.p66_custom_invalid_phone)
        }
    }

    /**
     * Deletes only the first "+" found; any later "+" stays.
     */
    fun removePlusFromPhoneNumber(s: Editable?) {
        s?.let {
            val index = s.indexOf("+")
            if (index != -1) {
                s.delete(index, index + 1)
            }
        }
    }

    /**
     * Inserts "+" at the front when it is missing, including for empty text, then moves the cursor
     * to the end so typing continues after the existing digits.
     */
    fun formatPhoneNumber(s: Editable?) {
        val hasPlus = s?.toString()?.startsWith("+") ?: false
        if (!hasPlus) {
            s?.insert(0, "+")
            Selection.setSelection(s, s?.length ?: 0)
        }
    }

    /**
     * Returns null instead of throwing, so submitPhone can treat unparseable input like an invalid
     * number.
     */
    private fun parsePhoneNumber(phoneString: String, region: String = ""): Phonenumber.PhoneNumber? {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.parse(phoneString, region)
        } catch (e: NumberParseException) {
            null
        }
    }

    private fun sendPhone(countryCode: String, phone: String) {
        sessionManager.sendPhone(countryCode, phone)
    }

    private fun validatePhoneNumber(parsedPhoneNumber: Phonenumber.PhoneNumber): Boolean {
        return PhoneNumberUtil.getInstance().isValidNumber(parsedPhoneNumber)
    }

    /**
     * Each supported region becomes an entry with its English country name and calling code, e.g.
     * "US" with code 1. Sorting by name fixes the order that picker positions index into.
     */
    private fun prepareCountryInfoList() {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        val regions = phoneNumberUtil.supportedRegions
        regions.forEach { regionCode ->
            val locale = Locale("en", regionCode)
            val countryCode = phoneNumberUtil.getCountryCodeForRegion(regionCode)
            pickerList.add(CountryPhone(regionCode, locale.displayCountry, countryCode))
        }
        if (pickerList.size > 1) {
            pickerList.sortBy { it.countryName }
        }
    }

    /**
     * If no entry matches chosenRegion, for example because the list was never built, both parts
     * of the string read "null".
     */
    fun getDefaultCountryPickerItem(): String {
        val defaultCountryPickerItem = pickerList.firstOrNull { it.region == chosenRegion }
        return "${defaultCountryPickerItem?.countryName} +${defaultCountryPickerItem?.countryCode}"
    }

    /**
     * The position indexes pickerList in the same order as getCountryPickerAdapterList. Besides
     * returning the label, this updates the region and code that the next submitPhone uses.
     */
    fun getCountryPickerItemByPosition(position: Int): String {
        val cp = pickerList[position]
        chosenCountryCode = "+".plus(cp.countryCode)
        chosenRegion = cp.region
        return cp.countryName + " +" + cp.countryCode
    }

    fun getCountryPickerAdapterList() = pickerList.map { it.getCountryPickerItem() }

    /**
     * No region is passed, so the input must be international, and a parse exception is not caught
     * here. "+44 20 7946 0000" sets chosenRegion "GB" and chosenCountryCode "+44" and returns
     * "2079460000".
     */
    fun getPhoneNumber(phoneNumber: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val numberProto = phoneUtil.parse(phoneNumber, null)
        chosenRegion = phoneUtil.getRegionCodeForCountryCode(numberProto.countryCode)
        chosenCountryCode = "+".plus(phoneUtil.getCountryCodeForRegion(chosenRegion))
        return numberProto.nationalNumber.toString()
    }

    /**
     * observeForever is not tied to a lifecycle, so without this removal the manager keeps calling
     * into a cleared view model.
     */
    override fun onCleared() {
        super.onCleared()
        sessionManager.authStateChangeEvent.removeObserver(authStateObserver)
    }
}
