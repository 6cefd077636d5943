/*
 * Converts FuelService to and from JSON objects with keys status, fuelProducts and fuelingPoints.
 * fromJson maps each key through a fixed name table to one of three nullable adapters and skips
 * unknown keys. Because FuelService declares no default values, absent keys simply stay null and
 * the constructor is called directly, so no presence mask or reflection is needed. toJson always
 * writes all three keys in the same order.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelingPoints
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class FuelServiceJsonAdapter(moshi: Moshi) : JsonAdapter<FuelService>() {
  /**
   * The when branches 0 to 2 rely on this order, because selectName returns a name's position
   * here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "fuelProducts",
      "fuelingPoints")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  /**
   * Types.arrayOf builds the Java array type FuelProduct[], so Moshi picks an array adapter and
   * not a list adapter.
   */
  private val nullableArrayOfFuelProductAdapter: JsonAdapter<Array<FuelProduct>?> =
      moshi.adapter(Types.arrayOf(FuelProduct::class.java), emptySet(), "fuelProducts")

  private val nullableArrayOfFuelingPointsAdapter: JsonAdapter<Array<FuelingPoints>?> = moshi.adapter(Types.arrayOf(FuelingPoints::class.java),
      emptySet(), "fuelingPoints")

  /**
   * The capacity 33 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter").append('(').append("FuelService").append(')')
      }


  public override fun fromJson(reader: JsonReader): FuelService {
    var status: String? = null
    var fuelProducts: Array<FuelProduct>? = null
    var fuelingPoints: Array<FuelingPoints>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> fuelProducts = nullableArrayOfFuelProductAdapter.fromJson(reader)
        2 -> fuelingPoints = nullableArrayOfFuelingPointsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key missing from the JSON leaves its field null.
    return FuelService(
        status = status,
        fuelProducts = fuelProducts,
        fuelingPoints = fuelingPoints
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FuelService?) {
    if (value_ == null) {
      // Only a non-null object can be written here; null values go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("fuelProducts")
    nullableArrayOfFuelProductAdapter.toJson(writer, value_.fuelProducts)
    writer.name("fuelingPoints")
    nullableArrayOfFuelingPointsAdapter.toJson(writer, value_.fuelingPoints)
    writer.endObject()
  }
}
