/*
 * Converts PayInsideRequest to and from JSON for Moshi, handing each field to a per-type adapter
 * taken from the Moshi instance at construction. fromJson walks the object's entries once and
 * matches each key against a fixed name list. It skips unknown keys and records in a bit mask
 * which optional fields appeared. The two required fields must be present and non-null or reading
 * throws. When every optional key appeared, the normal constructor is called; otherwise a
 * reflective defaults constructor, looked up once and cached, lets the absent fields take their
 * declared defaults.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayInsideRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayInsideRequest>() {
    /**
     * The index of each name here is the branch number selectName returns in fromJson, so this
     * order must match the when cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("storeId", "sessionId", "kountSessionId", "walletRequest", "currencyCode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "storeId",
        )

    /**
     * Shared by sessionId, kountSessionId and currencyCode; unlike stringAdapter's callers, its
     * result may be null and is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sessionId",
        )

    private val walletRequestAdapter: JsonAdapter<WalletRequest> =
        moshi.adapter(
            WalletRequest::class.java,
            emptySet(),
            "walletRequest",
        )

    // Cached constructor taking the defaults mask, used when optional properties are absent
    @Volatile
    private var constructorRef: Constructor<PayInsideRequest>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PayInsideRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInsideRequest {
        var storeId: String? = null
        var sessionId: String? = null
        var kountSessionId: String? = null
        var walletRequest: WalletRequest? = null
        var currencyCode: String? = null
        // All bits start set, and reading a key clears that parameter's bit even when its value is
        // null: bit 1 for sessionId, bit 2 for kountSessionId and bit 4 for currencyCode, which
        // are their constructor positions. Bits 0 and 3 belong to the required fields and stay
        // set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A storeId key with a JSON null value fails here; a missing storeId key fails
                // later, when the object is built.
                0 -> storeId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "storeId", "storeId", reader
                    )

                1 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    kountSessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> walletRequest =
                    walletRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "walletRequest", "walletRequest", reader
                    )

                4 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffe9 is -1 with bits 1, 2 and 4 cleared (0x02 | 0x04 | 0x10 = 0x16), so this
        // branch runs only when all three optional keys appeared. For example, a body without
        // currencyCode leaves mask0 at 0xfffffff9 and takes the else branch.
        if (mask0 == 0xffffffe9.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PayInsideRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                sessionId = sessionId,
                kountSessionId = kountSessionId,
                walletRequest = walletRequest
                    ?: throw Util.missingProperty("walletRequest", "walletRequest", reader),
                currencyCode = currencyCode,
            )
        } else {
            // This constructor takes an extra int mask and a marker after the five properties. A
            // reflective lookup happens only while the volatile cache is empty, and two threads
            // racing here just repeat the same lookup.
            val localConstructor: Constructor<PayInsideRequest> = this.constructorRef
                ?: PayInsideRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    WalletRequest::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Each set bit in mask0 tells the constructor to use that parameter's default instead
            // of the passed value; the trailing null fills the marker slot.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                sessionId,
                kountSessionId,
                walletRequest ?: throw Util.missingProperty(
                    "walletRequest", "walletRequest", reader
                ),
                currencyCode,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PayInsideRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is written in a fixed order whether or not it held a default, so the output
        // key order does not depend on how the object was built.
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value_.storeId)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("kountSessionId")
        nullableStringAdapter.toJson(writer, value_.kountSessionId)
        writer.name("walletRequest")
        walletRequestAdapter.toJson(writer, value_.walletRequest)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value_.currencyCode)
        writer.endObject()
    }
}
