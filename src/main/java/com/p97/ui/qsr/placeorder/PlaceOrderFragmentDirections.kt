/*
 * Builds the navigation requests the place-order screen can issue. Two are plain actions with no
 * arguments, and one goes to the authorize-order screen and carries its data in a Bundle. The
 * companion's factory functions are the only way to get these objects, since the constructor is
 * private. The Bundle keys below are the names the destination must read its arguments by.
 */
package com.p97.ui.qsr.placeorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.qsr.network.response.SaleItem
import com.p97.ui.qsr.R
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import java.io.Serializable
import java.util.Date

class PlaceOrderFragmentDirections private constructor() {
  companion object {
    fun actionFragmentPlaceOrderToFragmentHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPlaceOrder_to_fragmentHome)

    fun actionFragmentPlaceOrderToQsrMenus(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentPlaceOrder_to_qsrMenus)

    /**
     * pinToken may be null, and every other argument is required.
     */
    fun actionFragmentPlaceOrderToAuthorizeOrderFragment(date: Date, wallet: Wallet,
        supportedFundingsWithTenantExtensions: SupportedFundingsWithTenantExtensionsResponse,
        pinToken: String?, saleItems: Array<SaleItem>): NavDirections =
        ActionFragmentPlaceOrderToAuthorizeOrderFragment(date, wallet,
        supportedFundingsWithTenantExtensions, pinToken, saleItems)
  }

  private data class ActionFragmentPlaceOrderToAuthorizeOrderFragment(
    val date: Date,
    val wallet: Wallet,
    val supportedFundingsWithTenantExtensions: SupportedFundingsWithTenantExtensionsResponse,
    val pinToken: String?,
    val saleItems: Array<SaleItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentPlaceOrder_to_authorizeOrderFragment

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments, so the values are taken when
        // arguments is read, not when the directions object is created.
        val result = Bundle()
        // Each object argument is stored as Parcelable if its class implements that interface,
        // otherwise as Serializable, and reading arguments throws UnsupportedOperationException if
        // it implements neither. java.util.Date is Serializable and not Parcelable, so date takes
        // the putSerializable branch.
        if (Parcelable::class.java.isAssignableFrom(Date::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Date::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(Date::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This makes the same Parcelable-then-Serializable choice as for date and wallet, based on
        // the interfaces the response class implements.
        if (Parcelable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java))
            {
          result.putParcelable("supportedFundingsWithTenantExtensions",
              this.supportedFundingsWithTenantExtensions as Parcelable)
        } else if
            (Serializable::class.java.isAssignableFrom(SupportedFundingsWithTenantExtensionsResponse::class.java))
            {
          result.putSerializable("supportedFundingsWithTenantExtensions",
              this.supportedFundingsWithTenantExtensions as Serializable)
        } else {
          throw UnsupportedOperationException(SupportedFundingsWithTenantExtensionsResponse::class.java.name
              +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null pinToken is stored as a null string under its key, so the key is present either
        // way.
        result.putString("pinToken", this.pinToken)
        // The array is stored directly as a Parcelable array, which compiles only because SaleItem
        // is Parcelable, so no runtime type check is needed here.
        result.putParcelableArray("saleItems", this.saleItems)
        return result
      }
  }
}
