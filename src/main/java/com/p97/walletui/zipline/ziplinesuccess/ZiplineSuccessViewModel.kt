/*
 * Stateless view model that the success fragment obtains through Koin.
 */
package com.p97.walletui.zipline.ziplinesuccess

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class ZiplineSuccessViewModel (application: Application) : MvvmViewModel(application)
