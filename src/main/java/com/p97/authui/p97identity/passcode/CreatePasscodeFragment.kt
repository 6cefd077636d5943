/*
 * Shows the screen for creating a new passcode. On creation it hides the progress bar, sends both
 * the toolbar navigation button and system back to the sign-out deep link, and focuses the input
 * with the soft keyboard shown. Every edit of the field goes, with the nav controller, to the view
 * model's onTextChanged, which decides what happens next. When the view model's cleanInput emits,
 * the field is emptied and the keyboard reopened. The view model's loading flag is copied into its
 * progress value.
 */
package com.p97.authui.p97identity.passcode

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idCreatePasscodeBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatePasscodeFragment :
    P97IdentityBaseFragment<CreatePasscodeViewModel, FragmentP97idCreatePasscodeBinding>() {

    override val viewBR = BR.view
    override val viewModelBR = BR.viewModel
    override val layoutRes = R.layout.fragment_p97id_create_passcode
    override val viewModel by viewModel<CreatePasscodeViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.progressBar.hide()

        setToolBar()

        // Posting delays focus and the keyboard request until the input has been attached and laid
        // out. showSoftInput on a view that is not yet focused in a window can be ignored.
        viewBinding.inputPasscode.post {
            showSoftKeyboard(viewBinding.inputPasscode)
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // It replaces the default back behaviour with the same sign-out deep link the toolbar
        // uses.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val uri = Uri.parse("p97://TutorialFragment/SIGN_OUT")
            navController.navigate(uri)
        }

        viewBinding.inputPasscode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // The whole current text is sent on every change. This includes the empty string
                // produced when cleanInput clears the field.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.onTextChanged(navController, s.toString())
                }
            }
        )

        // The safe call means that if cleanInput is null, no observer is attached and the field is
        // never reset from here.
        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            viewBinding.inputPasscode.setText(null)

            viewBinding.inputPasscode.post {
                showSoftKeyboard(viewBinding.inputPasscode)
            }
        }

        viewModel.loading.observe(viewLifecycleOwner) { show ->
            viewModel.progress.value = show
        }
    }

    private fun showSoftKeyboard(view: View) {
        // The flags value 0 asks for the keyboard without SHOW_IMPLICIT or SHOW_FORCED.
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }

    private fun setToolBar() {
        viewBinding.toolbar.setNavigationOnClickListener {
            val uri = Uri.parse("p97://TutorialFragment/SIGN_OUT")
            navController.navigate(uri)
        }
    }
}
