/*
 * Shows an ad as a full-screen dialog built from an AdsParams value. newInstance stores the params
 * in the arguments bundle under "params" and sets the click listener on the instance itself.
 * onCreate reads the params back, and onCreateView picks a layout from cardDisplayType, fills in
 * the image and texts, and wires the close and CTA buttons to the listener. The listener is not in
 * the bundle, so every use first checks that it is initialized.
 */
package com.p97.uiinterstitials.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.p97.uiinterstitials.R
import com.squareup.picasso.Picasso

class InterstitialAdDialogFragment : DialogFragment() {
    private lateinit var params: AdsParams
    /**
     * Only newInstance assigns this, and nothing restores it from arguments, so a fragment built
     * any other way has it unset.
     */
    private lateinit var interstitialOnClickListener: InterstitialOnClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // This must run before onCreateView, which reads params. requireArguments throws if there
        // are no arguments, and the cast fails if "params" is not an AdsParams.
        params = requireArguments().get("params") as AdsParams
    }

    override fun onStart() {
        super.onStart()
        // Set here because the dialog window exists by onStart. It makes the dialog fill the
        // screen in both directions.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, state: Bundle?): View {
        super.onCreateView(inflater, parent, state)
        val layoutId = getLayoutId()
        val view = inflater.inflate(layoutId, parent, false)

        // For an interstitial, close sends empty link type and URL to the listener and leaves
        // dismissal to it. With no listener, the button does nothing. Other cards dismiss
        // directly.
        if (params.isInterstitial) {
            view.findViewById<View>(R.id.btnClose).setOnClickListener {
                if (::interstitialOnClickListener.isInitialized) {
                    interstitialOnClickListener.onClick(
                        "",
                        "",
                        this@InterstitialAdDialogFragment
                    )
                }
            }
        } else {
            view.findViewById<View>(R.id.btnClose).setOnClickListener { dismiss() }
        }

        val ivAds = view.findViewById<ImageView>(R.id.ivAds)
        val imageUrl = params.imageUrl
        // A remote URL takes precedence over the resource id. An imageId of 0 means no resource,
        // so the image is left as the layout defines it.
        if (ivAds != null && imageUrl != null) {
            Picasso.get()
                .load(imageUrl)
                .into(ivAds)
        } else if (params.imageId != 0) {
            ivAds!!.setImageResource(params.imageId)
        }
        // Layouts differ in which text views they contain, so a missing id returns null and the
        // safe call skips it. The headline fills both tvHeadline and tvPromoTitle.
        view.findViewById<TextView>(R.id.tvHeadline)?.text = params.headline
        view.findViewById<TextView>(R.id.tvPromoTitle)?.text = params.headline
        view.findViewById<TextView>(R.id.tvDescription)?.text = params.description

        val btnCta2 = view.findViewById<Button>(R.id.btnCta2)
        // The button is shown only for non-empty text. When ctaText2 is set, linkType2 and url2
        // must be non-null, because the click asserts them with !!.
        if (!params.ctaText2.isNullOrEmpty()) {
            btnCta2.visibility = View.VISIBLE
            btnCta2.text = params.ctaText2
            btnCta2.setOnClickListener {
                if (::interstitialOnClickListener.isInitialized) {
                    interstitialOnClickListener.onClick(
                        params.linkType2!!,
                        params.url2!!,
                        this@InterstitialAdDialogFragment
                    )
                }
            }
        }

        val btnCta1 = view.findViewById<Button>(R.id.btnCta1)
        // Same rule for the first slot: a non-empty ctaText1 requires a non-null linkType1 and
        // url1.
        if (!params.ctaText1.isNullOrEmpty()) {
            btnCta1.visibility = View.VISIBLE
            btnCta1.text = params.ctaText1
            btnCta1.setOnClickListener {
                if (::interstitialOnClickListener.isInitialized) {
                    interstitialOnClickListener.onClick(
                        params.linkType1!!,
                        params.url1!!,
                        this@InterstitialAdDialogFragment
                    )
                }
            }
        }

        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancelling, by back press or an outside touch, reports empty link type and URL, like the
        // interstitial close button.
        if (::interstitialOnClickListener.isInitialized) {
            interstitialOnClickListener.onClick("", "", this@InterstitialAdDialogFragment)
        }
        super.onCancel(dialog)
    }

    private fun getLayoutId(): Int {
        // Matching is exact and case-sensitive against the InterstitialCardTypes strings; any other
        // type takes the image and text layout.
        return when (params.cardDisplayType) {
            InterstitialCardTypes.IMAGE_TEXT,
            InterstitialCardTypes.IMAGE_ONLY ->
                R.layout.dialog_interstitial_bottom_image_text_bottom

            // For example, "popup" picks dialog_popup, while "Popup" falls through to else.
            InterstitialCardTypes.POPUP -> R.layout.dialog_popup

            InterstitialCardTypes.CARD -> R.layout.dialog_interstitial_card

            InterstitialCardTypes.ICON_TEXT -> R.layout.dialog_interstitial_icon_bottom

            InterstitialCardTypes.UP_TEXT -> R.layout.dialog_interstitial_icon_text_top

            InterstitialCardTypes.CENTER_PROMO_TEXT -> R.layout.dialog_interstitial_center_promo

            InterstitialCardTypes.FORD_SURVEY -> R.layout.dialog_interstitial_survey

            else -> R.layout.dialog_interstitial_bottom_image_text_bottom
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The commit is allowed after state is saved, so showing late does not throw. The added
        // fragment may then be lost if state is restored.
        val fragmentTransaction: FragmentTransaction = manager.beginTransaction()
        fragmentTransaction.add(this, tag)
        fragmentTransaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Not used inside this class. Callers can pass it as the tag to show.
         */
        const val TAG = "FullScreenDialog"
        fun newInstance(
            params: AdsParams,
            interstitialOnClickListener: InterstitialOnClickListener
        ): InterstitialAdDialogFragment {
            val fragment = InterstitialAdDialogFragment()
            val args = Bundle()
            args.putParcelable("params", params)
            fragment.arguments = args
            fragment.interstitialOnClickListener = interstitialOnClickListener
            return fragment
        }
    }

    interface InterstitialOnClickListener {
        /**
         * Close and cancel send empty strings. CTA buttons send their slot's link type and URL
         * together with the dialog, so the receiver can dismiss it.
         */
        fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment)
    }

    /**
     * The values are compared against AdsParams.cardDisplayType in getLayoutId.
     */
    interface InterstitialCardTypes{
        companion object{
            const val IMAGE_TEXT = "Image + Text"
            const val IMAGE_ONLY = "Image Only"
            const val POPUP = "popup"
            const val CARD = "Card"
            const val UP_TEXT = "UP TEXT"
            const val CENTER_PROMO_TEXT = "Center Promo Text"
            const val ICON_TEXT = "Icon + Text"
            const val FORD_SURVEY = "Ford Survey"
        }
    }
}
