/*
 * Declares the QSR REST endpoints as suspend Retrofit calls for reading orders, fetching a store's
 * menu and its submenus, and submitting, cancelling and taking away orders. Every reply arrives
 * wrapped in BaseRequestResult, and each call must be made from a coroutine.
 */
package com.p97.qsr.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.qsr.network.request.CancelOrderRequest
import com.p97.qsr.network.request.PlaceOrderRequest
import com.p97.qsr.network.request.TakeAwayRequest
import com.p97.qsr.network.response.CancelOrderResponse
import com.p97.qsr.network.response.MenuResponse
import com.p97.qsr.network.response.OrderResponse
import com.p97.qsr.network.response.Orders
import com.p97.qsr.network.response.PlaceOrderResponse
import com.p97.qsr.network.response.SubMenuResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path part of baseQsrUrl.
 */
interface QSRApiServices {
    /**
     * The argument named storeId fills the {orderId} segment.
     */
    @GET("/qsr/orders/{orderId}")
    suspend fun getOrder(
        @Path("orderId") storeId: String
    ): BaseRequestResult<OrderResponse>

    @GET("/qsr/orders")
    suspend fun getOrders(): BaseRequestResult<Orders>

    @GET("/qsr/stores/{storeId}/menus")
    suspend fun getStoreMenu(
        @Path("storeId") storeId: String
    ): BaseRequestResult<MenuResponse>

    @GET("/qsr/stores/{storeId}/menus/{menuKey}")
    suspend fun getSubMenu(
        @Path("storeId") storeId: String,
        @Path("menuKey") menuKey: String
    ): BaseRequestResult<SubMenuResponse>

    /**
     * The store goes in the path and the order details go in the JSON body.
     */
    @POST("/qsr/stores/{storeId}/order-submit")
    suspend fun placeOrderSuspend(
        @Path("storeId") storeId: String,
        @Body request: PlaceOrderRequest
    ): BaseRequestResult<PlaceOrderResponse>


    @POST("/qsr/orders/cancel")
    suspend fun cancelOrder(@Body request: CancelOrderRequest): BaseRequestResult<CancelOrderResponse>

    /**
     * Success carries no payload.
     */
    @POST("/qsr/orders/takeaway")
    suspend fun takeAway(@Body request: TakeAwayRequest): BaseRequestResult<EmptyRequestResult>
}
