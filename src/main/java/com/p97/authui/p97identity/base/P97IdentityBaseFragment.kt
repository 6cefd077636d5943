package com.p97.authui.p97identity.base

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.p97.authui.R
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * Base of the screens of the P97 Identity flow: errors of the flow's calls are handled once the
 * view exists, and closeFlow leaves the whole flow.
 */
abstract class P97IdentityBaseFragment<VM : MvvmViewModel, VB : ViewDataBinding> : MvvmFragment<VM, VB>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSessionExpirationError()
    }

    /**
     * An expired session ends the flow with sign-out; any other error key shows as a localized
     * info dialog. Screens with their own error display override it.
     */
    open fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) { key ->
            if (key == SESSION_EXPIRED) {
                closeFlow()
                navController.navigate(Uri.parse("p97://TutorialFragment/SIGN_OUT"))
            } else {
                showInfoDialog(getLocalizedString(key))
            }
        }
    }

    /** Pops every screen of the flow's graph. */
    fun closeFlow() {
        navController.popBackStack(R.id.p97id_navigation, true)
    }

    companion object {
        const val SESSION_EXPIRED = "error_v6idp_session_expired"
    }
}
