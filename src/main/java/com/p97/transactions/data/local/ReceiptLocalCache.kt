/*
 * Wraps the Room receipts DAO so that inserts and full deletes run on the injected executor, while
 * lookups by id run directly on the caller's thread.
 */
package com.p97.transactions.data.local

import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.response.Invoice
import java.util.concurrent.Executor

class ReceiptLocalCache(dataBase: ReceiptsDatabase, private val executor: Executor) {
    private val dao: ReceiptsDAO = dataBase.receiptsDAO()

    /**
     * Insert an invoice in the database, on a background thread.
     */
    fun insertInvoice(invoice: Invoice) {
        executor.execute {
            dao.insert(invoice)
        }
    }

    /**
     * Unlike the writes, this query runs on the calling thread, not the executor.
     */
    fun findInvoice(invoiceId: Long): Invoice? = dao.find(invoiceId)

    fun cleanAll() {
        executor.execute{
            dao.deleteAll()
        }
    }
}
