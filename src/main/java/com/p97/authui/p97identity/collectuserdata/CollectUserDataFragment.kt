/*
 * Builds a sign-up form at runtime from the session step's input keys, then checks it and submits
 * it. onViewCreated joins the required and optional keys and makes one row per recognized key name
 * through the create helpers. It groups the rows and adds them to linearlayoutFields in a fixed
 * order. Each row carries its key name as a view tag. validateAndSend walks the container's
 * children and uses that tag to decide how to read each one, stops at the first failing check, and
 * otherwise passes a map of key name to value to the view model's submit. confirmPasswordRow is
 * shared between row building and validation.
 */
package com.p97.authui.p97identity.collectuserdata

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.view.forEach
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.google.android.material.textfield.TextInputLayout.END_ICON_PASSWORD_TOGGLE
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.P97idNavigationDirections
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldBoolItemBinding
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.AuthInputMarketingDisclaimerItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.databinding.P97idBiometricsItemBinding
import com.p97.authui.databinding.P97idTermsItemBinding
import com.p97.authui.di.AuthUiConfig
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.common.utils.setMargins
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class CollectUserDataFragment :
    P97IdentityBaseFragment<CollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_p97id_collect_user_data

    override val viewModel: CollectUserDataViewModel by viewModel()

    private val args by navArgs<CollectUserDataFragmentArgs>()

    /**
     * Required keys come first, then optional ones. The list is null when requiredKeyNames is
     * null, and then no rows are built.
     */
    private var fields: MutableList<InputKey>? = null
    /**
     * Set only when a "password" key is present. validateAndSend reads its text to compare it with
     * the password row.
     */
    private var confirmPasswordRow: View? = null

    private val config: AuthUiConfig by inject()

    /**
     * These three names are matched in getOptInMarketingInputDefaultValue to pick which config
     * flag sets each marketing switch's starting state.
     */
    private val marketingEmailPromptKeyName: String = "optInMarketingEmail"
    private val marketingSmsPromptKeyName: String = "optInMarketingSms"
    private val marketingPushPromptKeyName: String = "optInMarketingPush"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel

        // The toolbar's navigation button and system back both navigate to the same
        // TutorialFragment SIGN_OUT deep link instead of popping the back stack.
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            val uri = Uri.parse("p97://TutorialFragment/SIGN_OUT")
            navController.navigate(uri)
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val uri = Uri.parse("p97://TutorialFragment/SIGN_OUT")
            navController.navigate(uri)
        }

        // If requiredKeyNames is null, the safe-call chain yields null and the optional keys are
        // dropped as well. A null optional list adds nothing.
        fields = args.sessionStep.requiredKeyNames?.toMutableList()?.apply {
            addAll(args.sessionStep.optionalKeyNames?.toMutableList() ?: emptyList())
        }

        val nameFields = mutableListOf<View>()
        val emailField = mutableListOf<View>()
        val passwordFields = mutableListOf<View>()
        val marketingFields = mutableListOf<View>()
        val loyaltyCardFields = mutableListOf<View>()
        // Starts as an empty View so the later unconditional addView always has something to add
        // when no "serviceProviderIds" key arrives.
        var termsRow: View = View(requireContext())
        // Key names not listed here get no row, so they are never collected or sent.
        fields?.forEach { inputKey ->
            when (inputKey.name) {
                "first_name" -> nameFields.add(createInputRow(inputKey))
                "last_name" -> nameFields.add(createInputRow(inputKey))
                "email" -> emailField.add(createInputRow(inputKey))
                "password" -> {
                    passwordFields.add(createInputRow(inputKey))
                    // Copies the password key's input type and validations, so the confirmation
                    // field gets the same masking and visibility toggle.
                    confirmPasswordRow = createInputRow(
                        InputKey(
                            "pzv5_enter_pass_confirm",
                            inputKey.name,
                            inputKey.inputType,
                            inputKey.validations
                        )
                    )
                    passwordFields.add(confirmPasswordRow!!)
                }
                "issueBiometricToken" -> {
                    // The biometric switch and its disclaimer join the password group, so they
                    // show right after the password fields.
                    passwordFields.add(createBiometricRow(inputKey))
                    passwordFields.add(createBiometricsDisclaimerRow())
                }
                "serviceProviderIds" -> {
                    termsRow = createTermsRow(inputKey.name)
                }
                "optInMarketingEmail" -> {
                    marketingFields.add(createInputBoolRow(inputKey))
                }
                "optInMarketingSms" -> {
                    marketingFields.add(createInputBoolRow(inputKey))
                }
                "optInMarketingPush" -> {
                    marketingFields.add(createInputBoolRow(inputKey))
                }
                "loyaltyCardNumber" -> {
                    loyaltyCardFields.add(createInputRow(inputKey))
                }
            }
        }
        // Rows are added only to an empty container, which keeps a repeated pass from adding them
        // twice. post defers adding them until the container's queued work runs. The order is:
        // names, email, password group, marketing switches plus a disclaimer only if any exist,
        // the terms row or its empty placeholder, then the loyalty card.
        if (viewBinding.linearlayoutFields.childCount == 0) {
            viewBinding.linearlayoutFields.post {
                nameFields.forEach { viewBinding.linearlayoutFields.addView(it) }
                emailField.forEach { viewBinding.linearlayoutFields.addView(it) }
                passwordFields.forEach { viewBinding.linearlayoutFields.addView(it) }
                marketingFields.forEach { viewBinding.linearlayoutFields.addView(it) }
                if (marketingFields.isNotEmpty()) {
                    viewBinding.linearlayoutFields.addView(createMarketingDisclaimerRow())
                }
                viewBinding.linearlayoutFields.addView(termsRow)
                loyaltyCardFields.forEach { viewBinding.linearlayoutFields.addView(it) }
            }
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    /**
     * "numeric" maps to a number keyboard and "password" to masked text. Any other input type,
     * including null, becomes plain text. The tag holds the key name that validateAndSend reads
     * back.
     */
    private fun createInputRow(inputKey: InputKey) =
        AuthInputFieldItemBinding
            .inflate(layoutInflater, viewBinding.linearlayoutFields, false)
            .apply {
                inputField.inputType = when (inputKey.inputType) {
                    "numeric" -> InputType.TYPE_CLASS_NUMBER
                    "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    else -> InputType.TYPE_CLASS_TEXT
                }

                if (inputKey.inputType == "password") {
                    inputLayoutField.endIconMode = END_ICON_PASSWORD_TOGGLE
                    inputLayoutField.isEndIconCheckable = true
                } else {
                    inputLayoutField.endIconMode = END_ICON_NONE
                    inputLayoutField.isEndIconCheckable = false
                }
                inputLayoutField.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
                inputLayoutField.tag = inputKey.name
                // Clears the error from the last failed submit as soon as the user edits the
                // field.
                inputField.addTextChangedListener(afterTextChanged = {
                    inputLayoutField.error = null
                })
                // Only the two name fields get restrictSpecialSymbols. The other text rows accept
                // any characters.
                if (inputKey.name == "first_name" || inputKey.name == "last_name") {
                    inputField.restrictSpecialSymbols()
                }
                root.setMargins(0, 32, 0, 16)
            }.root

    /**
     * Returns the enableBiometrics view, not the binding root, and that view carries the tag. The
     * switch starts on, and a tap anywhere on the row flips it.
     */
    private fun createBiometricRow(inputKey: InputKey) =
        P97idBiometricsItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        ).apply {
            textviewEnableBiometricsTitle.text = getLocalizedString("pzv5_enable_biometric_title")
            switchEnableBiometrics.isChecked = true
            enableBiometrics.setOnClickListener {
                switchEnableBiometrics.isChecked = !switchEnableBiometrics.isChecked
            }
            enableBiometrics.tag = inputKey.name
            enableBiometrics.setMargins(0, 32, 0, 0)
        }.enableBiometrics

    /**
     * LinkMovementMethod makes links inside the HTML-formatted localized text clickable.
     */
    private fun createMarketingDisclaimerRow(): View {
        val marketingBinding = AuthInputMarketingDisclaimerItemBinding
            .inflate(layoutInflater, viewBinding.linearlayoutFields, false)

        val tvDisclaimer = marketingBinding.tvDisclaimer
        tvDisclaimer.apply {
            movementMethod = LinkMovementMethod()
            text = Html.fromHtml(
                getLocalizedString("pzv5_opt_in_collect_user_data_android"),
                Html.FROM_HTML_MODE_LEGACY
            )
        }
        return marketingBinding.root
    }

    /**
     * Reuses the marketing disclaimer layout, but shows plain localized text with no link
     * handling.
     */
    private fun createBiometricsDisclaimerRow(): View {
        val biometricsDisclaimerBinding = AuthInputMarketingDisclaimerItemBinding
            .inflate(layoutInflater, viewBinding.linearlayoutFields, false)

        val tvDisclaimer = biometricsDisclaimerBinding.tvDisclaimer
        tvDisclaimer.apply {
            text = getLocalizedString("pzv5_biometrics_alert")
        }

        return biometricsDisclaimerBinding.root.apply { setMargins(0, 6, 0, 32) }
    }

    /**
     * The switch's starting state comes from config through getOptInMarketingInputDefaultValue. A
     * tap on the container flips it.
     */
    private fun createInputBoolRow(inputKey: InputKey): View {
        return AuthInputFieldBoolItemBinding
            .inflate(layoutInflater, viewBinding.linearlayoutFields, false)
            .apply {
                val switch = inputSwitch
                switch.isChecked = getOptInMarketingInputDefaultValue(inputKey)
                boolInputContainer.setOnClickListener {
                    switch.isChecked = !switch.isChecked
                }

                tvInputTitle.text = inputKey.localizationKey?.let { getLocalizedString(it) }

                boolInputContainer.tag = inputKey.name
            }.root
    }

    /**
     * The title is underlined and opens the terms confirmation screen with the same session step.
     * The returned enableTerms view is tagged with the key name so validateAndSend can find it.
     */
    private fun createTermsRow(inputKeyName: String) =
        P97idTermsItemBinding.inflate(
            layoutInflater,
            viewBinding.linearlayoutFields,
            false
        ).apply {
            textviewEnableTermsTitle.text = getLocalizedString("pzv5_terms_and_conditions")
            textviewEnableTermsTitle.paintFlags =
                textviewEnableTermsTitle.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            textviewEnableTermsTitle.setOnClickListener {
                navController.navigateSafe(P97idNavigationDirections.actionGlobalP97idConfirmTerms(args.sessionStep))
            }
            enableTerms.tag = inputKeyName
            enableTerms.setMargins(0, 32, 0, 16)
        }.enableTerms

    /**
     * Checks rows in container order. The first failure shows an error on that field, or a toast
     * for terms, and returns without submitting, so later rows are not checked.
     */
    private fun validateAndSend() {
        val results = mutableMapOf<String, Any>()

        // Switch keys of type "bool", leaving out issueBiometricToken because the biometric row is
        // read separately below.
        val booleanFields = fields
            ?.filter { it.inputType == "bool" && it.name != "issueBiometricToken" }
            ?.map { it.name }

        viewBinding.linearlayoutFields.forEach { childAny ->
            if (childAny is TextInputLayout) {
                val childBinding = AuthInputFieldItemBinding.bind(childAny)
                // The key is looked up only among required keys. A row built from an optional key
                // passes null to isValid.
                val inputKey =
                    args.sessionStep.requiredKeyNames?.firstOrNull { it.name == childBinding.inputLayoutField.tag }
                val inputValue = childBinding.inputField.text.toString()
                // The pair's first value is the verdict. The second is a localization key for the
                // error message shown when the value fails.
                val isValid = viewModel.isValid(inputValue, inputKey)

                if (!isValid.first) {
                    childBinding.inputLayoutField.error = getLocalizedString(isValid.second)
                    return
                }

                // Email rows pass a second check after the generic one, with their own error text.
                if ((childAny.tag == "email") && !viewModel.isValidEmail(childBinding.inputField.text.toString())) {
                    childBinding.inputLayoutField.error =
                        getLocalizedString("alert_forgot_password_msg_error")
                    return
                }

                // On a mismatch, the error is shown on the confirmation row, not the password row.
                if (childAny.tag == "password") {
                    if (confirmPasswordRow != null) {
                        val passwordConfirmBinding =
                            AuthInputFieldItemBinding.bind(confirmPasswordRow!!)
                        if (inputValue != passwordConfirmBinding.inputField.text.toString()) {
                            passwordConfirmBinding.inputLayoutField.error =
                                getLocalizedString("pzv5_signup_passwordmatchfail")
                            return
                        }
                    }
                }

                // The raw text is stored under the row's tag, the key name.
                results[childBinding.inputLayoutField.tag.toString()] = inputValue
            }

            // Terms must be switched on to continue. When they are, the value sent is a list of
            // two localized URLs, terms first, then privacy.
            if (childAny.tag == "serviceProviderIds") {
                val childBinding = P97idTermsItemBinding.bind(childAny)
                if (!childBinding.switchEnableTerms.isChecked) {
                    Toast
                        .makeText(requireContext(), "Please accept terms", Toast.LENGTH_SHORT)
                        .show()
                    return
                } else {
                    results[childAny.tag.toString()] = listOf(
                        R.string.pzv5_sms_terms_url.localized(),
                        R.string.pzv5_sms_privacy_url.localized()
                    )
                }
            }

            // Only an enabled switch adds the entry. When it is off, the key is left out rather
            // than sent as false.
            if (childAny.tag == "issueBiometricToken") {
                val childBinding = P97idBiometricsItemBinding.bind(childAny)
                if (childBinding.switchEnableBiometrics.isChecked) {
                    results[childAny.tag.toString()] = true
                }
            }

            // boolean fields
            if (booleanFields?.contains(childAny.tag) == true) {
                // Unlike the biometric entry, these switches are sent whether on or off.
                val childBinding = AuthInputFieldBoolItemBinding.bind(childAny)
                results[childAny.tag.toString()] = childBinding.inputSwitch.isChecked
            }
        }
        // Reached only when every row passed. The nav controller is passed along with the
        // collected map.
        viewModel.submit(navController, results)
    }

    /**
     * For example, "optInMarketingSms" returns config.optInMarketingSmsPromptOn. Any name outside
     * the three marketing keys returns false.
     */
    private fun getOptInMarketingInputDefaultValue(inputKey: InputKey): Boolean =
        when (inputKey.name) {
            marketingEmailPromptKeyName -> {
                config.optInMarketingEmailPromptOn
            }
            marketingSmsPromptKeyName -> {
                config.optInMarketingSmsPromptOn
            }
            marketingPushPromptKeyName -> {
                config.optInMarketingPushPromptOn
            }
            else -> {
                false
            }
        }
}
