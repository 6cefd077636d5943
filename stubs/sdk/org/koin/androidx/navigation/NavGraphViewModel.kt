// Stand-in for koin-androidx-navigation (not served): koinNavGraphViewModel, a view model shared
// by the screens of one navigation graph, kept in that graph's back-stack entry.
package org.koin.androidx.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

inline fun <reified T : ViewModel> Fragment.koinNavGraphViewModel(
    @IdRes navGraphId: Int,
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> = viewModel(
    qualifier = qualifier,
    ownerProducer = { findNavController().getBackStackEntry(navGraphId) },
    parameters = parameters
)
