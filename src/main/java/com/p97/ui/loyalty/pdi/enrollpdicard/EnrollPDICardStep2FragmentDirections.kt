/*
 * Exposes one argument-free navigation action from the second enrollment step to the PDI sign-in
 * screen, and the class itself cannot be instantiated.
 */
package com.p97.ui.loyalty.pdi.enrollpdicard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.ui.loyalty.R

class EnrollPDICardStep2FragmentDirections private constructor() {
    companion object {
        fun actionEnrollPDICardStep2FragmentToFragmentPdiSignIn(): NavDirections = ActionOnlyNavDirections(R.id.action_enrollPDICardStep2Fragment_to_fragment_pdi_sign_in)
    }
}
