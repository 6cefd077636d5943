/*
 * Lets the user type a new email address twice and submit it through the view model. The click
 * handler rejects mismatched fields before submitting. Observers of the view model's loading and
 * error streams lock the inputs and show dialogs. The confirm-code event navigates onward with the
 * typed address.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentChangeEmailBinding
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangeEmailFragment :
    MvvmFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_change_email
    override val viewModel: ChangeEmailViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The email passed on is read from the field when the event fires; the field is locked
        // while the request is in flight, so it still holds the value that was submitted.
        receive(viewModel.openConfirmCodeScreenEvent) {
            navController.navigateSafe(
                ChangeEmailFragmentDirections.actionChangeEmailFragmentToConfirmEmailCodeFragment(
                    viewBinding.edittextEmail.text.toString()
                )
            )
        }

        viewBinding.edittextEmail.disableCopyPaste()
        viewBinding.edittextEmailConfirm.disableCopyPaste()

        // Assigning a new array replaces any input filters already on the fields, leaving only the
        // emoji filter.
        viewBinding.edittextEmail.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextEmailConfirm.filters = arrayOf(EmojiExcludeFilter())

        viewModel.error.observe(viewLifecycleOwner) { errorStr ->
            showInfoDialog(errorStr)
        }

        // While a request runs, the button and first field are disabled, blocking a second submit.
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            viewBinding.buttonNext.isEnabled = !isLoading
            viewBinding.edittextEmail.isEnabled = !isLoading
        }

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        // Tied to viewLifecycleOwner, so the back callback is removed when the fragment's view is
        // destroyed instead of outliving it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {

            KeyboardUtils.hideSoftKeyboard(requireActivity())

            if (viewBinding.edittextEmail.text.toString() != viewBinding.edittextEmailConfirm.text.toString()) {
                showInfoDialog(getLocalizedString(R.string.pzv5_emails_are_not_equal_error))
                return@setOnClickListener
            }

            viewModel.submitEmail(viewBinding.edittextEmail.text.toString())
        }

        // Only afterTextChanged acts, resetting the view model's input error on each edit of the
        // first field; the other two callbacks are required by the interface.
        viewBinding.edittextEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }
}
