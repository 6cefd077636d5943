/*
 * Shows a screen with three buttons that each navigate to a separate destination: sign-in,
 * enrollment or verification. A toolbar navigation control closes the screen. All click listeners
 * are wired in onViewCreated, and each navigation uses a generated directions object.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.os.Bundle
import android.view.View

import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineConnectAccountBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineConnectAccountFragment :
    MvvmFragment<ZiplineConnectAccountViewModel, FragmentZiplineConnectAccountBinding>() {
    /**
     * These binding variable ids tell the base class which layout variables receive this fragment
     * and its view model.
     */
    override val viewBR: Int
        get() = BR.view
    override val viewModelBR: Int
        get() = BR.viewModel
    override val layoutRes: Int
        get() = R.layout.fragment_zipline_connect_account
    /**
     * Resolved lazily through Koin's viewModel delegate.
     */
    override val viewModel: ZiplineConnectAccountViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before viewBinding and navController are touched, since the base class supplies
        // both.
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            buttonLogin.setOnClickListener {
                navController.navigate(
                    ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineSignInFragment()
                )
            }
            buttonEnroll.setOnClickListener {
                navController.navigate(
                    ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineEnrollFragment()
                )
            }
            buttonVerifyAccount.setOnClickListener {
                navController.navigate(
                    ZiplineConnectAccountFragmentDirections.actionZiplineConnectAccountFragmentToZiplineVerifyFragment()
                )
            }
        }
    }

}
