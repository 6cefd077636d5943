/*
 * Concrete binding for the rewards-card completion layout. It locates the views once, then
 * performs a single full pass that applies window insets and translation. mapBindings fills a
 * 7-slot array whose entries feed the superclass fields. The constructor's invalidateAll sets
 * dirty bit 0x2, and executeBindings consumes that bit. It observes no LiveData, and storing
 * loyaltyCardId does not trigger a pass, so later passes occur only after another invalidateAll.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentEnrollRewardsCardCompleteBindingImpl extends FragmentEnrollRewardsCardCompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id go to indices 4 to 6. Indices 0 to 3 are found by their binding
        // tags.
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.textview_message, 5);
        sViewsWithIds.put(R.id.snackbar_container, 6);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEnrollRewardsCardCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: no LiveData slots are registered, matching the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Clears the lookup tags on the tag-found views.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests.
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
        // Returns false for any variable other than loyaltyCardId.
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
        // Stores only. It sets no dirty bit and requests no rebind.
        this.mLoyaltyCardId = LoyaltyCardId;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change report returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so an invalidation arriving mid-pass is kept for
            // the next one.
            mDirtyFlags = 0;
        }
        // Applies insets to the app bar and root and translates the button and toolbar;
        // loyaltyCardId is not read here.
        if ((dirtyFlags & 0x2L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.btnNext, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
}
