/*
 * Collects email and password for the configured loyalty program and passes them to the view
 * model's signIn, then reacts to its events. A success opens a dialog whose button leaves the
 * sign-in flow, a recovery event moves to the email step, and errors appear as a toast or an info
 * dialog.
 */
package com.p97.ui.loyalty.pdi.signIn

import android.os.Bundle
import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.loyalty.LoyaltyConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiSignInBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDISignInFragment : MvvmFragment<PDISignInViewModel, FragmentPdiSignInBinding>() {

    override val viewBR = BR.view

    override val viewModelBR = BR.viewModel

    override val layoutRes = R.layout.fragment_pdi_sign_in

    override val viewModel by viewModel<PDISignInViewModel>()

    private val config: LoyaltyConfig by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.buttonNext.setOnClickListener {
            // An unset loyalty program id is passed as an empty string.
            viewModel.signIn(
                    loyaltyId = config.loyaltyProgramId ?: "",
                    email = viewBinding.edittextEmail.text.toString(),
                    password = viewBinding.edittextPassword.text.toString()
            )
        }

        receive(viewModel.onSignInSuccessEvent) {
            // Not cancelable, so the back stack changes only through the Continue button.
            MaterialAlertDialogBuilder(requireContext())
                    .setTitle(getLocalizedString(R.string.pzv5_pdi_loyalty_added_title))
                    .setMessage(getLocalizedString(R.string.pzv5_pdi_loyalty_added_message))
                    .setCancelable(false)
                    .setPositiveButton(getLocalizedString(R.string.pzv5_common_continue)) { _, _ ->
                        navController.popBackStack()
                        // After the first pop removes this screen, this pops every entry down to
                        // and including the card-check destination, since inclusive is true.
                        navController.popBackStack(R.id.checkPDICardExistFragment, true)
                    }
                    .show()
        }

        receive(viewModel.onRecoveryEvent) {
            navController.navigateSafe(PDISignInFragmentDirections.actionFragmentLoyaltySignInToFragmentEmail())
        }

        receive(viewModel.error) {
            requireActivity().shortToast(it)
        }

        receive(viewModel.emailVerificationError) {
            // The emitted value is a string key, localized here before display.
            showInfoDialog(it.getLocalizedString(),
                    getLocalizedString(R.string.pzv5_email_verification_header),
                    getLocalizedString(R.string.pzv5_common_continue))
        }
    }
}
