/*
 * Lets the user enter the number of an existing loyalty card and continue to the first card
 * registration step with it. Every edit of the number field sends the whole current text to
 * AddExistingCardViewModel, and the view model's updateNextButtonEvent drives whether the Next
 * button is enabled and which arrow it shows. The card types from the navigation arguments go to
 * the view model before that event is observed. When Next is pressed, the view model checks the
 * number again: a valid number is passed on as cardId, and an invalid one shows a localized toast.
 * The soft keyboard opens with the view and is hidden when the fragment is destroyed.
 */
package com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.utils.KeyboardUtils
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPaytronixAddExistingCardBinding
import com.p97.common.LiveDataReceiver
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddExistingCardFragment : BaseSecureFragment(), LiveDataReceiver {


    override val isProdMode: Boolean = true
    private val viewModel: AddExistingCardViewModel by viewModel()

    private lateinit var binding: FragmentPaytronixAddExistingCardBinding
    private val args: AddExistingCardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaytronixAddExistingCardBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { NavHostFragment.findNavController(this).navigateUp() }
        // Gives this fragment to the layout as its view variable, and ties bound LiveData to the
        // view lifecycle so updates stop when the view is destroyed but the fragment is kept.
        binding.view = this
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textviewCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The full text is forwarded on every change, including when the field is cleared,
                // so the view model always judges the current number as a whole.
                viewModel.onNumberClicked(s.toString())
            }
        })
        binding.textviewCardNumber.requestFocus()
        KeyboardUtils.showSoftKeyboard(requireActivity())

        // Reading args goes through AddExistingCardFragmentArgs.fromBundle, which throws
        // IllegalArgumentException if the card types were not passed.
        viewModel.setCardsArray(args.cardsArray.toList())
        receive(viewModel.updateNextButtonEvent, ::updateNextButton)
    }


    fun onNextClicked() {
        // Validity is checked again on click instead of relying on the button state, and the
        // number sent on is taken straight from the text field.
        if (viewModel.isCardNumberValid()) {
            findNavController().navigate(
                AddExistingCardFragmentDirections.actionAddExistingCardFragmentToPaytronixRegisterCardStep1Fragment(
                    cardId = binding.textviewCardNumber.text.toString(),
                )
            )
        } else {
            showMessage(R.string.v4_invalid_loyalty_card)
        }
    }

    private fun showMessage(message: Int) {
        Toast.makeText(requireContext(), getLocalizedString(message), Toast.LENGTH_SHORT)
            .show()
    }

    private fun updateNextButton(isEnabled: Boolean) {
        binding.buttonNext.isEnabled = isEnabled
        (if (isEnabled) R.drawable.ic_arrow_selected else R.drawable.ic_arrow_unselected).run {
            binding.buttonNext.setBackgroundResource(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftKeyboard(requireActivity())
    }

}
