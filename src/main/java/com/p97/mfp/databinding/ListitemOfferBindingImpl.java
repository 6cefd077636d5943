/*
 * Binds one offer list row to an Offer: image, title, subtitle, an apply-coupon icon and a
 * progress indicator. setOffer sets bit 0x1 and requests a rebind, and executeBindings then
 * derives every view state from the offer's image URL, texts, redeemed flag and in-progress flag.
 * While the offer is in progress, the indicator shows and the icon is disabled and transparent.
 * isAuthorized is only stored. Bit 0x4 marks a full refresh and is set through invalidateAll from
 * the constructor.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class ListitemOfferBindingImpl extends ListitemOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, all found by binding tag, because no id table is given.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view's tag is reset to null, and setRootTag ties this binding to the root.
        this.container.setTag(null);
        this.image.setTag(null);
        this.imageviewApplyCoupon.setTag(null);
        this.progressbar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which the 0x5 mask includes, so the whole
                // row is rebound.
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
            // The OR keeps other pending bits; the lock orders it against executeBindings clearing
            // them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        // Only stores the value; no binding reads isAuthorized, so nothing is marked dirty.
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
            // The flags are taken and cleared atomically, so a setter during the pass causes a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.offers.data.response.Offer offer = mOffer;
        java.lang.String offerImageUrl = null;
        boolean offerIsInProgress = false;
        boolean offerIsCouponRedeemed = false;
        java.lang.String offerSubtitle = null;
        java.lang.String offerTitle = null;
        float androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressImageviewApplyCouponAndroidExtensionsViewViewGetAlphaImageviewApplyCouponAndroidExtensionsViewViewGetAlpha0 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressProgressbarAndroidViewViewVISIBLEProgressbarAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable imageviewApplyCouponAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableImageviewApplyCouponGetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor = null;
        boolean imageviewApplyCouponEnabled = false;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null offer leaves the strings null and both flags false, giving the add-circle
                // icon, a hidden indicator and an enabled, opaque icon.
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
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if(offerIsInProgress) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }

            // read AppCompatResources.getDrawable(imageviewApplyCoupon.getContext(), offer.isCouponRedeemed ? R.drawable.ic_coupon_applied : R.drawable.ic_baseline_add_circle)
            imageviewApplyCouponAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableImageviewApplyCouponGetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewApplyCoupon.getContext(), offerIsCouponRedeemed ? R.drawable.ic_coupon_applied : R.drawable.ic_baseline_add_circle);

                // read offer.inProgress ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressProgressbarAndroidViewViewVISIBLEProgressbarAndroidViewViewGONE = offerIsInProgress ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !offer.inProgress
                imageviewApplyCouponEnabled = !offerIsInProgress;
                // read !offer.inProgress ? 1.0f : 0.0f
                androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressImageviewApplyCouponAndroidExtensionsViewViewGetAlphaImageviewApplyCouponAndroidExtensionsViewViewGetAlpha0 = offerIsInProgress ? 0.0f : 1.0f;
        }
        // Example: with inProgress true, the indicator gets View.VISIBLE, and the icon gets
        // enabled false and alpha 0.0.
        if ((dirtyFlags & 0x5L) != 0) {

            com.p97.mfp.ui.offers.FullImageBindingAdapter.loadImage(this.image, offerImageUrl);
            this.imageviewApplyCoupon.setEnabled(imageviewApplyCouponEnabled);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageviewApplyCoupon, imageviewApplyCouponAndroidxAppcompatContentResResourcesAppCompatResourcesGetDrawableImageviewApplyCouponGetContextIfOfferIsCouponRedeemedTrueRDrawableIcCouponAppliedElseRDrawableIcBaselineAddCircleColor);
            // View.GONE, not INVISIBLE, so the indicator takes no space when the offer is idle.
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressProgressbarAndroidViewViewVISIBLEProgressbarAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerTitle);
            // setAlpha is only available from API 11.
            if(getBuildSdkInt() >= 11) {
                    this.imageviewApplyCoupon.setAlpha(androidxDatabindingViewDataBindingSafeUnboxOfferIsInProgressImageviewApplyCouponAndroidExtensionsViewViewGetAlphaImageviewApplyCouponAndroidExtensionsViewViewGetAlpha0);
            }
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
