/*
 * Screen that takes a PIN for a Zipline payment source and asks the view model to authenticate it.
 * It reads the account and payment source id from its arguments and shows the account. It closes
 * on the view model's success event. The forgot-PIN button moves to the forgot screen.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ZiplineAuthorizeFragment :
    MvvmFragment<ZiplineAuthorizeViewModel, FragmentZiplineAuthorizeBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_zipline_authorize

    override val viewModel: ZiplineAuthorizeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        // These keys match the ones ZiplineAuthorizeFragmentArgs writes. A null account leaves the
        // account field empty.
        val account = arguments?.getString("account")
        val userPaymentSourceId = arguments?.getString("userPaymentSourceId")

        viewBinding.signIn.setOnClickListener {
            // The id travels as a string and is parsed to Long only on tap, so "42" becomes 42L.
            viewModel.ziplineAuthenticateTransaction(
                userPaymentSourceId!!.toLong(),
                viewBinding.textinputedittextPin.text.toString()
            )
        }

        receive(viewModel.ziplineAuthorizeSuccessEvent) {
            closeFragment()
        }

        viewBinding.buttonForegotPin.setOnClickListener {
            val direction =
                ZiplineAuthorizeFragmentDirections.actionZiplineAuthorizeFragmentToZiplineForgotFragment()
            navController.navigate(direction)
        }
        viewBinding.textinputedittextAccount.setText(account)
    }
}
