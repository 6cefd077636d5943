/*
 * Declares no members of its own; everything comes from MvvmViewModel.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class SynchronyCodeDeliveryViewModel(application: Application) : MvvmViewModel(application)
