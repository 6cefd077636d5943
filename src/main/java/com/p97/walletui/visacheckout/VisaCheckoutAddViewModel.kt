package com.p97.walletui.visacheckout

import androidx.lifecycle.ViewModel

/** View model of the web-checkout wallet screen; walletsUiModule builds it without arguments. */
class VisaCheckoutAddViewModel : ViewModel()
