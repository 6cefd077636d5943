/*
 * A view model with no members of its own beyond what MvvmViewModel provides.
 */
package com.p97.authui.p97identity.bio

import android.app.Application

import com.p97.ui.base.viewmodel.MvvmViewModel

class BiometricsViewModel(application: Application) : MvvmViewModel(application)
