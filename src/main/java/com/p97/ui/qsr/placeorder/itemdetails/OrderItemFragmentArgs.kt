package com.p97.ui.qsr.placeorder.itemdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.p97.qsr.network.response.Product

data class OrderItemFragmentArgs(
  val product: Product
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelable("product", this.product as Parcelable)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OrderItemFragmentArgs {
      bundle.setClassLoader(OrderItemFragmentArgs::class.java.classLoader)
      val __product : Product?
      if (bundle.containsKey("product")) {
        __product = bundle.get("product") as Product?
        if (__product == null) {
          throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
      }
      return OrderItemFragmentArgs(__product)
    }
  }
}
