/*
 * The JSON body for tagging, which Moshi writes with the field names TagOperation and TagName.
 */
package com.p97.mfp.data.network.request

import com.squareup.moshi.Json

data class TagOperationRequest(
    @Json(name = "TagOperation")
    val operation: String,
    @Json(name = "TagName")
    val tag: String
)
