/*
 * Converts PayAtPumpRequest to and from JSON objects, using value adapters taken from the Moshi
 * instance at construction. fromJson matches each key against a fixed name list and decodes it
 * into a local variable. A bitmask records which defaulted parameters appeared, and the object is
 * then built either directly or through Kotlin's default-arguments constructor, found by
 * reflection and cached. Adding or reordering a property means updating the name list, the when
 * indices, the mask bits and the reflective type list together.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayAtPumpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayAtPumpRequest>() {
  /**
   * Each name's position here is the index selectName returns, so 4 means sessionId and 7 means
   * preAuthLimit. The when branches in fromJson must follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId",
      "pumpNumber", "carWashProductCode", "amount", "sessionId", "kountSessionId",
      "walletRequest", "preAuthLimit", "selectedFuelProductCode", "appChannel", "currencyCode","promptAnswerList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pumpNumber")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carWashProductCode")

  /**
   * Uses the boxed Double type so that amount and preAuthLimit, which share this adapter, can
   * carry null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")



  private val walletRequestAdapter: JsonAdapter<WalletRequest> =
      moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")


  /**
   * Reads and writes promptAnswerList as a map from string keys to inner string-to-string maps,
   * shaped like {"a": {"b": "c"}}.
   */
  private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> =
      moshi.adapter(
          Types.newParameterizedType(
              Map::class.java, String::class.java, Types.newParameterizedType(
                  Map::class.java, String::class.java, String::class.java,
              ),
          ),
          emptySet(),
          "promptAnswerList",
      )


  /**
   * Caches the reflective default-arguments constructor after the first lookup. Volatile makes the
   * cached reference visible across threads, and two threads racing only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PayAtPumpRequest>? = null

  override fun fromJson(reader: JsonReader): PayAtPumpRequest {
    var storeId: String? = null
    var pumpNumber: Int? = null
    var carWashProductCode: String? = null
    var amount: Double? = null
    var sessionId: String? = null
    var kountSessionId : String? = null
    var walletRequest: WalletRequest? = null
    var preAuthLimit: Double? = null
    var selectedFuelProductCode :String? = null
    var appChannel :String? = null
    var currencyCode :String? = null
    var promptAnswerList :Map<String, Map<String, String>>? = null

    // Starts with every bit set. Bits 0x10, 0x20 and 0x80 match parameter positions 4, 5 and 7,
    // the three with default values. Each bit is cleared when its key is read, even if the value
    // is null.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A storeId present as null fails here; a missing storeId fails later with
          // missingProperty. pumpNumber and walletRequest follow the same rule.
          storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
              reader)
        }
        1 -> {
          pumpNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumpNumber",
              "pumpNumber", reader)
        }
        2 -> carWashProductCode = nullableStringAdapter.fromJson(reader)
        3 -> amount = nullableDoubleAdapter.fromJson(reader)
        4 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          kountSessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> walletRequest = walletRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletRequest", "walletRequest", reader)
        7 -> {
          // An explicit null still clears the bit, so the result keeps null rather than falling
          // back to amount.
          preAuthLimit = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> selectedFuelProductCode = nullableStringAdapter.fromJson(reader)
        9 -> appChannel = nullableStringAdapter.fromJson(reader)
        10 -> currencyCode = nullableStringAdapter.fromJson(reader)
        11 -> promptAnswerList = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xffffff4f is -1 with 0x10, 0x20 and 0x80 cleared, so this branch runs only when the
    // sessionId, kountSessionId and preAuthLimit keys all appeared. For example, JSON without
    // preAuthLimit leaves mask0 at 0xffffffcf, so the else branch runs and preAuthLimit becomes
    // amount.
    if (mask0 == 0xffffff4f.toInt()) {
      // All parameters with reflection-compatible Kotlin names are supplied!
      return PayAtPumpRequest(
          storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
          pumpNumber = pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
          carWashProductCode = carWashProductCode,
          amount = amount,
          sessionId = sessionId,
          kountSessionId = kountSessionId,
          walletRequest = walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest", reader),
          preAuthLimit = preAuthLimit,
          selectedFuelProductCode = selectedFuelProductCode,
          appChannel = appChannel,
          currencyCode = currencyCode,
          promptAnswerList = promptAnswerList
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor!
      val localConstructor = this.constructorRef ?: PayAtPumpRequest::class.java.getDeclaredConstructor(*arrayOf<Class<*>?>(
          String::class.java, Int::class.java,
          String::class.java, Double::class.javaObjectType, String::class.java, String::class.java,
          WalletRequest::class.java, Double::class.javaObjectType, String::class.java,
          String::class.java, String::class.java,
          Map::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER)).also { this.constructorRef = it }
      // Passes the twelve values in declaration order, then mask0, whose set bits choose defaults,
      // then null for the marker parameter. The required values are checked before the call.
      return localConstructor.newInstance(storeId ?: throw Util.missingProperty("storeId", "storeId",
          reader), pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
          carWashProductCode, amount, sessionId, kountSessionId, walletRequest ?: throw Util.missingProperty(
              "walletRequest", "walletRequest", reader),
          preAuthLimit,
          selectedFuelProductCode,
          appChannel,
          currencyCode,
          promptAnswerList, mask0, null
      )
    }
  }

  /**
   * Writes the twelve keys in the same order as the name list. Nullable properties go through the
   * nullable adapters, so their nulls reach the writer instead of being rejected.
   */
  override fun toJson(writer: JsonWriter, value: PayAtPumpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value.storeId)

    writer.name("pumpNumber")
    intAdapter.toJson(writer, value.pumpNumber)

    writer.name("carWashProductCode")
    nullableStringAdapter.toJson(writer, value.carWashProductCode)

    writer.name("amount")
    nullableDoubleAdapter.toJson(writer, value.amount)

    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value.sessionId)

    writer.name("kountSessionId")
    nullableStringAdapter.toJson(writer, value.kountSessionId)

    writer.name("walletRequest")
    walletRequestAdapter.toJson(writer, value.walletRequest)

    writer.name("preAuthLimit")
    nullableDoubleAdapter.toJson(writer, value.preAuthLimit)

    writer.name("selectedFuelProductCode")
    nullableStringAdapter.toJson(writer, value.selectedFuelProductCode)

    writer.name("appChannel")
    nullableStringAdapter.toJson(writer, value.appChannel)

    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value.currencyCode)

    writer.name("promptAnswerList")
    nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.promptAnswerList)

    writer.endObject()
  }

  /**
   * The capacity of 38 matches the result length: 21 characters of prefix, 16 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(")
    append("PayAtPumpRequest")
    append(')')
  }
}
