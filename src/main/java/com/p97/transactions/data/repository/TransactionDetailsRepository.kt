/*
 * Fetches transaction, status and invoice data through callWithErrorHandling, keeps invoices in a
 * local cache, and renders a transaction's receipt text into a one-page PDF file. The PDF path
 * runs getTransactionRawPdf, then buildTransactionRawPdf, then saveTransactionRawPdf. Its outcome
 * goes into one LiveData that every call returns. Cache reads and writes go through
 * ReceiptLocalCache, which this repository builds with its own single-thread executor.
 */
package com.p97.transactions.data.repository

import android.app.Application
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.pdf.PdfDocument
import android.text.TextPaint

import androidx.lifecycle.MutableLiveData

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.utils.drawMultilineText
import com.p97.i18n.utils.localized
import com.p97.transactions.R
import com.p97.transactions.data.ReceiptsDatabase
import com.p97.transactions.data.local.ReceiptLocalCache
import com.p97.transactions.data.network.TransactionsApiServices
import com.p97.transactions.data.response.Invoice
import com.p97.transactions.data.response.InvoiceDetails
import com.p97.transactions.data.response.TransactionDetails

import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.Executors

import org.koin.core.component.inject

class TransactionDetailsRepository(application: Application, receiptsDatabase: ReceiptsDatabase) :
    BaseRepository(application) {

    private val apiServices: TransactionsApiServices by inject()
    private val receiptLocalCache =
        ReceiptLocalCache(receiptsDatabase, Executors.newSingleThreadExecutor())

    /**
     * Each getTransactionRawPdf call returns this same instance after overwriting its value, so
     * observers see only the latest result.
     */
    private var transactionPdf = MutableLiveData<Resource<File>>()

    suspend fun getTransactionDetails(transactionId: String) =
        callWithErrorHandling { apiServices.getTransactionDetails(transactionId) }

    suspend fun getTransactionStatusDetails(transactionId: String) =
        callWithErrorHandling { apiServices.getTransactionStatus(transactionId) }

    suspend fun getInvoiceDetails(invoiceId: Long) =
        callWithErrorHandling { apiServices.getInvoiceDetails(invoiceId) }

    /**
     * A cache miss yields null rather than an error Resource, letting the caller fall back to
     * getInvoiceDetails.
     */
    suspend fun getInvoiceDetailsFromCache(invoiceId: Long): Resource<InvoiceDetails>? {
        val invoice = receiptLocalCache.findInvoice(invoiceId)
        invoice?.let {
            return Resource.success(InvoiceDetails(invoice))
        }
        return null
    }

    fun saveTransactionInCache(invoice: Invoice) {
        // Check then insert: an invoice whose invoiceId is already cached is skipped, not updated.
        if (receiptLocalCache.findInvoice(invoice.invoiceId) == null) {
            receiptLocalCache.insertInvoice(invoice)
        }
    }

    suspend fun sendReceiptToEmail(transactionId: String) =
        callWithErrorHandling { apiServices.sendReceiptToEmail(transactionId) }

    /**
     * Runs synchronously on the calling thread, and LiveData.value must be set on the main thread,
     * so call it there. Any exception while drawing or writing becomes an error Resource with a
     * localized message.
     */
    fun getTransactionRawPdf(data: TransactionDetails): MutableLiveData<Resource<File>> {
        try {
            val pdfDocument: PdfDocument =
                buildTransactionRawPdf(data.multilineReceiptData)

            // The finally closes the document whether or not writing succeeds. A write failure
            // still reaches the outer catch.
            val file = try {
                saveTransactionRawPdf(pdfDocument)
            } finally {
                pdfDocument.close()
            }
            transactionPdf.value = Resource.success(file)

        } catch (e: Exception) {
            transactionPdf.value = Resource.error(localized(R.string.error_something_went_wrong), null)
        }

        return transactionPdf
    }

    private fun buildTransactionRawPdf(paperReceipt: String): PdfDocument {
        val document = PdfDocument()
        // 595 by 842 points is A4 size, and the page is numbered 1.
        val pageInfo = PdfDocument.PageInfo.Builder(595, 842, 1)
            .create()

        val page = document.startPage(pageInfo)

        val paint = TextPaint()
        paint.color = Color.BLACK
        paint.typeface = Typeface.MONOSPACE
        paint.textSize = 10f
        paint.density = 72f

        val x = 18f
        val y = 18f

        val canvas = page.canvas
        canvas.drawMultilineText(paperReceipt, paint, pageInfo.pageWidth, x, y)

        document.finishPage(page)

        return document
    }

    private fun saveTransactionRawPdf(document: PdfDocument): File {
        val path = application.getExternalFilesDir(null)?.path + "/"
        // The fixed file name means each call overwrites the previous receipt.pdf.
        val file = File(path, "receipt.pdf")
        FileOutputStream(file).use { document.writeTo(it) }
        return file
    }
}
