/*
 * Ties a data-binding layout to a view model: onCreateView inflates layoutRes and binds the
 * fragment and view model under viewBR and viewModelBR, and onDestroyView unbinds both. After the
 * view exists, the view model is initialised with the arguments (or an empty Bundle), then
 * subclass onCreate runs, then onStarted, and info-dialog events are shown while the view
 * lifecycle lasts. The fragment is also a coroutine scope on the main dispatcher, cancelled in
 * onDestroy.
 */
package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.common.LiveDataReceiver
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

abstract class MvvmFragment<VM : MvvmViewModel, VB : ViewDataBinding> : BaseFragment(),
    CoroutineScope, LiveDataReceiver {

    /**
     * Created once per fragment instance, so it outlives view recreation; after onDestroy cancels
     * it, later launches are cancelled at once.
     */
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main

    lateinit var viewBinding: VB

    @get:LayoutRes
    abstract val layoutRes: Int
    abstract val viewModel: VM

    /**
     * Data binding variable ids, taken from the generated BR class
     */
    abstract val viewModelBR: Int
    abstract val viewBR: Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setupViewBinding(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on each view creation, so a fragment returning from the back stack initialises its
        // view model again.
        viewModel.init(arguments ?: Bundle())
        onCreate()
        viewModel.onStarted()

        viewModel
            .showInfoDialogEvent
            .observe(viewLifecycleOwner) { showInfoDialog(it.first, it.second) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewBinding()
    }

    override fun onPause() {
        super.onPause()
        viewModel.clear()
    }

    open fun onCreate() = Unit

    /**
     * Override this method to add receivers for loading
     *
     * */
    open fun onLoadingChange(isLoading: Boolean) = Unit

    private fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val viewBinding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, layoutRes, container, false)
        // Ties LiveData updates in the layout to the view's lifecycle rather than the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        viewBinding.setVariable(viewBR, this)
        viewBinding.setVariable(viewModelBR, viewModel)
        this.viewBinding = viewBinding as VB
    }

    private fun clearViewBinding() {
        viewBinding.setVariable(viewBR, null)
        viewBinding.setVariable(viewModelBR, null)
        viewBinding.unbind()
        viewBinding.lifecycleOwner = null
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineContext.cancel()
    }
}
