/*
 * Declares a Retrofit service for the payment endpoints: cancelling mobile fueling, claiming and
 * paying post-pay transactions, paying at the pump or inside, and polling a transaction's status.
 * Each call is a suspend function, so it must run from a coroutine. Each one wraps its typed
 * response in BaseRequestResult. Request data goes as a JSON body through @Body, except the status
 * poll, which puts the transaction id into the URL path.
 */
package com.p97.payments.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.payments.network.requests.CancelMobileFuelingRequest
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.claim.ClaimRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.CancelMobileFuelingResponse
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.postpay.claim.ClaimResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PaymentsModuleApiServices {

    @POST("v5/mppa/mobile-fueling-cancel")
    suspend fun cancelMobileFueling(@Body request: CancelMobileFuelingRequest):
            BaseRequestResult<CancelMobileFuelingResponse>

    /**
     * Despite its name, this call posts a ClaimRequest to the post-pay claim endpoint and returns
     * a ClaimResponse.
     */
    @POST("v6/postpay/claim")
    suspend fun getTransactionsListFromPump(@Body request: ClaimRequest):
            BaseRequestResult<ClaimResponse>

    @POST("v5/pay/outside/store")
    suspend fun payAtPump(@Body request: PayAtPumpRequest):
            BaseRequestResult<PayAtPumpResponse>

    @POST("v5/pay/inside/store")
    suspend fun payInside(@Body request: PayInsideRequest):
            BaseRequestResult<PayInsideResponse>

    /**
     * The argument fills {transaction_id} in the relative URL, and Retrofit URL-encodes it by
     * default.
     */
    @GET("v5/transactions/statusPoll/{transaction_id}")
    suspend fun getTransactionsStatus(@Path("transaction_id") transaction_id: String):
            BaseRequestResult<TransactionsStatusResponse>

    @POST("v6/postpay")
    suspend fun sendPostPayRequest(@Body request: PostPayRequest)
            : BaseRequestResult<PostPayResponse>

}
