/*
 * Converts DestinationSite to and from JSON. fromJson looks up each known name by index in the
 * options table, decodes the value with one shared nullable String adapter, and records in a bit
 * mask which names were present. If all six appeared, it calls the normal constructor. Otherwise
 * it calls the Kotlin defaults constructor through reflection, so missing properties keep their
 * declared defaults, and caches that constructor. toJson always writes the six names in a fixed
 * order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DestinationSiteJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DestinationSite>() {
  /**
   * The order here must match the when branches in fromJson: index 0 is siteId and index 5 is
   * address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId", "name",
      "latitude", "longitude", "address")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "siteId")

  /**
   * Filled on the first object that lacks a property. It is volatile so other threads see the
   * cached value; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DestinationSite>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(DestinationSite)") }

  override fun fromJson(reader: JsonReader): DestinationSite {
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
    reader.beginObject()
    // Each property read clears its bit; all six read gives -64.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          siteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON with only siteId and name gives -1 and not 1 = -2, then -2 and not 4 = -6, so
    // the reflective path below runs.
    if (mask0 == -64) {
      return DestinationSite(
        siteId = siteId,
        partnerSiteId = partnerSiteId,
        name = name,
        latitude = latitude,
        longitude = longitude,
        address = address
      )
    }
    val localConstructor: Constructor<DestinationSite>? = this.constructorRef
    // The Int parameter takes the mask, whose set bits tell the defaults constructor which
    // arguments to replace with their defaults. The marker type only picks that synthetic
    // signature and is passed as null.
    val constructor: Constructor<DestinationSite> = localConstructor ?:
        DestinationSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return constructor.newInstance(
      siteId,
      partnerSiteId,
      name,
      latitude,
      longitude,
      address,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: DestinationSite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written as name plus null, so whether they appear in the output depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("siteId")
    nullableStringAdapter.toJson(writer, value_.siteId)
    writer.name("partnerSiteId")
    nullableStringAdapter.toJson(writer, value_.partnerSiteId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value_.longitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
