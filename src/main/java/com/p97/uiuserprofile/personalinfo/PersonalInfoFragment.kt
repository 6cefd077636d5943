/*
 * Shows an edit form for a user's first and last name and sends the trimmed input to the view
 * model for checking. The fragment binds the view model and navigation args into the layout and
 * fills the view model's input items from those args. It then subscribes to the view model's
 * streams: a back event pops the back stack, a validation pair sets or clears field errors, a
 * success event closes the screen, and an error message opens a dialog. The loading flag shows the
 * progress view and hides the edit menu item.
 */
package com.p97.uiuserprofile.personalinfo

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.restrictSpecialSymbols
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uiuserprofile.BR
import com.p97.uiuserprofile.R
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PersonalInfoFragment : MvvmFragment<PersonalInfoViewModel, FragmentPersonalInfoBinding>() {
    override val viewModel: PersonalInfoViewModel by viewModel()
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view

    private val args: PersonalInfoFragmentArgs by navArgs()

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_personal_info

    override fun onCreate() {
        super.onCreate()
        receive(viewModel.loading, ::onLoadingChange)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.args = args
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.backPressed()
        }
        // The view model's input items are filled from the navigation args, so it starts from the
        // values the caller passed in.
        viewModel.firstNameInputItem = args.firstName
        viewModel.lastNameInputItem = args.lastName
        receive(viewModel.navigateBackEvent) {
            Navigation.findNavController(view).popBackStack()
        }
        viewBinding.firstNameEditText.restrictSpecialSymbols()
        viewBinding.lastNameEditText.restrictSpecialSymbols()
        // The listener returns true in every case, which marks the click as consumed even when the
        // item id check fails.
        viewBinding.toolbar.menu.findItem(R.id.menuEdit).setOnMenuItemClickListener {
            if (it.itemId == R.id.menuEdit) {
                KeyboardUtils.hideSoftKeyboard(requireActivity())
                // Both values are trimmed before validation, so "  Ann " is checked as "Ann".
                viewModel.validateFields(
                    viewBinding.firstNameEditText.text.toString().trim(),
                    viewBinding.lastNameEditText.text.toString().trim()
                )
            }
            true
        }
        receive(viewModel.editPersonalInfoEvent) {
            closeFragment()
        }
        // The first value of the pair refers to the first name and the second to the last name.
        // True clears that field's error and false shows the localized rule text. For example,
        // (true, false) leaves the first name clean and puts the error under the last name.
        receive(viewModel.fieldsInputError) { fieldsValidationResult ->
            if (fieldsValidationResult.first) {
                viewBinding.firstNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.firstNameInputLayout.error = localized(R.string.regex_rule_description)
            }
            if (fieldsValidationResult.second) {
                viewBinding.lastNameInputLayout.isErrorEnabled = false
            } else {
                viewBinding.lastNameInputLayout.error = localized(R.string.regex_rule_description)
            }
        }
        receive(viewModel.editPersonalInfoErrorEvent, ::onError)
    }

    /**
     * While loading is true the edit item is hidden, so validateFields cannot be started again
     * from the menu until loading ends.
     */
    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.toolbar.menu.findItem(R.id.menuEdit).isVisible = !isLoading
    }

    /**
     * A null message is ignored and no dialog is shown.
     */
    private fun onError(errorMessage: String?) {
        errorMessage?.let {
            showInfoDialog(it)
        }
    }
}
