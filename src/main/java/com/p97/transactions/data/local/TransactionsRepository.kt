/*
 * Clears the local transactions database and fetches pages of transactions from the network, with
 * each API call passed through callWithErrorHandling and returned as a Resource.
 */
package com.p97.transactions.data.local

import android.app.Application
import androidx.room.withTransaction
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.TransactionsResponse

class TransactionsRepository(
    application: Application,
    private val appDatabase: TransactionsDatabase,
    private val apiServices: TransactionsApiServices
) : BaseRepository(application) {

    suspend fun cleanTransactions() {
        // Both tables are cleared in one Room transaction, so transactions and remote keys are
        // wiped together or not at all.
        appDatabase.withTransaction {
            //remove all stored transactions and keys to start clean
            appDatabase.transactionsDAO().deleteAll()
            appDatabase.transactionRemoteKeysDao().deleteAllRemoteKeys()
        }
    }

    // Fetch one page of transactions from the API
    suspend fun getRemoteTransactionPerPage(offset: Int, limit: Int): Resource<TransactionsResponse> =
        callWithErrorHandling {
            // The caller picks both the offset and the page size.
            apiServices.getTransactions(offset, limit)
        }

    // Fetch the first transactions from the API
    suspend fun getRemoteTransactions(count: Int): Resource<TransactionsResponse> =
        callWithErrorHandling {
            // This is the same endpoint with the offset fixed at 0, so a count of 20 requests
            // offset 0 with limit 20.
            apiServices.getTransactions(offset = 0, limit = count)
        }
}
