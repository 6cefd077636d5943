/*
 * Converts FuelingPoints to and from JSON with Moshi. fromJson accepts names in any order, skips
 * unknown names, and requires pumpNumber, serviceLevel and pumpStatus. An explicit JSON null for
 * any of these fails at once with unexpectedNull, while a missing name fails only after the whole
 * object is read, with missingProperty. fuelProducts may be absent or null and is then left null.
 * toJson writes the four names in a fixed order.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FuelingPointsJsonAdapter(moshi: Moshi) : JsonAdapter<FuelingPoints>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pumpNumber", "serviceLevel", "pumpStatus", "fuelProducts"
    )

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "pumpNumber")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "serviceLevel")

    /**
     * The array adapter built from Types.arrayOf hands each element to whatever adapter Moshi
     * supplies for FuelProduct.
     */
    private val nullableArrayOfFuelProductAdapter: JsonAdapter<Array<FuelProduct>?> =
            moshi.adapter(Types.arrayOf(FuelProduct::class.java), emptySet(), "fuelProducts")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("FuelingPoints").append(')')
    }

    override fun fromJson(reader: JsonReader): FuelingPoints? {
        // These locals are nullable so that null can mean "not seen yet"; the constructor call
        // after endObject turns any required one still null into an error.
        var intVal: Int? = null
        var serviceLevel: String? = null
        var pumpStatus: String? = null
        var arrayOfFuelProductVal: Array<FuelProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The elvis operator separates an explicit null, rejected here, from an absent
                // name, rejected later; a repeated name simply overwrites the earlier value.
                0 -> intVal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pumpNumber", "pumpNumber", reader
                )
                1 -> serviceLevel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "serviceLevel", "serviceLevel", reader
                )
                2 -> pumpStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pumpStatus", "pumpStatus", reader
                )
                3 -> arrayOfFuelProductVal = nullableArrayOfFuelProductAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so, for example, an object holding only
        // pumpNumber and serviceLevel fails on pumpStatus after being consumed in full.
        return FuelingPoints(
                intVal ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
                serviceLevel ?: throw Util.missingProperty("serviceLevel", "serviceLevel", reader),
                pumpStatus ?: throw Util.missingProperty("pumpStatus", "pumpStatus", reader),
                arrayOfFuelProductVal
        )
    }

    /**
     * As in the FuelProduct adapter, a null value throws instead of producing JSON null;
     * nullSafe() is the way to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: FuelingPoints?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pumpNumber")
        intAdapter.toJson(writer, value_.pumpNumber)
        writer.name("serviceLevel")
        stringAdapter.toJson(writer, value_.serviceLevel)
        writer.name("pumpStatus")
        stringAdapter.toJson(writer, value_.pumpStatus)
        writer.name("fuelProducts")
        nullableArrayOfFuelProductAdapter.toJson(writer, value_.fuelProducts)
        writer.endObject()
    }
}
