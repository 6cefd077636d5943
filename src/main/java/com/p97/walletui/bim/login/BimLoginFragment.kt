/*
 * Runs the login step of the Bim flow. Once the view exists, it makes the toolbar back button end
 * the flow and at once asks the shared view model to authenticate, with no user input needed.
 */
package com.p97.walletui.bim.login

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimLoginBinding

class BimLoginFragment : BimBaseFragment<FragmentBimLoginBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_bim_login

    override fun getTAG(): String {
        return TAG
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { viewModel.finishBimFlow() }
        viewModel.authBim()
    }

    companion object {
        /**
         * Worked out once from the class name and returned through getTAG, so the base fragment
         * can tell this screen apart.
         */
        private val TAG_VALUE = BimLoginFragment::class.java.simpleName
        val TAG: String
            get() = TAG_VALUE
    }

}
