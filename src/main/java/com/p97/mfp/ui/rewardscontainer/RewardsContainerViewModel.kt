/*
 * Holds no state of its own; it only passes the Application to MvvmViewModel.
 */
package com.p97.mfp.ui.rewardscontainer

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class RewardsContainerViewModel(
    application: Application
) : MvvmViewModel(application)
