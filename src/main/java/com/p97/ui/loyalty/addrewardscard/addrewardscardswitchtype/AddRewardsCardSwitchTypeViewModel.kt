/*
 * Adds nothing to MvvmViewModel and only gives the card-type screen its own view model type.
 */
package com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype

import android.app.Application

import com.p97.ui.base.viewmodel.MvvmViewModel

class AddRewardsCardSwitchTypeViewModel(application: Application) :
    MvvmViewModel(application)
