/*
 * Shows the email entry step of account recovery. The toolbar arrow closes the screen, and Next
 * passes the typed email to verifyEmail on the view model. When onEmailSuccessEvent arrives, it
 * navigates to verification with the field's email and shows an info dialog. Errors from the view
 * model appear as short toasts.
 */
package com.p97.ui.loyalty.pdi.recoveraccount

import android.os.Bundle
import android.view.View
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.loyalty.BR
import com.p97.ui.loyalty.R
import com.p97.ui.loyalty.databinding.FragmentPdiEnterEmailBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class PDIEnterEmailFragment : MvvmFragment<PDIEnterEmailViewModel, FragmentPdiEnterEmailBinding>() {

    override val viewModel: PDIEnterEmailViewModel by viewModel()
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_pdi_enter_email

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<MvvmFragment>.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            materialtoolbar.setNavigationOnClickListener { closeFragment() }
            buttonNext.setOnClickListener {
                // The label selects the fragment's view model rather than any same-named member of
                // the binding receiver.
                this@PDIEnterEmailFragment.viewModel.verifyEmail(edittextEmail.text.toString())
            }
        }

        with(viewModel) {
            receive(onEmailSuccessEvent) {
                // The code screen opens for the mailed code, and the dialog appears over it.
                navController.navigate(PDIEnterEmailFragmentDirections.actionFragmentEmailToFragmentEmailVerification(viewBinding.edittextEmail.text.toString()))
                showInfoDialog(
                    getLocalizedString(R.string.pzv5_pdi_password_reset_message),
                    getLocalizedString(R.string.pzv5_password_reset_subtitle),
                    getLocalizedString(R.string.pzv5_common_continue)
                )
            }
            receive(error) { requireActivity().shortToast(it) }
        }
    }
}
