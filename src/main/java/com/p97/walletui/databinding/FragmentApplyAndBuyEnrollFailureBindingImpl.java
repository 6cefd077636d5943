/*
 * Fills the enroll-failure screen's views through one setup pass. The private constructor collects
 * eight views from the inflated tree and invalidateAll sets dirty bit 0x2. When executeBindings
 * sees that bit, it applies window insets to the app bar and the root and runs the translation
 * adapter on the button, toolbar and text views. No variable feeds a binding expression and
 * nothing is observed: loyaltyCardId is stored but never read here. Later passes therefore only
 * repeat this setup, and only after another invalidateAll.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentApplyAndBuyEnrollFailureBindingImpl extends FragmentApplyAndBuyEnrollFailureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container and snackbar_container are found by id only and take the last slots, 6 and 7,
        // after the six bound views.
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.snackbar_container, 7);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;

    public FragmentApplyAndBuyEnrollFailureBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAndBuyEnrollFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange never has a slot to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textviewMessage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2, so the first executeBindings runs the setup
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR; 0x2 is the only bit executeBindings
                // tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (BR.loyaltyCardId == variableId) {
            setLoyaltyCardId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyCardId(@Nullable java.lang.String LoyaltyCardId) {
        // Only the field changes: no dirty bit is set and no rebind is requested, so setting the
        // id leaves the views as they are.
        this.mLoyaltyCardId = LoyaltyCardId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because this binding registers no observables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and cleared under the lock, so bits set during the pass are kept
            // for the next one.
            mDirtyFlags = 0;
        }

            // Runs only after invalidateAll, including the constructor's call; a pass triggered
            // any other way updates nothing.
            if ((dirtyFlags & 0x2L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewMessage, true);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
