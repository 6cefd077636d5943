/*
 * Shows step two of rewards-card enrollment, where the user picks a birthday. The starting date is
 * today's month and day, eighteen years back, and it fills both the input text and the view
 * model's date of birth before any click. Tapping the field hides the keyboard and opens a
 * DatePickerDialog. Its choice updates the view model, the stored fields that seed the next
 * dialog, and the displayed text. Next passes the field text to submitBirthday, and
 * openNextStepEvent navigates to step three with the value it carries.
 */
package com.p97.ui.loyalty.enrollrewardscard

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentEnrollRewardsCardStep2Binding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class EnrollRewardsCardStep2Fragment : MvvmFragment<EnrollRewardsCardStep2ViewModel, FragmentEnrollRewardsCardStep2Binding>() {

    override val viewModel: EnrollRewardsCardStep2ViewModel by viewModel()
    /**
     * The month is zero-based, as in Calendar and DatePickerDialog, so the displayed month adds
     * one.
     */
    private var currentMonth = Calendar.getInstance().get(Calendar.MONTH)
    private var currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    private var currentYear = Calendar.getInstance().get(Calendar.YEAR) - 18

    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_enroll_rewards_card_step2

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvStep.text = String.format(getLocalizedString("p66_custom_step_x_of_y"), 2, 6)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.inputBirthday.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearBirthdayInputError()
            }

        })

        viewBinding.btnNext.setOnClickListener {
            viewModel.submitBirthday(viewBinding.inputBirthday.text.toString())
        }

        receive(viewModel.openNextStepEvent) {
            val action = EnrollRewardsCardStep2FragmentDirections
                .actionEnrollRewardsCardStep2FragmentToEnrollRewardsCardStep3Fragment(it)
            findNavController().navigateSafe(action)
        }

        // The initial text uses dashes and no zero padding, unlike the slash format written by the
        // picker below.
        viewBinding.inputBirthday.setText(String.format("%s-%s-%s", currentMonth + 1, currentDay, currentYear))
        viewModel.setDateOfBirth(Triple(currentYear, currentMonth, currentDay))
        viewBinding.inputBirthday.setOnClickListener { onBirthdayClicked() }
    }

    private fun onBirthdayClicked() {
        KeyboardUtils.hideSoftKeyboard(activity)

        DatePickerDialog(requireContext(), DatePickerDialog.OnDateSetListener { _, year, month, day ->
            viewModel.setDateOfBirth(Triple(year, month, day))
            // Stored so that reopening the dialog starts at the last chosen date.
            currentYear = year
            currentMonth = month
            currentDay = day

            // Pads month and day to two digits: month index 8 and day 4 become 09 and 04, shown as
            // 09/04 followed by the year.
            val mm = if (month + 1 < 10) "0" + (month + 1) else (month + 1).toString()
            val dd = if (day < 10) "0$day" else day.toString()
            viewBinding.inputBirthday.setText(String.format("%s/%s/%s", mm, dd, year))
            viewBinding.inputBirthday.error = null
        }, currentYear, currentMonth, currentDay).show()
    }
}
