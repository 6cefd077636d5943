/*
 * Registers Koin definitions for the transactions feature: a Retrofit-backed API service, two Room
 * databases and the repositories built on them, plus a separate view model module. Koin resolves
 * each get() by the parameter's type, so each repository receives the singleton whose class
 * matches. Singletons are built lazily on first request.
 */
package com.p97.uitransactions.di

import androidx.paging.ExperimentalPagingApi
import androidx.room.Room
import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.uitransactions.history.TransactionHistoryViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val uiTransactionsModule = module {
    single { provideTransactionsApi(retrofit = get()) }
    single {
        // Without a migration, a schema version change makes Room drop and recreate the tables,
        // losing cached transactions.
        Room.databaseBuilder(
            androidContext(),
            TransactionsDatabase::class.java,
            "transactions.db"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    single {
        Room.databaseBuilder(androidContext(), ReceiptsDatabase::class.java, "receipts.db")
            .fallbackToDestructiveMigration()
            .build()
    }
    single {
        TransactionDetailsRepository(
            application = get(),
            receiptsDatabase = get()
        )
    }
    single {
        TransactionsRepository(
            application = get(),
            appDatabase = get(),
            apiServices = get()
        )
    }
    // Receives the same TransactionsRepository singleton defined above.
    single {
        TransactionsPagedRepository(
            appDatabase = get(),
            transactionsRepository = get()
        )
    }
}

/**
 * The opt-in is needed because the view model's dependencies use experimental Paging APIs.
 */
@OptIn(ExperimentalPagingApi::class)
val uiTransactionsHistoryViewModelUIModule = module {
    viewModel {
        TransactionHistoryViewModel(
            application = get(),
            transactionsPagedRepository = get(),
            authSessionManager = get(),
        )
    }
}

/**
 * Retrofit builds a proxy implementing the interface; single calls this only once.
 */
fun provideTransactionsApi(retrofit: Retrofit): TransactionsApiServices =
    retrofit.create(TransactionsApiServices::class.java)
