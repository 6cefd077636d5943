/*
 * Converts `User` objects to and from JSON objects with five nullable string fields, using one
 * shared string adapter for every field. `fromJson` matches keys by their position in `options`
 * and tracks which fields appeared by clearing bits in `mask`. When all five keys appeared, it
 * calls the plain `User` constructor. Otherwise it calls the synthetic default-arguments
 * constructor, passing the mask so the missing fields take their Kotlin defaults. That constructor
 * is looked up by reflection once and cached in a volatile field. `toJson` always writes all five
 * keys in a fixed order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(moshi: Moshi) : JsonAdapter<User>() {
  /**
   * `selectName` returns an index into these names, so their order must match the branches in
   * `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "userFirstName",
      "userLastName", "phoneNumber", "email")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<User>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var localConstructor: Constructor<User>? = constructorRef
    // Every bit starts set, and reading a field clears its bit, so a bit still set means that key
    // was absent. For example, if only `userId` and `email` appear, bits 0 and 4 are cleared,
    // giving 0xffffffee.
    var mask = -1
    var userId: String? = null
    var userFirstName: String? = null
    var userLastName: String? = null
    var phoneNumber: String? = null
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          userFirstName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          userLastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the five low bits cleared, meaning every key was present, even if its value
    // was null.
    if (mask == 0xffffffe0.toInt()) {
      return User(
          userId = userId,
          userFirstName = userFirstName,
          userLastName = userLastName,
          phoneNumber = phoneNumber,
          email = email
      )
    }
    // Threads racing here may each look up the constructor, and the volatile write publishes
    // whichever lookup finishes last.
    if (localConstructor == null) {
      localConstructor = User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef = localConstructor
    }
    // The mask tells the constructor which parameters to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        userId,
        userFirstName,
        userLastName,
        phoneNumber,
        email,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: User?) {
    if (value == null) {
      // Null values are refused here, so callers needing them must wrap the adapter with
      // `nullSafe`.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("userFirstName")
    nullableStringAdapter.toJson(writer, value.userFirstName)
    writer.name("userLastName")
    nullableStringAdapter.toJson(writer, value.userLastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.endObject()
  }
}
