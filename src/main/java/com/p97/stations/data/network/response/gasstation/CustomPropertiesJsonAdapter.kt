/*
 * Converts CustomProperties to and from JSON objects. fromJson walks the object's keys through a
 * fixed name table, reads each value with a shared nullable adapter and records in a bitmask which
 * of the three keys appeared. When every key appeared it calls the constructor directly; otherwise
 * it calls a defaults-aware constructor that is looked up by reflection once and then cached.
 * toJson always writes all three keys in the same order.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class CustomPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<CustomProperties>() {
  /**
   * selectName returns the position of a name in this list, so the when branches 0, 1 and 2 depend
   * on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Key", "Value", "PropertyId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "PropertyId")

  /**
   * The capacity 38 is the exact length of the built text.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter").append('(').append("CustomProperties").append(')')
      }


  public override fun fromJson(reader: JsonReader): CustomProperties {
    var key: String? = null
    var Value: String? = null
    var PropertyId: Int? = null
    // All bits start set; reading a key clears its bit, so a bit still set marks an absent key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // key
          key = nullableStringAdapter.fromJson(reader)
          // A key present with JSON null still clears its bit and passes null on, not the default.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          // Value
          Value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // PropertyId
          PropertyId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0-(1 shl 3) is -8: -1 with bits 0, 1 and 2 cleared. With only Key present the mask is -2, so
    // the other branch runs.
    return if (mask0 == 0-(1 shl 3)) {
      CustomProperties(
        key = key,
        Value = Value,
        PropertyId = PropertyId
      )
    } else {
      // Some properties were absent; the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<CustomProperties> = this.constructorRef
          ?: CustomProperties::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The set bits of mask0 tell the constructor which arguments to replace with their declared
      // defaults; the trailing null fills the marker parameter.
      val instance = localConstructor.newInstance(key, Value, PropertyId, mask0, null)
      instance
    }
  }

  /**
   * Volatile makes a stored constructor visible to other threads; two threads may both look it up
   * before one stores it, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CustomProperties>? = null

  public override fun toJson(writer: JsonWriter, value_: CustomProperties?) {
    if (value_ == null) {
      // Only a non-null object can be written here; null values go through a nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Key")
    nullableStringAdapter.toJson(writer, value_.key)
    writer.name("Value")
    nullableStringAdapter.toJson(writer, value_.Value)
    writer.name("PropertyId")
    nullableIntAdapter.toJson(writer, value_.PropertyId)
    writer.endObject()
  }
}
