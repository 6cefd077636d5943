/*
 * Adds no state or behavior beyond what MvvmViewModel supplies.
 */
package com.p97.walletui.zipline.ziplineconnectaccount

import android.app.Application

import com.p97.ui.base.viewmodel.MvvmViewModel

class ZiplineConnectAccountViewModel(application: Application) : MvvmViewModel(application) {

}
