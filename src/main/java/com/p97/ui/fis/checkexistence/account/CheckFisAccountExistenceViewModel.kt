/*
 * A view model with no state or logic beyond what MvvmViewModel provides.
 */
package com.p97.ui.fis.checkexistence.account

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class CheckFisAccountExistenceViewModel(application: Application) : MvvmViewModel(application)
