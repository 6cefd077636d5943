/*
 * Empty view model; all behaviour lives in the fragment's WebView client.
 */
package com.p97.walletui.bim.buydirect.benefits

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class BenefitsViewModel(application: Application) : MvvmViewModel(application)
