package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.shortToast
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiChangePasswordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last step of the PDI account recovery: the new password twice; a changed password returns to
 * the sign-in screen.
 */
class ChangePasswordFragment : MvvmFragment<ChangePasswordViewModel, FragmentPdiChangePasswordBinding>() {

    override val viewModel: ChangePasswordViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_pdi_change_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonNext.setOnClickListener {
            viewModel.changePassword(
                viewBinding.edittextPassword.text.toString(),
                viewBinding.edittextPasswordConfirm.text.toString()
            )
        }
        receive(viewModel.onSuccessEvent) {
            navController.popBackStack(R.id.fragment_pdi_sign_in, false)
        }
        receive(viewModel.error) { requireActivity().shortToast(it) }
    }
}
