/*
 * Converts WalletRequest to and from JSON for Moshi, using a FundingPayload adapter and a String
 * adapter taken from the Moshi instance at construction. fromJson reads the entries in any order,
 * skips unknown keys and keeps the last value seen for a repeated key. Both fields are required: a
 * JSON null fails as soon as it is read, and a missing key fails after the object ends. There are
 * no defaults, so the primary constructor is called directly. toJson writes both fields in a fixed
 * order and rejects a null value.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WalletRequest>() {
    /**
     * The position of each name in this list is the selectName result that fromJson branches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundingPayload", "fundingProviderName")

    private val fundingPayloadAdapter: JsonAdapter<FundingPayload> =
        moshi.adapter(
            FundingPayload::class.java,
            emptySet(),
            "fundingPayload",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "fundingProviderName",
        )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WalletRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletRequest {
        var fundingPayload: FundingPayload? = null
        var fundingProviderName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fundingPayload =
                    fundingPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fundingPayload", "fundingPayload", reader
                    )

                1 -> fundingProviderName =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "fundingProviderName", "fundingProviderName", reader
                    )
            }
        }
        reader.endObject()
        // A field that is still null here means its key never appeared, which raises a
        // missing-property error rather than an unexpected-null one.
        return WalletRequest(
            fundingPayload = fundingPayload ?: throw Util.missingProperty(
                "fundingPayload", "fundingPayload", reader
            ),
            fundingProviderName = fundingProviderName ?: throw Util.missingProperty(
                "fundingProviderName", "fundingProviderName", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: WalletRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundingPayload")
        fundingPayloadAdapter.toJson(writer, value_.fundingPayload)
        writer.name("fundingProviderName")
        stringAdapter.toJson(writer, value_.fundingProviderName)
        writer.endObject()
    }
}
