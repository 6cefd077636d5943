/*
 * Shows the identity flow's loading screen. Once the view exists, it hands its navController to
 * LoadingViewModel.checkUserType. The toolbar's navigation button and the system back button both
 * call closeFlow.
 */
package com.p97.authui.p97identity.loading

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentP97idLoadingBinding
import com.p97.authui.p97identity.base.P97IdentityBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LoadingFragment : P97IdentityBaseFragment<LoadingViewModel, FragmentP97idLoadingBinding>() {

    override val viewBR: Int
        get() = BR.view

    override val viewModelBR: Int
        get() = BR.viewModel

    override val layoutRes: Int
        get() = R.layout.fragment_p97id_loading

    override val viewModel: LoadingViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.checkUserType(navController)
        viewBinding.toolbar.setNavigationOnClickListener { closeFlow() }
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and is not stacked again when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { closeFlow() }
    }

}
