/*
 * Builds the Koin module for the pay-at-pump UI. It registers the given UI config as a singleton
 * and declares factories for three view models. Each get<...>() is resolved from the Koin graph
 * only when its view model is created, so every requested type must be registered in a loaded
 * module.
 */
package com.p97.ui.payatpump.di

import android.app.Application
import com.p97.fleet.data.FleetRepository
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.location.data.LocationRepository
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.PaymentsRepository
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.payatpump.PayAtPumpViewModel
import com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel
import com.p97.ui.payatpump.authorize.threeds.Authorize3DSViewModel
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.WalletsRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

fun uiPayAtPumpModule(
    payAtPumpUiConfig: PayAtPumpUiConfig = PayAtPumpUiConfig()
) =
    module {

        // Registering the config lets the get<PayAtPumpUiConfig>() call below resolve to the same
        // instance passed in.
        single { payAtPumpUiConfig }

        viewModel {
            PayAtPumpViewModel(
                get<Application>(),
                get<PaymentsRepository>(),
                get<StationRepository>(),
                get<WalletsRepository>(),
                get<PasscodeRepository>(),
                get<LocationRepository>(),
                get<FleetRepository>(),
                get<HomeBaseRepository>(),
                get<LoyaltyRepository>(),
                get<WalletsConfig>(),
                get<PayAtPumpUiConfig>()
            )
        }
        viewModel {
            AuthorizePayAtPumpPaymentViewModel(
                get<Application>(),
                get<PaymentsRepository>(),
                get<LoyaltyRepository>()
            )
        }
        viewModel {
            // The config is captured directly from the function parameter here, which is the same
            // object registered above.
            Authorize3DSViewModel(get<Application>(), payAtPumpUiConfig)
        }
    }
