/*
 * Data binding adapters that set the text and visibility of an offer's action buttons and their
 * containers from the offer's display type, its links and whether the user is signed in. The two
 * action-button adapters apply the same rules, fed through the offerLink1 and offerLink2
 * attributes. couponActionButton controls the clip area for coupons, and hasCTAButtons hides the
 * whole button row when neither link is usable. Each adapter returns early on a null offer,
 * leaving the view's visibility unchanged. Link type checks ignore case.
 */
package com.p97.mfp.ui.offers

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.p97.offers.data.response.Link
import com.p97.offers.data.response.Offer

object OffersListBindingAdapter {

    /**
     * JvmStatic lets generated binding code call this as a static method. requireAll means the
     * adapter runs only when a layout sets all three attributes.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "offerLink1", "offer"],
        requireAll = true
    )
    fun offerActionButton1(
        materialButton: MaterialButton,
        isAuthorized: Boolean,
        link: Link?,
        offer: Offer?
    ) {
        if (offer == null) {
            return

        }
        when (offer.offerDisplayType) {
            // Text is linkText, or linkType when linkText is empty. The button shows unless the
            // type is "none", and a "clip" link shows only when signed in. Otherwise it becomes
            // GONE if the offer has any non-"none" link, and INVISIBLE (still taking space) if it
            // has none. Example: a "clip" link with the user signed out counts as a button itself,
            // so it goes to GONE.
            Offer.OfferDisplayType.deal, Offer.OfferDisplayType.promotion, Offer.OfferDisplayType.reward -> {
                if (link != null) {
                    materialButton.text =
                        if (TextUtils.isEmpty(link.linkText)) link.linkType else link.linkText
                    materialButton.visibility =
                        if (!"none".equals(link.linkType, true) && (!"clip".equals(
                                link.linkType,
                                true
                            ) || isAuthorized)
                        ) View.VISIBLE else if (hasAnyButton(offer)) View.GONE else View.INVISIBLE
                } else {
                    materialButton.visibility = if (hasAnyButton(offer)) View.GONE else View.INVISIBLE
                }
            }
            // Clip links never appear here because couponActionButton handles them. Other links
            // show only when linkText is not blank; the text is set before that check.
            Offer.OfferDisplayType.coupon -> {
                if (link != null && !"clip".equals(link.linkType, true)) {
                    materialButton.text = link.linkText
                    materialButton.visibility = if (!link.linkText.isNullOrBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    materialButton.visibility = View.GONE
                }
            }
            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    /**
     * Same rules as offerActionButton1, bound through the offerLink2 attribute.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "offerLink2", "offer"],
        requireAll = true
    )
    fun offerActionButton2(
        materialButton: MaterialButton,
        isAuthorized: Boolean,
        link: Link?,
        offer: Offer?
    ) {
        if (offer == null) {
            return
        }

        when (offer.offerDisplayType) {
            Offer.OfferDisplayType.deal, Offer.OfferDisplayType.promotion, Offer.OfferDisplayType.reward -> {
                if (link != null) {
                    materialButton.text =
                        if (TextUtils.isEmpty(link.linkText)) link.linkType else link.linkText
                    materialButton.visibility =
                        if (!"none".equals(link.linkType, true) && (!"clip".equals(
                                link.linkType,
                                true
                            ) || isAuthorized)
                        ) View.VISIBLE else if (hasAnyButton(offer)) View.GONE else View.INVISIBLE
                } else {
                    materialButton.visibility = if (hasAnyButton(offer)) View.GONE else View.INVISIBLE
                }
            }

            Offer.OfferDisplayType.coupon -> {
                if (link != null && !"clip".equals(link.linkType, true)) {
                    materialButton.text = link.linkText
                    materialButton.visibility = if (!link.linkText.isNullOrBlank()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                } else {
                    materialButton.visibility = View.GONE
                }

            }
            else -> throw Error("Not implemented offerDisplayType")
        }
    }

    @JvmStatic
    @BindingAdapter(
        value = ["isAuthorized", "couponOffer"],
        requireAll = true
    )
    fun couponActionButton(
        viewGroup: ViewGroup,
        isAuthorized: Boolean,
        couponOffer: Offer?
    ) {
        if (couponOffer == null) {
            return
        }

        // The clip container shows only for signed-in users on a coupon whose first link is
        // "clip"; this comparison ignores case, like the checks elsewhere.
        viewGroup.visibility =
            if (isAuthorized && couponOffer.offerDisplayType == Offer.OfferDisplayType.coupon
                && "clip".equals(couponOffer.link1?.linkType, true)
            )
                View.VISIBLE
            else View.GONE
    }

    @JvmStatic
    @BindingAdapter(
        value = ["offer"],
        requireAll = true
    )
    /**
     * A null link or a "none" link counts as no button. If both links count as no button, the
     * container is hidden.
     */
    fun hasCTAButtons(
        viewGroup: ViewGroup,
        offer: Offer?
    ) {
        if (offer == null) {
            return
        }
        viewGroup.visibility =
            if (hasButton(offer.link1) || hasButton(offer.link2))
                View.VISIBLE
            else View.GONE
    }

    /**
     * Returns false for a null offer. Otherwise it is true when either link would produce a
     * button.
     */
    private fun hasAnyButton(offer: Offer?) =
        if (offer == null) false
        else hasButton(offer.link1) || hasButton(offer.link2)

    private fun hasButton(link: Link?) =
        link != null && !"none".equals(link.linkType, true)
}
