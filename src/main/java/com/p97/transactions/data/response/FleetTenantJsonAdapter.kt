/*
 * Converts FleetTenant to and from a JSON object with the keys tenantId and name, using one
 * nullable String adapter for both. fromJson records in a bit mask which keys appeared. If either
 * key is missing, it builds the object through the Kotlin default-arguments constructor, whose
 * reflective lookup is cached in constructorRef. toJson always writes both keys, even when a value
 * is null.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FleetTenantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FleetTenant>() {
  /**
   * Indexes 0 and 1 of these names select the branches in fromJson, so reordering them changes
   * which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tenantId",
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tenantId")

  @Volatile
  private var constructorRef: Constructor<FleetTenant>? = null


  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FleetTenant").append(')') }

  override fun fromJson(reader: JsonReader): FleetTenant {
    var tenantId: String? = null
    var name: String? = null
    // Starts with all bits set; bit 0 is cleared once tenantId is read and bit 1 once name is
    // read, even when the value is null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tenantId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys seen turns -1 into 0xfffffffc, so the plain constructor runs; otherwise any bit
    // still set tells the default constructor to use that parameter's default.
    if (mask == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return FleetTenant(
        tenantId = tenantId,
        name = name
      )
    } else {
      val localConstructor: Constructor<FleetTenant> = this.constructorRef ?:
          FleetTenant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          tenantId,
          name,
          mask,
          null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value_: FleetTenant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value_.tenantId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }
}
