/*
 * Drives the promo-code entry screen: it fills the field from the navigation argument, passes each
 * submission to the view model and reacts to the view model's outcome streams. Editing the field
 * clears any field error. An error message opens an info dialog, and a success event navigates to
 * the success screen. The toolbar's navigation icon navigates up.
 */
package com.p97.ui.promocode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.promocode.databinding.FragmentRedeemPromoCodeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class RedeemPromoCodeFragment : MvvmFragment<RedeemPromoCodeViewModel, FragmentRedeemPromoCodeBinding>(),
    LiveDataReceiver {
    override val layoutRes: Int = R.layout.fragment_redeem_promo_code

    override val viewModel: RedeemPromoCodeViewModel by viewModel()
    override val viewModelBR = BR.viewModel
    override val viewBR: Int = BR.view
    private val args: RedeemPromoCodeFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Prefills only when the argument holds non-blank text; a null or blank value leaves the
        // field untouched.
        if (!args.promocode.isNullOrBlank()) {
            viewBinding.inputCode.setText(args.promocode)
        }

        // Added after the prefill, so setting the argument's text above does not trigger
        // clearCodeInputError.
        viewBinding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each edit clears the field error, so an empty-field message disappears as soon
                // as the user types.
                viewModel.clearCodeInputError()
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })

        viewBinding.btnNext.setOnClickListener {
            // The text is passed as typed; the view model rejects only an empty string, so a code
            // of spaces still reaches the repository.
            viewModel.submitCode(viewBinding.inputCode.text.toString())
        }
        receive(viewModel.showErrorMessage){
            showInfoDialog(it)
        }
        receive(viewModel.redeemSuccessEvent){
            // Reached only after the repository reported success with data.
            findNavController().navigate(RedeemPromoCodeFragmentDirections.actionRedeemPromoCodeFragmentToRedeemPromoCodeSuccessFragment())
        }
    }

}
