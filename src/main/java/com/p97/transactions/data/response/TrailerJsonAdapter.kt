/*
 * Reads and writes Trailer as a JSON object with the keys "name" and "trailerNumber", both as
 * nullable strings through one shared Moshi adapter. fromJson matches each key by its position in
 * options and skips unknown keys. It records which keys were seen in a bit mask. If both were seen
 * it calls the plain constructor; otherwise it calls the reflective defaults constructor, which it
 * caches in a volatile field.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TrailerJsonAdapter(moshi: Moshi) : JsonAdapter<Trailer>() {
  public override fun toString(): String = "GeneratedJsonAdapter(Trailer)"

  private val options: JsonReader.Options = JsonReader.Options.of("name", "trailerNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Trailer>? = null

  public override fun fromJson(reader: JsonReader): Trailer {
    var name: String? = null
    var trailerNumber: String? = null
    // Every bit starts set; clearing bit 0 marks "name" as seen and clearing bit 1 marks
    // "trailerNumber" as seen.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          trailerNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared: -1 with bit 0 cleared gives 0xfffffffe, and with bit 1 also cleared gives
    // 0xfffffffc, so no defaults apply.
    if (mask0 == 0xfffffffc.toInt()) {
      return Trailer(
        name = name,
        trailerNumber = trailerNumber
      )
    } else {
      val localConstructorRef = constructorRef
      val constructorToUse =
          if (localConstructorRef == null) {
            // Concurrent first reads may each run this lookup and store a constructor.
            val localConstructor = Trailer::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
            localConstructor
          } else {
            localConstructorRef
          }
      // The bits still set mark parameters that take their declared defaults; the trailing null
      // fills the marker parameter.
      return constructorToUse.newInstance(
          name,
          trailerNumber,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Trailer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("trailerNumber")
    nullableStringAdapter.toJson(writer, value_.trailerNumber)
    writer.endObject()
  }
}
