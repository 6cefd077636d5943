/*
 * Runs the loyalty password-reset screen, where the user types an email and asks for a reset link.
 * The fragment inflates a data-bound layout, hands it both itself and the view model, and passes
 * the typed email to the view model when Next is pressed. It then reacts to the view model's
 * LiveData. On success it hides the keyboard, relabels the button to resend and shows the
 * description. On failure it shows a toast, and any edit to the field clears the input error.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.show
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixResetPasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaytronixResetPasswordFragment : BaseSecureFragment(), LiveDataReceiver {
    override val isProdMode: Boolean = true

    private val viewModel: PaytronixResetPasswordViewModel by viewModel()
    private lateinit var binding: FragmentPaytronixResetPasswordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaytronixResetPasswordBinding.inflate(inflater, container, false)
        // The toolbar's back action pops one destination off the navigation stack.
        binding.materialtoolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The layout reaches the fragment and view model through these variables, and the
        // lifecycle owner is needed for LiveData bound in the layout to update.
        binding.view = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This event is posted on every successful request, so pressing resend repeats the same UI
        // changes.
        receive(viewModel.onShowLinkSetEvent) {
            onShowLinkSet()
        }

        // Failed requests arrive here as already-localized text and appear as a long toast.
        receive(viewModel.error) {
            Toast.makeText(context, getLocalizedString(it), Toast.LENGTH_LONG).show()
        }

        binding.edittextEmail.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit, including deleting text, clears the error, so a stale message disappears
            // once the user starts correcting the address.
            override fun afterTextChanged(s: Editable?) {
                viewModel.clearEmailInputError()
            }
        })
    }

    fun onNextClicked() {
        // The raw, untrimmed text is sent, and the view model decides whether it is blank, invalid
        // or submittable.
        viewModel.submitEmail(binding.edittextEmail.text.toString())
    }

    private fun onShowLinkSet() {
        KeyboardUtils.hideSoftKeyboard(requireActivity())
        // Only the label changes, so pressing the button again still calls onNextClicked and sends
        // a fresh request.
        binding.buttonNext.text = getLocalizedString(R.string.AT_forgot_password_resend)
        binding.textviewDescription.show()
    }
}
