package com.p97.stations.data.network.response.gasstation.carwashservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class CarWashItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CarWashItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("standardProductCode",
      "description", "unitPrice", "uom", "formattedPrice", "currencyCode", "currency")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "standardProductCode")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "unitPrice")

  @Volatile
  private var constructorRef: Constructor<CarWashItem>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CarWashItem").append(')') }

  override fun fromJson(reader: JsonReader): CarWashItem {
    var standardProductCode: String? = null
    var description: String? = null
    var unitPrice: Double? = null
    var uom: String? = null
    var formattedPrice: String? = null
    var currencyCode: String? = null
    var currency: String? = null
    // Bits 5 and 6 stand for the two parameters with defaults; a set bit means the field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> standardProductCode = nullableStringAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> unitPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitPrice",
            "unitPrice", reader)
        3 -> uom = nullableStringAdapter.fromJson(reader)
        4 -> formattedPrice = nullableStringAdapter.fromJson(reader)
        5 -> {
          currencyCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          currency = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xffffff9f.toInt()) {
      return CarWashItem(
          standardProductCode = standardProductCode,
          description = description,
          unitPrice = unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
          uom = uom,
          formattedPrice = formattedPrice,
          currencyCode = currencyCode,
          currency = currency
      )
    } else {
      val localConstructor: Constructor<CarWashItem> = this.constructorRef ?:
          CarWashItem::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Double::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          standardProductCode,
          description,
          unitPrice ?: throw Util.missingProperty("unitPrice", "unitPrice", reader),
          uom,
          formattedPrice,
          currencyCode,
          currency,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CarWashItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("standardProductCode")
    nullableStringAdapter.toJson(writer, value_.standardProductCode)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("unitPrice")
    doubleAdapter.toJson(writer, value_.unitPrice)
    writer.name("uom")
    nullableStringAdapter.toJson(writer, value_.uom)
    writer.name("formattedPrice")
    nullableStringAdapter.toJson(writer, value_.formattedPrice)
    writer.name("currencyCode")
    nullableStringAdapter.toJson(writer, value_.currencyCode)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
