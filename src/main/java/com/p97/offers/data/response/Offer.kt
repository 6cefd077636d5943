/*
 * Models one offer: its text, its image, up to two Links, reward progress, display flags and a
 * sort position. Offers cross Android components as Parcels, and CREATOR rebuilds them by reading
 * back exactly the sequence writeToParcel produced, with any Link written inline. Flags such as
 * isFavorite are var and take part in equals and hashCode, so changing one on an offer held in a
 * hash set or used as a map key stops it from being found there. Sorting goes by order, then
 * offerId.
 */
package com.p97.offers.data.response

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val offerId: String,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val link1: Link? = null,
    val link2: Link? = null,
    var isCouponRedeemed: Boolean = false,
    var isRewardUsed: Boolean = false,
    var isFeatured: Boolean = true,
    var isDisplay: Boolean = true,
    val maxRewardProgress: Int? = null,
    val rewardProgress: Int? = null,
    val filterCategories: List<String>,
    var isFavorite: Boolean = false,
    val offerDisplayType: OfferDisplayType? = null,
    var isExtended: Boolean = false,
    var isInProgress: Boolean = false,
    var order: Int = 999,
    var isAppHomeDisplay: Boolean = false,
) : Parcelable, Comparable<Offer> {
    /**
     * Crosses the parcel by constant name, so renaming a constant makes parcels that hold the old
     * name fail to read.
     */
    enum class OfferDisplayType {
        reward, deal, coupon, promotion
    }

    enum class PromoLinkType {
        web,
        webview,
        wallet,
        bim,
        bimEnrollment,
        none,
        kouponMedia,
        clip,
        referafriend,
        synchrony,
        synchronyPreferred
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
            override fun createFromParcel(parcel: Parcel): Offer {
                return Offer(parcel)
            }

            override fun newArray(size: Int): Array<Offer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares every property except order and isAppHomeDisplay, so two offers that differ only in
     * position or home-screen flag are equal; hashCode leaves out the same two so that equal
     * offers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Offer

        if (offerId != other.offerId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (imageUrl != other.imageUrl) return false
        if (link1 != other.link1) return false
        if (link2 != other.link2) return false
        if (isCouponRedeemed != other.isCouponRedeemed) return false
        if (isRewardUsed != other.isRewardUsed) return false
        if (isDisplay != other.isDisplay) return false
        if (maxRewardProgress != other.maxRewardProgress) return false
        if (rewardProgress != other.rewardProgress) return false
        if (filterCategories != other.filterCategories) return false
        if (isFavorite != other.isFavorite) return false
        if (offerDisplayType != other.offerDisplayType) return false
        if (isExtended != other.isExtended) return false
        if (isInProgress != other.isInProgress) return false
        if (isFeatured != other.isFeatured) return false
        return true
    }

    /**
     * Nullable progress values add 0 when absent, so null and 0 hash the same, while equals still
     * tells them apart.
     */
    override fun hashCode(): Int {
        var result = offerId.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (link1?.hashCode() ?: 0)
        result = 31 * result + (link2?.hashCode() ?: 0)
        result = 31 * result + isCouponRedeemed.hashCode()
        result = 31 * result + isRewardUsed.hashCode()
        result = 31 * result + isDisplay.hashCode()
        result = 31 * result + (maxRewardProgress ?: 0)
        result = 31 * result + (rewardProgress ?: 0)
        result = 31 * result + filterCategories.hashCode()
        result = 31 * result + isFavorite.hashCode()
        result = 31 * result + (offerDisplayType?.hashCode() ?: 0)
        result = 31 * result + isExtended.hashCode()
        result = 31 * result + isInProgress.hashCode()
        result = 31 * result + isFeatured.hashCode()
        return result
    }

    /**
     * Ascending by order, with ties broken by offerId as text: order 1 "b" sorts before order 2
     * "a", and two offers left at the default 999 fall back to "a" before "b".
     */
    override fun compareTo(other: Offer): Int {
        return compareValuesBy(this, other, { it.order }, { it.offerId })
    }

    /**
     * Kotlin evaluates named arguments in the order written, not in parameter order, which is why
     * isFeatured is read before isDisplay to match writeToParcel; each read here must stay paired
     * with its write. A null offerId or null category list makes the !! throw.
     */
    private constructor(parcel: Parcel) : this(
        offerId = parcel.readString()!!,
        title = parcel.readString(),
        subtitle = parcel.readString(),
        description = parcel.readString(),
        imageUrl = parcel.readString(),
        link1 = when (parcel.readInt()) {
            0 -> null
            else -> Link.CREATOR.createFromParcel(parcel)
        },
        link2 = when (parcel.readInt()) {
            0 -> null
            else -> Link.CREATOR.createFromParcel(parcel)
        },
        isCouponRedeemed = parcel.readInt() != 0,
        isRewardUsed = parcel.readInt() != 0,
        isFeatured = parcel.readInt() != 0,
        isDisplay = parcel.readInt() != 0,
        maxRewardProgress = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        rewardProgress = when (parcel.readInt()) {
            0 -> null
            else -> parcel.readInt()
        },
        filterCategories = parcel.createStringArrayList()!!,
        isFavorite = parcel.readInt() != 0,
        offerDisplayType = when (parcel.readInt()) {
            0 -> null
            else -> enumValueOf<OfferDisplayType>(parcel.readString()!!)
        },
        isExtended = parcel.readInt() != 0,
        isInProgress = parcel.readInt() != 0,
        order = parcel.readInt(),
        isAppHomeDisplay = parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes booleans as 1 or 0, and each nullable field as a 0/1 flag followed by its value only
     * when present; a new field must go in at the same position here and in the private
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        when (link1) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                // Written inline with the same flags rather than as a separate Parcelable,
                // matching the CREATOR call on read.
                link1.writeToParcel(parcel, flags)
            }
        }
        when (link2) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                link2.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if(isCouponRedeemed) 1 else 0)
        parcel.writeInt(if(isRewardUsed) 1 else 0)
        parcel.writeInt(if(isFeatured) 1 else 0)
        parcel.writeInt(if(isDisplay) 1 else 0)
        when (maxRewardProgress) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(maxRewardProgress!!)
            }
        }
        when (rewardProgress) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(rewardProgress!!)
            }
        }
        // Pairs with createStringArrayList on read.
        parcel.writeStringList(filterCategories)
        parcel.writeInt(if(isFavorite) 1 else 0)
        when (offerDisplayType) {
            null -> {
                parcel.writeInt(0)
            }
            else -> {
                parcel.writeInt(1)
                parcel.writeString(offerDisplayType!!.name)
            }
        }
        parcel.writeInt(if(isExtended) 1 else 0)
        parcel.writeInt(if(isInProgress) 1 else 0)
        // order has no flag because it is non-null; it and isAppHomeDisplay are the last two
        // values read back.
        parcel.writeInt(order)
        parcel.writeInt(if(isAppHomeDisplay) 1 else 0)
    }

    override fun toString(): String {
        return "Offer(offerId=$offerId, title=$title, subtitle=$subtitle, description=$description, imageUrl=$imageUrl, link1=$link1, link2=$link2, isCouponRedeemed=$isCouponRedeemed, isRewardUsed=$isRewardUsed, isFeatured=$isFeatured, isDisplay=$isDisplay, maxRewardProgress=$maxRewardProgress, rewardProgress=$rewardProgress, filterCategories=$filterCategories, isFavorite=$isFavorite, offerDisplayType=$offerDisplayType, isExtended=$isExtended, isInProgress=$isInProgress, order=$order, isAppHomeDisplay=$isAppHomeDisplay)"
    }
}
