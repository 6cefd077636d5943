/*
 * Runs a multi-step enrollment flow against WalletsRepository and tells the screens where to go by
 * posting commands to navigationCommands. authBim comes first: it stores either the public key or
 * the terms payload and picks the first screen. After that, the form submissions (startEnrollment,
 * matchEnrollment, cdwNotice) and the status calls pass their BimBaseResponse to
 * handleBaseBimResponse. That method picks a path string, detours to a web flow for http or https
 * links, raises error messages, and hands the path to moveByAction, which maps it to a screen.
 * Screens set currentFragmentTag, so the same response can yield different messages, or no
 * navigation, depending on which screen sent it.
 */
package com.p97.walletui.bim

import android.app.Application
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.p97.common.Event
import com.p97.common.LiveEvent
import com.p97.common.SingleLiveEvent
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.RSA
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.Payload
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.bim.cdwnotice.BimCdwNoticeFragment
import com.p97.walletui.bim.complete.BimCompleteFragment
import com.p97.walletui.bim.matchenroll.BimMatchEnrollFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The repository and application come through the constructor, while walletUiConfig is resolved
 * through KoinComponent.
 */
class BimSharedViewModel(
    application: Application,
    private val walletModuleRepository: WalletsRepository
) : MvvmViewModel(application), KoinComponent {

    /**
     * Filled only by authBim when the contract is not yet accepted. confirmBimTermsAndConditions
     * reads its contract version and makes no request without it.
     */
    var payload: Payload? = null
        private set
    /**
     * Set by moveToWebFlow just before it navigates, so the web-flow screen finds the URL already
     * stored. It keeps the last value until another URL redirect arrives.
     */
    var webFlowUrl: String? = null
        private set

    private val walletUiConfig: WalletUiConfig by inject()

    /**
     * Path values compared against the response's path fields. REDIRECT_EMPTY_ACTION is the
     * internal default used when all four paths are empty. REDIRECT_ERROR and REDIRECT_HOLD are
     * compared ignoring case, and moveByAction compares the others exactly.
     */
    private val REDIRECT_EMPTY_ACTION: String = "empty_action"
    private val REDIRECT_BANKSELECT2: String = "redirectbankselect"
    private val REDIRECT_ERROR: String = "error"
    private val REDIRECT_HOLD: String = "hold"
    private val REDIRECT_PERSONALINFO: String = "personalinfo"
    private val REDIRECT_COMPLETE: String = "complete"
    private val REDIRECT_MATCH: String = "match"
    private val REDIRECT_CDWNOTICE: String = "cdwnotice"
    private val REDIRECT_CDW: String = "cdw"

    /**
     * Codes 1020 and 1490 open the call-support screen in both moveByAction and
     * processBIMErrorActionCode. Code 920 only changes the error text in handleBaseBimResponse.
     */
    private val BIM_ACTION_CODE_1490 = 1490
    private val BIM_ACTION_CODE_1020 = 1020
    private val BIM_ACTION_CODE_920 = 920

    /**
     * Checked only by processBIMErrorActionCode: 182 fires errorSupportEvent, 184 shows the
     * formatting-error text, and 183 and 185 show the technical-issue text.
     */
    private val BIM_ACTION_CODE_182 = 182
    private val BIM_ACTION_CODE_183 = 183
    private val BIM_ACTION_CODE_184 = 184
    private val BIM_ACTION_CODE_185 = 185

    /**
     * Copies of the current response's four path fields. handleBaseBimResponse overwrites all four
     * on every call and is the only reader, so no value carries over between responses.
     */
    private var redirect: String? = null
    private var fallback: String? = null
    private var lastRedirect: String? = null
    private var lastFallback: String? = null

    /**
     * Set by authBim when the contract is already accepted. startEnrollment and matchEnrollment
     * encrypt with it, so they rely on authBim having taken that branch first.
     */
    private var publicKey: String? = null
    private val ENCRYPTION_METHOD = "RSA/ECB/OAEPPadding"

    /**
     * Private backing stream for error text, exposed read-only as errorEvent so only this class
     * posts to it.
     */
    private val _errorEvent: LiveEvent<String> = LiveEvent()
    val errorEvent: LiveData<String? > get() = _errorEvent
    val errorSupportEvent = SingleLiveEvent< Event< Any> >()

    /**
     * callEvent carries a phone number and mailEvent an address for the screen to act on.
     * errorSupportEvent carries an empty payload and only signals.
     */
    val callEvent = SingleLiveEvent<Event<String>>()
    val mailEvent = SingleLiveEvent<Event<String>>()
    val navigationCommands = SingleLiveEvent<BimNavigationCommand>()

    /**
     * Tag of the screen currently shown, assigned from outside. Compared against the match,
     * CDW-notice and complete fragment tags to choose messages or to skip navigating to the screen
     * already open.
     */
    var currentFragmentTag : String? = null

    init{
        resetEnrollment()
    }

    /**
     * Clears the four path fields; in this class it is called only from init.
     */
    private fun resetEnrollment(){
        fallback = null
        redirect = null
        lastFallback = null
        lastRedirect = null
    }

    /**
     * With the contract accepted, it keeps the public key and branches on operation, ignoring
     * case: "status" queries the status, "register" opens the personal-info form, and anything
     * else opens the error screen. With the contract not accepted, it keeps the payload and opens
     * the terms screen. A failed response opens the error screen, while a successful one with null
     * data navigates nowhere.
     */
    fun authBim() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.authBim()
        if (response.isNotNullAndSuccess()) {
            response.data?.let { bimResponse ->
                if(bimResponse.isBIMContractAccepted){
                    publicKey = bimResponse.publicKey
                    if ("status".equals(bimResponse.operation, ignoreCase = true)) {
                        getBimStatus()
                    } else if ("register".equals(bimResponse.operation, ignoreCase = true)) {
                        moveToStartEnrollment()
                    } else {
                        moveToErrorScreen()
                    }
                }
                else{
                    payload = bimResponse.payload
                    moveToConfirmTermsFragment()
                }
            }
        }
        else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * Sends the payload's contract version. On success the flow continues at the login screen; on
     * failure the server message goes to errorEvent.
     */
    fun confirmBimTermsAndConditions() = viewModelScope.launch {
        send(loading, true)
        // Without a payload or contract version no request is made, and loading is switched off
        // before returning so it is not left on.
        payload?.bimContractVersion ?: kotlin.run {
            send(loading, false)
            return@launch
        }
        val response = walletModuleRepository.confirmBimTermsAndConditions(payload?.bimContractVersion as String)
        if (response.isNotNullAndSuccess()) {
            moveToLoginFragment()
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Only the date of birth is encrypted with publicKey; the other fields are sent as given, with
     * id_type fixed to "DL" and device to "android".
     */
    fun startEnrollment(
        firstName: String,
        middleName: String,
        lastName: String,
        dateOfBirth: String,
        zipCode: String,
        address: String,
        address2: String,
        city: String,
        state: String?,
        homePhoneNumber: String,
        mobilePhoneNumber: String,
        driverLicense : String? = null, // currently not in use
        driverLicenseState : String? = null // currently not in use
    ) = viewModelScope.launch {
        send(loading, true)

        val startEnrollmentRequest = StartEnrollmentRequest()
        startEnrollmentRequest.id_type = "DL"
        startEnrollmentRequest.first_name = firstName
        startEnrollmentRequest.middle_name = middleName
        startEnrollmentRequest.last_name = lastName
        // The field reads month-day-year with dashes; it is sent as year-month-day without
        // separators, e.g. "01-31-1990" (or "1-31-1990") becomes "19900131". With fewer than three
        // parts, the index error is caught and the placeholder is encrypted instead.
        val chunks = dateOfBirth.split("-").toTypedArray()
        var dateFormat = "--/--/----"
        try {
            dateFormat = chunks[2] + chunks[0].padStart(2, '0') + chunks[1].padStart(2, '0')
        } catch (ex: ArrayIndexOutOfBoundsException) {
            // keep the placeholder date
        }
        dateFormat =  RSA.encrypt(dateFormat, publicKey, false, ENCRYPTION_METHOD)
        startEnrollmentRequest.date_of_birth = dateFormat
        startEnrollmentRequest.mailing_address = address
        val apartment = if (address2.isEmpty()) "" else address2
        startEnrollmentRequest.apartment_number = apartment
        startEnrollmentRequest.city = city
        startEnrollmentRequest.state = state
        startEnrollmentRequest.zip_code = zipCode
        startEnrollmentRequest.home_phone_number = homePhoneNumber
        startEnrollmentRequest.mobile_phone_number = mobilePhoneNumber
        startEnrollmentRequest.device = "android"
        val response = walletModuleRepository.startBimEnrollment(startEnrollmentRequest)

        // A failed status whose redirect or fallback is "personalinfo" keeps the user on the form
        // and shows an action-code-specific message. Every other successful response goes through
        // the normal path handling.
        if (response.isNotNullAndSuccess()) {
            response.data?.let { bimBaseResponse ->
                if(!bimBaseResponse.status && (REDIRECT_PERSONALINFO == bimBaseResponse.redirect || REDIRECT_PERSONALINFO == bimBaseResponse.fallback)){
                    processBIMErrorActionCode(bimBaseResponse)
                }
                else{
                    handleBaseBimResponse(bimBaseResponse)
                }
            }
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Only the account number is encrypted with publicKey; the routing number is sent as entered.
     * The result is routed like every other step response.
     */
    fun matchEnrollment(routingNumber: String, accountNumber: String) = viewModelScope.launch {
        send(loading, true)

        val encryptedAccountNumber =  RSA.encrypt(accountNumber, publicKey, false, ENCRYPTION_METHOD) as String
        val response = walletModuleRepository.postBimMatchEnroll(routingNumber, encryptedAccountNumber)

        if (response.isNotNullAndSuccess()) {
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Both amounts are sent as the strings received. How an error reply is shown depends on
     * currentFragmentTag being the CDW notice screen, as traced in handleBaseBimResponse.
     */
    fun cdwNotice(depositAmount: String, withdrawalAmount: String) = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.postBimCdwNotice(depositAmount, withdrawalAmount)

        if (response.isNotNullAndSuccess()) {
            handleBaseBimResponse(response.data!!)
        } else {
            _errorEvent.value = response.message
        }
        send(loading, false)
    }

    /**
     * Status query reached from authBim's "status" operation. Every successful response is routed
     * alike, and a failure opens the error screen.
     */
    private fun getBimStatus() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()

        if (response.isNotNullAndSuccess()) {
            handleBaseBimResponse(response.data!!)
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * Same query as getBimStatus with one extra case: action code 1120 returns to the login screen
     * instead of being routed.
     */
    fun getBimWebFlowStatus() = viewModelScope.launch {
        send(loading, true)
        val response = walletModuleRepository.getBimStatus()

        if (response.isNotNullAndSuccess()) {
            response.data?.let { bimBaseResponse ->
                if(bimBaseResponse.actionCode == 1120){
                    moveToLoginFragment()
                }
                else{
                    handleBaseBimResponse(bimBaseResponse)
                }
            }
        } else {
            moveToErrorScreen()
        }
        send(loading, false)
    }

    /**
     * The order of steps decides the outcome. The path is picked first, and code 396 overrides it.
     * A web-flow URL then takes precedence over both. Error redirects are handled last, before
     * moveByAction runs.
     */
    private fun handleBaseBimResponse(bimBaseResponse: BimBaseResponse) {

        // Pick the first non-empty path
        var statusPath: String? = REDIRECT_EMPTY_ACTION
        redirect = bimBaseResponse.redirect
        fallback = bimBaseResponse.fallback
        lastRedirect = bimBaseResponse.lastRedirect
        lastFallback = bimBaseResponse.lastFallback

        // The order is redirect, fallback, lastFallback, lastRedirect, and TextUtils.isEmpty
        // treats null and "" alike. For example, redirect null, fallback "" and lastFallback "cdw"
        // give "cdw".
        statusPath = if (!TextUtils.isEmpty(redirect)) {
            redirect
        } else if (!TextUtils.isEmpty(fallback)) {
            fallback
        } else if (!TextUtils.isEmpty(lastFallback)) {
            lastFallback
        } else if (!TextUtils.isEmpty(lastRedirect)) {
            lastRedirect
        } else {
            statusPath
        }
        // Action code 396 always leads to the match step
        if (bimBaseResponse.actionCode == 396) {
            statusPath = REDIRECT_MATCH
        }

        // Special case for web flow
        if (URLUtil.isHttpUrl(redirect) || URLUtil.isHttpsUrl(redirect)) {
            moveToWebFlow(redirect)
            return
        }
        if (URLUtil.isHttpUrl(lastRedirect) || URLUtil.isHttpsUrl(lastRedirect)) {
            moveToWebFlow(lastRedirect)
            return
        }

        // An error with a "hold" fallback keeps "error" as the path. moveByAction has no branch
        // named "error", so it ends in its generic error branch, which on the CDW notice screen
        // shows the second-attempt text.
        if (REDIRECT_ERROR.equals(redirect, ignoreCase = true) &&
            REDIRECT_HOLD.equals(fallback, ignoreCase = true)
        ) {
            statusPath = redirect
        } else if (REDIRECT_ERROR.equals(redirect, ignoreCase = true) &&
            !TextUtils.isEmpty(fallback)
        ) {
            // Any other non-empty fallback becomes the path. On the CDW notice screen, the
            // first-attempt text is shown and the method returns without navigating. On the match
            // screen, the invalid_aba_dda text is used. Elsewhere, a non-empty server message plus
            // a subtitle is used, replaced by the check-enrollment text for code 920. Otherwise
            // the generic subtitle stays.
            statusPath = fallback
            var topError = getLocalizedString(R.string.p66_custom_bim_label_error_subtitle)
            if (currentFragmentTag == BimCdwNoticeFragment.TAG) {
                topError = getLocalizedString(R.string.p66_custom_bim_invalid_cdw_first_attempt)
                send(_errorEvent, topError)
                return
            } else if (currentFragmentTag == BimMatchEnrollFragment.TAG) {
                topError = getLocalizedString(R.string.p66_custom_bim_invalid_aba_dda)
            } else if (bimBaseResponse.message != null) {
                bimBaseResponse.message?.let { bimMessage ->
                    if(bimMessage.isNotEmpty()){
                        topError = bimBaseResponse.message + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                        if(bimBaseResponse.actionCode == BIM_ACTION_CODE_920){
                            topError = getLocalizedString(R.string.p66_custom_bim_error_check_enrollment)
                        }
                    }
                }
            }
            // Navigation still runs with the fallback path after the message. For example,
            // redirect "error" with fallback "cdw" on the match screen shows the message and then
            // opens BimCdwNoticeFragment.
            send(_errorEvent, getLocalizedString(topError))
        }

        moveByAction(statusPath, bimBaseResponse)
    }

    /**
     * Paths match exactly and case-sensitively. "personalinfo", "cdwnotice" and "cdw" always
     * navigate. "complete" finishes the flow if the complete screen is already open. "match"
     * navigates only when that screen is not open. The empty-action default shows the
     * technical-issue text and finishes the flow.
     */
    private fun moveByAction(nextAction: String?, bimBaseResponse: BimBaseResponse) {
        if (nextAction == REDIRECT_PERSONALINFO) {
            moveToStartEnrollment()
        } else if (nextAction == REDIRECT_COMPLETE) {
            if (currentFragmentTag == BimCompleteFragment.getTAG()) {
                finishBimFlow()
            } else {
                moveToCompleteFragment()
            }
        } else if (nextAction == REDIRECT_MATCH) {
            if (currentFragmentTag != BimMatchEnrollFragment.TAG) {
                moveToMatchEnrollment()
            }
        } else if (nextAction == REDIRECT_CDWNOTICE) {
            moveToCdwNoticeMessage()
        } else if (nextAction == REDIRECT_CDW) {
            moveToCdwNotice()
        } else if (nextAction == REDIRECT_EMPTY_ACTION) {
            send(_errorEvent,getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging))
            finishBimFlow()
        } else {
            // Unknown paths, "error" included, get a screen-specific message. Codes 1020 and 1490
            // open call support instead, and with a null action code nothing is shown or
            // navigated.
            var errorMessage = ""
            if (currentFragmentTag == BimMatchEnrollFragment.TAG) {
                errorMessage = localized(R.string.p66_custom_bim_invalid_aba_dda)
            }else if (currentFragmentTag == BimCdwNoticeFragment.TAG) {
                errorMessage = localized(R.string.p66_custom_bim_invalid_cdw_second_attempt)
            } else {
                errorMessage = bimBaseResponse.message + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
            }
           bimBaseResponse.actionCode?.let {
               if (it == BIM_ACTION_CODE_1020 || it == BIM_ACTION_CODE_1490) {
                   moveToCallSupportScreen()
               }else{
                   send(_errorEvent, getLocalizedString(errorMessage))
               }
           }
        }
    }

    /**
     * Reached only for failed enrollments pointing back to "personalinfo", so its only navigation
     * is to call support. A null action code, or an unmatched code with an empty message, shows
     * nothing.
     */
    private fun processBIMErrorActionCode(response : BimBaseResponse){
       response.actionCode?.let {
           if (it == BIM_ACTION_CODE_1020 || it == BIM_ACTION_CODE_1490) {
               moveToCallSupportScreen()
           }else{
               if(it == BIM_ACTION_CODE_182){
                   send(errorSupportEvent, com.p97.common.Event(Any()))
               }else if (it == BIM_ACTION_CODE_184){
                   send(_errorEvent,getLocalizedString(R.string.p66_custom_bim_formatting_error))
               }else if (it == BIM_ACTION_CODE_183 || it == BIM_ACTION_CODE_185){
                   send(_errorEvent,getLocalizedString(R.string.p66_custom_bim_technical_issue_messaging))
               }else{
                   if (!response.message.isNullOrEmpty()) {
                       val errorMessage = response.message + "\n" + localized(R.string.p66_custom_bim_error_subtitle)
                       send(_errorEvent, errorMessage)
                   }
               }
           }
        }
    }

    private fun moveToLoginFragment() {
        navigate(R.id.bimLoginFragment)
    }

    private fun moveToStartEnrollment() {
        navigate(R.id.bimStartEnrollFragment)
    }

    private fun moveToMatchEnrollment() {
        navigate(R.id.bimMatchEnrollFragment)
    }

    private fun moveToWebFlow(flowUrl: String?) {
        this.webFlowUrl = flowUrl
        navigate(R.id.bimWebFlowFragment)
    }

    private fun moveToCallSupportScreen() {
        navigate(R.id.bimCallSupportFragment)
    }

    private fun moveToConfirmTermsFragment() {
        navigate(R.id.bimConfirmTermsFragment)
    }

    private fun moveToCdwNotice() {
        navigate(R.id.bimCdwNoticeFragment)
    }

    private fun moveToCdwNoticeMessage() {
        navigate(R.id.bimCdwNoticeMessageFragment)
    }

    private fun moveToErrorScreen() {
        navigate(R.id.bimErrorScreenFragment)
    }

    private fun moveToCompleteFragment() {
        navigate(R.id.bimCompleteFragment)
    }

    /**
     * Prefixes a plus when the localized number lacks one, so a number starting with 1 becomes +1
     * followed by the rest, then posts it wrapped in an Event.
     */
    fun makeCallToSupport() {
        var phone = getLocalizedString(R.string.p66_custom_bim_support_phone)
        if(!phone.startsWith('+')) phone = "+$phone"
        callEvent.postValue(Event(phone))
    }

    fun mailToSupport() {
        mailEvent.postValue(Event(getLocalizedString(R.string.p66_custom_bim_support_email)))
    }

    /**
     * Ends the flow with a FinishFlow command rather than a screen id. moveByAction calls it, and
     * screens can call it directly.
     */
    fun finishBimFlow() {
        navigationCommands.postValue(BimNavigationCommand.FinishFlow)
    }

    /**
     * Each moveTo helper posts a ToFragment command with a navigation id through postValue, which
     * may be called from any thread.
     */
    private fun navigate(fragmentId: Int) {
        navigationCommands.postValue(BimNavigationCommand.ToFragment(fragmentId))
    }

    /**
     * Reads the flag from the injected WalletUiConfig, which Koin resolves on first access.
     */
    fun showRoutingNumberImage() = walletUiConfig.showRoutingNumberImage
}
