/*
 * Declares the Retrofit endpoints for transactions: a paged list, one transaction's details and
 * status, an invoice by numeric id, and a request to email a receipt. Every method is a suspend
 * call whose result comes wrapped in BaseRequestResult. Each path starts with a slash, so Retrofit
 * resolves it from the host root of the base URL.
 */
package com.p97.transactions.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.transactions.data.response.InvoiceDetails
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionStatusDetails
import com.p97.transactions.data.response.TransactionsResponse

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApiServices {

    /**
     * Paging is offset-based: offset=20 with limit=10 requests
     * /v5/transactions?offset=20&limit=10.
     */
    @GET("/v5/transactions")
    suspend fun getTransactions(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): BaseRequestResult<TransactionsResponse>

    @GET("/v5/transactions/{transactionId}")
    suspend fun getTransactionDetails(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<TransactionDetails>

    @GET("/v5/transactions/status/{transactionId}")
    suspend fun getTransactionStatus(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<TransactionStatusDetails>

    @GET("/v6/lms/invoices/{invoiceId}")
    suspend fun getInvoiceDetails(
        @Path("invoiceId") invoiceId: Long
    ): BaseRequestResult<InvoiceDetails>

    @POST("/v5/transactions/{transactionId}/receipt")
    suspend fun sendReceiptToEmail(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<EmptyRequestResult>
}
