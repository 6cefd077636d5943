package com.p97.mfp.ui.offers.offerdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.p97.offers.`data`.response.Offer
import java.io.Serializable

data class OfferDetailsFragmentArgs(
  val offer: Offer,
  val isAuthorized: Boolean,
  val parentScreen: String = "offers"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putParcelable("offer", this.offer as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
      result.putSerializable("offer", this.offer as Serializable)
    } else {
      throw UnsupportedOperationException(Offer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putBoolean("isAuthorized", this.isAuthorized)
    result.putString("parentScreen", this.parentScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
      bundle.setClassLoader(OfferDetailsFragmentArgs::class.java.classLoader)
      val __offer : Offer?
      if (bundle.containsKey("offer")) {
        if (Parcelable::class.java.isAssignableFrom(Offer::class.java) ||
            Serializable::class.java.isAssignableFrom(Offer::class.java)) {
          __offer = bundle.get("offer") as Offer?
        } else {
          throw UnsupportedOperationException(Offer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__offer == null) {
          throw IllegalArgumentException("Argument \"offer\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"offer\" is missing and does not have an android:defaultValue")
      }
      val __isAuthorized : Boolean
      if (bundle.containsKey("isAuthorized")) {
        __isAuthorized = bundle.getBoolean("isAuthorized")
      } else {
        throw IllegalArgumentException("Required argument \"isAuthorized\" is missing and does not have an android:defaultValue")
      }
      val __parentScreen : String?
      if (bundle.containsKey("parentScreen")) {
        __parentScreen = bundle.getString("parentScreen")
        if (__parentScreen == null) {
          throw IllegalArgumentException("Argument \"parentScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __parentScreen = "offers"
      }
      return OfferDetailsFragmentArgs(__offer, __isAuthorized, __parentScreen)
    }
  }
}
