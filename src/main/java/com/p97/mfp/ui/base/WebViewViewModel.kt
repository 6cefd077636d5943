/*
 * Declares a view model with no body of its own; all behavior comes from MvvmViewModel and the
 * interfaces it implements.
 */
package com.p97.mfp.ui.base

import android.app.Application
import com.p97.common.LiveDataSender
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent

class WebViewViewModel(
  application: Application
) : MvvmViewModel(application),
    LiveDataSender,
    KoinComponent
