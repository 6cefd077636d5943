/*
 * Carries the content of one ad card (image, texts, up to two call-to-action buttons, layout type)
 * as a Parcelable, so it can travel in a fragment arguments bundle.
 */
package com.p97.uiinterstitials.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsParams(
    var imageUrl: String? = null,
    var headline: String?,
    var description: String?,
    var cardDisplayType: String?,
    var linkType1: String?,
    var linkType2: String?,
    var ctaText1: String?,
    var ctaText2: String?,
    var url1: String?,
    var url2: String?,
    var imageId: Int = 0,
    var isInterstitial: Boolean = false,
    ) : Parcelable
