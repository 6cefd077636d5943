/*
 * Shows one payment wallet as a clickable row. Depending on state, the row shows a progress
 * indicator, an "add payment method" prompt, or the wallet's title, subtitle and icon. Every
 * mutable property setter stores its value and calls updateUI. updateUI sets visibilities from
 * showLoadingState, whether the wallet has a main display text, and the view type, then fills text
 * and icon through updateWalletData. setWalletImage picks the icon from the funding provider name
 * and brand, loading remote images with Picasso.
 */
package com.p97.components

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import com.p97.components.databinding.WalletViewLayoutBinding
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * JvmOverloads generates the (Context) and (Context, AttributeSet) constructors that layout
 * inflation needs.
 */
class WalletView @JvmOverloads constructor(
    private val ctx: Context,
    private val attributeSet: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : ConstraintLayout(ctx, attributeSet, defStyleAttr) {

    /**
     * The identifier is the integer given to the viewType XML attribute. SELECTION swaps the arrow
     * for a checkbox, while PAY_INSIDE and PAY_OUTSIDE show an error icon when the wallet lacks
     * that support.
     */
    enum class ViewType(val identifier: Int) {
        LIST(1),
        PAY_OUTSIDE(2),
        PAY_INSIDE(3),
        SELECTION(4)
    }

    /**
     * Declared before the init block, because the setters called there run updateUI, which reads
     * this binding.
     */
    private var binding: WalletViewLayoutBinding =
        WalletViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * 40dp default icon size, e.g. 110 px at a density of 2.75.
     */
    private val defaultIconSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        40f,
        resources.displayMetrics
    ).toInt()
    /**
     * Used when the viewType attribute is absent.
     */
    private val defaultType = ViewType.LIST

    /**
     * If the assigned wallet has a null mainDisplayText, its brandName is written into that same
     * object. For example, null plus brand "Visa" becomes "Visa", so isWalletCorrect treats the
     * wallet as complete. An empty string is left as it is.
     */
    var wallet: Wallet? = null
        set(wallet) {
            field = wallet
            if (field?.mainDisplayText == null && wallet != null) {
                field?.mainDisplayText = wallet.brandName
            }
            updateUI()
        }

    /**
     * Compared with wallet by userPaymentSourceId to decide whether the checkbox is checked.
     */
    var selectedWallet: Wallet? = null
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Initializers set the backing field directly, so updateUI does not run here. The init block
     * replaces this value from the XML attributes.
     */
    private var visaCheckoutDisplayName: String? = localized(R.string.visa_checkout_wallet_display_name)
        set(value) {
            field = value
            updateUI()
        }

    private var loadingTitle: String? = resources.getString(R.string.loading_title)
        set(value) {
            field = value
            updateUI()
        }

    private var addPaymentTitle: String? = resources.getString(R.string.add_payment_method_title)
        set(value) {
            field = value
            updateUI()
        }

    private var paymentType: ViewType = defaultType
        set(value) {
            field = value
            updateUI()
        }

    /**
     * While true, updateUI only shows the progress views and leaves every other child exactly as
     * it was last set.
     */
    var showLoadingState: Boolean = false
        set(value) {
            field = value
            updateUI()
        }

    /**
     * Uses the theme's selectableItemBackground for touch feedback and enforces a 48dp minimum
     * height.
     */
    init {
        val tv = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, tv, true)
        setBackgroundResource(tv.resourceId)
        minHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            resources.displayMetrics
        ).toInt()

        // Every property assignment below goes through a setter, so updateUI runs once per
        // assignment during construction.
        val a = ctx.obtainStyledAttributes(attributeSet, R.styleable.WalletView, 0, 0)
        // Falls back to 40dp when walletIconSize is not set.
        val iconSize = a.getDimensionPixelSize(R.styleable.WalletView_walletIconSize, defaultIconSize)
        val layoutParams = binding.imageviewWalletIcon.layoutParams
        layoutParams.height = iconSize
        layoutParams.width = iconSize
        binding.imageviewWalletIcon.layoutParams = layoutParams

        showLoadingState = a.getBoolean(R.styleable.WalletView_showLoadingState, false)
        visaCheckoutDisplayName =
            localized(a.getResourceId(R.styleable.WalletView_visaCheckoutDisplayName, R.string.visa_checkout_wallet_display_name))
        loadingTitle =
            localized(a.getResourceId(R.styleable.WalletView_loadingTitle, R.string.loading_title))
        addPaymentTitle =
            localized(a.getResourceId(R.styleable.WalletView_addPaymentMethodTitle, R.string.add_payment_method_title))
        // An unknown view type identifier leaves the default type in place
        val type =
            if (a.hasValue(R.styleable.WalletView_viewType)) ViewType.values().firstOrNull { it.identifier == a.getInt(R.styleable.WalletView_viewType, defaultType.identifier) } else defaultType
        type?.let {
            paymentType = it
        }
        // Recycled only after every attribute has been read; the TypedArray must not be touched
        // afterwards.
        a.recycle()
    }

    /**
     * The four loading widgets are toggled on every call; the wallet widgets are refreshed only
     * when not loading.
     */
    private fun updateUI() {
        binding.progressLoadingTitle.text = loadingTitle
        binding.progressLoadingTitle.isVisible = showLoadingState
        binding.progressBackLayout.isVisible = showLoadingState
        binding.progressWallets.isVisible = showLoadingState

        if (!showLoadingState) {
            // With no usable main display text, including a null wallet, the add-payment icon and
            // title replace the wallet texts. The texts become INVISIBLE so they keep their layout
            // space.
            binding.imageviewWalletAdd.isVisible = !isWalletCorrect()
            binding.walletAddTitle.isVisible = !isWalletCorrect()
            binding.walletAddTitle.text = addPaymentTitle
            binding.textviewSubtitle.visibility =
                if (isWalletCorrect()) View.VISIBLE else View.INVISIBLE
            binding.textviewTitle.visibility =
                if (isWalletCorrect()) View.VISIBLE else View.INVISIBLE
            binding.imageviewWalletIcon.visibility =
                if (wallet == null) View.INVISIBLE else View.VISIBLE
            // GONE for a null wallet, since the safe call then yields null rather than true.
            binding.imageviewBimPending.visibility = if (wallet?.isBimStatusPending() == true) View.VISIBLE else View.GONE
            // The arrow appears only for a present wallet outside SELECTION mode; in SELECTION
            // mode the checkbox takes its place.
            binding.imageviewWalletArrow.visibility =
                if (wallet != null && paymentType != ViewType.SELECTION) View.VISIBLE else View.INVISIBLE
            binding.checkboxWalletSelected.visibility =
                if (paymentType == ViewType.SELECTION) View.VISIBLE else View.INVISIBLE
            // The wallet != null term stops a null wallet from matching a null selectedWallet
            // through null == null.
            binding.checkboxWalletSelected.isChecked =
                wallet?.userPaymentSourceId == selectedWallet?.userPaymentSourceId && wallet != null
            // Skipped for a null wallet, so old texts remain but stay hidden by the visibilities
            // above.
            updateWalletData()
        }
    }

    private fun updateWalletData() {
        wallet?.let {
            setMainDisplayText(it)
            setSecondaryDisplayText(it)
            setWalletImage()
        }
    }

    /**
     * Title priority is a non-empty nickname, then the localized name for "visa_checkout" (matched
     * ignoring case), then brandName. For example, an empty nickname with provider "VISA_CHECKOUT"
     * shows visaCheckoutDisplayName.
     */
    private fun setMainDisplayText(walletInfo: Wallet) {

        when {
            !TextUtils.isEmpty(walletInfo.nickName) ->
                binding.textviewTitle.text = walletInfo.nickName
            walletInfo.fundingProviderName.equals(
                "visa_checkout",
                ignoreCase = true
            ) ->
                binding.textviewTitle.text = visaCheckoutDisplayName
            else -> binding.textviewTitle.text = walletInfo.brandName
        }
    }

    /**
     * An empty or null subtitle hides the view as GONE. The next updateUI resets it to VISIBLE or
     * INVISIBLE first, so a later non-empty subtitle shows again.
     */
    private fun setSecondaryDisplayText(walletInfo: Wallet) {
        val secText = walletInfo.walletSubtitle
        if (secText != null && secText.isNotEmpty()) {
            binding.textviewSubtitle.text = secText
        } else {
            binding.textviewSubtitle.visibility = View.GONE
        }
    }

    /**
     * True only when a wallet is present and its mainDisplayText is non-empty.
     */
    private fun isWalletCorrect(): Boolean {
        return wallet?.mainDisplayText.isNullOrEmpty().not()
    }

    /**
     * Support checks run first and end the method with the error icon. A null wallet or null
     * result compares unequal to false and falls through.
     */
    private fun setWalletImage() {

        if (paymentType == ViewType.PAY_INSIDE && wallet?.isPayInsideSupported() == false) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }
        if (paymentType == ViewType.PAY_OUTSIDE && wallet?.isPayOutSideSupported() == false) {
            binding.imageviewWalletIcon.setImageResource(R.drawable.ic_wallet_error)
            return
        }

        // Provider names are matched case-sensitively here, unlike the visa_checkout title check.
        when (wallet?.fundingProviderName) {
            "google_pay" ->
                Picasso.get()
                    .load(R.drawable.ic_funding_google_pay)
                    .placeholder(R.drawable.ic_funding_google_pay)
                    .into(binding.imageviewWalletIcon)
            "paypal" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_paypal)
            "tns_cof" ->
                when {
                    // Card brands are matched ignoring case; any other brand gets the generic
                    // credit card icon.
                    wallet?.brandName.equals("Visa", ignoreCase = true) ->
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_visa)
                    wallet?.brandName.equals("MasterCard", ignoreCase = true) ->
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mastercard)
                    wallet?.brandName.equals("Discover", ignoreCase = true) ->
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_discover)
                    wallet?.brandName.equals("American Express", ignoreCase = true) ->
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_amex)
                    else -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
                }
            "prepaid_closed_loop" ->
                if (wallet?.brandName != null && !wallet?.imageUrl.isNullOrEmpty() && wallet?.brandName!!.contains("bucks", ignoreCase = true)) {
                    // Loads imageUrl only when brandName contains "bucks" (ignoring case) and the
                    // URL is non-empty. For example, "MyBucks" with a URL loads it; otherwise the
                    // gift card drawable is set directly.
                    Picasso.get()
                        .load(wallet?.imageUrl)
                        .placeholder(R.drawable.ic_funding_gift_card)
                        .into(binding.imageviewWalletIcon)
                } else {
                    binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_gift_card)
                }
            "samsung_pay" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_samsung_pay)
            "visa_checkout" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_click_to_pay)
            "zip_line" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_zipline_card)
            "p97Fleet" ->
                when {
                    // CFN gets a fixed drawable, and every other fleet brand except Energies
                    // Express gets the pacpride drawable.
                    wallet?.brandName.equals("CFN", ignoreCase = true) ->
                        binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_cfn)
                    wallet?.brandName.equals("Energies Express", ignoreCase = true) -> {
                        // Energies Express prefers backgroundCardImageUrl and falls back to
                        // imageUrl, using a white placeholder while loading.
                        if (!wallet?.backgroundCardImageUrl.isNullOrEmpty()) {
                            Picasso.get()
                                .load(wallet?.backgroundCardImageUrl)
                                .placeholder(android.R.color.white)
                                .into(binding.imageviewWalletIcon)
                        } else {
                            Picasso.get()
                                .load(wallet?.imageUrl)
                                .placeholder(android.R.color.white)
                                .into(binding.imageviewWalletIcon)
                        }
                        return
                    }
                    else -> binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
                }
            "mock" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_mock)
            "bim" ->
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_funding_bim)
            else -> if (wallet?.imageUrl.isNullOrEmpty()) {
                // Unknown providers use imageUrl when it is non-empty and the generic credit card
                // drawable otherwise.
                binding.imageviewWalletIcon.setImageResource(R.drawable.ic_credit_card)
            } else {
                Picasso.get()
                    .load(wallet?.imageUrl)
                    .placeholder(android.R.color.white)
                    .into(binding.imageviewWalletIcon)
            }
        }
    }
}
