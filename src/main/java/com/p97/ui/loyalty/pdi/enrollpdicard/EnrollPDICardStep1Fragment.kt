/*
 * Collects personal details for enrolling a PDI card and hands them to
 * EnrollPDICardStep1ViewModel. onViewCreated wires the inputs: edits to the zip and phone fields
 * clear their view-model errors, the Next button passes the five raw field texts to
 * submitPersonalInfo, and the birthday field opens a date picker. The birthday is kept in two
 * places, the three current* fields that seed the picker and viewModel.dateOfBirth, and the picker
 * callback updates both together. Streams from the view model drive navigation to step two, error
 * toasts and prefilled names.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import android.app.DatePickerDialog
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollPdiCardStep1Binding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class EnrollPDICardStep1Fragment :
    MvvmFragment<EnrollPDICardStep1ViewModel, FragmentEnrollPdiCardStep1Binding>() {

    override val viewModel: EnrollPDICardStep1ViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_enroll_pdi_card_step1
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    // Default birthday shown is today's date 13 years ago
    private var currentMonth = Calendar.getInstance()[Calendar.MONTH]
    private var currentDay = Calendar.getInstance()[Calendar.DATE]
    /**
     * Calendar.MONTH is zero-based, so currentMonth holds 0..11 and gets +1 only where it is
     * displayed. Only the year is lowered by 13, so month index 5 and day 15 today stay 5 and 15.
     */
    private var currentYear = Calendar.getInstance()[Calendar.YEAR].minus(13)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // Any edit of the zip field clears its error, so a message from an earlier submit goes
        // away as soon as the user types.
        viewBinding.edittextZip.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearZipcodeInputError()
            }
        })
        // Values are passed as raw text, including the birthday field's display string, while the
        // picked date itself is already held in viewModel.dateOfBirth.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitPersonalInfo(
                viewBinding.edittextZip.text.toString(),
                viewBinding.inputFirstName.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.edittextMobilePhone.text.toString(),
                viewBinding.edittextInputBirthday.text.toString()
            )
        }
        // The initial text is month-day-year with hyphens and no zero padding, so month index 5,
        // day 7 and year Y show as "6-7-Y". The picker later writes a different year/month/day
        // layout.
        viewBinding.edittextInputBirthday.setText(
            String.format(
                "%s-%s-%s",
                currentMonth + 1,
                currentDay,
                currentYear
            )
        )
        // The Triple keeps the zero-based month, the same shape DatePickerDialog reports, so later
        // picks store matching values.
        viewModel.dateOfBirth = Triple(currentYear, currentMonth, currentDay)

        viewBinding.edittextInputBirthday.setOnClickListener {
            onBirthdayClicked()
        }

        // PhoneNumberFormattingTextWatcher reformats the number as it is typed, and the overrides
        // add error clearing on each change.
        viewBinding.edittextMobilePhone.addTextChangedListener(object :
            PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                viewModel.clearPhoneInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model sees the text before the superclass formats it in
                // afterTextChanged.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })

        // The RegisterLoyaltyRequest emitted by the view model becomes the argument of the
        // step-two destination.
        receive(viewModel.openNextStepEvent) { request ->
            findNavController().navigateSafe(
                EnrollPDICardStep1FragmentDirections.actionEnrollPDICardStep1FragmentToEnrollPDICardStep2Fragment(
                    request
                )
            )
        }

        receive(viewModel.error) {
            requireActivity().shortToast(it)
        }
        // Prefilled names from the view model overwrite whatever is already in the fields.
        receive(viewModel.firstName) {
            viewBinding.inputFirstName.setText(it)
        }
        receive(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }

    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)
        // The dialog opens on the last picked or default date because the current* fields are fed
        // back in each time.
        DatePickerDialog(requireContext(), { _, year, monthOfYear, dayOfMonth ->
            viewModel.dateOfBirth = Triple(year, monthOfYear, dayOfMonth)
            currentYear = year
            currentMonth = monthOfYear
            currentDay = dayOfMonth
            // Month and day are padded to two digits, so year 2000, monthOfYear 2 and day 5 become
            // "2000/03/05".
            var month = (monthOfYear + 1).toString()
            month = if (month.toInt() < 10) "0$month" else month
            var day = dayOfMonth.toString()
            day = if (day.toInt() < 10) "0$day" else day
            viewBinding.edittextInputBirthday.setText(String.format("%s/%s/%s", year, month, day))
            // Setting error to null removes any error indicator left on the field.
            viewBinding.edittextInputBirthday.error = null
        }, currentYear, currentMonth, currentDay).show()
    }


}
