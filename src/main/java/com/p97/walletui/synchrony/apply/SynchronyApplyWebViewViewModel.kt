package com.p97.walletui.synchrony.apply

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

/** View model of the Synchrony apply web page (title and url come in its nav args). */
class SynchronyApplyWebViewViewModel(application: Application) : MvvmViewModel(application)
