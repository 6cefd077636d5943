/*
 * Reads and writes FuelProduct values as JSON objects with Moshi, mapping eleven JSON names to
 * properties, with "standardProductCode" mapped to standardCode. fromJson reads the names into
 * locals and records in a bitmask which names appeared. If every name appeared, it calls the
 * primary constructor. Otherwise it looks up, through reflection, a constructor that also takes
 * the mask and a marker, and caches it in constructorRef so later calls skip the lookup. toJson
 * writes all eleven names in the same order as the options list.
 */
package com.p97.stations.data.network.response.gasstation.fuelservice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FuelProductJsonAdapter(moshi: Moshi) : JsonAdapter<FuelProduct>() {
    /**
     * Each name's position in this list is both its branch number in fromJson and the bit it
     * clears in mask0, so adding or reordering names means changing both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "key", "gradeType", "name", "cashPrice", "standardProductCode",
        "productCode", "creditPrice", "octaneRating", "uom", "currencyCode",
        "formattedCreditPrice"
    )

    private val nullableProductKeyAdapter: JsonAdapter<FuelProduct.ProductKey?> =
            moshi.adapter(FuelProduct.ProductKey::class.java, emptySet(), "key")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "gradeType")

    /**
     * The boxed Float type lets a JSON null come back as null instead of failing a primitive read;
     * the Int adapter below is boxed for the same reason.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter(Float::class.javaObjectType, emptySet(), "cashPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "octaneRating")

    @Volatile
    private var constructorRef: Constructor<FuelProduct>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FuelProduct").append(')')
    }

    override fun fromJson(reader: JsonReader): FuelProduct? {
        var key: FuelProduct.ProductKey? = null
        var gradeType: String? = null
        var name: String? = null
        var cashPrice: Float? = null
        var standardCode: String? = null
        var productCode: String? = null
        var creditPrice: Float? = null
        var octaneRating: Int? = null
        var uom: String? = null
        var currencyCode: String? = null
        var formattedCreditPrice: String? = null
        // Starts with all bits set, and each name read clears its own bit; for example, reading
        // only "key" and "name" clears bits 0 and 2, leaving 0xfffffffa.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any name not in the list;
            // a repeated name is read again and its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    key = nullableProductKeyAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    gradeType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    cashPrice = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    standardCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    productCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    creditPrice = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    octaneRating = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    uom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    formattedCreditPrice = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property was present, so the primary constructor can be called directly.
        return if (mask0 == 0xfffff800.toInt()) {
            FuelProduct(
                    key, gradeType, name, cashPrice, standardCode, productCode,
                    creditPrice, octaneRating, uom, currencyCode, formattedCreditPrice
            )
        } else {
            // Kotlin's defaults constructor takes the eleven values plus an Int mask and a marker;
            // each set bit tells it to use the declared default for that parameter instead of the
            // passed value.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = FuelProduct::class.java.getDeclaredConstructor(
                        FuelProduct.ProductKey::class.java, String::class.java, String::class.java,
                        Float::class.javaObjectType, String::class.java, String::class.java,
                        Float::class.javaObjectType, Int::class.javaObjectType,
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // Names that were present keep what was read, even null, while absent ones get
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    key, gradeType, name, cashPrice, standardCode, productCode,
                    creditPrice, octaneRating, uom, currencyCode, formattedCreditPrice,
                    mask0, null
            )
        }
    }

    /**
     * A null FuelProduct is rejected here rather than written as JSON null; callers that need
     * nulls must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: FuelProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableProductKeyAdapter.toJson(writer, value_.key)
        writer.name("gradeType")
        nullableStringAdapter.toJson(writer, value_.gradeType)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("cashPrice")
        nullableFloatAdapter.toJson(writer, value_.cashPrice)
        writer.name("standardProductCode")
        nullableStringAdapter.toJson(writer, value_.standardCode)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value_.productCode)
        writer.name("creditPrice")
        nullableFloatAdapter.toJson(writer, value_.creditPrice)
        writer.name("octaneRating")
        nullableIntAdapter.toJson(writer, value_.octaneRating)
        writer.name("uom")
        nullableStringAdapter.toJson(writer, value_.uom)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.name("formattedCreditPrice")
        nullableStringAdapter.toJson(writer, value_.formattedCreditPrice)
        writer.endObject()
    }
}
