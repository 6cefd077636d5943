package com.p97.transactions

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.MediatorResult
import com.p97.common.data.Status
import com.p97.offers.OffersPartTestBase
import com.p97.stubserver.OfferRoutes
import com.p97.stubserver.StubServer
import com.p97.transactions.data.TransactionRemoteMediator
import com.p97.transactions.data.TransactionsDatabase
import com.p97.transactions.data.local.TransactionsPagedRepository
import com.p97.transactions.data.local.TransactionsRepository
import com.p97.transactions.data.repository.TransactionDetailsRepository
import com.p97.transactions.data.response.Transaction
import kotlinx.coroutines.Dispatchers
import com.p97.mfp.onMainThread
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Transactions: history by page stored in Room for paging, details and status, invoice, email receipt. */
@OptIn(ExperimentalPagingApi::class)
@RunWith(RobolectricTestRunner::class)
class TransactionsJobsTest : OffersPartTestBase() {
    private val db get() = koin<TransactionsDatabase>()
    private val config = PagingConfig(30)

    /** The mediator TransactionsPagedRepository builds, with the loaded pages as Paging would hand them over. */
    private fun load(type: LoadType, pages: List<PagingSource.LoadResult.Page<Int, Transaction>> = emptyList()) = onMainThread {
        TransactionRemoteMediator(koin<TransactionsRepository>(), db).load(type, PagingState(pages, null, config, 0))
    }

    /** What the list shows: Room's paging source over the stored rows. */
    private fun stored(): PagingSource.LoadResult.Page<Int, Transaction> = onMainThread {
        db.transactionsDAO().getAllTransactions().load(PagingSource.LoadParams.Refresh(null, 100, false))
            as PagingSource.LoadResult.Page<Int, Transaction>
    }

    @Test
    fun historyIsFetchedByPageAndStoredForPaging() {
        val ids = (1..45).map { OfferRoutes.addTransaction(user, "Store $it", it.toDouble()) }.reversed() // newest first
        koin<TransactionsPagedRepository>().getAllTransactions() // the pager the history screen collects

        val first = load(LoadType.REFRESH) as MediatorResult.Success
        assertEquals(false, first.endOfPaginationReached)
        assertEquals(ids.take(30), stored().data.map { it.transactionId })
        val second = load(LoadType.APPEND, listOf(stored())) as MediatorResult.Success
        assertEquals(false, second.endOfPaginationReached)
        assertEquals(ids, stored().data.map { it.transactionId })
        assertEquals(listOf("0" to "30", "30" to "30"), StubServer.requests.map { it.query("offset") to it.query("limit") })
        // page 3 is empty: the end, nothing more stored
        val third = load(LoadType.APPEND, listOf(stored())) as MediatorResult.Success
        assertTrue(third.endOfPaginationReached)
        assertEquals(45, stored().data.size)
        assertEquals("Store 45", stored().data.first().storeName)
        // a refresh starts again from page 1 and replaces what was stored
        OfferRoutes.addTransaction(user, "Store 46", 46.0)
        load(LoadType.REFRESH)
        assertEquals(30, stored().data.size)
        assertEquals("Store 46", stored().data.first().storeName)
        assertEquals(2, onMainThread { db.transactionRemoteKeysDao().getRemoteKeys(stored().data.last().transactionId) }.nextPage)
    }

    @Test
    fun emptyHistoryFailedPageAndExpiredSession() {
        val empty = load(LoadType.REFRESH) as MediatorResult.Success
        assertTrue(empty.endOfPaginationReached)
        assertTrue(stored().data.isEmpty())
        StubServer.fail("GET", "v5/transactions", 500)
        assertTrue(load(LoadType.REFRESH) is MediatorResult.Error)
        StubServer.reset()
        token = null
        val expired = load(LoadType.REFRESH) as MediatorResult.Error
        assertEquals(sessionExpiredText(), expired.throwable.message)
    }

    @Test
    fun detailsStatusInvoiceAndEmailReceipt() = onMainThread {
        val id = OfferRoutes.addTransaction(user, "Main St", 42.5, invoiceId = 9001)
        val repo = koin<TransactionDetailsRepository>()
        val details = repo.getTransactionDetails(id).data!!
        assertEquals("Main St", details.storeName)
        assertEquals(42.5, details.totalAmount, 0.0)
        assertEquals("Unleaded", details.lineItems!!.single().itemDescription)
        val status = repo.getTransactionStatusDetails(id).data!!
        assertEquals("Finished", status.status)
        assertEquals(42.5, status.transaction_detail!!.total!!.amount!!, 0.0)
        // the invoice is fetched once, then read from the receipts cache
        val invoice = repo.getInvoiceDetails(9001).data!!.invoice
        assertEquals("1111", invoice.paidTransaction!!.paymentInfo!!.lastFour)
        withContext(Dispatchers.IO) {
            assertNull(repo.getInvoiceDetailsFromCache(9001))
            repo.saveTransactionInCache(invoice)
            var cached = repo.getInvoiceDetailsFromCache(9001)
            repeat(50) { if (cached == null) { Thread.sleep(20); cached = repo.getInvoiceDetailsFromCache(9001) } }
            assertEquals(invoice, cached!!.data!!.invoice)
        }
        assertEquals(Status.SUCCESS, repo.sendReceiptToEmail(id).status)
        assertEquals(listOf("$user:$id"), OfferRoutes.mailedReceipts)
        assertEquals("transaction_not_found", repo.sendReceiptToEmail("tx-unknown").message)
        assertEquals("invoice_not_found", repo.getInvoiceDetails(1).message)
    }
}
