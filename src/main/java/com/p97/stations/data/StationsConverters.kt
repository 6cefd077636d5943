/*
 * Room type converters that let Station columns hold nested network models, string and int lists,
 * and the product key enum as text. Most pairs serialize through one shared Moshi instance: the
 * to-String side writes JSON, and the from-String side parses it back, turning malformed text into
 * null after printing the stack trace. The product key pair stores the enum constant's name
 * instead of JSON. Room matches converters by parameter and return type, so each writer needs a
 * reader for the same format.
 */
package com.p97.stations.data

import androidx.room.TypeConverter
import com.p97.stations.data.network.response.gasstation.CarWashService
import com.p97.stations.data.network.response.gasstation.CustomProperties
import com.p97.stations.data.network.response.gasstation.FuelService
import com.p97.stations.data.network.response.gasstation.LoyaltyService
import com.p97.stations.data.network.response.gasstation.LoyaltyServiceInfo
import com.p97.stations.data.network.response.gasstation.PartnerStoreInfo
import com.p97.stations.data.network.response.gasstation.Skip
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

object StationsConverters {
    /**
     * Built once and shared by every converter; each call looks up the adapter it needs from this
     * instance.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * A null service is written as the JSON literal null, which stringToFuelService parses back to
     * null.
     */
    @TypeConverter
    @JvmStatic
    fun fuelServiceToString(service: FuelService?): String {
        return moshi.adapter(FuelService::class.java).toJson(service)
    }

    @TypeConverter
    @JvmStatic
    fun stringToFuelService(service: String): FuelService? = try {
        moshi.adapter(FuelService::class.java).fromJson(
            service
        )
    } catch (e: IOException) {
        // Malformed JSON surfaces as an IOException; it is printed and the column decodes to null,
        // so the read continues instead of failing.
        e.printStackTrace()
        null
    }

    @TypeConverter
    @JvmStatic
    fun carWashServiceToString(service: CarWashService?): String {
        return moshi.adapter(CarWashService::class.java).toJson(service)
    }

    @TypeConverter
    @JvmStatic
    fun stringToCarWashService(service: String?): CarWashService? = try {
        moshi.adapter(CarWashService::class.java).fromJson(
            service
        )
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * Stored as a JSON array, for example listOf("a", "b") becomes ["a","b"].
     */
    @TypeConverter
    @JvmStatic
    fun stringListToString(list: List<String>): String {
        // The erased List class cannot tell Moshi the element type, so the full List<String> type
        // is built on every call.
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return moshi.adapter<List<String>>(type).toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun stringToStringList(list: String): List<String>? {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        return try {
            moshi.adapter<List<String>>(type).fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun intListToString(list: List<Int?>?): String {
        // javaObjectType gives java.lang.Integer, because the primitive int class from
        // Int::class.java cannot be a type argument; listOf(1, 2) is stored as [1,2].
        val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        return moshi.adapter<List<Int?>>(type).toJson(list)
    }

    @TypeConverter
    @JvmStatic
    fun stringToIntList(list: String): List<Int>? {
        // Must build the same List<Integer> type as intListToString, or text written there would
        // not parse back here.
        val type = Types.newParameterizedType(List::class.java, Int::class.javaObjectType)
        return try {
            moshi.adapter<List<Int>>(type).fromJson(list)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fuelProductToString(product: FuelProduct?): String {
        return moshi.adapter(FuelProduct::class.java).toJson(product)
    }

    @TypeConverter
    @JvmStatic
    fun stringToFuelProduct(product: String?): FuelProduct? = try {
        moshi.adapter(FuelProduct::class.java).fromJson(
            product
        )
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @TypeConverter
    @JvmStatic
    fun customPropertiesToString(customProperties: List<CustomProperties>?): String {
        // For a non-primitive class, javaObjectType returns the same Class as java, so this is
        // simply List<CustomProperties>.
        val type = Types.newParameterizedType(List::class.java, CustomProperties::class.javaObjectType)
        return moshi.adapter<List<CustomProperties>>(type).toJson(customProperties)
    }

    @TypeConverter
    @JvmStatic
    fun stringToCustomProperties(customProperties: String?): List<CustomProperties>? {
        val type = Types.newParameterizedType(List::class.java, CustomProperties::class.javaObjectType)
        return try {
            // A list that was written as null comes back as null rather than as an empty list.
            moshi.adapter<List<CustomProperties>>(type)
                .fromJson(customProperties)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Stored as the enum constant's name, not JSON, so renaming a ProductKey constant changes how
     * existing rows decode.
     */
    @TypeConverter
    @JvmStatic
    fun productKeyToString(product: FuelProduct.ProductKey?): String? = product?.name

    /**
     * valueOf throws IllegalArgumentException for a name with no matching constant; only a null
     * column maps to null.
     */
    @TypeConverter
    @JvmStatic
    fun stringToProductKey(product: String?): FuelProduct.ProductKey? =
        product?.let { FuelProduct.ProductKey.valueOf(it) }

    /**
     * Converts a single PartnerStoreInfo object, not a list, so the stored text is one JSON
     * object.
     */
    @TypeConverter
    @JvmStatic
    fun partnerStoreInfoToString(partnerStoreInfo: PartnerStoreInfo?): String {
        return moshi.adapter(PartnerStoreInfo::class.java).toJson(partnerStoreInfo)
    }

    @TypeConverter
    @JvmStatic
    fun stringToPartnerStoreInfo(partnerStoreInfo: String?): PartnerStoreInfo? = try {
        moshi.adapter(PartnerStoreInfo::class.java).fromJson(
            partnerStoreInfo
        )
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * Despite the parameter name, this pair converts Skip values, not fuel products.
     */
    @TypeConverter
    @JvmStatic
    fun skipToString(product: Skip?): String {
        return moshi.adapter(Skip::class.java).toJson(product)
    }

    @TypeConverter
    @JvmStatic
    fun stringToSkip(product: String?): Skip? = try {
        moshi.adapter(Skip::class.java).fromJson(
            product
        )
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    /**
     * LoyaltyServiceInfo and LoyaltyService each need their own pair, since Room picks a converter
     * by the exact field type.
     */
    @TypeConverter
    @JvmStatic
    fun loyaltyServiceInfoToString(loyaltyServiceInfo: LoyaltyServiceInfo?): String {
        return moshi.adapter(LoyaltyServiceInfo::class.java).toJson(loyaltyServiceInfo)
    }

    @TypeConverter
    @JvmStatic
    fun stringToLoyaltyServiceInfo(loyaltyServiceInfo: String?): LoyaltyServiceInfo? = try {
        moshi.adapter(LoyaltyServiceInfo::class.java).fromJson(
            loyaltyServiceInfo
        )
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }

    @TypeConverter
    @JvmStatic
    fun loyaltyServiceToString(loyaltyService: LoyaltyService?): String {
        return moshi.adapter(LoyaltyService::class.java).toJson(loyaltyService)
    }

    @TypeConverter
    @JvmStatic
    fun stringToLoyaltyService(loyaltyService: String?): LoyaltyService? = try {
        moshi.adapter(LoyaltyService::class.java).fromJson(
            loyaltyService
        )
    } catch (e: IOException) {
        // Same recovery as the other JSON readers: a parse failure is printed and yields null.
        e.printStackTrace()
        null
    }
}
