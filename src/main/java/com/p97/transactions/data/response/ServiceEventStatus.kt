/*
 * Lists the stages of a service event; Moshi maps each constant from the JSON string in its
 * annotation, and declaration order ranks statuses in getCurrentStatus.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.Json

enum class ServiceEventStatus {
    @Json(name = "New") New,
    @Json(name = "Confirmed") Confirmed,
    @Json(name = "Check In Complete") CheckedIn,
    @Json(name = "Unloading") Unloading,
    @Json(name = "Pending Checkout") CheckOut,
    @Json(name = "Invoice Paid") PaymentComplete,
    @Json(name = "Complete") Complete,
    @Json(name = "Depart") Depart,
    @Json(name = "Rejected") Rejected,
    @Json(name = "Forced Close") ForcedClose
}
