/*
 * Shows a paged transaction list with a loading footer and pull-to-refresh, and opens a
 * transaction's details through a deep link when a row is tapped. On view creation it styles the
 * refresh indicator, may broadcast an interstitial request, attaches the paging adapter to the
 * list, starts four load-state collectors and then feeds the view model's paging flow into the
 * adapter. The view model's READY or EMPTY state is derived from the adapter's load states and
 * item count, and the refresh gesture reloads only while that state is READY. The view model's
 * isNavigatedToDetails flag outlives the view, so the interstitial is skipped once after returning
 * from details.
 */
package com.p97.uitransactions.history

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.color.MaterialColors
import com.p97.common.utils.navigateSafe
import com.p97.transactions.TransactionsConfig
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent

@ExperimentalPagingApi
class TransactionsHistoryFragment :
    MvvmFragment<TransactionHistoryViewModel, FragmentTransactionsHistoryBinding>() {

    /**
     * The retry lambda refers to the adapter field declared below; it only runs on a footer action
     * after construction, when that field is set.
     */
    private val loaderStateAdapter = TransactionsHistoryLoadingStateAdapter {
        adapter.retry()
    }

    override val viewBR: Int = com.p97.uitransactions.BR.view

    override val viewModelBR: Int = com.p97.uitransactions.BR.viewModel

    override val viewModel by viewModel<TransactionHistoryViewModel>()

    override val layoutRes: Int = R.layout.fragment_transactions_history

    val config by KoinJavaComponent.inject<TransactionsConfig>(TransactionsConfig::class.java)

    /**
     * Set when a refresh is loading or has failed, and cleared once refresh stops loading; it lets
     * the first collector treat a just-finished refresh differently from the state before any
     * refresh.
     */
    private var refreshStarted = false

    val adapter = TransactionHistoryAdapter(object :
        TransactionHistoryAdapter.OnItemSelectedListener {
        override fun onItemSelected(transactionId: String?, position: Int, view: View?) {
            val extras = FragmentNavigator.Extras.Builder()
                .build()
            // Set before navigating, so the view re-created on return skips the interstitial in
            // onViewCreated, which then resets the flag.
            viewModel.isNavigatedToDetails = true
            val uri = Uri.parse("p97://transaction/$transactionId")
            navController.navigateSafe(
                uri,
                NavOptions.Builder()
                    .setEnterAnim(R.anim.slide_in_right)
                    .setExitAnim(R.anim.slide_out_left)
                    .setPopEnterAnim(R.anim.slide_in_left)
                    .setPopExitAnim(R.anim.slide_out_right)
                    .build(),
                extras
            )
        }
    })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.swipeRefresh.setColorSchemeColors(
            MaterialColors.getColor(
                requireContext(),
                R.attr.swipeRefreshLayoutTrackColor, Color.BLACK
            )
        )

        if (!viewModel.isNavigatedToDetails) {
            showTransactionsHistoryInterstitial()
        }
        viewModel.isNavigatedToDetails = false

        viewBinding.swipeRefresh.setOnRefreshListener {
            // On an EMPTY or other non-READY state the gesture reloads nothing and the spinner is
            // hidden at once.
            if (viewModel.state.value == TransactionHistoryViewModel.State.READY) {
                adapter.refresh()
            } else {
                viewBinding.swipeRefresh.isRefreshing = false
            }
        }
        setupTransactionsRecyclerView()

        handleLoadStates()

        fetchTransactions()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including each return from the details screen.
        adapter.refresh()
    }

    private fun setupTransactionsRecyclerView() {
        viewBinding.historyList.apply {
            layoutManager = LinearLayoutManager(
                this@TransactionsHistoryFragment.context,
                RecyclerView.VERTICAL,
                false
            )

            // The RecyclerView gets the concatenated adapter with the footer, while item counts
            // and refreshes go through the field itself.
            adapter = this@TransactionsHistoryFragment.adapter.withLoadStateFooter(
                footer = loaderStateAdapter
            )
        }
    }

    private fun fetchTransactions() {
        // Collection pauses below STARTED. collectLatest cancels a pending submitData when a newer
        // PagingData arrives. If getAllTransactions is null, nothing is ever submitted.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.getAllTransactions?.let {
                it
                    .distinctUntilChanged()
                    .collectLatest {
                        adapter.submitData(viewLifecycleOwner.lifecycle, it)
                    }
            }
        }
    }

    private fun handleLoadStates() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                // Every load state change, as a load state listener gets them.
                .collect { loadStates ->
                    run {
                        // Example: refresh goes Loading then NotLoading with 0 items. Loading sets
                        // the flag and reports READY. NotLoading with 0 items reports EMPTY, then
                        // the flag is cleared.
                        if (loadStates.refresh is LoadState.Loading || loadStates.refresh is LoadState.Error) {
                            refreshStarted = true
                        }
                        if (refreshStarted) {
                            if (loadStates.refresh is LoadState.NotLoading && adapter.itemCount < 1) {
                                viewModel.updateState(TransactionHistoryViewModel.State.EMPTY)
                            } else
                                viewModel.updateState(TransactionHistoryViewModel.State.READY)
                        } else {
                            // Without a refresh in progress, the state depends on item count
                            // alone.
                            if (adapter.itemCount < 1)
                                viewModel.updateState(TransactionHistoryViewModel.State.EMPTY)
                            else
                                viewModel.updateState(TransactionHistoryViewModel.State.READY)
                        }
                        if (refreshStarted) {
                            if (loadStates.refresh !is LoadState.Loading) {
                                refreshStarted = false
                            }
                        }
                        // Spinner follows the combined refresh state here, and the mediator
                        // refresh state in the third collector.
                        viewBinding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow.asMergedLoadStates()
                // Only emit when REFRESH changes.
                .distinctUntilChangedBy { it.refresh }
                // Only react when REFRESH completes, i.e. NotLoading.
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // Returns to the top after each completed refresh. With at least two items,
                    // the second row is rebound.
                    viewBinding.historyList.scrollToPosition(0)
                    if (adapter.itemCount > 1) {
                        adapter.notifyItemChanged(1)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .collect { loadState ->
                    viewBinding.swipeRefresh.isRefreshing = loadState.mediator?.refresh is LoadState.Loading

                }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.append }
                .collect { loadState ->
                    when (loadState.append) {
                        is LoadState.NotLoading -> {
                            // Runs each time the append state changes to NotLoading, meaning a
                            // page append finished or none is pending.
                            adapter.updateLastItemFromPrevPage()
                        }
                        else -> {}
                    }
                }
        }
    }


    private fun showTransactionsHistoryInterstitial() {
        // Sends an app-wide broadcast with the action "interstitial" and the zone extra "HISTORY"
        // for whatever receiver handles that action.
        requireActivity().sendBroadcast(
            Intent("interstitial").apply {
                putExtra(
                    "interstitial_zone",
                    "HISTORY"
                )
            }
        )
    }
}
