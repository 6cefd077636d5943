/*
 * Moshi adapter for a single LoyaltyService with three optional string fields. One nullable String
 * adapter, fetched once from Moshi, reads and writes all three. fromJson collects values into
 * locals and builds the object only after the JSON object ends.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoyaltyServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyService>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below, so
     * the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("programId", "programName", "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "programId")

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(LoyaltyService)": 21 + 14 + 1.
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("LoyaltyService").append(')') }

    override fun fromJson(reader: JsonReader): LoyaltyService {
        var programId: String? = null
        var programName: String? = null
        var status: String? = null
        // Any field absent from the JSON stays null; for example {"status":"x"} yields programId =
        // null, programName = null, status = "x".
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> programId = nullableStringAdapter.fromJson(reader)
                1 -> programName = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyService(
                programId = programId,
                programName = programName,
                status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyService?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written even when their values are null; whether nulls appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("programId")
        nullableStringAdapter.toJson(writer, value_.programId)
        writer.name("programName")
        nullableStringAdapter.toJson(writer, value_.programName)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
