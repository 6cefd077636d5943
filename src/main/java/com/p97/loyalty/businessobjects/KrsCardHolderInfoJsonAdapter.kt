/*
 * Moshi adapter that reads and writes KrsCardHolderInfo as a JSON object with lastName, cardNumber
 * and pinCode string fields. Reading records which fields appeared in a bitmask, then uses either
 * the full constructor or the Kotlin defaults constructor. Writing emits all three names in a
 * fixed order.
 */
package com.p97.loyalty.businessobjects

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class KrsCardHolderInfoJsonAdapter(moshi: Moshi) : JsonAdapter<KrsCardHolderInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("lastName",
      "cardNumber", "pinCode")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "lastName")

  @Volatile
  private var constructorRef: Constructor<KrsCardHolderInfo>? = null

  override fun toString(): String = ("GeneratedJsonAdapter(" + "KrsCardHolderInfo" + ")")

  override fun fromJson(reader: JsonReader): KrsCardHolderInfo? {
    var result: KrsCardHolderInfo? = null

    var lastName: String? = null
    var cardNumber: String? = null
    var pinCode: String? = null
    // Bits 0, 1 and 2 stand for lastName, cardNumber and pinCode; all bits start set, and reading
    // a field clears its bit.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          lastName = this.nullableStringAdapter.fromJson(reader)
          mask = 0x1.inv() and mask
        }
        1 -> {
          cardNumber = this.nullableStringAdapter.fromJson(reader)
          mask = 0x2.inv() and mask
        }
        2 -> {
          pinCode = this.nullableStringAdapter.fromJson(reader)
          mask = 0x4.inv() and mask
        }
      }
    }
    reader.endObject()
    // Equal only when all three low bits were cleared, meaning every field appeared in the JSON,
    // so the plain constructor can be used.
    if (mask == 0xfffffff8.toInt() ) {
      result = KrsCardHolderInfo(lastName, cardNumber, pinCode)
    } else {
      val localConstructorReference: Constructor<KrsCardHolderInfo>? = this.constructorRef
      // The reflective constructor lookup runs only while the volatile field is empty; later reads
      // reuse the cached constructor.
      val constructorRef = localConstructorReference
              ?: KrsCardHolderInfo::class.java.getDeclaredConstructor(String::class.java,
                      String::class.java,
                      String::class.java,
                      Int::class.javaPrimitiveType,
                      Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults; for
      // example, JSON with only cardNumber leaves the mask at 0xfffffffd, so lastName and pinCode
      // get their default null.
      result = constructorRef.newInstance(lastName, cardNumber, pinCode, Integer.valueOf(mask),
          null)
    }

    return result
  }

  override fun toJson(writer: JsonWriter, value_: KrsCardHolderInfo?) {
    // A null value throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("lastName")
    this.nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("cardNumber")
    this.nullableStringAdapter.toJson(writer, value_.cardNumber)
    writer.name("pinCode")
    this.nullableStringAdapter.toJson(writer, value_.pinCode)
    writer.endObject()
  }
}
