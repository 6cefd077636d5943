/*
 * Backs the transactions screen: the base class inflates the layout, Koin supplies the view model,
 * the toolbar's back button closes the fragment, and the enter transition waits until the view is
 * first about to draw.
 */
package com.p97.mfp.ui.more.transactions

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.p97.mfp.R
import com.p97.mfp.databinding.FragmentTransactionsBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionsFragment : MvvmFragment<TransactionsViewModel, FragmentTransactionsBinding>() {
    override val layoutRes = R.layout.fragment_transactions
    override val viewModelBR = 42
    override val viewBR = 41
    override val viewModel: TransactionsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setTransitionName(viewBinding.container, viewBinding.container.transitionName)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }

        // Postponed so the enter transition starts only once the view is laid out; returning true
        // lets that frame draw.
        postponeEnterTransition()
        view.viewTreeObserver.addOnPreDrawListener {
            startPostponedEnterTransition()
            return@addOnPreDrawListener true
        }
    }
}
