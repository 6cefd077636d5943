/*
 * Collects a phone number, last name and PIN for linking a rewards card, passes edits and the Next
 * tap to the view model, and reacts to the events it sends back. Text watchers on each field clear
 * that field's error as the user types, and the phone field also hands its text to the view model
 * for formatting. Phone number and last name values sent by the view model are written back into
 * the inputs. When the view model signals the next step, a dialog that cannot be cancelled is
 * shown, and its Continue button opens the loyalty card details screen.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardstep1phonenumber

import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentAddRewardsCardStep1PhoneNumberBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardStep1PhoneNumberFragment :
    MvvmFragment<AddRewardsCardStep1PhoneNumberViewModel, FragmentAddRewardsCardStep1PhoneNumberBinding>() {
    /**
     * Resolved lazily through Koin, so the view model is created on first access and scoped to
     * this fragment.
     */
    override val viewModel: AddRewardsCardStep1PhoneNumberViewModel by viewModel()

    /**
     * Data-binding variable ids for the layout's view and viewModel variables.
     */
    override val viewBR: Int get() = BR.view

    override val viewModelBR: Int get() = BR.viewModel

    override val layoutRes: Int get() = R.layout.fragment_add_rewards_card_step1_phone_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // PhoneNumberFormattingTextWatcher rewrites the text into the locale's phone format in
        // afterTextChanged.
        viewBinding.inputPhoneNumber.addTextChangedListener(object : PhoneNumberFormattingTextWatcher() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)
                // Any keystroke removes a phone-number error that is showing, so the error stays
                // only until the user edits the field.
                viewModel.clearPhoneNumberInputError()
            }

            override fun afterTextChanged(s: Editable?) {
                // The view model receives the editable before the superclass formats it in place.
                viewModel.formatPhoneNumber(s)
                super.afterTextChanged(s)
            }
        })

        // Fields are read as plain strings at tap time; validation and error reporting are left to
        // the view model, which answers through the events received below.
        viewBinding.btnNext.setOnClickListener {
            viewModel.submitPhoneNumber(
                viewBinding.inputPhoneNumber.text.toString(),
                viewBinding.inputLastName.text.toString(),
                viewBinding.inputPin.text.toString(),
            )
        }

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // A programmatic setText still fires the watchers registered above, so formatting and
        // error clearing run again on the value that was sent.
        receive(viewModel.phoneNumber) {
            viewBinding.inputPhoneNumber.setText(it)
        }

        viewBinding.inputLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearLastNameInputError()
            }
        })

        viewBinding.inputPin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPinInputError()
            }
        })

        receive(viewModel.lastName) {
            viewBinding.inputLastName.setText(it)
        }

        receive(viewModel.showMessageEvent) {
            showInfoDialog(it)
        }

        // The dialog cannot be cancelled, so Continue is its only exit; that listener ignores the
        // dialog and button arguments and only navigates.
        receive(viewModel.nextStepEvent) {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(getLocalizedString("p66_custom_loyalty_linked_title"))
                .setMessage(getLocalizedString("p66_custom_loyalty_linked"))
                .setCancelable(false)
                .setPositiveButton(getLocalizedString("p66_custom_common_continue")) { dialog: DialogInterface, which: Int ->
                    navController.navigate(
                        AddRewardsCardStep1PhoneNumberFragmentDirections.actionAddRewardsCardStep1PhoneNumberFragmentToLoyaltyCardDetailsFragment()
                    )
                }.show()
        }
    }
}
