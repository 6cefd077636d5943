/*
 * Collects the first sign-up step's details (first name, last name, birthday, mobile phone and
 * email) and hands them to FisSignUpStep1ViewModel. Each input's text watcher clears that field's
 * error in the view model as soon as the user edits it, so a stale message does not linger. The
 * continue button sends all five raw strings to submit. The fragment then reacts to two view-model
 * streams: on nextStep it navigates to step two with the emitted request, and on error it shows a
 * dialog. The birthday is filled from a date picker rather than typed.
 */
package com.p97.ui.fis.account.signup

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.KeyboardUtils
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisSignUpStep1Binding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FisSignUpStep1Fragment :
    MvvmFragment<FisSignUpStep1ViewModel,
            FragmentFisSignUpStep1Binding>() {
    /**
     * Obtained lazily from Koin and kept in the fragment's ViewModel store, so the same instance
     * survives configuration changes.
     */
    override val viewModel: FisSignUpStep1ViewModel by viewModel()
    override val layoutRes: Int
        get() = R.layout.fragment_fis_sign_up_step1
    /**
     * Data-binding variable ids for the layout's view and viewModel variables.
     */
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        viewBinding.run {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }

            // Only afterTextChanged does work; the other two callbacks are required by TextWatcher
            // and left empty, a pattern repeated for every input below.
            inputFirstName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisSignUpStep1Fragment.viewModel.clearFirstNameError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            inputLastName.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisSignUpStep1Fragment.viewModel.clearLastNameError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            inputBirthday.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisSignUpStep1Fragment.viewModel.clearBirthdayError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // Tapping the birthday field opens the date picker; when the picker writes the date,
            // the text watcher above still fires and clears the birthday error.
            inputBirthday.setOnClickListener { onBirthdayClicked() }

            inputMobilePhone.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisSignUpStep1Fragment.viewModel.clearMobilePhoneError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            inputEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    this@FisSignUpStep1Fragment.viewModel.clearEmailError()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // Values are read at click time and passed as plain strings in first name, last name,
            // birthday, phone, email order; any checking is left to the view model.
            buttonContinue.setOnClickListener {
                this@FisSignUpStep1Fragment.viewModel.submit(
                    viewBinding.inputFirstName.text.toString(),
                    viewBinding.inputLastName.text.toString(),
                    viewBinding.inputBirthday.text.toString(),
                    viewBinding.inputMobilePhone.text.toString(),
                    viewBinding.inputEmail.text.toString()
                )
            }
        }

        // The value emitted on nextStep is the FisLoginRequest handed to the navigation action,
        // which packs it into the arguments bundle for step two.
        receive(viewModel.nextStep) {
            findNavController().navigate(
                FisSignUpStep1FragmentDirections
                    .actionFisSignUpStep1FragmentToFisSignUpStep2Fragment(it)
            )
        }

        // Errors from the view model are shown as an info dialog holding the emitted value.
        receive(viewModel.error) { showInfoDialog(it) }
    }

    private fun onBirthdayClicked() {
        // Hiding the keyboard first stops it covering the dialog, since the birthday field may
        // have had focus.
        KeyboardUtils.hideSoftKeyboard(activity)
        // The picker opens at 1 January 2000 (month argument 0 is January). The listener turns the
        // chosen date into zero-padded MM/dd/yyyy text; for example, picking 5 March 1990 gives
        // monthOfYear 2, so month "03" and day "05", and the text is 03/05/1990.
        DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
            var month = "" + (monthOfYear + 1)
            if (monthOfYear + 1 < 10) month = "0$month"

            var day = "" + dayOfMonth
            if (dayOfMonth < 10) day = "0$day"
            viewBinding.inputBirthday.setText(String.format("%s/%s/%s", month, day, year))
            // Clears any error shown directly on the EditText; the view-model error is cleared
            // separately by the text watcher.
            viewBinding.inputBirthday.error = null
        }, 2000, 0, 1).show()
    }
}
