/*
 * Shows the developer-mode screen by binding DevelopermodeViewModel into its layout and reacting
 * to two of the view model's LiveData streams. The loading flag toggles the progress view, and
 * each unhandled back event pops the navigation back stack. The toolbar's navigation button only
 * asks the view model to navigate back, so every exit goes through the same event path.
 */
package com.p97.mfp.ui.more.developermode

import android.os.Bundle
import android.view.View
import com.p97.common.Event
import com.p97.common.LiveDataReceiver
import com.p97.common.LiveDataSender
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentDevelopermodeBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class DevelopermodeFragment : MvvmFragment<DevelopermodeViewModel, FragmentDevelopermodeBinding>(),
    LiveDataReceiver, LiveDataSender {
    override val viewModel: DevelopermodeViewModel by viewModel()

    override val layoutRes = R.layout.fragment_developermode
    override val viewBR: Int = 41
    override val viewModelBR: Int = 42

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        receive(viewModel.loading, ::onLoadingChange)
        receive(viewModel.navigateBackEvent, ::navigateBack)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.viewModel = viewModel
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun onLoadingChange(loading: Boolean) {
        // GONE rather than INVISIBLE, so the idle progress view takes up no layout space.
        viewBinding.progress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun navigateBack(navigateEvent: Event<Any>) {
        // A null result means this event's content was already taken, so it is ignored instead of
        // popping the back stack again.
        if (navigateEvent.getContentIfNotHandled() != null) {
            navController.popBackStack()
        }
    }
}
