/*
 * Binds one coupon list row to an Offer and an isAuthorized flag. The two setters store a value,
 * set a dirty bit and request a rebind, and executeBindings later copies the values into the
 * views. The constructor captures the row's seven views and then calls invalidateAll, so the first
 * pass binds everything. Bit 0x1 marks the offer, 0x2 the flag and 0x4 a full refresh. Each group
 * of views is refreshed only when its mask overlaps the dirty bits, and the flags are read and
 * written under the object's monitor.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListitemCouponBindingImpl extends ListitemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public ListitemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 7-slot array, one slot per bound view; with no
        // include or id tables, every view is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view has been captured, its tag is reset to null; setRootTag then ties this
        // binding to the root view.
        this.buttonCta1.setTag(null);
        this.buttonCta2.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces a first binding pass with the full-refresh bit, even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 or 0x2 bit is dropped; 0x4 lies inside
                // both the 0x5 and 0x7 masks, so every view is rebound anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, the full-refresh bit included, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 23 or 15; a value of the wrong type fails the cast
        // with ClassCastException.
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
            // The OR keeps other pending bits, and the lock orders this write against
            // executeBindings taking and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsAuthorized(@Nullable java.lang.Boolean IsAuthorized) {
        this.mIsAuthorized = IsAuthorized;
        synchronized(this) {
            // Only the 0x7 mask contains 0x2, so a change here rebinds the two CTA buttons and
            // leaves the title, subtitle and image alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; a setter that runs during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.offers.data.response.Offer offer = mOffer;
        java.lang.Boolean isAuthorized = mIsAuthorized;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAuthorized1 = false;
        java.lang.String subtitleOfferInProgressStringOfferSubtitleNullOfferSubtitleNull = null;
        java.lang.String titleOfferInProgressStringOfferTitleNullOfferTitleNull = null;
        java.lang.String offerImageUrl2 = null;
        boolean offerInProgress1 = false;
        com.p97.offers.data.response.Link offerLink2 = null;
        com.p97.offers.data.response.Link offerLink1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsAuthorized = false;
        boolean offerInProgress = false;

        // Runs for an offer change or a full refresh. With a null offer the strings and URL stay
        // null and inProgress reads false, so both buttons end up enabled.
        if ((dirtyFlags & 0x5L) != 0) {

                if (offer != null) {
                    // read offer.imageUrl
                    offerImageUrl2 = offer.getImageUrl();
                    // read offer.inProgress
                    offerInProgress1 = offer.isInProgress();
                    // read offer.title
                    titleOfferInProgressStringOfferTitleNullOfferTitleNull = offer.getTitle();
                    // read offer.subtitle
                    subtitleOfferInProgressStringOfferSubtitleNullOfferSubtitleNull = offer.getSubtitle();
                }


                // read !offer.inProgress
                offerInProgress = !offerInProgress1;
        }
        // Runs for any dirty bit. Example: after setIsAuthorized alone the flags are 0x2; 0x2 &
        // 0x5 is 0 and 0x2 & 0x7 is 2, so only this block and the button binding below run.
        if ((dirtyFlags & 0x7L) != 0) {

                if (offer != null) {
                    // read offer.link2
                    offerLink2 = offer.getLink2();
                    // read offer.link1
                    offerLink1 = offer.getLink1();
                }

                // read safeUnbox(isAuthorized)
                androidxDatabindingViewDataBindingSafeUnboxIsAuthorized = ViewDataBinding.safeUnbox(isAuthorized);
            // safeUnbox turns a null isAuthorized into false before the value reaches the button
            // adapters.
            androidxDatabindingViewDataBindingSafeUnboxIsAuthorized1 = androidxDatabindingViewDataBindingSafeUnboxIsAuthorized;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both buttons are enabled only while the offer is not in progress.
            this.buttonCta1.setEnabled(offerInProgress);
            this.buttonCta2.setEnabled(offerInProgress);
            com.p97.mfp.ui.offers.FullImageBindingAdapter.loadImage(this.image, offerImageUrl2);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.hasCTAButtons(this.mboundView4, offer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleOfferInProgressStringOfferSubtitleNullOfferSubtitleNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, titleOfferInProgressStringOfferTitleNullOfferTitleNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Each button gets its own link (link1 or link2), the shared authorization flag and
            // the whole offer.
            com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton1(this.buttonCta1, androidxDatabindingViewDataBindingSafeUnboxIsAuthorized1, offerLink1, offer);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton2(this.buttonCta2, androidxDatabindingViewDataBindingSafeUnboxIsAuthorized1, offerLink2, offer);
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
