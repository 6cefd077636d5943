/*
 * Builds the navigation directions the products screen can take: to the place-order screen with no
 * arguments, or to the order-item screen carrying one Product. The private constructor leaves the
 * companion functions as the only entry points. Each returns a NavDirections whose action id and
 * arguments the nav controller uses.
 */
package com.p97.ui.qsr.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.qsr.network.response.Product
import com.p97.ui.qsr.R
import java.io.Serializable

class QSRProductsFragmentDirections private constructor() {
  /**
   * As a data class, two directions built with equal products compare equal.
   */
  private data class ActionFragmentQsrProductsToOrderItemFragment(
    val product: Product
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentQsrProducts_to_orderItemFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The transport is chosen at runtime from Product's class, trying Parcelable first and
        // then Serializable. If Product is neither, reading arguments throws
        // UnsupportedOperationException, while building the directions still succeeds.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable)
        } else {
          throw UnsupportedOperationException(Product::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionFragmentQsrProductsToFragmentPlaceOrder(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentQsrProducts_to_fragmentPlaceOrder)

    fun actionFragmentQsrProductsToOrderItemFragment(product: Product): NavDirections =
        ActionFragmentQsrProductsToOrderItemFragment(product)
  }
}
