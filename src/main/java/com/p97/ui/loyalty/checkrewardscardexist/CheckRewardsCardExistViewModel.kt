/*
 * Holds no state or logic of its own beyond its Application-bound base.
 */
package com.p97.ui.loyalty.checkrewardscardexist

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class CheckRewardsCardExistViewModel(application: Application) :
    MvvmViewModel(application)
