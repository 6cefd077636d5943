/*
 * Converts StationsResponse to and from JSON with Moshi. fromJson reads the object's keys in any
 * order and hands each value to an Int adapter or a station-list adapter. It records in a bit mask
 * which of the four properties were present. When all four were present it calls the primary
 * constructor; otherwise it looks up the Kotlin default-argument constructor once, caches it, and
 * passes the mask so that absent properties get their declared defaults. toJson writes all four
 * keys in a fixed order and rejects a null value.
 */
package com.p97.stations.data.network.response

import com.p97.stations.data.network.response.gasstation.Station
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("offset", "limit", "total",
      "data")

  /**
   * One Int adapter serves offset, limit and total.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "offset")

  private val nullableListOfStationAdapter: JsonAdapter<List<Station>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Station::class.java), emptySet(),
      "data")

  @Volatile
  private var constructorRef: Constructor<StationsResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("StationsResponse").append(')') }

  override fun fromJson(reader: JsonReader): StationsResponse {
    var offset: Int? = 0

    var limit: Int? = 0

    var total: Int? = 0

    var data: List<Station>? = null

    // Each set bit marks a property not yet seen: bit 0 is offset, bit 1 limit, bit 2 total and
    // bit 3 data. Starting at -1 sets all 32 bits. A key that arrives twice keeps its last value,
    // and its bit is already cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          offset = intAdapter.fromJson(reader)
          if (offset == null) {
            // A JSON null is rejected for the three counts because their properties are non-null
            // Int, even though the local variables are nullable.
            throw Util.unexpectedNull("offset", "offset", reader)
          } else {
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        }
        1 -> {
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          } else {
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        }
        2 -> {
          total = intAdapter.fromJson(reader)
          if (total == null) {
            throw Util.unexpectedNull("total", "total", reader)
          } else {
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        }
        3 -> {
          data = nullableListOfStationAdapter.fromJson(reader)
          // Data clears its bit even when the JSON value is null, since the property accepts null,
          // so an explicit null overrides the default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the four low bits are ever cleared, so 0xfffffff0 means every key appeared. For
    // example, a body with only offset and data leaves the mask at 0xfffffff6, with bits 1 and 2
    // set, so the branch below runs and limit and total take their default of 0.
    if (mask0 == 0xfffffff0.toInt()) {
      return StationsResponse(
          offset = offset!!,
          limit = limit!!,
          total = total!!,
          data = data
      )
    } else {
      // The synthetic constructor takes the four values, the mask and a marker parameter. The
      // lookup is stored in the volatile field so that later calls skip the reflection.
      val localConstructor: Constructor<StationsResponse> = this.constructorRef ?:
          StationsResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Set bits in the mask make the constructor ignore the passed value and use the default, and
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          offset,
          limit,
          total,
          data,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StationsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order the options list declares, each through the adapter used
    // for reading it.
    writer.beginObject()
    writer.name("offset")
    intAdapter.toJson(writer, value_.offset)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("data")
    nullableListOfStationAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
