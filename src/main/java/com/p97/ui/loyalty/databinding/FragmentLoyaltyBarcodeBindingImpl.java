/*
 * Concrete binding for fragment_loyalty_barcode, driven by two dirty bits: 0x1, set by
 * setLoyaltyCard, and 0x2, set by invalidateAll. The constructor has mapBindings fill a 13-slot
 * array, hands eleven views to the parent, keeps the barcode image and barcode text view itself,
 * and then calls invalidateAll. executeBindings runs the inset and translate adapters only on 0x2.
 * It rebinds the card number, balance and barcode views whenever either bit is set, so the first
 * pass after construction fills them even before a card arrives.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentLoyaltyBarcodeBindingImpl extends FragmentLoyaltyBarcodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // refreshLayout and imageview_card_background are found by id into slots 11 and 12. Unlike
        // the views with binding expressions, they get no setTag(null) in the constructor.
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.imageview_card_background, 12);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;

    public FragmentLoyaltyBarcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers view indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyBarcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        this.appBarLayout.setTag(null);
        this.btnClubStatus.setTag(null);
        this.cardTitleTextview.setTag(null);
        this.cardnumberTextview.setTag(null);
        this.container.setTag(null);
        this.loyaltyBalanceTextview.setTag(null);
        this.loyaltyBalanceTitleTextview.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets 0x2, which also satisfies the 0x3 mask, so both adapter groups run on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment can drop a pending 0x1 at no cost, because the card-driven views are
                // bound under mask 0x3, which 0x2 also satisfies.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the loyaltyCard id is accepted; any other id returns false.
        if (BR.loyaltyCard == variableId) {
            setLoyaltyCard((com.p97.loyalty.data.network.response.LoyaltyCard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyCard(@Nullable com.p97.loyalty.data.network.response.LoyaltyCard LoyaltyCard) {
        // The card is stored first, then 0x1 is set and a rebind requested, so the next pass reads
        // the new card.
        this.mLoyaltyCard = LoyaltyCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered on this binding observe the change to the loyaltyCard
        // property.
        notifyPropertyChanged(BR.loyaltyCard);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one card, even if the setter runs
        // meanwhile.
        com.p97.loyalty.data.network.response.LoyaltyCard loyaltyCard = mLoyaltyCard;
        java.lang.String loyaltyCardSecondaryDisplayText = null;
        java.lang.String loyaltyCardBalancePTS = null;
        java.lang.Object loyaltyCardBalance = null;
        java.lang.String loyaltyCardBarCode = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null card the three locals stay null, so the card number and barcode text
                // views and setBarcode are all passed null.
                if (loyaltyCard != null) {
                    // read loyaltyCard.balance
                    loyaltyCardBalance = loyaltyCard.getBalance();
                    // read loyaltyCard.barCode
                    loyaltyCardBarCode = loyaltyCard.getBarCode();
                    // read loyaltyCard.secondaryDisplayText
                    loyaltyCardSecondaryDisplayText = loyaltyCard.getSecondaryDisplayText();
                }


                // read (loyaltyCard.balance) + (" PTS")
                loyaltyCardBalancePTS = loyaltyCardBalance + (" PTS");
        }
        // Translation and inset handling depend on no variable, so they run only on the
        // view-update bit and not on each card change.
        if ((dirtyFlags & 0x2L) != 0) {
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.btnClubStatus, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.cardTitleTextview, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.loyaltyBalanceTitleTextview, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.title, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardnumberTextview, loyaltyCardSecondaryDisplayText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loyaltyBalanceTextview, loyaltyCardBalancePTS);
            // The barcode image gets the same barCode string that mboundView9 shows as text, plus
            // the color_barcode_background color read through the view's resources.
            com.p97.ui.loyalty.ImageBindingAdapter.setBarcode(this.mboundView8, loyaltyCardBarCode, getColorFromResource(mboundView8, R.color.color_barcode_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, loyaltyCardBarCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyCard
        flag 1 (0x2L): android.databinding.viewUpdate
    flag mapping end*/
}
