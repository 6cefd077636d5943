/*
 * An empty view model that exists only to fit the fragment's MVVM base.
 */
package com.p97.ui.loyalty.pdi.checkpdicardexist

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class CheckPDICardExistViewModel(application: Application) : MvvmViewModel(application)
