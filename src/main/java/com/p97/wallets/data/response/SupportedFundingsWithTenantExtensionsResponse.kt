/*
 * Holds the funding providers of a response together with optional tenant extensions and wallet
 * groupings, and carries them through a Parcel. Each list is written as a count followed by its
 * items, and the extensions go behind a 0 or 1 presence flag. The Parcel constructor reads them
 * back in that same order. getFirstSupportedWallet relies on SupportedFunding's compareTo to
 * decide whose wallets come first.
 */
package com.p97.wallets.data.response

import android.os.Parcel
import android.os.Parcelable

data class SupportedFundingsWithTenantExtensionsResponse(
    val wallets: List<SupportedFunding> = emptyList(),
    val tenantExtensions: TenantExtensions?,
    val walletGrouping: List<WalletGrouping> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        ArrayList<SupportedFunding>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(SupportedFunding.CREATOR.createFromParcel(parcel))
        },
        if (parcel.readInt() == 0) null else TenantExtensions.CREATOR.createFromParcel(parcel),
        ArrayList<WalletGrouping>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) add(WalletGrouping.CREATOR.createFromParcel(parcel))
        }
    )

    /**
     * True when there is at least one provider entry, even one with no wallets or one not
     * supported.
     */
    fun hasWallets() = wallets.isNotEmpty()

    /**
     * Looks at wallet lists only and does not check isSupported.
     */
    fun hasSupportedWallets() = wallets.any { it.hasWallets() }

    /**
     * Keeps supported providers, orders them by their fundingIndex rank, and takes the first
     * wallet across them, so a higher-ranked provider with no wallets is passed over. Example:
     * supported synchrony (400) with no wallets and supported bim (401) with wallets A and B give
     * A.
     */
    fun getFirstSupportedWallet(): Wallet? {
        if (wallets.isEmpty()) return null
        return wallets.filter { it.isSupported }
            .sorted()
            .flatMap { it.wallets }
            .firstOrNull()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wallets.size)
        for (wallet in wallets) wallet.writeToParcel(parcel, flags)
        if (tenantExtensions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // tenantExtensions is a val, so the null check above smart casts it and no assertion
            // is needed.
            tenantExtensions.writeToParcel(parcel, flags)
        }
        parcel.writeInt(walletGrouping.size)
        for (grouping in walletGrouping) grouping.writeToParcel(parcel, flags)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SupportedFundingsWithTenantExtensionsResponse) return false
        if (wallets != other.wallets) return false
        if (tenantExtensions != other.tenantExtensions) return false
        if (walletGrouping != other.walletGrouping) return false
        return true
    }

    /**
     * Combines the same three properties equals compares: 31 times (31 times the wallets hash plus
     * the extensions hash) plus the groupings hash. A null tenantExtensions counts as 0.
     */
    override fun hashCode() = 31 * (31 * wallets.hashCode() + (tenantExtensions?.hashCode() ?: 0)) + walletGrouping.hashCode()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SupportedFundingsWithTenantExtensionsResponse> {
            override fun createFromParcel(parcel: Parcel) = SupportedFundingsWithTenantExtensionsResponse(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SupportedFundingsWithTenantExtensionsResponse?>(size)
        }
    }

}
