/*
 * Lets the user enter a gift card number and security code, checks both locally when Add is
 * pressed, and sends them to AddGiftCardViewModel only if both pass. The view model replies in one
 * of two ways: an error, which is logged as a failed add-payment event and shown in a dialog, or a
 * new payment source id, which opens the card details screen. Field error messages are held in the
 * view model and bound through the layout. Views are bound in onCreateView, and listeners and
 * observers are attached in onViewCreated.
 */
package com.p97.walletui.prepaidcard.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.p97.common.LiveDataReceiver
import com.p97.common.utils.FirebaseUtils
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.navigateSafe
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.walletui.R
import com.p97.walletui.WalletUiConfig
import com.p97.walletui.databinding.FragmentAddGiftCardBinding
import com.p97.walletui.utils.showSoftKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddGiftCardFragment : BaseSecureFragment(), LiveDataReceiver {
    private val uiConfig: WalletUiConfig by inject()
    /**
     * The value is read while the fragment is constructed, so the lazily injected config is
     * resolved then rather than on first use.
     */
    override val isProdMode = uiConfig.disableScreenshotsOnSecureScreens

    private lateinit var binding: FragmentAddGiftCardBinding
    private val viewModel: AddGiftCardViewModel by viewModel()
    /**
     * This is the minimum count of card number characters once spaces are removed, so "1234 5678
     * 9012 3456 789" (23 characters, 19 without spaces) passes.
     */
    private val cardNumberLength = 19
    private val securityCodeLength = 4

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddGiftCardBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // This is required so LiveData bound in the layout, such as the field errors, keeps
        // updating while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.progressBar.hide()
        binding.materialtoolbar.setNavigationOnClickListener {
            KeyboardUtils.hideSoftKeyboard(activity)
            findNavController().navigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any error from the view model is logged as a failed add-payment event before the message
        // is shown.
        receive(viewModel.error) {
            FirebaseUtils.sendFirebaseBroadcast(
                context, "AddPaymentFail", "SelectPaymentScreen"
            )
            showInfoDialog(it)
        }
        viewModel.openCardDetailsEvent.observe(viewLifecycleOwner) {
            openCardDetails(it)
        }
        // The call is posted so the keyboard is requested only after the field is attached and
        // laid out.
        binding.etCardNumber.post { showSoftKeyboard(binding.etCardNumber) }
        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Each edit clears only this field's error, and the other field keeps its message
                // until it is edited too.
                viewModel.clearCardNumberInputError()
            }
        })
        binding.etSecurityCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                viewModel.clearSecurityCodeInputError()
            }
        })
        binding.addButton.setOnClickListener {
            // When input is invalid the flow stops here, and isFieldsValid has already set the
            // messages.
            if (isFieldsValid()) {
                startCreateCardFlow()
            }
        }
    }

    /**
     * This receives the id of the new payment source, and no wallet is passed to the details
     * screen.
     */
    private fun openCardDetails(userPaymentSourceId: Int) {
        val action = AddGiftCardFragmentDirections
            .actionAddCardFragmentToGiftCardDetailsFragment(
                userPaymentSourceId = userPaymentSourceId,
                wallet = null
            )
        findNavController().navigateSafe(action)
    }

    private fun startCreateCardFlow() {
        val cardNumber = binding.etCardNumber.text.toString()
        val securityCode = binding.etSecurityCode.text.toString()
        // The expiry is always empty. The card number is sent exactly as typed, spaces included.
        viewModel.addCard(cardNumber = cardNumber, expDate = "", cvv = securityCode)
    }

    /**
     * Both fields are checked even when the first one fails, so both errors can show together. For
     * example, card "1234 5678" has 8 characters without spaces, fewer than 19, so it gets the
     * invalid message.
     */
    private fun isFieldsValid(): Boolean {
        var isFieldsValid = true
        if (binding.etCardNumber.text.isNullOrEmpty()) {
            viewModel.setCardNumberInputError(localized(R.string.required_field_is_empty))
            isFieldsValid = false
        } else if (binding.etCardNumber.text.toString().replace(" ", "").length < cardNumberLength) {
            isFieldsValid = false
            viewModel.setCardNumberInputError(localized(R.string.p66_custom_gc_invalid))
        }
        if (binding.etSecurityCode.text.isNullOrEmpty()) {
            viewModel.setSecurityCodeInputError(localized(R.string.required_field_is_empty))
            isFieldsValid = false
        } else if (binding.etSecurityCode.text.toString().length < securityCodeLength) {
            viewModel.setSecurityCodeInputError(localized(R.string.p66_custom_gc_security_code_invalid))
            isFieldsValid = false
        }
        return isFieldsValid
    }
}
