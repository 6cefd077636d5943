/*
 * Builds the navigation action from the security-code screen to the card-details screen, packing a
 * payment source id, an optional wallet and a preferred flag into a Bundle under the action's id.
 * The private constructor and private action class leave the companion factory as the only entry
 * point.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class SynchronySecurityCodeFragmentDirections private constructor() {
    private data class ActionToCardDetailsFragment(
        val userPaymentSourceId: Int,
        val wallet: Wallet?,
        val isPreferred: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_cardDetailsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userPaymentSourceId", this.userPaymentSourceId)
                // The check is on the Wallet class, not the instance, so a null wallet is still
                // stored under "wallet"; Parcelable wins if Wallet implements both.
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("wallet", this.wallet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("wallet", this.wallet as Serializable?)
                } else {
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isPreferred", this.isPreferred)
                return result
            }
    }

    companion object {
        fun actionToCardDetailsFragment(
            userPaymentSourceId: Int,
            wallet: Wallet?,
            isPreferred: Boolean = false
        ): NavDirections = ActionToCardDetailsFragment(userPaymentSourceId,
                wallet, isPreferred)
    }
}
