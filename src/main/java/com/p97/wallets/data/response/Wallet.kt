/*
 * Holds one stored payment source as a parcelable data class, with Moshi mapping the JSON key
 * cardImageUrl onto backgroundCardImageUrl, and derives display and capability values from its
 * fields. formattedExpirationDate turns the server expiry timestamp into a month/year label.
 * walletSubtitle picks a subtitle by checking brand name first, then funding provider enrollment
 * status, then card digits or display text. It relies on isBimStatusPending for the status
 * wording. The inside/outside checks read terminalSupport, and authLimitValue substitutes a fixed
 * limit when the stored one is at or below 1.
 */
package com.p97.wallets.data.response

import android.os.Parcelable
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Parcelize
data class Wallet constructor(
    var userPaymentSourceId: Int = 0,
    var userPaymentSourceUUId: String? = null,
    @Suppress("unused")
    val paymentProcessorId: Int = 0,
    var mainDisplayText: String? = null,
    var secondaryDisplayText: String? = null,
    @Suppress("unused")
    val imageUrl: String? = null,
    @Json(name = "cardImageUrl")
    val backgroundCardImageUrl: String? = null,
    var isMasterpassWallet: Boolean = false,
    @Suppress("unused")
    val isMasterpassPartnerWallet: Boolean = false,
    var transactionReferenceKey: String? = null,
    @Deprecated("Use supportedFundingPayload instead")
    val payload: WalletPayload? = null,
    @Suppress("unused")
    val expDate: String? = null,
    var authLimit: Double = 0.0,
    var cardIssuerId: String? = null,
    var firstSix: String? = null,
    var lastFour: String? = null,
    var brandName: String? = null,
    var nickName: String? = null,
    @Suppress("unused")
    val specialNotes: String? = null,
    @Suppress("unused")
    val token: String? = null,
    var cardName: String? = null,
    var fundingProviderName: String = "",
    var pinRequired: Boolean = false,
    var terminalSupport: MutableList<String> = ArrayList(),
    @Suppress("unused") val isCardSupported: Boolean = false,
    var prePaidCardInfo: PrePaidCardInfoResponse? = null,
    var supportedFundingPayload: Payload? = null,
    var order: Int = 0
) : Parcelable {

    /**
     * Parses expDate as a server timestamp and reformats it as MM/yy, so "2027-03-31T00:00:00Z"
     * gives "03/27"; a null or unparseable expDate yields "--/--". Both formatters are created on
     * each access, so no SimpleDateFormat instance is shared between threads.
     */
    val formattedExpirationDate: String
        get() {
            val defaultString = "--/--"
            try {
                val dateFormatter = SimpleDateFormat("MM/yy", Locale.US)
                val serverDateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
                return expDate?.let {
                    dateFormatter.format(serverDateFormatter.parse(it) ?: Date())
                } ?: defaultString
            } catch (e: ParseException) {
                // ignored
            }
            return defaultString
        }

    /**
     * Prints one field per line but leaves out userPaymentSourceUUId, token, cardName,
     * fundingProviderName, supportedFundingPayload and order.
     */
    override fun toString(): String {
        return "Wallet{" +
            "\n userPaymentSourceId=" + userPaymentSourceId +
            "\n paymentProcessorId=" + paymentProcessorId +
            "\n mainDisplayText='" + mainDisplayText + "'" +
            "\n secondaryDisplayText='" + secondaryDisplayText + "'" +
            "\n imageUrl='" + imageUrl + "'" +
            "\n backgroundCardImageUrl='" + backgroundCardImageUrl + "'" +
            "\n mIsMasterpassWallet=" + isMasterpassWallet +
            "\n mIsMasterpassPartnerWallet=" + isMasterpassPartnerWallet +
            "\n transactionReferenceKey='" + transactionReferenceKey + "'" +
            "\n payload=" + payload +
            "\n expDate='" + expDate + "'" +
            "\n authLimit=" + authLimit +
            "\n isCardSupported=" + isCardSupported +
            "\n cardIssuerId=" + cardIssuerId +
            "\n firstSix=" + firstSix +
            "\n lastFour=" + lastFour +
            "\n brandName=" + brandName +
            "\n nickName=" + nickName +
            "\n specialNotes=" + specialNotes +
            "\n terminalSupport=" + terminalSupport +
            "\n prePaidCardInfo=" + prePaidCardInfo +
            "\n pinRequired=" + pinRequired +
            "}"
    }

    @Suppress("unused")
    fun ziplineUserHasToken(): Boolean {

        // Reads the deprecated payload; a null payload or a null flag both count as false.
        return payload?.zipLineUserHasToken == true

    }

    /**
     * Each step returns on its first match, so the order of the checks below decides which text
     * wins.
     */
    val walletSubtitle
        get(): String? {

            // Google Pay and PayPal wallets have no subtitle
            if (
                this.brandName.equals("Google Pay", ignoreCase = true) ||
                this.brandName.equals("PayPal Account", ignoreCase = true)
            ) return null
            // Bucks Card matches as a substring and Gift Card only as the whole name, both
            // ignoring case; the result may still be null if mainDisplayText is null.
            if (
                this.brandName?.contains("Bucks Card", ignoreCase = true) == true ||
                this.brandName.equals("Gift Card", ignoreCase = true)
            ) return mainDisplayText
            // A bim wallet with an empty or null enrollment status falls through to the card digit
            // and text fallbacks.
            if (this.fundingProviderName.equals("bim", true)) {
                if (!this.supportedFundingPayload?.buyDirectEnrollmentStatus.isNullOrEmpty()) {
                    return if (this.isBimStatusPending()) {
                        R.string.pzv5_bim_status_pending.localized()
                    } else {
                        R.string.pzv5_bim_status_finished.localized()
                    }
                }

            }
            // With lastFour "4242" this returns "...4242"; empty strings are skipped just like
            // nulls.
            this.lastFour?.let { if (it.isNotEmpty()) return "...${this.lastFour}" }
            this.secondaryDisplayText?.let { if (it.isNotEmpty()) return this.secondaryDisplayText!! }
            this.brandName?.let { if (it.isNotEmpty()) return this.brandName }
            return null
        }

    /**
     * An entry matching "outside" in any case is never empty, so the result is simply whether such
     * an entry exists.
     */
    fun isPayOutSideSupported(): Boolean {
        return terminalSupport.firstOrNull {
            it.equals("outside", ignoreCase = true)
        }?.isNotEmpty() ?: false
    }

    fun isPayInsideSupported(): Boolean {
        return terminalSupport.firstOrNull {
            it.equals("inside", ignoreCase = true)
        }?.isNotEmpty() ?: false
    }

    /**
     * Pending means the provider is bim in any case and the status is non-empty and not "finished"
     * ignoring case, so "IN_PROGRESS" gives true and "Finished" gives false.
     */
    @Suppress("SENSELESS_COMPARISON")
    fun isBimStatusPending(): Boolean {
        if (fundingProviderName.equals("bim", true)) {
            if (!this.supportedFundingPayload?.buyDirectEnrollmentStatus.isNullOrEmpty()) {
                if (!"finished".equals(this.supportedFundingPayload?.buyDirectEnrollmentStatus ?: "", true)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Computed from authLimit, so it is kept out of the parcel.
     */
    @IgnoredOnParcel
    val authLimitValue
        get(): Double {
            // An authLimit of 0.0 or 1.0 becomes 75.0, while 1.5 is returned unchanged.
            return if (authLimit <= AUTH_VALUE) AUTH_LIMIT_VALUE else authLimit
        }

    companion object {

        private const val AUTH_VALUE = 1

        private const val AUTH_LIMIT_VALUE = 75.0
    }

}
