/*
 * Screen where the user types a loyalty card number, which is matched against the card types
 * passed in as navigation arguments and submitted through AddLoyaltyCardViewModel. Every text
 * change, the end of loading and each error rerun the same check. That check sets the field hint
 * and whether the submit button is enabled. When the view model delivers a card, the screen
 * navigates on to the reward card details screen with it.
 */
package com.p97.ui.loyalty.addloyaltycardtype

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.translateChildViews
import com.p97.loyalty.utils.CardUtils
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.databinding.FragmentAddLoyaltyCardBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class AddLoyaltyCardFragment : BaseSecureFragment(), LiveDataReceiver{

    override val isProdMode = true

    private lateinit var binding: FragmentAddLoyaltyCardBinding
    private val viewModel: AddLoyaltyCardViewModel by viewModel()
    private val args: AddLoyaltyCardFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddLoyaltyCardBinding.inflate(inflater, container, false).apply {
            materialtoolbar.setNavigationOnClickListener {
                navController.navigateUp()
            }
            viewModel = this@AddLoyaltyCardFragment.viewModel
        }
        // Set before the view is returned, so the bindings follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, inSaved: Bundle?) {
        super.onViewCreated(view, inSaved)
        view.translateChildViews()

        // Passes the card from the view model straight to the details screen as its navigation
        // argument.
        receive(viewModel.loyaltyCard) { loyaltyCard ->
            navController.navigate(
                AddLoyaltyCardFragmentDirections
                    .actionAddLoyaltyCardFragmentToRewardCardDetailsFragment(loyaltyCard)
            )
        }

        // Disables the button while loading. Once loading ends, the number is checked again to
        // restore the button state.
        receive(viewModel.loading) {
            if (it) {
                binding.addPaymentButton.isEnabled = false
            } else {
                checkLoyaltyCardNumber(binding.etCardNumber.text.toString())
            }
        }

        // Rechecking after the dialog makes the button match the current text again.
        receive(viewModel.error) {
            showInfoDialog(it)
            checkLoyaltyCardNumber(binding.etCardNumber.text.toString())
        }

        binding.etCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(text: CharSequence, p1: Int, p2: Int, p3: Int) {
                checkLoyaltyCardNumber(text.toString())
            }
        })

        binding.addPaymentButton.setOnClickListener {
            // Submits the raw field text. The button is enabled only while the last check found a
            // card type and a fully filled number.
            viewModel.postLoyaltyCard(binding.etCardNumber.text.toString())
        }
    }

    /**
     * Reads the result of CardUtils.checkLoyaltyCardNumber. A recognized card type puts its
     * display name in the hint and enables submit only when the number is fully filled. Otherwise
     * the generic card-number hint comes back and submit stays disabled.
     */
    private fun checkLoyaltyCardNumber(text: String) {
        val checkResult = CardUtils.checkLoyaltyCardNumber(
            text,
            args.loyaltyCardTypes
        )

        if (checkResult.cardDefined) {
            binding.cardNumberInputLayout.hint = "${checkResult.card?.displayName}"
            binding.addPaymentButton.isEnabled = checkResult.filledFully
        } else {
            binding.cardNumberInputLayout.hint = getLocalizedString("pzv5_addcard_label_card_number")
            binding.addPaymentButton.isEnabled = false
        }
    }
}
