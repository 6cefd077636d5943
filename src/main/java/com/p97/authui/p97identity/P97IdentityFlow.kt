package com.p97.authui.p97identity

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.navOptions
import com.p97.auth.common.PrefsManager
import com.p97.auth.common.biometric.BiometricManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.auth.p97identity.data.network.requestresponse.SessionStep
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.di.AuthUiConfig
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.identity.data.P97IdentitySessionStepPayload
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Drives the P97 Identity sign-in, sign-up and password-reset flow: it starts the flow in the
 * p97id_navigation graph, begins the server session, sends each step the screens collect and shows
 * the screen of the step the server asks for next, then ends the session. The network side is
 * P97IdentityManager; the loading flag and errors go to the view model of the screen that sent.
 */
object P97IdentityFlow : KoinComponent {

    /** Read from Koin on each use, so the flow follows the modules the app has loaded. */
    val config: AuthUiConfig get() = get()
    private val manager: P97IdentityManager get() = get()
    private val biometricManager: BiometricManager get() = get()

    /** The operation of the running flow. */
    var operation: AuthOperationType = AuthOperationType.LOGIN
        private set

    private var userNameTypes: List<String> = emptyList()

    /** The user name types the server accepts for the operation (email, phone). */
    val availableUserNameTypes: List<String>
        @JvmName("availableUserNameTypes") get() = userNameTypes

    @JvmName("getAvailableUserNameTypes")
    fun getAvailableUserNameTypes(): List<String> = availableUserNameTypes

    /** The user name type chosen for the session: email unless the user switched to phone. */
    private var userNameType: String? = null

    /** The terms page the terms rows open. */
    var termsUrl: String = ""
        private set

    private var session: StartSessionResponse? = null
    private var nonce: String? = null
    private var currentStep: SessionStep? = null
    private var userName: String? = null
    private var countryCode: String? = null
    private var loginPassword: String? = null

    fun setUserNameType(type: String) {
        userNameType = type
    }

    /** Opens the flow's graph for [operation]; its first screen asks for the user name types. */
    fun startFlow(operation: AuthOperationType, navController: NavController) {
        this.operation = operation
        userNameType = null
        clearSession()
        navController.navigate(R.id.p97id_navigation, null, navOptions {
            popUpTo(R.id.p97id_navigation) { inclusive = true }
        })
    }

    /** Loads the user name types and the terms link, then shows the user name screen of the operation. */
    fun checkUserType(navController: NavController, viewModel: MvvmViewModel) {
        viewModel.loading.value = true
        manager.getTermsUrls(manager) { resource ->
            resource.data?.termsAndConditionsDetails?.firstOrNull()?.url?.let { termsUrl = it }
        }
        manager.requestUserType(operation) { resource ->
            viewModel.loading.value = false
            if (resource.status != Status.SUCCESS) return@requestUserType sendError(viewModel, resource)
            userNameTypes = resource.data?.userNameTypes.orEmpty()
            val byPhone = userNameTypes.isNotEmpty() && userNameTypes.none { it.equals(EMAIL, true) }
            userNameType = if (byPhone) PHONE else EMAIL
            navController.navigate(
                when {
                    operation == AuthOperationType.LOGIN && byPhone -> P97idNavigationDirections.actionGlobalP97idLoginPhone()
                    operation == AuthOperationType.LOGIN -> P97idNavigationDirections.actionGlobalP97idLogin()
                    byPhone -> P97idNavigationDirections.actionGlobalP97idPhoneNumber(null, true)
                    else -> P97idNavigationDirections.actionGlobalP97idEnterEmail()
                }
            )
        }
    }

    /**
     * Begins the session for [userName] (an email, or a national phone number with [countryCode])
     * and shows the first step the server asks for.
     */
    fun startSession(
        navController: NavController,
        viewModel: MvvmViewModel,
        userName: String,
        countryCode: String? = null
    ) {
        this.userName = userName
        this.countryCode = countryCode
        viewModel.loading.value = true
        manager.startSession(userName, operation, userNameType?.lowercase(), countryCode) { resource ->
            viewModel.loading.value = false
            val started = resource.data
            if (resource.status != Status.SUCCESS || started?.sessionId == null) return@startSession sendError(viewModel, resource)
            session = started
            nonce = started.nonce
            showStep(navController, viewModel, started.steps.orEmpty().minByOrNull { it.order } ?: started.finalStep)
        }
    }

    /** Signs in with a user name and password; the password answers the session's password step. */
    fun startLoginByPassword(
        navController: NavController,
        viewModel: MvvmViewModel,
        userName: String,
        password: String,
        isBiometricsToggle: Boolean,
        countryCode: String? = null
    ) {
        operation = AuthOperationType.LOGIN
        loginPassword = password
        biometricManager.setBiometricsEnabled(isBiometricsToggle)
        startSession(navController, viewModel, userName, countryCode)
    }

    /** Signs in with the biometric token the fingerprint unlocked, under the user name it was stored with. */
    fun startLoginByBiometrics(navController: NavController, viewModel: MvvmViewModel) {
        val token = biometricManager.biometricToken
        val email = biometricManager.getBiometricEmail()
        if (token == null || email == null) return
        startLoginByPassword(navController, viewModel, email, token, true, biometricManager.getBiometricCountryCode())
    }

    /** Sends the inputs a user data screen collected for the current step. */
    fun sendUserInput(navController: NavController, viewModel: MvvmViewModel, privateData: Map<String, Any>) =
        sendStep(navController, viewModel, privateData)

    /** Sign-up password; the biometric token is asked for when the user turned biometrics on. */
    fun sendUserPassword(navController: NavController, viewModel: MvvmViewModel, password: String) =
        sendStep(navController, viewModel, passwordPayload(password, biometricManager.isBiometricsEnabled()))

    /** Login or reset password, with the biometric token asked for when [issueBiometricToken] is set. */
    fun sendUserPasswordLogin(
        navController: NavController,
        viewModel: MvvmViewModel,
        password: String,
        issueBiometricToken: Boolean
    ) = sendStep(navController, viewModel, passwordPayload(password, issueBiometricToken && biometricManager.isBiometricsEnabled()))

    fun sendVerifyCodeStep(navController: NavController, viewModel: MvvmViewModel, code: String) =
        sendStep(navController, viewModel, mapOf(stepKey(VERIFICATION_CODE) to code))

    fun sendTermsAndConditionsStep(navController: NavController, viewModel: MvvmViewModel, serviceProviderIds: List<Int>) =
        sendStep(navController, viewModel, mapOf(SERVICE_PROVIDER_IDS to serviceProviderIds))

    fun sendSmsMarketingStep(
        navController: NavController,
        viewModel: MvvmViewModel,
        email: Boolean,
        sms: Boolean,
        push: Boolean
    ) = sendStep(
        navController, viewModel,
        mapOf("optInMarketingEmail" to email, "optInMarketingSms" to sms, "optInMarketingPush" to push)
    )

    fun sendWalletPasscodeStep(navController: NavController, viewModel: MvvmViewModel, passcode: String) =
        sendStep(navController, viewModel, mapOf(stepKey(WALLET_PASSCODE) to passcode))

    fun sendRefCodeStep(navController: NavController, viewModel: MvvmViewModel, code: String) =
        sendStep(navController, viewModel, mapOf(stepKey(REFERRAL_CODE) to code))

    /**
     * Ends the session; the signed-in state reaches the screens that observe the session manager. A biometric token
     * the server issued is kept with the user name for the next biometric sign-in; a new account is marked just
     * registered, so the tabs show it the post-sign-up ad.
     */
    fun sendFinalStep(navController: NavController, viewModel: MvvmViewModel) {
        val started = session ?: return
        val finalStep = started.finalStep ?: return
        viewModel.loading.value = true
        manager.doFinalStep(payload(finalStep, emptyMap())) { resource ->
            viewModel.loading.value = false
            if (resource.status != Status.SUCCESS) return@doFinalStep sendError(viewModel, resource)
            resource.data?.biometricToken?.let { biometricManager.saveBiometricPair(it, userName, countryCode) }
            val operation = operation
            clearSession()
            if (operation == AuthOperationType.SIGN_UP) PrefsManager.getInstance(viewModel.getApplication()).setPostRegistrationInterstitialShowed(true)
            if (operation == AuthOperationType.SIGN_UP && config.checkPremiumCards) {
                navController.navigate(P97idNavigationDirections.actionGlobalP97idCheckPremiumCards())
            } else if (operation == AuthOperationType.SIGN_UP) {
                navController.navigate(P97idNavigationDirections.actionGlobalP97idAddUserComplete())
            } else {
                navController.popBackStack(R.id.p97id_navigation, true)
            }
        }
    }

    /** Code screens: a new session sends a new code to the same phone or email. */
    fun resendPhoneStep(navController: NavController, viewModel: MvvmViewModel) = resend(navController, viewModel)

    fun resendEmailStep(navController: NavController, viewModel: MvvmViewModel) = resend(navController, viewModel)

    /** The server asks for a new password: the reset flow starts for the same user. */
    fun resetPasswordOnError(navController: NavController, viewModel: MvvmViewModel) {
        startFlow(AuthOperationType.RESET_PASSWORD, navController)
    }

    private fun resend(navController: NavController, viewModel: MvvmViewModel) {
        val name = userName ?: return
        navController.popBackStack()
        startSession(navController, viewModel, name, countryCode)
    }

    private fun sendStep(navController: NavController, viewModel: MvvmViewModel, data: Map<String, Any>) {
        val step = currentStep ?: return
        if (step.sessionStepId == session?.finalStep?.sessionStepId) return sendFinalStep(navController, viewModel)
        viewModel.loading.value = true
        manager.doSessionStep(payload(step, data)) { resource ->
            viewModel.loading.value = false
            val answer = resource.data
            if (resource.status != Status.SUCCESS || answer == null) return@doSessionStep sendError(viewModel, resource)
            nonce = answer.nonce
            val started = session ?: return@doSessionStep
            val next = (started.steps.orEmpty() + started.optionalSteps.orEmpty())
                .firstOrNull { it.sessionStepId == answer.nextStepId }
            showStep(navController, viewModel, next ?: started.finalStep)
        }
    }

    /** Shows the screen of [step], or answers it at once when nothing is left to ask. */
    private fun showStep(navController: NavController, viewModel: MvvmViewModel, step: SessionStep?) {
        currentStep = step
        if (step == null) return
        if (step.sessionStepId == session?.finalStep?.sessionStepId) return sendFinalStep(navController, viewModel)
        val keys = (step.requiredKeyNames.orEmpty() + step.optionalKeyNames.orEmpty()).map { it.name }
        val password = loginPassword
        if (operation == AuthOperationType.LOGIN && PASSWORD in keys && password != null) {
            loginPassword = null
            return sendStep(navController, viewModel, passwordPayload(password, biometricManager.isBiometricsEnabled()))
        }
        navController.navigate(directionsOf(step, keys))
    }

    private fun directionsOf(step: SessionStep, keys: List<String>): NavDirections = when {
        step.name == COLLECT_USER_DATA && config.isCompleteScreen -> P97idNavigationDirections.actionGlobalP97idCreateAccount(step)
        step.name == COLLECT_USER_DATA -> P97idNavigationDirections.actionGlobalP97idCollectUserData(step)
        step.name.contains(PAYTRONIX, true) -> P97idNavigationDirections.actionGlobalP97idPaytronixCollectUserData(step)
        keys.any { it.contains(VERIFICATION_CODE) } -> P97idNavigationDirections.actionGlobalP97idVerifyPhone(step)
        PASSWORD in keys -> P97idNavigationDirections.actionGlobalP97idCreatePassword(step)
        PHONE_NUMBER in keys -> P97idNavigationDirections.actionGlobalP97idPhoneNumber(step)
        SERVICE_PROVIDER_IDS in keys -> P97idNavigationDirections.actionGlobalP97idConfirmTerms(step)
        keys.any { it.startsWith(OPT_IN_MARKETING) } -> P97idNavigationDirections.actionGlobalP97idOptIn(step)
        keys.any { it.contains(WALLET_PASSCODE, true) } -> P97idNavigationDirections.actionGlobalP97idCreatePasscode(step)
        keys.any { it.contains(REFERRAL_CODE, true) } -> P97idNavigationDirections.actionGlobalP97idReferFriend()
        else -> P97idNavigationDirections.actionGlobalP97idCollectUserData(step)
    }

    private fun passwordPayload(password: String, issueBiometricToken: Boolean): Map<String, Any> =
        if (issueBiometricToken) mapOf(PASSWORD to password, ISSUE_BIOMETRIC_TOKEN to true) else mapOf(PASSWORD to password)

    /** The name the current step gives its input containing [hint], or [hint] itself. */
    private fun stepKey(hint: String): String =
        currentStep?.let { it.requiredKeyNames.orEmpty() + it.optionalKeyNames.orEmpty() }
            ?.firstOrNull { it.name.contains(hint, true) }?.name ?: hint

    private fun payload(step: SessionStep, data: Map<String, Any>) =
        P97IdentitySessionStepPayload(session?.sessionId.orEmpty(), step.sessionStepId, step.name, nonce.orEmpty())
            .apply { setPrivateData(data) }

    /** The error key when the server gave one (screens branch on it), else the message. */
    private fun sendError(viewModel: MvvmViewModel, resource: Resource<*>) {
        viewModel.error.value = resource.errorKey ?: resource.message
    }

    private fun clearSession() {
        session = null
        nonce = null
        currentStep = null
        loginPassword = null
    }

    private const val EMAIL = "Email"
    private const val PHONE = "Phone"
    private const val PASSWORD = "password"
    private const val ISSUE_BIOMETRIC_TOKEN = "issueBiometricToken"
    private const val VERIFICATION_CODE = "verification_code"
    private const val PHONE_NUMBER = "phone_number"
    private const val SERVICE_PROVIDER_IDS = "serviceProviderIds"
    private const val OPT_IN_MARKETING = "optInMarketing"
    private const val WALLET_PASSCODE = "passcode"
    private const val REFERRAL_CODE = "referral"
    private const val COLLECT_USER_DATA = "collect_user_data"
    private const val PAYTRONIX = "paytronix"
}
