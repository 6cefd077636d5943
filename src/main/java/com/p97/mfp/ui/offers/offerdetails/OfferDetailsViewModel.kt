/*
 * Backs an offer details screen: it reads the offer from the fragment's navigation arguments and
 * turns taps on the offer's two call-to-action links into navigation events, coupon redeem toggles
 * or a KouponMedia web view launch. onCTA1Click and onCTA2Click record a click event and then hand
 * off to onCTAClick, which branches on the link type. Redeeming and refreshing run in the
 * background, with the loading event set before the repository calls and cleared afterwards. A
 * successful redeem also starts a refresh of the offer list and changes the shared offer instance.
 * Results reach the UI as single-fire events that the fragment observes.
 */
package com.p97.mfp.ui.offers.offerdetails

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.navigation.NavArgsLazy
import com.p97.auth.common.AuthSessionManager
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.PinEncryption
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.localized
import com.p97.location.data.LocationRepository
import com.p97.loyalty.businessobjects.RewardCardInfo
import com.p97.loyalty.data.network.data.KRSDataManager
import com.p97.loyalty.data.network.data.LoyaltyRepository
import com.p97.loyalty.data.network.request.LoyaltyLoginRequest
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.offers.data.clickevents.data.ClickEventManager
import com.p97.offers.data.repository.OffersListRepository
import com.p97.offers.data.response.Offer
import com.p97.mfp.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OfferDetailsViewModel(
    private val app: Application,
    private val sessionManager: AuthSessionManager,
    private val offersListRepository: OffersListRepository,
    private val homeRepository: HomeBaseRepository,
    private val locationRepository: LocationRepository,
    private val clickEventManager: ClickEventManager
) : MvvmViewModel(app), KoinComponent {

    /**
     * Carries a KRS loyalty card when no stored PIN exists, so the UI can verify the card; it is
     * posted from a background coroutine, hence postValue.
     */
    private val _verifyLoyaltyEvent = SingleLiveEvent<LoyaltyCard>()
    val verifyLoyaltyEvent: LiveData<LoyaltyCard>
        get() = _verifyLoyaltyEvent

    /**
     * Link type values are compared with link.linkType in onCTAClick, and only CLIP is matched
     * ignoring case; CTA1 and CTA2 pick which of the offer's links is used.
     */
    companion object {
        const val BIM = "bim"
        const val BIM_ENROLLMENT = "bimEnrollment"
        const val WEB = "web"
        const val CLIP = "clip"
        const val WALLET = "wallet"
        const val WEB_VIEW = "webview"
        const val KOUPONMEDIA = "kouponMedia"
        const val REFER_A_FRIEND = "referafriend"
        const val CTA1 = "cta1"
        const val CTA2 = "cta2"
    }

    /**
     * Resolved lazily through Koin rather than passed to the constructor.
     */
    private val loyaltyRepository by inject<LoyaltyRepository>()
    fun isAuthorized() = sessionManager.isAuthorized()

    val offerLiveData = SingleLiveEvent<Offer>()
    fun setOffer(offer: Offer) = send(offerLiveData, offer)

    private val krsDataManager by lazy { KRSDataManager() }
    /**
     * Built on first access from the fragment arguments and throws IllegalStateException when they
     * are null; markRedeem, onCTAClick and refreshOffer all read and change this same instance.
     */
    val offer: Offer by lazy {
        NavArgsLazy(OfferDetailsFragmentArgs::class) {
            args ?: throw IllegalStateException("Fragment $this has null arguments")
        }.value.offer
    }

    val onReloadOfferEvent = SingleLiveEvent<Offer>()
    val liveEventMarkRedeemTask = SingleLiveEvent<Resource<Offer>>()

    val navigateToBIM = SingleLiveEvent<Unit>()

    /**
     * A SUCCESS status with null data gives null from the let, so it falls through to the elvis
     * and is reported as an error, just like any other status.
     */
    fun markRedeem(isCouponRedeemed: Boolean) = launchInBackground {
        send(loading, true)

        val result = offersListRepository.markRedeem(offer, isCouponRedeemed)

        when (result.status) {
            Status.SUCCESS -> {
                result.data?.let {
                    // The refresh starts as a separate background job, so the flag is set here at
                    // once and the reloaded offer arrives later through onReloadOfferEvent.
                    refreshOffer(offer.offerId, false)
                    offer.isCouponRedeemed = isCouponRedeemed
                    offer.isCouponRedeemed = isCouponRedeemed
                    send(liveEventMarkRedeemTask, Resource.success(offer))
                }
            }

            else -> null
        } ?: send(liveEventMarkRedeemTask, Resource.error(result.message, null))
        send(loading, false)
    }

    val navigateToWallet = SingleLiveEvent<Unit>()
    val navigateToWebBrowser = SingleLiveEvent<String>()
    val navigateToNonAuthDialog = SingleLiveEvent<Unit>()

    val navigateToWebView = SingleLiveEvent<String>()
    val navigateToRAF = SingleLiveEvent<Unit>()

    /**
     * Stops quietly, with loading cleared, when no location is known yet. It then gets the home
     * profile, takes the first card whose program type contains "KRS" and the first loyalty
     * program id, and logs in with the PIN to get a token. It builds the URL by filling in the
     * user id and the token.
     */
    private fun loadKouponMedia(url: String, pin: String) = launchInBackground {
        send(loading, true)

        val location = locationRepository.location.value
        if (location == null) {
            send(loading, false)
            return@launchInBackground
        }

        val getProfile = homeRepository.getHomeInfo(null, location)
        val profileInfo = getProfile.data

        val loyaltyCard =
            profileInfo?.loyaltyCards?.firstOrNull { loyaltyCard ->
                loyaltyCard.loyaltyProgramType?.contains("KRS") == true
            }

        val loyaltyPrograms = loyaltyRepository.getLoyaltyPrograms().data
        val loyaltyProgramId = loyaltyPrograms?.firstOrNull()?.loyaltyProgramId

        val loyaltyCardId = loyaltyCard?.loyaltyCardId
        val securityData =
            LoyaltyLoginRequest.SecurityData(
                pinCode = pin,
                cardNumber = loyaltyCardId
            )

        val request = LoyaltyLoginRequest(
            loyaltyProgramId = loyaltyProgramId,
            securityData = securityData
        )

        val response = loyaltyRepository.getLoyaltyProfileInfo(request)

        val loyaltyToken = response.data?.token

        var urlWithUserId = url

        // Any failed profile call or empty user id shows the generic error, and no navigation
        // event is sent.
        if (getProfile.status == Status.SUCCESS) {
            if (!getProfile.data?.userProfile?.userId.isNullOrEmpty()) {
                val userId = getProfile.data?.userProfile?.userId
                if (!userId.isNullOrEmpty()) {
                    // case-insensitive literal match of the placeholder
                    val pattern = Pattern.compile(
                        "<userId>",
                        Pattern.CASE_INSENSITIVE or Pattern.LITERAL or Pattern.UNICODE_CASE
                    )
                    if (pattern.matcher(urlWithUserId).find()) {
                        // The placeholder is replaced ignoring case, and quoteReplacement keeps
                        // any $ or \ in the user id literal; for example,
                        // ".../x?u=<USERID>&t=<usertkn>" with user id "42" and token "abc" becomes
                        // ".../x?u=42&t=abc" after the step below.
                        urlWithUserId = Pattern.compile(
                            "<userId>",
                            Pattern.CASE_INSENSITIVE or Pattern.LITERAL or Pattern.UNICODE_CASE
                        ).matcher(urlWithUserId).replaceAll(Matcher.quoteReplacement(userId))
                    }

                    // append loyaltyToken to url
                    if (loyaltyToken != null) {
                        // replace with ignoreCase true also matches "<UserTkn>"; when there is no
                        // token, the URL is sent with that placeholder still in it.
                        send(
                            navigateToWebView,
                            urlWithUserId.replace(
                                "<usertkn>",
                                loyaltyToken,
                                true
                            )
                        )
                    } else {
                        send(navigateToWebView, urlWithUserId)
                    }
                } else {
                    showError(
                        localized(R.string.error_something_went_wrong),
                        null
                    )
                }
            } else {
                showError(
                    localized(R.string.error_something_went_wrong),
                    null
                )
            }
        } else {
            showError(
                localized(R.string.error_something_went_wrong),
                null
            )
        }

        send(loading, false)
    }

    /**
     * Returns early when the offer has no first link. A click is saved only when the link has an
     * id, and it counts as a web link for both web and webview types. The branch that follows
     * reads the view model's own offer, not this argument.
     */
    fun onCTA1Click(offer: Offer) {
        val link = offer.link1 ?: return
        val isWebLink = link.linkType == WEB || link.linkType == WEB_VIEW
        link.linkId?.let { clickEventManager.saveClickEvent(it, isWebLink) }

        onCTAClick(CTA1)
    }

    fun onCTA2Click(offer: Offer) {
        val link = offer.link2 ?: return
        val isWebLink = link.linkType == WEB || link.linkType == WEB_VIEW
        link.linkId?.let { clickEventManager.saveClickEvent(it, isWebLink) }

        onCTAClick(CTA2)
    }

    /**
     * Any value other than CTA2 selects link1. CLIP is normalized ignoring case, so "Clip" becomes
     * "clip", but other types must match exactly; "Web", for example, falls to the else branch and
     * opens in the web view.
     */
    fun onCTAClick(cta: String) {
        var link = offer.link1
        if (cta == CTA2) {
            link = offer.link2
        }

        val type: String? = if (CLIP.equals(link?.linkType, true)) CLIP else link?.linkType

        if (link != null && type != null) {
            when (type) {
                WALLET -> {
                    if (isAuthorized()) {
                        send(navigateToWallet)
                    } else {
                        send(navigateToNonAuthDialog)
                    }
                }

                BIM, BIM_ENROLLMENT -> {
                    if (isAuthorized()) {
                        send(navigateToBIM)
                    } else {
                        send(navigateToNonAuthDialog)
                    }
                }

                WEB -> {
                    link.url?.let { send(navigateToWebBrowser, it) }
                }

                // Toggles the current state, so a redeemed coupon is marked unredeemed and the
                // reverse.
                CLIP -> {
                    if (isAuthorized()) {
                        markRedeem(!offer.isCouponRedeemed)
                    } else {
                        send(navigateToNonAuthDialog)
                    }
                }

                REFER_A_FRIEND -> {
                    send(navigateToRAF)
                }

                // Requires a URL and an authorized session. With a stored KRS PIN, it decrypts the
                // PIN and opens KouponMedia directly; otherwise it fetches the loyalty cards and
                // publishes each KRS card for verification.
                KOUPONMEDIA -> {
                    link.url?.let { url ->
                        if (isAuthorized()) {
                            val krsHolderInfo = krsDataManager.krsHolderInfo
                            // The fallback after the elvis runs when the holder info or its PIN is
                            // missing.
                            krsHolderInfo?.pinCode?.let {
                                val pinEncryption = PinEncryption()
                                loadKouponMedia(
                                    url,
                                    pinEncryption.decryptPin(it)
                                )
                            } ?: launchInBackground {
                                val loyaltyCards =
                                    loyaltyRepository.getLoyaltyCards()
                                val loyaltyCardList =
                                    loyaltyCards.data?.loyaltyCards

                                loyaltyCardList?.let { loyaltyCards ->
                                    if (loyaltyCards.isNotEmpty()) {
                                        // Every card whose program type contains "KRS" gets its
                                        // own posts, so more than one match publishes more than
                                        // once.
                                        loyaltyCards.forEach { card ->
                                            card.loyaltyProgramType?.let {
                                                if (it.contains("KRS")) {
                                                    loyaltyRepository.loyaltyCard.postValue(card)
                                                    card.loyaltyCardId?.let {
                                                        loyaltyRepository.rewardCardInfo.postValue(
                                                            RewardCardInfo(it)
                                                        )
                                                    }

                                                    _verifyLoyaltyEvent.postValue(card)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            send(navigateToNonAuthDialog)
                        }
                    }
                }

                else -> {
                    // Unknown link types open their URL in the in-app web view.
                    link.url?.let { send(navigateToWebView, it) }
                }
            }
        } else {
            // A link whose type is null still opens its URL in the web view.
            if (link != null) {
                link.url?.let { send(navigateToWebView, it) }
            }
        }
    }

    /**
     * Stops when there is no location. Otherwise it gets the first page of offers, passing the
     * inverse of useCache, and looks for the given offerId. On a match it copies the redeemed flag
     * into the current offer and republishes the fresh copy; with no match, only the loading event
     * changes.
     */
    fun refreshOffer(offerId: String, useCache: Boolean) = launchInBackground {
        send(loading, true)
        val location = locationRepository.location.value
        if (location == null) {
            send(loading, false)
            return@launchInBackground
        }

        val result = offersListRepository.getOffers(
            location, isAuthorized(), 0,
            null, !useCache
        )
        result.data?.find { offer -> offer.offerId == offerId }?.let {
            // Keeps the lazily held offer in step with the server copy, so a later CLIP tap
            // toggles from the right state.
            offer.isCouponRedeemed = it.isCouponRedeemed
            setOffer(it)
            send(onReloadOfferEvent, it)
        }

        send(loading, false)
    }
}
