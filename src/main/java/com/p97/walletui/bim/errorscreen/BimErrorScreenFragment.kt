/*
 * Error screen that ends the flow: the toolbar back arrow and the continue button both call the
 * shared view model to finish the flow, so no step can be retried from here.
 */
package com.p97.walletui.bim.errorscreen

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimErrorScreenBinding

/**
 * Ошибка
 */
class BimErrorScreenFragment : BimBaseFragment<FragmentBimErrorScreenBinding>() {

    override val layoutRes: Int = R.layout.fragment_bim_error_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
    }

    override fun getTAG(): String = TAG

    companion object {
        private val TAG = BimErrorScreenFragment::class.java.simpleName
        /**
         * Gives callers the class-name tag without needing an instance.
         */
        fun getTAG() = TAG
    }

}
