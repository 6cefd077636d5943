/*
 * Converts OriginSite to and from a JSON object with six nullable string properties, and throws on
 * a null value when writing. fromJson matches each key to an index in options, reads it with the
 * shared string adapter and clears that property's bit in a mask. If all six keys were read, the
 * primary constructor is used. Otherwise a reflective constructor, looked up once and cached in
 * constructorRef, receives the mask so absent properties keep their Kotlin defaults. toJson writes
 * all six names in a fixed order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OriginSiteJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OriginSite>() {
  /**
   * The order of these names gives the indices 0 to 5 matched in fromJson, so reordering them
   * would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId",
      "name", "latitude", "longitude", "address")

  /**
   * One nullable String adapter serves all six properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "siteId")

  /**
   * Volatile makes the cached constructor visible across threads; a race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OriginSite>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OriginSite").append(')') }

  override fun fromJson(reader: JsonReader): OriginSite {
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still clears the bit, so it overrides the default instead of
          // counting as absent.
          siteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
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
          // Both the unknown key and its whole value are skipped, so nested objects do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all six low bits of -1 gives -64. If address is missing, the mask stays -32 with
    // bit 0x20 set.
    if (mask0 == -64) {
      return OriginSite(
          siteId = siteId,
          partnerSiteId = partnerSiteId,
          name = name,
          latitude = latitude,
          longitude = longitude,
          address = address
      )
    } else {
      // Some properties were missing: use the synthetic defaults constructor.
      val localConstructor: Constructor<OriginSite> = this.constructorRef
          ?: OriginSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask marks which arguments to replace with defaults, and the trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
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
  }

  override fun toJson(writer: JsonWriter, value_: OriginSite?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
