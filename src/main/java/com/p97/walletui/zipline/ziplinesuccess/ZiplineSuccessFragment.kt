/*
 * Shows a success screen bound to ZiplineSuccessViewModel through the base MVVM fragment. The
 * toolbar's back arrow and the OK button both just close it, so the screen offers no other action.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineSuccessFragment :
    MvvmFragment<ZiplineSuccessViewModel, FragmentZiplineSuccessBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    /**
     * The binding ids materialtoolbar and buttonOk used below must exist in this layout.
     */
    override val layoutRes: Int = R.layout.fragment_zipline_success

    override val viewModel: ZiplineSuccessViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonOk.setOnClickListener { closeFragment() }
    }
}
