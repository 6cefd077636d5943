/*
 * A view model whose only member passes the caller's NavController, together with itself, to
 * P97IdentityFlow.checkUserType.
 */
package com.p97.authui.p97identity.loading

import android.app.Application
import androidx.navigation.NavController
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.viewmodel.MvvmViewModel

internal class LoadingViewModel(application: Application) : MvvmViewModel(application) {

    fun checkUserType(navController: NavController) {
        P97IdentityFlow.checkUserType(navController, this)
    }

}
