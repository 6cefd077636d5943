/*
 * Builds the navigation actions that lead from the payments screen to the card-details,
 * premium-card-details, gift-card-details and add-payment destinations. Callers use the
 * companion's factory functions. Those functions wrap the arguments in private data classes and
 * return them as NavDirections. Each data class pairs a fixed action id with an arguments getter
 * that builds a Bundle from its fields. Model objects go into that Bundle as Parcelable or
 * Serializable, depending on which interface their class implements. The add-payment action
 * carries no arguments, so it uses ActionOnlyNavDirections.
 */
package com.p97.walletui.wallets.bsm

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class BsmPaymentsFragmentDirections private constructor() {
  public companion object {
    /**
     * isPreferred defaults to false, so a caller that omits it still puts false into the Bundle
     * rather than leaving the key out.
     */
    public fun actionPaymentsBsmFragmentToCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
      isPreferred: Boolean = false,
    ): NavDirections = ActionPaymentsBsmFragmentToCardDetailsFragment(userPaymentSourceId, wallet,
        isPreferred)

    public fun actionPaymentsBsmFragmentToPremiumCardDetailsFragment(
      loyaltyProgramId: String,
      phoneNumber: String,
      card: ConsumerCard,
    ): NavDirections = ActionPaymentsBsmFragmentToPremiumCardDetailsFragment(loyaltyProgramId,
        phoneNumber, card)

    public fun actionPaymentsBsmFragmentToGiftCardDetailsFragment(
      userPaymentSourceId: Int,
      wallet: Wallet?,
    ): NavDirections = ActionPaymentsBsmFragmentToGiftCardDetailsFragment(userPaymentSourceId,
        wallet)

    /**
     * Has no arguments, so the destination receives an empty argument set.
     */
    public fun actionPaymentsBsmFragmentToAddPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentsBsmFragment_to_addPaymentFragment)
  }

  private data class ActionPaymentsBsmFragmentToCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
    public val isPreferred: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentsBsmFragment_to_cardDetailsFragment

    /**
     * Each read builds a new Bundle, so changes a caller makes to one returned Bundle do not show
     * up in later reads.
     */
    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        // The check looks at the declared class Wallet, not at the value. A null wallet therefore
        // takes the same branch and is stored as null under the wallet key.
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          // Reached only when Wallet implements neither interface. Reading arguments then throws,
          // and no Bundle is returned.
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isPreferred", this.isPreferred)
        return result
      }
  }

  private data class ActionPaymentsBsmFragmentToPremiumCardDetailsFragment(
    public val loyaltyProgramId: String,
    public val phoneNumber: String,
    public val card: ConsumerCard,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_paymentsBsmFragment_to_premiumCardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("loyaltyProgramId", this.loyaltyProgramId)
        result.putString("phoneNumber", this.phoneNumber)
        if (Parcelable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          // card is non-null here, so the cast is to a non-null Parcelable, unlike the nullable
          // cast used for wallet in the other actions.
          result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ConsumerCard::class.java)) {
          result.putSerializable("card", this.card as Serializable)
        } else {
          throw UnsupportedOperationException(ConsumerCard::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionPaymentsBsmFragmentToGiftCardDetailsFragment(
    public val userPaymentSourceId: Int,
    public val wallet: Wallet?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_paymentsBsmFragment_to_giftCardDetailsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Same layout as the card-details Bundle, but with no isPreferred entry.
        result.putInt("userPaymentSourceId", this.userPaymentSourceId)
        if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putParcelable("wallet", this.wallet as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
          result.putSerializable("wallet", this.wallet as Serializable?)
        } else {
          throw UnsupportedOperationException(Wallet::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
