/*
 * The view model adds no state or behaviour beyond MvvmViewModel.
 */
package com.p97.walletui.prepaidcard.details

import android.app.Application
import com.p97.ui.base.viewmodel.MvvmViewModel

class GiftCardTermsAndConditionsViewModel(
  application: Application
) : MvvmViewModel(application) {
}
