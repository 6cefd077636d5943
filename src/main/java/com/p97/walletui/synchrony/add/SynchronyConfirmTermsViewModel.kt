/*
 * Adds nothing to its base, whose loading flag the terms fragment drives.
 */
package com.p97.walletui.synchrony.add

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class SynchronyConfirmTermsViewModel(application: Application) : MvvmViewModel(application)
