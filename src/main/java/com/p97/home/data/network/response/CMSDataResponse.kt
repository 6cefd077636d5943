/*
 * Holds a single map from string keys to string values, with no other fields.
 */
package com.p97.home.data.network.response

data class CMSDataResponse(
    val values: Map<String, String>

)
