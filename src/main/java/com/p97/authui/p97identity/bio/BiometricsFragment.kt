package com.p97.authui.p97identity.bio

import android.os.Bundle
import android.view.View
import com.p97.auth.common.biometric.BiometricManager
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idEnableBiometricsBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import com.p97.i18n.utils.getLocalizedString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-up offers biometric sign-in before the password is sent; the choice decides whether the
 * server issues a biometric token with the account.
 */
class BiometricsFragment : P97IdentityBaseFragment<BiometricsViewModel, FragmentP97idEnableBiometricsBinding>() {
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_p97id_enable_biometrics
    override val viewModel: BiometricsViewModel by viewModel()

    private val biometricManager: BiometricManager by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val password = requireArguments().getString("password").orEmpty()
        viewBinding.textviewEnableBiometricsTitle.text = getLocalizedString(R.string.p66_custom_enable_biometric_title)
        viewBinding.textviewBiometricsSubtitle.text = getLocalizedString(R.string.p66_custom_enable_biometric_message)
        viewBinding.switchEnableBiometrics.isChecked = true
        viewBinding.enableBiometrics.setOnClickListener {
            viewBinding.switchEnableBiometrics.isChecked = !viewBinding.switchEnableBiometrics.isChecked
        }
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonNext.setOnClickListener {
            biometricManager.setBiometricsEnabled(viewBinding.switchEnableBiometrics.isChecked)
            P97IdentityFlow.sendUserPassword(navController, viewModel, password)
        }
    }
}
