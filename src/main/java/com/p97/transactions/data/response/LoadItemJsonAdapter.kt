/*
 * Converts LoadItem to and from JSON with Moshi, matching the four property names through a
 * prebuilt options table and handing each value to a nullable Long, String or Int adapter.
 * fromJson records in a bit mask which keys were present. When all four arrive it calls the
 * primary constructor; otherwise it calls LoadItem's synthetic defaults constructor through
 * reflection and caches that constructor in constructorRef. toJson writes the same four names in a
 * fixed order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadItemJsonAdapter(moshi: Moshi) : JsonAdapter<LoadItem>() {

    /**
     * selectName returns 0 to 3 by position in this table, or -1 for an unknown key, so the order
     * here must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("lineLoadItemId", "itemCode", "itemDescription", "quantity")

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "lineLoadItemId")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "itemCode")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "quantity")

    /**
     * Filled on the first object with a missing key and reused after that, so the reflective
     * lookup is not repeated; volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<LoadItem>? = null

    override fun fromJson(reader: JsonReader): LoadItem {

        var lineLoadItemId: Long? = null
        var itemCode: String? = null
        var itemDescription: String? = null
        var quantity: Int? = null

        // A set bit marks a parameter that keeps its default value
        var mask = -1

        with(reader) {
            beginObject()
            while (hasNext()) {
                when (this.selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        lineLoadItemId = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0b0001.inv()
                    }
                    1 -> {
                        itemCode = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b0010.inv()
                    }
                    2 -> {
                        itemDescription = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b0100.inv()
                    }
                    3 -> {
                        quantity = nullableIntAdapter.fromJson(reader)
                        mask = mask and 0b1000.inv()
                    }
                }
            }
            reader.endObject()
        }

        // Example: JSON with only itemCode clears bit 1, leaving mask as -1 and ~0b0010, which is
        // not ~0b1111, so the reflective path runs; an object with all four keys clears bits 0 to
        // 3 and takes the direct constructor.
        if (mask == 0b1111.inv()) {
            return LoadItem(lineLoadItemId, itemCode, itemDescription, quantity)
        } else {
            val localConstructor = constructorRef ?: LoadItem::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java,
                Int::class.javaObjectType, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                lineLoadItemId, itemCode, itemDescription, quantity, mask, null
            )
        }

    }

    override fun toJson(writer: JsonWriter, value_: LoadItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        with(writer) {
            beginObject()
            name("lineLoadItemId")
            nullableLongAdapter.toJson(this, value_.lineLoadItemId)
            name("itemCode")
            nullableStringAdapter.toJson(this, value_.itemCode)
            name("itemDescription")
            nullableStringAdapter.toJson(this, value_.itemDescription)
            name("quantity")
            nullableIntAdapter.toJson(this, value_.quantity)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoadItem)"
}
