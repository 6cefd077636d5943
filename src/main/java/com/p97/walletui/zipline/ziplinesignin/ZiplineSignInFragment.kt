/*
 * Runs the Zipline sign-in screen. The toolbar's back control closes the screen. The sign-in
 * button passes the account and PIN field text to the view model. The forgot-PIN button goes to
 * the forgot screen. Navigation to the success screen happens only when the view model sends its
 * success event.
 */
package com.p97.walletui.zipline.ziplinesignin

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ZiplineSignInFragment : MvvmFragment<ZiplineSignInViewModel, FragmentZiplineSignInBinding>() {
    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_zipline_sign_in

    override val viewModel: ZiplineSignInViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding){
            materialtoolbar.setNavigationOnClickListener {
                closeFragment()
            }
            signIn.setOnClickListener {
                // The qualified receiver picks the fragment's view model rather than any
                // same-named member that the with block brings in from the binding.
                this@ZiplineSignInFragment.viewModel.ziplineAddAccount(textinputedittextAccount.text.toString(), textinputedittextPin.text.toString())
            }
        }
        // The view model sends this event only when the repository result succeeds and its code
        // equals "Success", ignoring case.
        receive(viewModel.ziplineAddAccountSuccessEvent){
            val action = ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineSuccessFragment()
            navController.navigate(action)
        }
        viewBinding.buttonForegotPin.setOnClickListener {
            val action = ZiplineSignInFragmentDirections.actionZiplineSignInFragmentToZiplineForgotFragment()
            navController.navigate(action)
        }
    }
}
