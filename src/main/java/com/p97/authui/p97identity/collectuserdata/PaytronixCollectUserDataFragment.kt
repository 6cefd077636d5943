package com.p97.authui.p97identity.collectuserdata

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.children
import androidx.navigation.fragment.navArgs
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCollectUserDataBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The user data step of a sign-up joined to a Paytronix loyalty account: one text row per key the
 * step names, each checked against the step's validations before the inputs go to the session. It
 * shares the layout of CollectUserDataFragment.
 */
class PaytronixCollectUserDataFragment :
    P97IdentityBaseFragment<PaytronixCollectUserDataViewModel, FragmentP97idCollectUserDataBinding>() {
    // the layout's variables are typed for CollectUserDataFragment and its view model: none is set here
    override val viewBR: Int = BR._all
    override val viewModelBR: Int = BR._all
    override val layoutRes: Int = R.layout.fragment_p97id_collect_user_data
    override val viewModel: PaytronixCollectUserDataViewModel by viewModel()

    private val args by navArgs<PaytronixCollectUserDataFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        val keys = args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty()
        if (viewBinding.linearlayoutFields.childCount == 0) keys.forEach { viewBinding.linearlayoutFields.addView(createInputRow(it)) }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend(keys)
        }
    }

    private fun createInputRow(inputKey: InputKey) =
        AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false).apply {
            inputField.inputType = when (inputKey.inputType) {
                "numeric" -> InputType.TYPE_CLASS_NUMBER
                "password" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                else -> InputType.TYPE_CLASS_TEXT
            }
            inputLayoutField.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
            inputLayoutField.tag = inputKey.name
        }.root

    private fun validateAndSend(keys: List<InputKey>) {
        val results = mutableMapOf<String, Any>()
        viewBinding.linearlayoutFields.children.forEach { row ->
            val rowBinding = AuthInputFieldItemBinding.bind(row)
            val value = rowBinding.inputField.text.toString()
            val inputKey = keys.firstOrNull { it.name == row.tag }
            val required = args.sessionStep.requiredKeyNames.orEmpty().any { it.name == row.tag }
            if (!required && value.isEmpty()) return@forEach
            val isValid = viewModel.isValid(value, inputKey)
            rowBinding.inputLayoutField.error = when {
                !isValid.first -> isValid.second
                row.tag == "email" && !viewModel.isValidEmail(value) -> getLocalizedString("alert_forgot_password_msg_error")
                else -> null
            }
            if (rowBinding.inputLayoutField.error != null) return
            results[row.tag.toString()] = value
        }
        viewModel.submit(navController, results)
    }
}
