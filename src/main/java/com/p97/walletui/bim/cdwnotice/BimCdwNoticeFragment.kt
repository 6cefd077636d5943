/*
 * Collects a deposit amount and a withdrawal amount and passes them as raw text to the shared
 * viewModel's cdwNotice once neither field is empty. The two layouts are registered as required in
 * onViewCreated, before any continue click reads the list. The toolbar's navigation ends the flow
 * without validating.
 */
package com.p97.walletui.bim.cdwnotice

import android.os.Bundle
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeBinding
import com.p97.walletui.utils.showSoftKeyboard
import com.p97.walletui.utils.validateInputLayoutEmpty

class BimCdwNoticeFragment : BimBaseFragment<FragmentBimCdwNoticeBinding>() {
    override val layoutRes: Int = R.layout.fragment_bim_cdw_notice

    /**
     * Replaced as a whole by addRequiredFields, so a recreated view does not add the same layouts
     * twice.
     */
    private val requiredFields = mutableListOf<TextInputLayout>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addRequiredFields(viewBinding.inputLayoutDepositAmount, viewBinding.inputLayoutWithdrawalAmount)

        // Show soft keyboard
        showSoftKeyboard(viewBinding.inputLayoutDepositAmount)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }

        viewBinding.buttonContinue.setOnClickListener {
            // Values are sent exactly as typed, and nothing here parses them as numbers.
            if (isRequiredFieldsValid()) {
                viewModel.cdwNotice(
                    viewBinding.inputDepositAmount.text.toString(),
                    viewBinding.inputWithdrawalAmount.text.toString()
                )
            }
        }
    }

    private fun addRequiredFields(vararg editTexts: TextInputLayout) {
        requiredFields.clear()
        requiredFields.addAll(editTexts)
    }

    private fun isRequiredFieldsValid(): Boolean {
        var isValid = true
        var isFocused = false

        // Every layout is passed to validateInputLayoutEmpty, not only the first failing one. For
        // example, with deposit filled and withdrawal empty, focus moves to withdrawal and the
        // method returns false.
        requiredFields.forEach {
            val isFilled = validateInputLayoutEmpty(it)
            if (!isFilled) {
                if (!isFocused) {
                    // The flag keeps focus on the first empty field, even when a later field is
                    // also empty.
                    isFocused = true
                    it.requestFocus()
                }

                isValid = false
            }
        }

        return isValid
    }

    override fun getTAG(): String = TAG

    companion object {
        val TAG: String = BimCdwNoticeFragment::class.java.simpleName
    }
}
