/*
 * Builds the navigation action from this screen to card details. It packs the payment source id,
 * the wallet and a preferred flag into a Bundle under fixed keys that the destination reads. The
 * private constructor leaves the companion factory as the only entry point. The Bundle is built
 * each time arguments is read.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import java.io.Serializable

class SetAsPrefferedFragmentDirections private constructor() {
    companion object {
        fun actionSetAsPrefferedFragmentToCardDetailsFragment(
            userPaymentSourceId: Int,
            wallet: Wallet?,
            isPreferred: Boolean = false,
        ): NavDirections = ActionSetAsPrefferedFragmentToCardDetailsFragment(userPaymentSourceId, wallet, isPreferred)
    }

    private data class ActionSetAsPrefferedFragmentToCardDetailsFragment(
        val userPaymentSourceId: Int,
        val wallet: Wallet?,
        val isPreferred: Boolean,
    ) : NavDirections {
        override val actionId = R.id.action_setAsPrefferedFragment_to_cardDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("userPaymentSourceId", this.userPaymentSourceId)
                // Parcelable is checked first, so a Wallet implementing both is stored as
                // Parcelable. A null wallet is stored as null under "wallet".
                if (Parcelable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putParcelable("wallet", this.wallet as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Wallet::class.java)) {
                    result.putSerializable("wallet", this.wallet as Serializable?)
                } else {
                    // Raised when arguments is read during navigation, not when the action object
                    // is created.
                    throw UnsupportedOperationException(Wallet::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isPreferred", this.isPreferred)
                return result
            }
    }
}
