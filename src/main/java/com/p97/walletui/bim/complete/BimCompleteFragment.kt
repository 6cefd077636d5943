/*
 * Last step of the flow: the toolbar back arrow and the continue button both call the shared view
 * model to finish the flow, so the user leaves instead of going back a step. An analytics
 * broadcast is also sent when the view is created.
 */
package com.p97.walletui.bim.complete

import android.os.Bundle
import android.view.View
import com.p97.common.utils.FirebaseUtils
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCompleteBinding

/**
 * Завершение
 */
class BimCompleteFragment : BimBaseFragment<FragmentBimCompleteBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_complete

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
        // This runs on every view creation, so a recreated view, for example after rotation, sends
        // the broadcast again.
        FirebaseUtils.sendFirebaseBroadcast(
            context,
            "AddPaymentFail",
            "SelectPaymentScreen"
        )
    }

    override fun getTAG(): String = TAG

    companion object {
        private val TAG = BimCompleteFragment::class.java.simpleName
        fun getTAG() = TAG
    }
}
