package com.p97

import com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel
import com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel
import com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel
import com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel
import com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel
import com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel
import com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel
import com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.module.Module

/**
 * Koin module definition for the Zipline wallet screens. Every view model is registered with
 * factory, so each request builds a new instance and no screen shares state with another.
 */
internal object ZiplineWalletsUiModuleLambda : Lambda<Unit>(1), (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each get() is resolved by type from the Koin graph when the view model is created: the
        // Application, the WalletsRepository and, for the web forms, the ProfileRepository.
        module.factory<ZiplineWelcomeViewModel> {
            com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel(get())
        }
        module.factory<ZiplineConnectAccountViewModel> {
            com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel(get())
        }
        module.factory<ZiplineSignInViewModel> {
            com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel(get(), get())
        }
        // This view model takes only the Application, but it is still registered so it can be
        // requested the same way as the others.
        module.factory<ZiplineSuccessViewModel> {
            com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel(get())
        }
        module.factory<ZiplineForgotViewModel> {
            com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel(get(), get())
        }
        module.factory<ZiplineEnrollViewModel> {
            com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel(get(), get(), get())
        }
        module.factory<ZiplineVerifyViewModel> {
            com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel(get(), get(), get())
        }
        module.factory<ZiplineAuthorizeViewModel> {
            com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel(get(), get())
        }
    }
}
