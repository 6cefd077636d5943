/*
 * A funding provider entry of a response, with its settings and the wallets it holds, that can be
 * passed between Android components as a Parcel. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them, so a field added to one must be added to the other at the
 * same position. Instances sort by a rank looked up in a map shared by all instances, and the
 * first instance built fills that map.
 */
package com.p97.wallets.data.response

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable

/**
 * Only fundingProviderName is required and fixed. The other properties are vars with defaults, and
 * wallets is the list that addWallet appends to.
 */
data class SupportedFunding(
    val fundingProviderName: String,
    var pinRequired: Boolean = false,
    var authLimit: Double = 0.0,
    var isSupported: Boolean = false,
    var terminalSupport: List<String> = ArrayList(),
    var wallets: MutableList<Wallet> = ArrayList(),
    var payload: Payload? = null
) : Parcelable, Comparable<SupportedFunding> {

    // The shared sort order is filled by the first instance created
    init {
        // The empty check makes the fill run once, because later instances find the map already
        // populated. compareTo only runs on an existing instance, so it always sees the ranks.
        if (fundingIndex.isEmpty()) {
            // Ranks start at 400 and rise by one per line, so the order of these lines is the sort
            // order compareTo produces.
            fundingIndex[FUNDING_TYPE_SYNCHRONY] = 400
            fundingIndex[FUNDING_TYPE_BIM] = 401
            fundingIndex[FUNDING_TYPE_PREPAID_CLOSED_LOOP] = 402
            fundingIndex[FUNDING_TYPE_VISA_CHECKOUT] = 403
            fundingIndex[FUNDING_TYPE_TNS_COF] = 404
            fundingIndex[FAKE_FUNDING_TYPE_AMERICAN_EXPRESS] = 405
            fundingIndex[FAKE_FUNDING_TYPE_DISCOVER] = 406
            fundingIndex[FAKE_FUNDING_TYPE_MASTERCARD] = 407
            fundingIndex[FAKE_FUNDING_TYPE_VISA] = 408
            fundingIndex[FUNDING_TYPE_GOOGLEPAY] = 409
            fundingIndex[FUNDING_TYPE_SAMSUNG_PAY] = 410
            fundingIndex[FUNDING_TYPE_MOCK] = 411
            fundingIndex[FUNDING_TYPE_APPLE_PAY] = 412
            fundingIndex[FUNDING_TYPE_MASTER_PASS] = 413
            fundingIndex[FUNDING_TYPE_MASTER_PASS_PARTNER] = 414
            fundingIndex[FUNDING_TYPE_PRECIDIA] = 415
            fundingIndex[FUNDING_TYPE_FLEETCARD] = 416
            fundingIndex[FUNDING_TYPE_ZIP_LINE] = 417
            fundingIndex[FUNDING_TYPE_WORLDPAY] = 418
            fundingIndex[FUNDING_TYPE_RCI_FLEET] = 419
            fundingIndex[FUNDING_TYPE_LOYALTY_ONLY] = 420
            fundingIndex[FUNDING_TYPE_P97TOKEN] = 421
            fundingIndex[FUNDING_TYPE_P97_FLEET] = 422
            fundingIndex[FUNDING_TYPE_PAYPAL] = 423
            fundingIndex[FUNDING_TYPE_VENMO] = 424
            fundingIndex[FUNDING_TYPE_FISCAL] = 425
            fundingIndex[FAKE_FUNDING_TYPE_COMDATA] = 426
            fundingIndex[FAKE_FUNDING_TYPE_EFS] = 427
            fundingIndex[FAKE_FUNDING_TYPE_TCHEK] = 428
            fundingIndex[FAKE_FUNDING_TYPE_TCH] = 429
            fundingIndex[FUNDING_TYPE_VALERO_PROP_CARD] = 430
        }
    }

    /**
     * Reads the values in writeToParcel's order: name, pinRequired as an int flag, authLimit,
     * isSupported as an int flag, terminalSupport, a wallet count followed by that many wallets,
     * then a presence flag for payload. A null name or string list in the Parcel throws here
     * through the non-null assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readInt() != 0,
        parcel.createStringArrayList()!!,
        ArrayList<Wallet>().apply {
            // This is the count writeToParcel wrote before the wallets. A count of zero leaves the
            // list empty and reads no wallet data.
            val size = parcel.readInt() // list size
            for (i in 0 until size) add(parcelableCreator<Wallet>().createFromParcel(parcel)) },
        if (parcel.readInt() == 0) null else Payload.CREATOR.createFromParcel(parcel)
    ) {
    }

    fun hasWallets(): Boolean {
        return wallets.size > 0
    }

    fun addWallet(wallet: Wallet) {
        wallets.add(wallet)
    }

    /**
     * Swaps in a new list instead of emptying the old one, so a caller still holding the previous
     * list keeps its wallets.
     */
    fun clearWallets() {
        wallets = ArrayList()
    }

    /**
     * Equality rests on the provider name, the wallets and the payload only. pinRequired,
     * authLimit, isSupported and terminalSupport are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SupportedFunding

        if (fundingProviderName != other.fundingProviderName) return false
        if (wallets != other.wallets) return false
        if (payload != other.payload) return false

        return true
    }

    /**
     * Folds all seven properties with the usual multiply-by-31 step, and a null payload adds 0.
     */
    override fun hashCode(): Int {
        var result = fundingProviderName.hashCode()
        result = 31 * result + pinRequired.hashCode()
        result = 31 * result + authLimit.hashCode()
        result = 31 * result + isSupported.hashCode()
        result = 31 * result + terminalSupport.hashCode()
        result = 31 * result + wallets.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the ranks from fundingIndex. A name missing from the map, such as credit_card or
     * adyen_checkout, gets 4, which is below every listed rank, so it sorts ahead of all of them.
     * Example: synchrony (400) against bim (401) gives -1, credit_card (4) against synchrony (400)
     * also gives -1, and two unlisted names give 0.
     */
    override fun compareTo(other: SupportedFunding): Int {
        val thisIdx = fundingIndex.get(fundingProviderName) ?: 4
        val otherIdx = fundingIndex.get(other.fundingProviderName) ?: 4
        return if (thisIdx > otherIdx) {
            1
        } else if (thisIdx < otherIdx) {
            -1
        } else {
            0
        }
    }

    /**
     * The int flags for the Booleans and for payload, and the count before the wallets, let the
     * Parcel constructor read the values back in order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fundingProviderName)
        parcel.writeInt(if (pinRequired) 1 else 0)
        parcel.writeDouble(authLimit)
        parcel.writeInt(if (isSupported) 1 else 0)
        parcel.writeStringList(terminalSupport)

        parcel.writeInt(wallets.size) // list size
        // Each wallet writes only its own fields and no class name, which matches the Wallet
        // creator used on the read side.
        for (wallet in wallets) wallet.writeToParcel(parcel, flags)

        // A 0 or 1 marker tells the reader whether payload data follows. The !! is needed because
        // payload is a var and cannot be smart cast.
        if (payload == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            payload!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val FUNDING_TYPE_SYNCHRONY = "synchrony"
        const val FUNDING_TYPE_PREPAID_CLOSED_LOOP = "prepaid_closed_loop"
        const val FUNDING_TYPE_TOKEN_EX = "token_ex"
        const val FUNDING_TYPE_PRECIDIA = "merchant_link"
        const val FUNDING_TYPE_FLEETCARD = "fleetcard"
        const val FUNDING_TYPE_ZIP_LINE = "zip_line"
        const val FUNDING_TYPE_CREDIT_CARD = "credit_card"
        const val FUNDING_TYPE_MASTERCARD_GATEWAY = "mastercard_gateway"
        const val FUNDING_TYPE_VISA_CHECKOUT = "visa_checkout"
        const val FUNDING_TYPE_TNS_COF = "tns_cof"
        const val FUNDING_TYPE_GOOGLEPAY = "google_pay"
        const val FUNDING_TYPE_APPLE_PAY = "apple_pay"
        const val FUNDING_TYPE_SAMSUNG_PAY = "samsung_pay"
        const val FUNDING_TYPE_MOCK = "mock"
        const val FUNDING_TYPE_BIM = "bim"
        const val FUNDING_TYPE_ADYEN = "adyen_checkout"
        const val FUNDING_TYPE_WORLDPAY = "worldpay_cof"
        const val FUNDING_TYPE_SYSTEM_PAY = "system_pay"
        const val FUNDING_TYPE_MASTER_PASS = "master_pass"
        const val FUNDING_TYPE_MASTER_PASS_PARTNER = "master_pass_partner"
        const val FUNDING_TYPE_RCI_FLEET = "rci_fleet"
        const val FUNDING_TYPE_LOYALTY_ONLY = "loyalty_only"
        const val FUNDING_TYPE_P97TOKEN = "p97token"
        const val FUNDING_TYPE_P97_FLEET = "p97Fleet"
        const val FUNDING_TYPE_PAYPAL = "paypal"
        const val FUNDING_TYPE_VENMO = "venmo"
        const val FUNDING_TYPE_FISCAL = "fiscal"
        const val FUNDING_TYPE_VALERO_PROP_CARD = "valero_prop_card"
        const val FAKE_FUNDING_TYPE_VISA = "fake_visa"
        const val FAKE_FUNDING_TYPE_DISCOVER = "fake_discover"
        const val FAKE_FUNDING_TYPE_MASTERCARD = "fake_mastercard"
        const val FAKE_FUNDING_TYPE_AMERICAN_EXPRESS = "fake_americanExpress"
        const val FAKE_FUNDING_TYPE_COMDATA = "fake_comdata"
        const val FAKE_FUNDING_TYPE_TCHEK = "fake_tcheck"
        const val FAKE_FUNDING_TYPE_EFS = "fake_efs"
        const val FAKE_FUNDING_TYPE_TCH = "fake_tch"

        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportedFunding> {
            override fun createFromParcel(parcel: Parcel) = SupportedFunding(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SupportedFunding?>(size)
        }

        /**
         * Maps a provider name to its sort rank and is shared across all instances. The map is
         * public and mutable, so any entry added here also changes the order compareTo produces.
         */
        val fundingIndex: MutableMap<String, Int> = HashMap()

    }

}
