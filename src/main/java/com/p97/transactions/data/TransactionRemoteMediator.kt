package com.p97.transactions.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.p97.common.data.Status
import com.p97.transactions.data.local.TransactionRemoteKeys
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.response.Transaction

@OptIn(ExperimentalPagingApi::class)
class TransactionRemoteMediator(
    private val repo: TransactionsRepository,
    val db: TransactionsDatabase
) : RemoteMediator<Int, Transaction>() {
    override suspend fun initialize(): InitializeAction = InitializeAction.LAUNCH_INITIAL_REFRESH

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Transaction>
    ): MediatorResult {
        return try {
            // A Success result means no request is needed and is returned as is. Any other value
            // is the page number to fetch.
            val page = when (val pageData = getKeyPageData(loadType, state)) {
                is MediatorResult.Success -> {
                    return pageData
                }
                // Otherwise getKeyPageData() returned the number of the page to load
                else -> pageData as Int
            }
            // Pages are 1-based with a fixed size of 30, so page 1 starts at index 0 and page 3 at
            // index 60. The same size must be used in both arguments.
            val resource = repo.getRemoteTransactionPerPage(offset = (page -1) * 30, 30)

            if(resource.status != Status.SUCCESS) {
                return MediatorResult.Error(Throwable(resource.message))
            } else {
                if(resource.data == null) {
                    return MediatorResult.Error(Throwable(resource.message))
                }
            }
            // An empty or missing summary list marks the end. No next key is stored, and paging
            // stops.
            val isEndOfList = resource.data?.transactionSummaries.isNullOrEmpty()

            // The previous page is one less than the current page and the
            // next page is one more than the current page.
            val nextPage = if (isEndOfList) null else page + 1
            // Page 1 has no previous page, so prepending stops at the first page.
            val prevPage = if(page == 1) null else page -1

            // The clear and the inserts run in one transaction, so readers never see a refresh
            // with the keys and rows emptied but not yet refilled.
            db.withTransaction {
                // 3. If the list was refreshed, remove the old entries and keys
                if (loadType == LoadType.REFRESH) {
                    db.transactionsDAO().deleteAll()
                    db.transactionRemoteKeysDao().deleteAllRemoteKeys()
                }

                // With no summaries, only the refresh clear is committed.
                val transactions = resource.data?.transactionSummaries ?: return@withTransaction
                // 4. Save the page index and next page in a RemoteKeys entry
                val keys = transactions.map {
                    // Every item of a page gets the same prev and next keys, so any item can
                    // locate its neighbouring pages.
                    TransactionRemoteKeys(it.transactionId, prevPage, nextPage)
                }
                // Keys are written before the rows they describe, within the same transaction.
                db.transactionRemoteKeysDao().addAllRemoteKeys(remoteKeys = keys)
                db.transactionsDAO().insertAll(transactions)
            }
            // 5. return MediatorResult.Success
            MediatorResult.Success(endOfPaginationReached = isEndOfList)

        } catch (e: Exception) {
            MediatorResult.Error(e)
        }
    }

    private suspend fun getKeyPageData(
        loadType: LoadType,
        state: PagingState<Int, Transaction>
    ): Any = when (loadType) {
            LoadType.REFRESH -> {
                // A refresh always starts from the first page.
                1
            }
            LoadType.APPEND -> {
                val remoteKeys = getLastRemoteKey(state)
                // If remoteKeys or its nextPage is null, return Success
                // with endOfPaginationReached = false.
                remoteKeys?.nextPage
                    ?: MediatorResult.Success(endOfPaginationReached = false)
            }
            LoadType.PREPEND -> {
                val remoteKeys = getFirstRemoteKey(state)
                // If remoteKeys or its prevPage is null, return Success; the end is
                // reached when a key exists but has no previous page.
                remoteKeys?.prevPage
                    ?: MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
            }
        }

    private suspend fun getLastRemoteKey(state: PagingState<Int, Transaction>): TransactionRemoteKeys? {
        // Get the last page that was retrieved, that contained items.
        // From that last page, get the last item
        val page = state.pages
            .lastOrNull { it.data.isNotEmpty() }
        // Keys are looked up by the last loaded item's id, so the keys table must hold a row for
        // every cached transaction.
        return page?.data?.lastOrNull()?.let { transaction ->
            db.transactionRemoteKeysDao().getRemoteKeys(transaction.transactionId)
        }
    }

    private suspend fun getFirstRemoteKey(state: PagingState<Int, Transaction>): TransactionRemoteKeys? {
        // Get the first page that was retrieved, that contained items.
        // From that first page, get the first item
        val page = state.pages
            .firstOrNull { it.data.isNotEmpty() }
        return page?.data?.firstOrNull()?.let { user ->
            db.transactionRemoteKeysDao().getRemoteKeys(user.transactionId)
        }
    }
}
