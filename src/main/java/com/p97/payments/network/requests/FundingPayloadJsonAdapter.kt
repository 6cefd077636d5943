/*
 * Converts FundingPayload to and from JSON with Moshi. fromJson reads each known name into a local
 * and records in a bitmask which defaulted properties were present. If all of them appeared, it
 * calls the primary constructor. Otherwise it calls Kotlin's default-arguments constructor, which
 * it finds by reflection and caches in constructorRef. toJson writes the twelve properties in a
 * fixed order. The delegate adapters are looked up once, when the adapter is built, and shared by
 * every call.
 */
package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FundingPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FundingPayload>() {

    @Volatile
    private var constructorRef: Constructor<FundingPayload>? = null

    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson and the mask bit positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "userPaymentSourceId", "pinToken", "thirdPartyWalletTimer",
        "transactionReferenceKey", "token", "postalCode", "paymentData",
        "fleetId", "fleetVehicleId", "fleetDriverId", "fleetOdometer", "deviceData"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "userPaymentSourceId"
    )

    /**
     * This single nullable String adapter serves all ten string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "pinToken"
    )

    private val nullableSamsungPaymentDataAdapter: JsonAdapter<SamsungPaymentData?> = moshi.adapter(
        SamsungPaymentData::class.java, emptySet(),
        "paymentData"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("FundingPayload").append(')')
    }

    override fun fromJson(reader: JsonReader): FundingPayload {
        var userPaymentSourceId: Int? = null
        var pinToken: String? = null
        var thirdPartyWalletTimer: String? = null
        var transactionReferenceKey: String? = null
        var token: String? = null
        var postalCode: String? = null
        var paymentData: SamsungPaymentData? = null
        var fleetId: String? = null
        var fleetVehicleId: String? = null
        var fleetDriverId: String? = null
        var fleetOdometer: String? = null
        var deviceData: String? = null
        // Bits 2 to 11 stand for the constructor parameters at those positions, and a set bit
        // means that parameter takes its default. Starting at -1 marks every property as missing.
        // Bits 0 and 1 stay set because userPaymentSourceId and pinToken have no defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // make parsing fail.
                    reader.skipValue()
                }
                // userPaymentSourceId has no default, so a null here is an error. A repeated key
                // overwrites the earlier value, as it does for every property.
                0 -> {
                    userPaymentSourceId =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userPaymentSourceId", "userPaymentSourceId", reader
                        )
                }
                // pinToken has no default, so it clears no mask bit, and if the key is absent it
                // stays null.
                1 -> pinToken = nullableStringAdapter.fromJson(reader)
                2 -> {
                    thirdPartyWalletTimer = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2, the position of thirdPartyWalletTimer. Each later branch
                    // clears the bit for its own index, up to bit 11 for deviceData. A key that is
                    // present with a JSON null still clears its bit, so the explicit null is
                    // passed instead of the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    transactionReferenceKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    paymentData = nullableSamsungPaymentDataAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    fleetId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    fleetVehicleId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    fleetDriverId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    fleetOdometer = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff003 has exactly bits 2 to 11 clear, so equality means every defaulted property
        // appeared. For example, {"userPaymentSourceId":5,"token":"t"} clears only bit 4, which
        // gives 0xffffffef. That takes the else branch, and the constructor fills in defaults for
        // the other nine defaulted properties.
        if (mask == 0xfffff003.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FundingPayload(
                userPaymentSourceId = userPaymentSourceId ?: throw Util.missingProperty(
                    "userPaymentSourceId", "userPaymentSourceId", reader
                ),
                pinToken = pinToken,
                thirdPartyWalletTimer = thirdPartyWalletTimer,
                transactionReferenceKey = transactionReferenceKey,
                token = token,
                postalCode = postalCode,
                paymentData = paymentData,
                fleetId = fleetId,
                fleetVehicleId = fleetVehicleId,
                fleetDriverId = fleetDriverId,
                fleetOdometer = fleetOdometer,
                deviceData = deviceData
            )
        } else {
            // Some defaults are missing, go through the synthetic defaults constructor with the mask
            val constructor = this.constructorRef
                ?: (FundingPayload::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, SamsungPaymentData::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it })

            // The arguments follow the parameter order, then come the mask and null for the
            // DefaultConstructorMarker. userPaymentSourceId is checked first and throws
            // missingProperty if the key never appeared.
            val result = constructor.newInstance(
                userPaymentSourceId ?: throw Util.missingProperty(
                    "userPaymentSourceId", "userPaymentSourceId", reader
                ), pinToken,
                thirdPartyWalletTimer,
                transactionReferenceKey, token, postalCode,
                paymentData,
                fleetId, fleetVehicleId, fleetDriverId, fleetOdometer,
                deviceData, mask, null
            )

            return result
        }
    }

    /**
     * Writes all twelve names in a fixed order and passes null properties to the delegates as null
     * values. Whether those null entries reach the output depends on the writer's serializeNulls
     * setting. A null payload is rejected outright.
     */
    override fun toJson(writer: JsonWriter, value_: FundingPayload?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userPaymentSourceId")
        intAdapter.toJson(writer, value_.userPaymentSourceId)
        writer.name("pinToken")
        nullableStringAdapter.toJson(writer, value_.pinToken)
        writer.name("thirdPartyWalletTimer")
        nullableStringAdapter.toJson(writer, value_.thirdPartyWalletTimer)
        writer.name("transactionReferenceKey")
        nullableStringAdapter.toJson(writer, value_.transactionReferenceKey)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value_.token)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.name("paymentData")
        nullableSamsungPaymentDataAdapter.toJson(writer, value_.paymentData)
        writer.name("fleetId")
        nullableStringAdapter.toJson(writer, value_.fleetId)
        writer.name("fleetVehicleId")
        nullableStringAdapter.toJson(writer, value_.fleetVehicleId)
        writer.name("fleetDriverId")
        nullableStringAdapter.toJson(writer, value_.fleetDriverId)
        writer.name("fleetOdometer")
        nullableStringAdapter.toJson(writer, value_.fleetOdometer)
        writer.name("deviceData")
        nullableStringAdapter.toJson(writer, value_.deviceData)
        writer.endObject()
    }
}
