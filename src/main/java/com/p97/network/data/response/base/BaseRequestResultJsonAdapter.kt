/*
 * Moshi adapter that turns a JSON object into BaseRequestResult<T> and back, using one delegate
 * adapter per field, with the response adapter built from the single type argument. Reading
 * matches names against a prebuilt options table, skips unknown names, and applies only the fields
 * that appeared. Writing emits all four names in a fixed order.
 */
package com.p97.network.data.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

class BaseRequestResultJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<BaseRequestResult<T>>() {

    init {
        // Exactly one type argument is needed because types[0] builds the response adapter; any
        // other count fails construction.
        require(types.size == 1) { "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}" }
    }

    /**
     * The index of each name here is what selectName returns, so the when branches 0 to 3 depend
     * on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("Message", "error", "response", "success")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "Message")

    private val nullableBaseErrorResponseAdapter: JsonAdapter<BaseErrorResponse?> =
        moshi.adapter(BaseErrorResponse::class.java, emptySet(), "error")


    private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
        moshi.adapter<T?>(types[0], emptySet(), "response")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(")
            append("BaseRequestResult")
            append(')')
        }

    override fun fromJson(reader: JsonReader): BaseRequestResult<T> {
        var Message: String? = null
        var error: BaseErrorResponse? = null
        var response: T? = null
        var success: Boolean? = null
        // The _set flags tell an explicit JSON null apart from an absent key, so only keys present
        // in the input overwrite the result's fields.
        var Message_set: Boolean = false
        var error_set: Boolean = false
        var response_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    Message = nullableStringAdapter.fromJson(reader)
                    Message_set = true
                }

                1 -> {
                    error = nullableBaseErrorResponseAdapter.fromJson(reader)
                    error_set = true
                }

                2 -> {
                    response = nullableTNullableAnyAdapter.fromJson(reader)
                    response_set = true
                }

                // A JSON null for success throws through unexpectedNull, while a missing key
                // leaves success null until the fallback below.
                3 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "success", "success", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                     reader.skipName()
                     reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = BaseRequestResult<T>()
        if (Message_set) {
        	result.Message = Message
        }
        if (error_set) {
        	result.error = error
        }
        if (response_set) {
        	result.response = response
        }
        // A missing success keeps the instance default, so {"Message":"x"} yields success=false
        // and Message="x".
        result.success = success ?: result.success

        return result
    }

    override fun toJson(writer: JsonWriter, value_: BaseRequestResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields still go through their delegate adapters, so whether they appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.Message)
        writer.name("error")
        nullableBaseErrorResponseAdapter.toJson(writer, value_.error)
        writer.name("response")
        nullableTNullableAnyAdapter.toJson(writer, value_.response)
        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }
}
