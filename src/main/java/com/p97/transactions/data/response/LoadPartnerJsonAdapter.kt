/*
 * Converts LoadPartner to and from JSON with Moshi. fromJson matches each key against the options
 * table, reads the value with a nullable Long or String adapter and clears one mask bit for each
 * key seen. A fully populated object goes to the primary constructor, while any missing key sends
 * it through the reflective defaults constructor cached in constructorRef. toJson writes the four
 * names back in the same order.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadPartnerJsonAdapter(moshi: Moshi) : JsonAdapter<LoadPartner>() {

    /**
     * selectName returns a matched name's index here, 0 to 3, or -1 for an unknown key, and that
     * value picks the when branch below.
     */
    private val options = JsonReader.Options.of("loadPartnerId", "name", "partnerType", "partnerId")

    private val nullableLongAdapter = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "loadPartnerId")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<LoadPartner>? = null

    override fun fromJson(reader: JsonReader): LoadPartner {

        var loadPartnerId: Long? = null
        var name: String? = null
        var partnerType: String? = null
        var partnerId: String? = null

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
                        loadPartnerId = nullableLongAdapter.fromJson(reader)
                        mask = mask and 0b0001.inv()
                    }
                    1 -> {
                        name = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b0010.inv()
                    }
                    2 -> {
                        partnerType = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b0100.inv()
                    }
                    3 -> {
                        partnerId = nullableStringAdapter.fromJson(reader)
                        mask = mask and 0b1000.inv()
                    }
                }
            }
            reader.endObject()
        }

        // Example: {"name":"A"} leaves bits 0, 2 and 3 set, so mask differs from ~0b1111 and the
        // defaults constructor fills in loadPartnerId, partnerType and partnerId.
        if (mask == 0b1111.inv()) {
            return LoadPartner(loadPartnerId, name, partnerType, partnerId)
        } else {
            // The parameter types must match the synthetic constructor exactly: the four
            // properties, an Int mask, then the marker type.
            val localConstructor = constructorRef ?: LoadPartner::class.java.getDeclaredConstructor(
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            )
                .also { this.constructorRef = it }
            return localConstructor.newInstance(loadPartnerId, name, partnerType, partnerId, mask, null)
        }

    }

    override fun toJson(writer: JsonWriter, value_: LoadPartner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written even when their values are null; the writer's serializeNulls setting
        // decides whether those pairs are kept.
        with(writer) {
            beginObject()
            name("loadPartnerId")
            nullableLongAdapter.toJson(this, value_.loadPartnerId)
            name("name")
            nullableStringAdapter.toJson(this, value_.name)
            name("partnerType")
            nullableStringAdapter.toJson(this, value_.partnerType)
            name("partnerId")
            nullableStringAdapter.toJson(this, value_.partnerId)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoadPartner)"
}
