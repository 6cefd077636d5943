/*
 * Collects personal details, address, birth date and phone numbers for enrolment, checks them, and
 * hands them to the view model's startEnrollment. Error events from the view model appear as an
 * info dialog. initInputs loads a map of state names from the states.json asset, fills the
 * dropdown with the sorted names, and sets the birth date to today minus eighteen years. The first
 * text and the date picker share currentYear, currentMonth and currentDay, so the picker reopens
 * on the last chosen date. Phone numbers are formatted as they are typed and lose that formatting
 * before sending.
 */
package com.p97.walletui.bim.startenroll

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ArrayAdapter
import com.p97.common.utils.FileUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimStartEnrollBinding
import com.p97.walletui.utils.BimUtils
import com.p97.walletui.utils.validateInputLayoutEmpty
import com.google.android.material.textfield.TextInputLayout
import android.telephony.PhoneNumberFormattingTextWatcher
import java.util.Calendar

class BimStartEnrollFragment : BimBaseFragment<FragmentBimStartEnrollBinding>() {

    /**
     * Maps the state names shown in the dropdown to the values sent on enrolment. Its keys fill
     * the dropdown.
     */
    private var statesMap: Map<String, String> = mutableMapOf()
    /**
     * Zero-based month as Calendar returns it. Shown text adds one.
     */
    private var currentMonth = Calendar.getInstance()[Calendar.MONTH]
    private var currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
    /**
     * Eighteen years before the current year, so both the default text and the picker start at an
     * age of eighteen. A current year Y gives Y - 18.
     */
    private var currentYear = Calendar.getInstance()[Calendar.YEAR] - 18

    override val layoutRes: Int
        get() = R.layout.fragment_bim_start_enroll

    override fun getTAG(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initInputs()
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        viewBinding.buttonContinue.setOnClickListener {
            if (validateFields()) {
                startEnroll()
            }
        }

        receive(viewModel.errorEvent) { showInfoDialog(it) }
    }

    private fun initInputs() {
        val context: Context = requireContext()
        val stateJsonString = FileUtils.readFileFromAssets("states.json", context)
        statesMap = BimUtils.readPairsFromJson(stateJsonString)
        val adapter = ArrayAdapter(requireContext(), R.layout.listitem_dropdown_simple, getStateArray(statesMap))
        viewBinding.inputState.setAdapter(adapter)
        viewBinding.inputBirthDate.setOnClickListener { onBirthdayClicked() }
        // The first text is not zero padded, unlike the picker's output. Month index 2 and day 5
        // give "3-5-<year>", while the picker would write "03-05-<year>".
        viewBinding.inputBirthDate.setText(String.format("%s-%s-%s", currentMonth + 1, currentDay, currentYear))

        viewBinding.inputHomePhone.addTextChangedListener(object : PhoneNumberFormattingTextWatcher("US") {
        })
        viewBinding.inputMobilePhone.addTextChangedListener(object : PhoneNumberFormattingTextWatcher("US") {
        })

        // Passing false sets the default without filtering, so the dropdown does not pop open. The
        // name must be a key of statesMap for startEnroll to find a value for it.
        viewBinding.inputState.setText("Alabama", false)
    }

    private fun validateFields(): Boolean {
        // copy mobile phone into home phone if home is empty
        if (viewBinding.inputHomePhone.length() == 0) {
            viewBinding.inputHomePhone.text = viewBinding.inputMobilePhone.text
        }

        var valid = true

        // After the copy above, home is empty only if mobile is empty too, so this error appears
        // only when both numbers are missing.
        if (viewBinding.inputHomePhone.text.isNullOrEmpty() && viewBinding.inputMobilePhone.text.isNullOrEmpty()) {
            viewBinding.inputLayoutHomePhone.error =
                getLocalizedString(R.string.p66_custom_bim_error_at_least_one_phone_number)
            viewBinding.inputHomePhone.requestFocus()
            valid = false
        } else {
            viewBinding.inputLayoutHomePhone.error = null
        }

        // The zip must be exactly five digits, so "1234" and "12a45" both fail. An empty zip
        // passes isDigitsOnly but fails the length check.
        if (!TextUtils.isDigitsOnly(viewBinding.inputZipCode.text.toString()) || viewBinding.inputZipCode.text.toString().length != 5) {
            viewBinding.inputLayoutZipCode.error = getLocalizedString(R.string.p66_custom_bim_enter_zipcode)
            valid = false
        } else {
            viewBinding.inputLayoutZipCode.error = null
        }

        val inputLayouts = arrayOf<TextInputLayout>(
            viewBinding.inputLayoutFirstName,
            viewBinding.inputLayoutLastName,
            viewBinding.inputLayoutAddress,
            viewBinding.inputLayoutCity
        )

        // The loop does not stop early, so every empty required layout shows its error. Middle
        // name and the second address line are not checked.
        for (inputLayout in inputLayouts) {
            if (!validateInputLayoutEmpty(inputLayout)) {
                valid = false
            }
        }

        return valid
    }

    private fun startEnroll() {
        // The state lookup gives null when the text is not one of the loaded names. Phone numbers
        // lose dashes, parentheses and spaces, so "(555) 123-4567" is sent as "5551234567".
        viewModel.startEnrollment(
            viewBinding.inputFirstName.text.toString(),
            viewBinding.inputMiddleName.text.toString(),
            viewBinding.inputLastName.text.toString(),
            viewBinding.inputBirthDate.text.toString(),
            viewBinding.inputZipCode.text.toString(),
            viewBinding.inputAddress.text.toString(),
            viewBinding.inputAddress2.text.toString(),
            viewBinding.inputCity.text.toString(),
            statesMap[viewBinding.inputState.text.toString()],
            viewBinding.inputHomePhone.text.toString()
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", ""),
            viewBinding.inputMobilePhone.text.toString()
                .replace("-", "")
                .replace("(", "")
                .replace(")", "")
                .replace(" ", "")
        )
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)
        DatePickerDialog(
            requireContext(),
            { _, year, month, day ->
                currentYear = year
                currentMonth = month
                currentDay = day
                // The picker's month is zero based, and both parts are padded to two digits, so
                // month 0 and day 7 give "01-07-<year>".
                val realMonth = if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()
                val realDay = if (day < 10) "0$day" else day.toString()
                viewBinding.inputBirthDate.setText(String.format("%s-%s-%s", realMonth, realDay, year))
                viewBinding.inputBirthDate.error = null
                // If the home phone is still empty, focus moves there next and the keyboard opens,
                // so the user can keep typing.
                if (viewBinding.inputHomePhone.text.isNullOrEmpty()) {
                    viewBinding.inputHomePhone.requestFocus()
                    KeyboardUtils.showSoftKeyboard(requireActivity())
                }
            },
            currentYear, currentMonth, currentDay
        ).show()
    }

    private fun getStateArray(mStateMap: Map<String, String>): Array<String>{
    // Sorting keeps the dropdown alphabetical whatever order the map keeps its keys in.
    return  mStateMap.keys.sorted().toTypedArray()
    }

    companion object {
        private val TAG_VALUE = BimStartEnrollFragment::class.java.simpleName
        val TAG: String
            get() = TAG_VALUE
    }

}
