/*
 * Drives the password step of the identity flow: one layout serves login, sign-up and password
 * reset, switched on P97IdentityFlow.operation, and the typed values plus the session step from
 * the navigation arguments go to PasswordViewModel.submitPassword. The toolbar arrow and the
 * system back key both leave through the sign-out deep link instead of the previous screen.
 * Editing either field clears the view model's input error. Error keys from viewModel.error lead
 * to sign-out, a reset-password dialog or a plain info dialog.
 */
package com.p97.authui.p97identity.laststep

import android.text.Editable
import android.text.TextWatcher
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasswordBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.uiutils.EmojiExcludeFilter
import com.p97.uiutils.disableCopyPaste
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordFragment : P97IdentityBaseFragment<PasswordViewModel, FragmentP97idCreatePasswordBinding>() {
    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_create_password
    override val viewModel by viewModel<PasswordViewModel>()

    private val args by navArgs<PasswordFragmentArgs>()

    /**
     * Starts as the top-bar string. onViewCreated posts the sign-up or reset title, and because
     * postValue delivers later, observers first see this initial value.
     */
    var title = MutableLiveData(getLocalizedString(R.string.p66_custom_reset_password_top_bar_title))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }
        // Registered against viewLifecycleOwner, so the callback is dropped when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
        }

        viewBinding.edittextPassword.disableCopyPaste()
        viewBinding.edittextPasswordConfirm.disableCopyPaste()

        // Assigning the array replaces any filters already set on the field, including ones from
        // the layout.
        viewBinding.edittextPassword.filters = arrayOf(EmojiExcludeFilter())
        viewBinding.edittextPasswordConfirm.filters = arrayOf(EmojiExcludeFilter())
        // Login shows only one field, so the confirm field stays hidden and its text is normally
        // empty when submitted. Only this mode keeps the forgot-password button.
        if (P97IdentityFlow.operation == AuthOperationType.LOGIN) {
            // Login scenario
            viewBinding.textviewPasswordCaption.visibility = View.GONE
            viewBinding.textinputlayoutPasswordConfirm.visibility = View.GONE
            viewBinding.textinputlayoutPassword.hint = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)
        } else {
            viewBinding.buttonForgotPassword.visibility = View.GONE
        }

        // Any operation other than SIGN_UP gets the reset title, LOGIN included.
        if (P97IdentityFlow.operation == AuthOperationType.SIGN_UP) {
            title.postValue(getLocalizedString(R.string.p66_custom_create_password_title))
        } else {
            title.postValue(getLocalizedString(R.string.p66_custom_password_reset_title))
        }

        viewBinding.materialtoolbar.title = getLocalizedString(R.string.p66_custom_reset_password_top_bar_title)
        // Re-evaluates every binding expression and applies the result now rather than on the next
        // frame.
        viewBinding.invalidateAll()
        viewBinding.executePendingBindings()

        viewBinding.buttonNext.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Both raw strings are sent unchecked, and the view model decides validity and where
            // to navigate.
            viewModel.submitPassword(
                navController,
                args.sessionStep,
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextPasswordConfirm.text.toString()
            )
        }

        viewBinding.buttonForgotPassword.setOnClickListener {
            KeyboardUtils.hideSoftKeyboard(requireActivity())
            // Starts a new flow with RESET_PASSWORD from this screen's navController.
            P97IdentityFlow.startFlow(AuthOperationType.RESET_PASSWORD, navController)
        }

        // Clears the error after each edit so a stale message never stays under changed text.
        viewBinding.edittextPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })

        viewBinding.edittextPasswordConfirm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                viewModel.clearPasswordInputError()
            }
        })
    }

    /**
     * Adds a new observer each time it is called. Keys are matched as literal strings, and each
     * one also serves as the lookup for its localized message.
     */
    override fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) { key ->
            when (key) {
                "error_v6idp_session_expired" -> {
                    // The inclusive pop removes enterEmailFragment and every screen above it
                    // before the sign-out navigation.
                    navController.popBackStack(R.id.enterEmailFragment, true)
                    navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
                    backgroundToast(requireContext(), getLocalizedString(key))
                }
                "error_v6idp_force_password_reset_error", "User need to reset password" -> {
                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(getLocalizedString(R.string.p66_reset_password_dialog_description))
                        .setTitle(getLocalizedString(R.string.p66_reset_password_dialog_title))
                        .setPositiveButton(getLocalizedString(R.string.p66_custom_continue)) { _, _ ->
                            P97IdentityFlow.resetPasswordOnError(navController, viewModel)
                        }
                        .show()
                }
                else -> {
                    // Any other key is shown as its localized string in a generic dialog.
                    showInfoDialog(getLocalizedString(key))
                }
            }
        }
    }
}
