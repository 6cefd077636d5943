/*
 * Carries the five arguments of the order-authorization screen and converts them to and from a
 * Bundle or a SavedStateHandle. toBundle pairs with fromBundle, and toSavedStateHandle pairs with
 * fromSavedStateHandle. Each pair uses the same string keys, so renaming a key on one side means
 * renaming it on the other. The readers check every key in a fixed order and throw on the first
 * one that is missing or null. The exception is pinToken, whose key is required but whose value
 * may be null. saleItems is written as an array and is copied back into a new typed array on read.
 */
package com.p97.ui.qsr.placeorder.authorizeorder

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.p97.qsr.network.response.SaleItem
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import java.io.Serializable
import java.util.Date

/**
 * Because this data class holds an Array, its equals and hashCode compare saleItems by reference.
 * Two instances with equal but distinct item arrays are therefore not equal.
 */
data class AuthorizeOrderFragmentArgs(
    val date: Date,
    val wallet: Wallet,
    val supportedFundingsWithTenantExtensions: SupportedFundingsWithTenantExtensionsResponse,
    val pinToken: String?,
    val saleItems: Array<SaleItem>
) : NavArgs {
    /**
     * Writes each argument under its property name. Each object-typed field takes the Parcelable
     * branch if its class implements Parcelable, otherwise the Serializable branch, otherwise it
     * throws UnsupportedOperationException. A type that is neither fails at that step instead of
     * being silently dropped.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // java.util.Date implements Serializable and not Parcelable, so the date is stored with
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.putSerializable("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The checks run against the class, not the instance, so for Wallet and the fundings
        // response every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putParcelable("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.putSerializable("wallet", this.wallet as Serializable)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
            result.putParcelable("supportedFundingsWithTenantExtensions",
                    this.supportedFundingsWithTenantExtensions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
            result.putSerializable("supportedFundingsWithTenantExtensions",
                    this.supportedFundingsWithTenantExtensions as Serializable)
        } else {
            throw UnsupportedOperationException(SupportedFundingsWithTenantExtensionsResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // pinToken is written even when null, so the key is present and fromBundle's containsKey
        // check passes, yielding null.
        result.putString("pinToken", this.pinToken)
        // fromBundle reads this back with getParcelableArray and casts each element to SaleItem.
        result.putParcelableArray("saleItems", this.saleItems as Array<Parcelable?>)
        return result
    }

    /**
     * Uses the same keys and branch order as toBundle, but stores values with set on a new
     * SavedStateHandle. saleItems is stored as the typed array itself rather than as a Parcelable
     * array.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
            result.set("date", this.date as Serializable)
        } else {
            throw UnsupportedOperationException(Date::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
            result.set("wallet", this.wallet as Serializable)
        } else {
            throw UnsupportedOperationException(Wallet::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
            result.set("supportedFundingsWithTenantExtensions",
                    this.supportedFundingsWithTenantExtensions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
            result.set("supportedFundingsWithTenantExtensions",
                    this.supportedFundingsWithTenantExtensions as Serializable)
        } else {
            throw UnsupportedOperationException(SupportedFundingsWithTenantExtensionsResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("pinToken", this.pinToken)
        result.set("saleItems", this.saleItems)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AuthorizeOrderFragmentArgs {
            // The class loader is set before any read so the Bundle can resolve the classes of the
            // Parcelable values it unmarshals.
            bundle.classLoader = AuthorizeOrderFragmentArgs::class.java.classLoader
            val __date : Date?
            if (bundle.containsKey("date")) {
                // This repeats the writer's interface rule. The value is then fetched with the
                // untyped get and cast, so a value of another type under this key throws
                // ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    __date = bundle.get("date") as Date?
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected here, as a separate case from
                // the missing-key error below.
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __wallet : Wallet?
            if (bundle.containsKey("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) || Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    __wallet = bundle.get("wallet") as Wallet?
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            val __supportedFundingsWithTenantExtensions : SupportedFundingsWithTenantExtensionsResponse?
            if (bundle.containsKey("supportedFundingsWithTenantExtensions")) {
                if (Parcelable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java) || Serializable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
                    __supportedFundingsWithTenantExtensions = bundle.get("supportedFundingsWithTenantExtensions") as SupportedFundingsWithTenantExtensionsResponse?
                } else {
                    throw UnsupportedOperationException(SupportedFundingsWithTenantExtensionsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__supportedFundingsWithTenantExtensions == null) {
                    throw IllegalArgumentException("Argument \"supportedFundingsWithTenantExtensions\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"supportedFundingsWithTenantExtensions\" is missing and does not have an android:defaultValue")
            }
            val __pinToken : String?
            if (bundle.containsKey("pinToken")) {
                // A stored null comes back as null and is accepted because pinToken is nullable.
                // Only an absent key throws.
                __pinToken = bundle.getString("pinToken")
            } else {
                throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
            }
            val __saleItems : Array<SaleItem>?
            if (bundle.containsKey("saleItems")) {
                // Rebuilds a typed array by index. For example, a stored array of 3 items gives a
                // 3-element Array<SaleItem>, and an empty array gives an empty one. An element
                // that is null or not a SaleItem fails the cast and throws.
                val __array = bundle.getParcelableArray("saleItems")
                if (__array != null) {
                    __saleItems = Array<SaleItem>(__array.size) { __index -> __array[__index] as SaleItem }
                } else {
                    throw IllegalArgumentException(
                            "Argument \"saleItems\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saleItems\" is missing and does not have an android:defaultValue")
            }

            // Reached only after all five keys pass their checks. The earlier null checks let the
            // nullable locals be passed as non-null constructor arguments.
            return AuthorizeOrderFragmentArgs(__date, __wallet, __supportedFundingsWithTenantExtensions, __pinToken,
                    __saleItems)
        }

        /**
         * Mirrors fromBundle with contains in place of containsKey and indexed reads in place of
         * Bundle getters. No class loader is set here. The same missing-key and null-value errors
         * are thrown in the same order.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthorizeOrderFragmentArgs {
            val __date : Date?
            if (savedStateHandle.contains("date")) {
                if (Parcelable::class.java.isAssignableFrom(Date::class.java) || Serializable::class.java.isAssignableFrom(Date::class.java)) {
                    // The value type requested from the handle comes from the declared type of
                    // __date.
                    __date = savedStateHandle["date"]
                } else {
                    throw UnsupportedOperationException(Date::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__date == null) {
                    throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
            }
            val __wallet : Wallet?
            if (savedStateHandle.contains("wallet")) {
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java) || Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    __wallet = savedStateHandle["wallet"]
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__wallet == null) {
                    throw IllegalArgumentException("Argument \"wallet\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wallet\" is missing and does not have an android:defaultValue")
            }
            val __supportedFundingsWithTenantExtensions : SupportedFundingsWithTenantExtensionsResponse?
            if (savedStateHandle.contains("supportedFundingsWithTenantExtensions")) {
                if (Parcelable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java) || Serializable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java)) {
                    __supportedFundingsWithTenantExtensions = savedStateHandle["supportedFundingsWithTenantExtensions"]
                } else {
                    throw UnsupportedOperationException(SupportedFundingsWithTenantExtensionsResponse::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__supportedFundingsWithTenantExtensions == null) {
                    throw IllegalArgumentException("Argument \"supportedFundingsWithTenantExtensions\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"supportedFundingsWithTenantExtensions\" is missing and does not have an android:defaultValue")
            }
            val __pinToken : String?
            if (savedStateHandle.contains("pinToken")) {
                // A null stored under pinToken is returned as null and accepted.
                __pinToken = savedStateHandle["pinToken"]
            } else {
                throw IllegalArgumentException("Required argument \"pinToken\" is missing and does not have an android:defaultValue")
            }
            val __saleItems : Array<SaleItem>?
            if (savedStateHandle.contains("saleItems")) {
                // The stored array is copied element by element into a new Array<SaleItem>, with
                // the same cast rules as fromBundle.
                val __array = savedStateHandle.get<Array<Parcelable?>>("saleItems")
                if (__array != null) {
                    __saleItems = Array<SaleItem>(__array.size) { __index -> __array[__index] as SaleItem }
                } else {
                    throw IllegalArgumentException("Argument \"saleItems\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"saleItems\" is missing and does not have an android:defaultValue")
            }
            return AuthorizeOrderFragmentArgs(__date, __wallet, __supportedFundingsWithTenantExtensions, __pinToken,
                    __saleItems)
        }
    }
}
