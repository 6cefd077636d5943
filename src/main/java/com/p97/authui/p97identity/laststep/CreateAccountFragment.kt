package com.p97.authui.p97identity.laststep

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.view.forEach
import androidx.navigation.fragment.navArgs
import com.google.android.material.textfield.TextInputLayout
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.AuthInputFieldItemBinding
import com.p97.authui.databinding.FragmentP97idCreateAccountBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The complete enrolment screen (AuthUiConfig.isCompleteScreen): one text field for each input
 * the user data step names; each is checked against the step's validations before it is sent.
 */
class CreateAccountFragment : P97IdentityBaseFragment<CreateAccountViewModel, FragmentP97idCreateAccountBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_account
    override val viewModel: CreateAccountViewModel by viewModel()

    private val args by navArgs<CreateAccountFragmentArgs>()

    private val inputKeys: List<InputKey>
        get() = args.sessionStep.requiredKeyNames.orEmpty() + args.sessionStep.optionalKeyNames.orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFlow() }
        if (viewBinding.linearlayoutFields.childCount == 0) {
            inputKeys.forEach { viewBinding.linearlayoutFields.addView(createInputRow(it)) }
        }
        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            validateAndSend()
        }
    }

    private fun createInputRow(inputKey: InputKey) =
        AuthInputFieldItemBinding.inflate(layoutInflater, viewBinding.linearlayoutFields, false).apply {
            inputField.inputType = if (inputKey.inputType == "password")
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
            inputLayoutField.hint = inputKey.localizationKey?.let { getLocalizedString(it) }
            inputLayoutField.tag = inputKey.name
        }.root

    private fun validateAndSend() {
        val results = mutableMapOf<String, Any>()
        viewBinding.linearlayoutFields.forEach { child ->
            if (child !is TextInputLayout) return@forEach
            val row = AuthInputFieldItemBinding.bind(child)
            val value = row.inputField.text.toString()
            val valid = viewModel.isValid(value, inputKeys.firstOrNull { it.name == child.tag })
            if (!valid.first) {
                row.inputLayoutField.error = valid.second
                return
            }
            row.inputLayoutField.error = null
            results[child.tag.toString()] = value
        }
        viewModel.submit(navController, results)
    }
}
