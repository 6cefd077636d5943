/*
 * Lets the user type a loyalty card number, recognizes its card type among the types passed in the
 * navigation arguments, and submits it through the view model. The view model's loyaltyCard,
 * loading and error streams drive navigation to the card details screen, the add button's enabled
 * state and an info dialog. A text watcher is created on each resume and removed on pause, so the
 * hint and button follow the typed number only while the screen is in the foreground.
 */
package com.p97.mfp.ui.loyaltylist.addloyaltycardtype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.translateChildViews
import com.p97.loyalty.utils.CardUtils
import com.p97.mfp.databinding.FragmentAddRewardsCardBinding
import com.p97.ui.base.fragment.BaseSecureFragment
import com.p97.ui.loyalty.addloyaltycardtype.LoyaltyCardNumberTextWatcher
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddRewardsCardFragment : BaseSecureFragment(), LiveDataReceiver {

    private val viewModel: AddRewardsCardViewModel by viewModel()
    private val args: AddRewardsCardFragmentArgs by navArgs()

    private lateinit var binding: FragmentAddRewardsCardBinding
    private lateinit var cardTypeTextWatcher: LoyaltyCardNumberTextWatcher
    override val isProdMode = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAddRewardsCardBinding.inflate(inflater, container, false)
        binding.materialtoolbar.setNavigationOnClickListener { navController.navigateUp() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        translateChildViews(view)

        // Once the view model produces a card, move to the details screen and hand it that card.
        receive(viewModel.loyaltyCard) {
            val action = AddRewardsCardFragmentDirections.actionAddRewardsCardFragmentToRewardCardDetailsFragment(it)
            navController.navigate(action)
        }

        // Keeps the button disabled while a post is in flight; when loading ends it is re-enabled
        // even if the typed number is incomplete.
        receive(viewModel.loading) {
            if (it) {
                binding.addPaymentButton.isEnabled = false
            } else {
                binding.addPaymentButton.isEnabled = true
            }
        }

        receive(viewModel.error) {
            showInfoDialog(it)
            // Re-checks the typed number after an error so the button returns to the state the
            // number allows, rather than staying enabled from the loading handler.
            checkLoyaltyCardNumber(binding.etCardNumber.text.toString())
        }


        binding.addPaymentButton.setOnClickListener {
            viewModel.postLoyaltyCard(binding.etCardNumber.text.toString())
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with onResume, which builds a new watcher each time; without this removal every
        // resume would stack another watcher on the field.
        binding.etCardNumber.removeTextChangedListener(cardTypeTextWatcher)
    }

    override fun onResume() {
        super.onResume()
        // For a recognized type, the callback shows that card's name as the hint and enables the
        // button only when the number is complete; for null or unknown input it restores the
        // default hint and disables the button.
        cardTypeTextWatcher = LoyaltyCardNumberTextWatcher(
            binding.etCardNumber,
            args.loyaltyCardTypes.asList(),
            { cardInfo ->
                if (cardInfo != null && cardInfo.cardDefined) {
                    binding.cardNumberInputLayout.hint = "${cardInfo.card?.displayName}"
                    binding.addPaymentButton.isEnabled = cardInfo.filledFully
                } else {
                    binding.cardNumberInputLayout.hint = getLocalizedString("pzv5_addcard_label_card_number")
                    binding.addPaymentButton.isEnabled = false
                }
            },
            {

            }
        )
        binding.etCardNumber.addTextChangedListener(cardTypeTextWatcher)
    }

    /**
     * Applies the same hint and button rule as the watcher callback, on demand, to the given text.
     */
    private fun checkLoyaltyCardNumber(cardNumber: String) {
        CardUtils.checkLoyaltyCardNumber(cardNumber, args.loyaltyCardTypes).let {
            if (it.cardDefined) {
                binding.cardNumberInputLayout.hint = "${it.card?.displayName}"
                binding.addPaymentButton.isEnabled = it.filledFully
            } else {
                binding.cardNumberInputLayout.hint = getLocalizedString("pzv5_addcard_label_card_number")
                binding.addPaymentButton.isEnabled = false
            }
        }
    }
}
