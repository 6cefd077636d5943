/*
 * A view model for the welcome screen with no state or logic of its own.
 */
package com.p97.walletui.zipline.ziplinewelcome

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class ZiplineWelcomeViewModel(application: Application) : MvvmViewModel(application)
