package com.p97.ui.base.compose.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.p97.ui.base.fragment.BaseFragment

/**
 * A fragment whose whole view is the Compose content of SetComposeContent, disposed with the
 * fragment's view.
 */
abstract class ComposeBaseFragment : BaseFragment() {

    @Composable
    abstract fun SetComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SetComposeContent() }
    }
}
