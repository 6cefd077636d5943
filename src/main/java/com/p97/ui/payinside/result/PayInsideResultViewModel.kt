/*
 * A view model adding no members beyond what MvvmViewModel provides.
 */
package com.p97.ui.payinside.result

import android.app.Application

import com.p97.ui.base.viewmodel.MvvmViewModel

class PayInsideResultViewModel constructor(application: Application) : MvvmViewModel(application)
