/*
 * Builds a Koin module that registers the transactions feature's config, API service, two Room
 * databases and three repositories as singletons. Each get() is resolved lazily from the Koin
 * graph, so the Application and a Retrofit instance must be registered in some other module before
 * any of these singletons is first requested. The paged repository is built on top of the plain
 * repository's single instance.
 */
package com.p97.transactions

import androidx.room.Room
import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.repository.TransactionDetailsRepository
import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

// Koin Module for Transactions Feature
fun transactionsModule(transactionsConfig: TransactionsConfig): Module = module {
    // Returns the caller's config object itself, so every consumer shares one instance.
    single<TransactionsConfig> { transactionsConfig }
    //ApiServices
    single<TransactionsApiServices> { provideTransactionsApi(get()) }
    //Databases
    single<TransactionsDatabase> {
        // With destructive fallback, a schema version change that has no migration wipes and
        // recreates the tables.
        Room.databaseBuilder(
            androidContext(),
            TransactionsDatabase::class.java,
            "transactions.db"
        ).fallbackToDestructiveMigration()
            .build()
    }
    single<ReceiptsDatabase> {
        Room.databaseBuilder(
            androidContext(),
            ReceiptsDatabase::class.java,
            "receipts.db"
        ).fallbackToDestructiveMigration()
            .build()
    }
    //Repositories
    single<TransactionDetailsRepository> {
        TransactionDetailsRepository(
            application = get<Application>(),
            receiptsDatabase = get(),
        )
    }
    single<TransactionsRepository> {
        TransactionsRepository(
            application = get<Application>(),
            appDatabase = get(),
            apiServices = get()
        )
    }
    single<TransactionsPagedRepository> {
        TransactionsPagedRepository(
            appDatabase = get(),
            transactionsRepository = get()
        )
    }
}

/**
 * Retrofit generates the implementation from the interface's annotations at runtime.
 */
fun provideTransactionsApi(retrofit: Retrofit): TransactionsApiServices {
    return retrofit.create(
        TransactionsApiServices::class.java
    )
}
