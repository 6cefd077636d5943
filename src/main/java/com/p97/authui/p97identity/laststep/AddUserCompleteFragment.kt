package com.p97.authui.p97identity.laststep

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.NavOptions
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idAddUserCompleteBinding
import com.p97.ui.base.fragment.BaseFragment

/** The end of a sign-up: the flow's screens close and the app's registration-success screen opens. */
class AddUserCompleteFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentP97idAddUserCompleteBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.post {
            navController.navigate(
                Uri.parse("p97://RegistrationSuccessful"),
                NavOptions.Builder().setPopUpTo(R.id.p97id_navigation, true).build()
            )
        }
    }
}
