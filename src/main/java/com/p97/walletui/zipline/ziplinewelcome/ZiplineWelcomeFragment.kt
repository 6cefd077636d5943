/*
 * Shows the Zipline welcome screen. Its toolbar navigation icon closes the fragment, and the
 * connect button moves on to the connect-account screen through the generated navigation action.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineWelcomeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineWelcomeFragment :
    MvvmFragment<ZiplineWelcomeViewModel, FragmentZiplineWelcomeBinding>() {

    /**
     * Ids of the binding variables through which the layout receives this fragment and its view
     * model.
     */
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_zipline_welcome
    /**
     * Resolved lazily by Koin's viewModel delegate.
     */
    override val viewModel: ZiplineWelcomeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            closeFragment()
        }
        viewBinding.buttonConnectAccount.setOnClickListener {
            navController.navigate(ZiplineWelcomeFragmentDirections.actionZiplineWelcomeFragmentToZiplineConnectAccountFragment())
        }
    }
}
