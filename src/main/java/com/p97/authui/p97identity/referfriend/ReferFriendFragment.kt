/*
 * Screen where the user types a referral code during the identity flow, backed by
 * ReferFriendViewModel. The toolbar navigation button and the system back button both end the flow
 * through P97IdentityFlow.sendFinalStep. The Next button hands the typed text to sendCode. The
 * Next button's enabled state is recomputed in two places, the loading observer and the text
 * watcher, with one rule: it is enabled only when not loading and the field is not blank. A
 * cleanInput event empties the field and reopens the keyboard.
 */
package com.p97.authui.p97identity.referfriend

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idReferFriendBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReferFriendFragment :
    P97IdentityBaseFragment<ReferFriendViewModel, FragmentP97idReferFriendBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_refer_friend

    override val viewModel: ReferFriendViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.progressBar.hide()

        viewBinding.toolbar.setNavigationOnClickListener {
            P97IdentityFlow.sendFinalStep(navController, viewModel)
        }
        // Posting delays the focus and keyboard request until the field has been attached and laid
        // out.
        viewBinding.inputCode.post {
            showSoftKeyboard(viewBinding.inputCode)
        }

        // The callback is tied to the view lifecycle, so it stops intercepting once the view is
        // destroyed. Like the toolbar, it finishes the flow instead of popping this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            P97IdentityFlow.sendFinalStep(navController, viewModel)
        }

        viewModel.cleanInput?.observe(viewLifecycleOwner) {
            viewBinding.inputCode.setText(null)
            viewBinding.inputCode.post {
                showSoftKeyboard(viewBinding.inputCode)
            }
        }

        // While loading, the button is forced off so the code cannot be sent a second time. When
        // loading ends, the button returns to whatever the current text allows.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            viewModel.progress.value = loading
            if (!loading) {
                viewBinding.buttonNext.isEnabled = !viewBinding.inputCode.text.isNullOrBlank()
            } else {
                viewBinding.buttonNext.isEnabled = false
            }
        }
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This must also check loading, or typing during a request would turn the button
                // back on.
                viewBinding.buttonNext.isEnabled = viewModel.loading.value != true && !s.isNullOrBlank()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // This sets the starting state, because the watcher only fires on later edits. For
        // example, restored non-blank text starts with the button enabled.
        viewBinding.buttonNext.isEnabled = !viewBinding.inputCode.text.isNullOrBlank()
        viewBinding.buttonNext.setOnClickListener {
            viewModel.sendCode(navController, viewBinding.inputCode.text.toString())
        }
    }

    private fun showSoftKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        view.requestFocus()
        imm.showSoftInput(view, 0)
    }
}
