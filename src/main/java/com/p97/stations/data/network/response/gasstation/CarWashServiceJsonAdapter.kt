/*
 * Converts CarWashService to and from JSON with Moshi, using a nullable string adapter for status
 * and a list adapter for carWashItems. Both properties are nullable and have no defaults, so
 * fromJson needs no presence mask. A missing key and an explicit null both leave null, and the
 * primary constructor is always called.
 */
package com.p97.stations.data.network.response.gasstation

import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarWashServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarWashService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "carWashItems")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  private val nullableListOfCarWashItemAdapter: JsonAdapter<List<CarWashItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CarWashItem::class.java),
      emptySet(), "carWashItems")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CarWashService").append(')') }

  override fun fromJson(reader: JsonReader): CarWashService {
    var status: String? = null
    var carWashItems: List<CarWashItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may come in any order, and a repeated key overwrites the earlier value. Names outside
      // the options list are skipped together with their values so that parsing continues.
      when (reader.selectName(options)) {
        0 -> status = nullableStringAdapter.fromJson(reader)
        1 -> carWashItems = nullableListOfCarWashItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarWashService(
        status = status,
        carWashItems = carWashItems
    )
  }

  override fun toJson(writer: JsonWriter, value_: CarWashService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are emitted in a fixed order, and null properties are handed to the delegate
    // adapters, which decide how null is written.
    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("carWashItems")
    nullableListOfCarWashItemAdapter.toJson(writer, value_.carWashItems)
    writer.endObject()
  }
}
