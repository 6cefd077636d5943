/*
 * Screen where the user types a verification code and hands it to
 * PDIPhoneVerificationViewModel.next, then reacts to the view model's events. An openNextStepEvent
 * pair leads to the change-password destination. Errors appear as short toasts, and the toolbar's
 * navigation icon closes the screen. The overridden layout and BR ids let MvvmFragment set up data
 * binding.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.shortToast
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiVerifyPhoneBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDIPhoneVerificationFragment :
    MvvmFragment<PDIPhoneVerificationViewModel, FragmentPdiVerifyPhoneBinding>() {

    override val viewModel by viewModel<PDIPhoneVerificationViewModel>()

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_pdi_verify_phone

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }

        viewBinding.buttonNext.setOnClickListener {
            // The raw field text is passed as is; no check for an empty code is made here.
            viewModel.next(viewBinding.inputVerificationCode.text.toString())
        }

        // Pair order matters: first becomes the email argument and second the securityCode
        // argument.
        receive(viewModel.openNextStepEvent) {
            navController.navigateSafe(
                PDIPhoneVerificationFragmentDirections.actionFragmentEmailVerificationToFragmentChangePassword(it.first, it.second)
            )
        }

        receive(viewModel.error) {
            requireActivity().shortToast(it)
        }
    }
}
