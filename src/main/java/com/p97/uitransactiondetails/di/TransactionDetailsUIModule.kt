/*
 * Registers a Koin view model definition that builds TransactionDetailsViewModel from the
 * container's Application and TransactionDetailsRepository, both of which must be bound elsewhere
 * before it is first requested.
 */
package com.p97.uitransactiondetails.di

import android.app.Application
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.uitransactiondetails.details.TransactionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val transactionDetailsUIModule = module {
    viewModel {
        TransactionDetailsViewModel(
            get<Application>(),
            get<TransactionDetailsRepository>()
        )
    }
}
