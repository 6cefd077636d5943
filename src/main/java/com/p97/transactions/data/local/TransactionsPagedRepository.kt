/*
 * Builds a stream of paged transactions, where Room serves pages from the local table and a remote
 * mediator fills that table from the network.
 */
package com.p97.transactions.data.local

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.p97.transactions.data.TransactionRemoteMediator
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.response.Transaction
import kotlinx.coroutines.flow.Flow
import org.koin.core.component.KoinComponent

class TransactionsPagedRepository(
    private val appDatabase: TransactionsDatabase,
    private val transactionsRepository: TransactionsRepository,
) : KoinComponent {

    @ExperimentalPagingApi
    fun getAllTransactions(): Flow<PagingData<Transaction>> {
        // Each call creates a new mediator with pages of 30, bound to the same database the source
        // reads.
        return Pager(
            config = PagingConfig(30),
            remoteMediator = TransactionRemoteMediator(
                repo = transactionsRepository,
                db = appDatabase
            ),
        ) {
            // The factory returns a fresh PagingSource each time the previous one is invalidated.
            appDatabase.transactionsDAO().getAllTransactions()
        }.flow
    }
}
