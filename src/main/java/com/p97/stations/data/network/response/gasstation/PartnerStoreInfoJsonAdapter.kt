/*
 * Converts PartnerStoreInfo to and from JSON with Moshi's streaming reader and writer. It hands
 * the nested Skip object to an adapter obtained from the supplied Moshi instance. fromJson walks
 * the object's names against a prebuilt options table, and toJson always writes the Skip key.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [PartnerStoreInfo] with Moshi.
 */
public class PartnerStoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerStoreInfo>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PartnerStoreInfo)")
    }

  private val options: JsonReader.Options = JsonReader.Options.of("Skip")

  private val nullableSkipAdapter: JsonAdapter<Skip?> = moshi.adapter(Skip::class.java, emptySet(),
      "Skip")

  public override fun fromJson(reader: JsonReader): PartnerStoreInfo {
    var skip: Skip? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, here 0 for Skip, or -1 for any other key.
      when (reader.selectName(options)) {
        // If Skip appears twice, the later value wins. If it never appears, skip stays null, which
        // the constructor accepts.
        0 -> skip = nullableSkipAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PartnerStoreInfo(
        skip = skip
    )
  }

  public override fun toJson(writer: JsonWriter, value: PartnerStoreInfo?) {
    // Only a null top-level value is refused here; a null skip inside a non-null value is passed
    // on to the nested adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Skip")
    nullableSkipAdapter.toJson(writer, value.skip)
    writer.endObject()
  }
}
