package com.p97.mfp.ui.tutorial

import android.net.Uri
import androidx.navigation.NavOptions
import com.p97.common.utils.navigateSafe
import com.p97.mfp.BR
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTutorialBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-out start screen: log in, sign up, reset the password or skip to the tabs. Opened with
 * an [AuthAction] it starts that action at once (p97://TutorialFragment/SIGN_OUT signs out).
 */
class TutorialFragment : MvvmFragment<TutorialViewModel, FragmentTutorialBinding>() {

    enum class AuthAction {
        NONE,
        LOGIN,
        SIGN_UP,
        SIGN_OUT
    }

    override val layoutRes: Int = R.layout.fragment_tutorial
    override val viewModel: TutorialViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onCreate() {
        super.onCreate()
        viewBinding.buttonLogin.setOnClickListener { viewModel.login(this, navController) }
        viewBinding.buttonSignUp.setOnClickListener { viewModel.signUp(this, navController) }
        viewBinding.buttonResetPassword.setOnClickListener { viewModel.resetPassword(this, navController) }
        viewBinding.buttonSkipLogin.setOnClickListener {
            navController.navigateSafe(TutorialFragmentDirections.actionTutorialFragmentToBottomNavContainerFragment())
        }

        receive(viewModel.openHomeScreenEvent) {
            navController.navigateSafe(TutorialFragmentDirections.actionTutorialFragmentToBottomNavContainerFragment())
        }
        receive(viewModel.openUpdatePhoneScreenEvent) {
            navigateFromTutorial("p97://UpdatePhoneFragment")
        }
        receive(viewModel.openVerifyPhoneScreenEvent) {
            navigateFromTutorial("p97://UpdatePhoneFragment")
            navController.navigate(Uri.parse("p97://VerifyPhoneFragment"))
        }
        receive(viewModel.openPasscodeScreenEvent) {
            navigateFromTutorial("p97://SMSMessagesPromotionFragment")
        }
        receive(viewModel.openResetPasswordScreen) {
            viewModel.resetPassword(this, navController)
        }
        receive(viewModel.cancelEvent) {
            viewModel.loading.postValue(false)
        }

        // The action runs once: the argument is reset so coming back to this screen does not repeat it.
        val action = arguments?.getSerializable(KEY_AUTH_ACTION) as? AuthAction ?: AuthAction.NONE
        arguments?.putSerializable(KEY_AUTH_ACTION, AuthAction.NONE)
        when (action) {
            AuthAction.LOGIN -> viewModel.login(this, navController)
            AuthAction.SIGN_UP -> viewModel.signUp(this, navController)
            AuthAction.SIGN_OUT -> viewModel.signOut()
            AuthAction.NONE -> Unit
        }
    }

    private fun navigateFromTutorial(link: String) {
        navController.navigate(
            Uri.parse(link),
            NavOptions.Builder().setPopUpTo(R.id.tutorialFragment, true, false).build(),
        )
    }

    companion object {
        private const val KEY_AUTH_ACTION = "authAction"
    }
}
