/*
 * Generic envelope for an API reply, holding an optional message, error and typed response, with a
 * success flag that defaults to false.
 */
package com.p97.network.data.response.base

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class BaseRequestResult<T> {
	var Message: String? = null
	var error: BaseErrorResponse? = null
	var response: T? = null
	var success: Boolean = false

	override fun toString(): String {
		return """

            success: ${this.success}
            response: ${this.response}
            error: ${this.error}
            """.trimIndent()
	}
}
