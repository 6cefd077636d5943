/*
 * Moshi adapter that turns a JSON object into LoyaltyServiceInfo and back. fromJson walks the
 * object's names and passes the "loyaltyServices" value to a nested list adapter, obtained once
 * from the Moshi instance at construction. toJson writes that one name back with the same nested
 * adapter.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LoyaltyServiceInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoyaltyServiceInfo>() {
    /**
     * selectName matches names against this table and returns 0 for "loyaltyServices" or -1 for
     * any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loyaltyServices")

    private val nullableListOfLoyaltyServiceAdapter: JsonAdapter<List<LoyaltyService>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LoyaltyService::class.java), emptySet(), "loyaltyServices")

    /**
     * Capacity 40 is the exact length of "GeneratedJsonAdapter(LoyaltyServiceInfo)": 21 + 18 + 1.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LoyaltyServiceInfo").append(')') }

    override fun fromJson(reader: JsonReader): LoyaltyServiceInfo {
        // Stays null if the key is missing or its value is JSON null; if the key appears twice,
        // the later value wins.
        var loyaltyServices: List<LoyaltyService>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loyaltyServices = nullableListOfLoyaltyServiceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoyaltyServiceInfo(
                loyaltyServices = loyaltyServices
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoyaltyServiceInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loyaltyServices")
        // Whether a null list appears in the output depends on the writer's serializeNulls
        // setting.
        nullableListOfLoyaltyServiceAdapter.toJson(writer, value_.loyaltyServices)
        writer.endObject()
    }
}
