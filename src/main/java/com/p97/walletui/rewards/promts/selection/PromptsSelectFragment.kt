/*
 * Shows a list of prompts from PromptsSelectViewModel that the user can check, and closes when the
 * view model reports that the choice was saved. onViewCreated attaches the observers and then asks
 * for a refresh. Toolbar navigation, system back while the screen is resumed, and applying with
 * nothing checked all lead to confirmNoSelection. From there the user either closes the screen or
 * saves with the rewards cleared.
 */
package com.p97.walletui.rewards.promts.selection

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentPromptsSelectBinding
import com.p97.walletui.rewards.promts.selection.adapter.PromptsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromptsSelectFragment : MvvmFragment<PromptsSelectViewModel, FragmentPromptsSelectBinding>() {


    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_prompts_select

    override val viewModel: PromptsSelectViewModel by viewModel()

    /**
     * It starts enabled, but it has no effect until onResume adds it to the activity's dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            confirmNoSelection()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            confirmNoSelection()
        }
        initAdapter()
        // Each non-empty emission installs a new empty adapter before submitting, so the list is
        // never diffed against the previous one. An empty emission shows the empty-state layout
        // and clears the current adapter.
        viewModel.prompts.observe(viewLifecycleOwner) {
            viewBinding.emptyStateLayout.isVisible = it.isEmpty()

            if (it.isNotEmpty()) {
                viewBinding.rvContent.adapter = setAdapter()
                (viewBinding.rvContent.adapter as PromptsAdapter).submitList(it)
            } else {
                (viewBinding.rvContent.adapter as PromptsAdapter).submitList(null)
            }
        }
        receive(viewModel.error) {
            showInfoDialog(it.getLocalizedString())
        }
        // A reported save closes the screen, whether it came from a normal apply or from the
        // clearRewards path in the dialog.
        receive(viewModel.rewardsSelected) {
            closeFragment()
        }
        // The refresh is requested only after every observer above is attached.
        viewModel.refreshPrompts()
    }

    override fun onResume() {
        super.onResume()
        // Registered and enabled on every resume. onPause disables and removes the callback, so
        // it is only active while the screen is resumed.
        backPressedCallback.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.isEnabled = false
        // Removing the callback here stops the next onResume from adding it to the dispatcher a
        // second time.
        backPressedCallback.remove()
    }

    private fun initAdapter() {
        viewBinding.rvContent.layoutManager = LinearLayoutManager(context)
        viewBinding.rvContent.adapter = setAdapter()
    }

    /**
     * Every adapter starts with an empty list, and rows arrive only through submitList.
     */
    private fun setAdapter() = PromptsAdapter(arrayListOf())

    fun applySelectedPrompts() {
        // A null prompts value makes this comparison false, so setPrompts runs. An empty list
        // makes none() true, so it goes to confirmNoSelection, which then just closes the screen.
        if (viewModel.prompts.value?.none { it.isChecked } == true) {
            confirmNoSelection()
        } else {
            viewModel.setPrompts()
        }
    }

    /**
     * This is reached from toolbar navigation, system back and applySelectedPrompts when nothing
     * is checked.
     */
    private fun confirmNoSelection() {
        // With nothing to choose from, the screen closes without a dialog. The positive button has
        // no handler and only dismisses the dialog. The negative button saves with
        // clearRewards = true.
        if (viewModel.prompts.value.isNullOrEmpty()) closeFragment()
        else
            MaterialAlertDialogBuilder(requireContext())
                .setMessage(localized(R.string.pzv5_no_rewards_added_subtitle))
                .setTitle(localized(R.string.pzv5_no_rewards_added_title))
                .setPositiveButton(localized(R.string.pzv5_add_rewards_button_text), null)
                .setNegativeButton(localized(R.string.pzv5_dont_add_rewards_button_text)) { _, _ ->
                    viewModel.setPrompts(clearRewards = true)
                }
                .show()
    }
}
