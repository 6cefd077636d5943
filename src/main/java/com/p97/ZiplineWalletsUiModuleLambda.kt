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
        // Each get() is resolved by type from the Koin graph when the view model is created, so
        // the named use cases must be registered in some loaded module or creation fails at that
        // point.
        module.factory<ZiplineWelcomeViewModel> {
            com.p97.walletui.zipline.ziplinewelcome.ZiplineWelcomeViewModel(clearDataUseCase = get())
        }
        module.factory<ZiplineConnectAccountViewModel> {
            com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel(
                clearDataUseCase = get(),
                fetchOfferingUseCase = get(),
                ziplineConnectUseCase = get(),
            )
        }
        module.factory<ZiplineSignInViewModel> {
            com.p97.walletui.zipline.ziplinesignin.ZiplineSignInViewModel(ziplineSignInUseCase = get())
        }
        // This view model takes no dependencies, but it is still registered so it can be requested
        // the same way as the others.
        module.factory<ZiplineSuccessViewModel> {
            com.p97.walletui.zipline.ziplinesuccess.ZiplineSuccessViewModel()
        }
        module.factory<ZiplineForgotViewModel> {
            com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel(ziplineForgotPinUseCase = get())
        }
        module.factory<ZiplineEnrollViewModel> {
            com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel(
                clearDataUseCase = get(),
                getZiplineEnrollmentDataUseCase = get(),
            )
        }
        module.factory<ZiplineVerifyViewModel> {
            com.p97.walletui.zipline.ziplineverify.ZiplineVerifyViewModel(ziplineVerifyUseCase = get())
        }
        module.factory<ZiplineAuthorizeViewModel> {
            com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel(ziplineAuthorizeUseCase = get())
        }
    }
}
