/*
 * Binds one discount list row to an Offer. setOffer marks bit 0x1 and requests a rebind, and
 * executeBindings then sets the image, title and subtitle, a coupon icon and a label. The icon and
 * label show a redeemed or unredeemed state, and while the offer is in progress the icon is
 * disabled and transparent. The isAuthorized value is stored but never read when binding. Bit 0x4
 * marks a full refresh; it is set by invalidateAll from the constructor and also triggers a
 * one-time translate call on the label.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class ListitemDiscountBindingImpl extends ListitemDiscountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the apply-coupon layout is found by its id, into slot 6; the other six views are
        // found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_apply_coupon, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ListitemDiscountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus the apply-coupon layout found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemDiscountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // imageviewApplyCoupon, found by id, has no tag reset; only the views located by tag are
        // cleared.
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which lies inside the 0x5 mask, so every
                // offer-driven view is still rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 23 or 15; a value of the wrong type fails the cast.
        boolean variableSet = true;
        // 23: offer, 15: isAuthorized
        if (23 == variableId) {
            setOffer((com.p97.offers.data.response.Offer) variable);
        }
        else if (15 == variableId) {
            setIsAuthorized((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.p97.offers.data.response.Offer Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            // The lock orders this OR against executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        // Only stores the value; executeBindings never reads isAuthorized, so no dirty bit is set
        // and no rebind is requested.
        this.mIsAuthorized = IsAuthorized;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive during binding
            // schedule a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.offers.data.response.Offer offer = mOffer;
        java.lang.String offerImageUrl = null;
        boolean offerIsInProgress = false;
        boolean offerIsCouponRedeemed = false;
        java.lang.String offerSubtitle = null;
        java.lang.String offerTitle = null;
        float androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgress1mboundView4AndroidExtensionsViewViewGetAlpha1mboundView4AndroidExtensionsViewViewGetAlpha0 = 0;
        android.graphics.drawable.Drawable mboundView4AndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView4GetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor = null;
        boolean mboundView4Enabled = false;
        java.lang.String textMboundView5ResourcesGetStringIfOfferIsCouponRedeemedTrueRStringPzv5CouponAppliedTitleElseRStringPzv5RedeemBtnNull = null;
        java.lang.String mboundView5Text = null;

        // Runs for an offer change or a full refresh; with a null offer every flag reads false and
        // every string stays null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (offer != null) {
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                    // read offer.isCouponRedeemed
                    offerIsCouponRedeemed = offer.isCouponRedeemed();
                    // read offer.title
                    offerTitle = offer.getTitle();
                    // read offer.subtitle
                    offerSubtitle = offer.getSubtitle();
                    // read offer.inProgress
                    offerIsInProgress = offer.isInProgress();
                }

            // record which branch each conditional binding took
            if ((dirtyFlags & 0x5L) != 0) {
                if(offerIsCouponRedeemed) {
                        dirtyFlags |= 0x10L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(offerIsInProgress) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read AppCompatResources.getDrawable(mboundView4.getContext(), offer.isCouponRedeemed ? R.drawable.ic_coupon_applied : R.drawable.ic_baseline_add_circle)
            mboundView4AndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView4GetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), offerIsCouponRedeemed ? R.drawable.ic_coupon_applied : R.drawable.ic_baseline_add_circle);
            // A redeemed offer shows the applied title, any other offer the redeem label; the
            // chosen string is then passed through getLocalizedString.
            if(offerIsCouponRedeemed) {
                    // read mboundView5.getResources().getString(R.string.pzv5_coupon_applied_title)
                    textMboundView5ResourcesGetStringIfOfferIsCouponRedeemedTrueRStringPzv5CouponAppliedTitleElseRStringPzv5RedeemBtnNull = mboundView5.getResources().getString(R.string.pzv5_coupon_applied_title);
            }
            else {
                    // read mboundView5.getResources().getString(R.string.pzv5_redeem_btn)
                    textMboundView5ResourcesGetStringIfOfferIsCouponRedeemedTrueRStringPzv5CouponAppliedTitleElseRStringPzv5RedeemBtnNull = mboundView5.getResources().getString(R.string.pzv5_redeem_btn);
            }


                // read LocalizationUtilsKt.getLocalizedString(...)
                mboundView5Text = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(textMboundView5ResourcesGetStringIfOfferIsCouponRedeemedTrueRStringPzv5CouponAppliedTitleElseRStringPzv5RedeemBtnNull);
                // read !offer.inProgress
                mboundView4Enabled = !offerIsInProgress;
                // read !offer.inProgress ? 1.0f : 0.0f
                androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgress1mboundView4AndroidExtensionsViewViewGetAlpha1mboundView4AndroidExtensionsViewViewGetAlpha0 = offerIsInProgress ? 0.0f : 1.0f;
        }
        // Example: an offer that is not redeemed and not in progress gets the add-circle icon, the
        // redeem label, enabled true and alpha 1.0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.p97.mfp.ui.offers.FullImageBindingAdapter.loadImage(this.image, offerImageUrl);
            // While the offer is in progress, the icon is disabled and made fully transparent with
            // alpha 0.
            this.mboundView4.setEnabled(mboundView4Enabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4AndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableMboundView4GetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
            // setAlpha only exists from API 11, hence the check.
            if(getBuildSdkInt() >= 11) {
                    this.mboundView4.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgress1mboundView4AndroidExtensionsViewViewGetAlpha1mboundView4AndroidExtensionsViewViewGetAlpha0);
            }
        }
        // The translate call runs only when the full-refresh bit is set, never on a plain
        // setOffer, since 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offer
        flag 1 (0x2L): isAuthorized
        flag 2 (0x4L): null
    flag mapping end*/
}
