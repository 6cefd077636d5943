package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SkipJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Skip>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "partnerStoreId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isEnabled")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "partnerStoreId")

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Skip").append(')') }

  override fun fromJson(reader: JsonReader): Skip {
    var isEnabled: Boolean? = null
    var partnerStoreId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        1 -> partnerStoreId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Skip(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        partnerStoreId = partnerStoreId
    )
  }

  override fun toJson(writer: JsonWriter, value_: Skip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    booleanAdapter.toJson(writer, value_.isEnabled)
    writer.name("partnerStoreId")
    nullableIntAdapter.toJson(writer, value_.partnerStoreId)
    writer.endObject()
  }
}
