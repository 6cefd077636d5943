package com.p97.ui.fis.expired

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.fis.BR
import com.p97.ui.fis.R
import com.p97.ui.fis.databinding.FragmentFisExpiredLoginBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks again for the FIS password of the account whose session expired.
 */
internal class FisExpiredLoginFragment :
    MvvmFragment<FisExpiredLoginViewModel, FragmentFisExpiredLoginBinding>() {
    override val layoutRes: Int = R.layout.fragment_fis_expired_login
    override val viewModelBR: Int = BR.viewModel
    override val viewBR: Int = BR.view
    override val viewModel: FisExpiredLoginViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            inputPassword.doAfterTextChanged { this@FisExpiredLoginFragment.viewModel.clearPasswordError() }
            btnNext.setOnClickListener { this@FisExpiredLoginFragment.viewModel.submit(inputPassword.text.toString()) }
            btnForgotPassword.setOnClickListener {
                navController.navigate(R.id.fisForgotPasswordStep1Fragment)
            }
        }
        receive(viewModel.onLoginSuccess) { closeFragment() }
        receive(viewModel.error) { showInfoDialog(it) }
    }
}
