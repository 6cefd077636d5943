/*
 * Map screen view model that adds nothing to MvvmViewModel.
 */
package com.p97.mfp.ui.map

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class MapFragmentViewModel(application: Application) : MvvmViewModel(application)
