/*
 * Converts ProvisioningData to and from a JSON object with Moshi, reading and writing all five
 * fields through one shared nullable String adapter. fromJson starts every field as null and fills
 * it when its key appears. It builds the object only after the closing brace, so absent keys stay
 * null. toJson throws on a null value and otherwise writes the five keys in a fixed order.
 */
package com.p97.wallets.data.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvisioningDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProvisioningData>() {
    /**
     * Selection indexes follow this order, from appBundleId at 0 to long at 4, and the when
     * branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appBundleId",
        "appVersion", "deviceId", "lat", "long")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appBundleId")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ProvisioningData").append(')')
    }

    override fun fromJson(reader: JsonReader): ProvisioningData {
        var _reader_appBundleId: String? = null
        var _reader_appVersion: String? = null
        var _reader_deviceId: String? = null
        var _reader_lat: String? = null
        var _reader_long: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> _reader_appBundleId = nullableStringAdapter.fromJson(reader)
                1 -> _reader_appVersion = nullableStringAdapter.fromJson(reader)
                2 -> _reader_deviceId = nullableStringAdapter.fromJson(reader)
                3 -> _reader_lat = nullableStringAdapter.fromJson(reader)
                4 -> _reader_long = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProvisioningData(
            appBundleId = _reader_appBundleId,
            appVersion = _reader_appVersion,
            deviceId = _reader_deviceId,
            lat = _reader_lat,
            long = _reader_long
        )
    }

    override fun toJson(writer: JsonWriter, value: ProvisioningData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appBundleId")
        nullableStringAdapter.toJson(writer, value.appBundleId)
        writer.name("appVersion")
        nullableStringAdapter.toJson(writer, value.appVersion)
        writer.name("deviceId")
        nullableStringAdapter.toJson(writer, value.deviceId)
        writer.name("lat")
        nullableStringAdapter.toJson(writer, value.lat)
        writer.name("long")
        nullableStringAdapter.toJson(writer, value.long)
        writer.endObject()
    }
}
