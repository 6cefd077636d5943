/*
 * Collects a routing number and an account number and checks that neither is empty. It then passes
 * both as raw text to the view model's matchEnrollment. The two layouts go into requiredFields
 * during onViewCreated, and isRequiredFieldsValid later walks that list in order. The keyboard
 * opens on the routing field, and the toolbar back button ends the flow.
 */
package com.p97.walletui.bim.matchenroll

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimMatchEnrollBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimMatchEnrollFragment : BimBaseFragment<FragmentBimMatchEnrollBinding>() {

    /**
     * The order of insertion decides which empty field gets focus first during validation.
     */
    private val requiredFields: MutableList<TextInputLayout> = arrayListOf()

    override val layoutRes: Int
        get() = R.layout.fragment_bim_match_enroll

    override fun getTAG(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addRequiredFields(
            viewBinding.inputLayoutRoutingNumber,
            viewBinding.inputLayoutAccountNumber
        )

        showSoftKeyboard(viewBinding.inputLayoutRoutingNumber)

        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }

        viewBinding.buttonContinue.setOnClickListener {
            // Nothing is sent unless every required field passes.
            if (isRequiredFieldsValid()) {
                viewModel.matchEnrollment(
                    viewBinding.inputRoutingNumber.text.toString(),
                    viewBinding.inputAccountNumber.text.toString()
                )
            }
        }
    }

    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.addAll(editTexts)
    }

    /**
     * Checks every field instead of stopping at the first empty one, so each empty layout shows
     * its own error, but only the first empty one in list order takes focus. With both fields
     * empty, the routing layout gets focus and false is returned.
     */
    private fun isRequiredFieldsValid(): Boolean {
        var isFocused = false
        var isValid = true

        requiredFields.forEach {
            if (!validateInputLayoutEmpty(it)) {
                if (!isFocused) {
                    it.requestFocus()
                    isFocused = true
                }
                isValid = false
            }
        }

        return isValid
    }

    companion object {
        private val TAG_VALUE = BimMatchEnrollFragment::class.java.simpleName
        val TAG: String
            get() = TAG_VALUE
    }

}
