/*
 * Connects the add-existing-card layout to an AddExistingCardFragment. On the first binding pass
 * it sets the next button's click listener, applies window insets to the app bar and root layout,
 * and translates the toolbar, title and card number field. At run time it only forwards
 * next-button clicks to the fragment's onNextClicked, reading the fragment when the click happens.
 * Dirty bits in mDirtyFlags, changed under the lock, decide whether executeBindings runs that
 * one-time setup; no LiveData or observable field is watched.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements the click listener interface; with a single click source, the sourceId argument is
 * not consulted.
 */
public class FragmentPaytronixAddExistingCardBindingImpl extends FragmentPaytronixAddExistingCardBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three container views are found by id into slots 6 to 8; they are not bound to
        // expressions, so they are never passed to setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view_container, 6);
        sViewsWithIds.put(R.id.card_view_container_card_number, 7);
        sViewsWithIds.put(R.id.card_view_container_expiration, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    private final android.view.View.OnClickListener mNextClickListener;

    public FragmentPaytronixAddExistingCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slots 0 to 5 hold tagged views and slots 6 to 8 hold the id-mapped
        // containers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixAddExistingCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textviewAddFundingTitle.setTag(null);
        this.textviewCardNumber.setTag(null);
        setRootTag(root);
        mNextClickListener = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Forces the first binding pass to run the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it is the only bit executeBindings tests.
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
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment View) {
        this.mView = View;
        synchronized(this) {
            // Flag 0 is recorded and a rebind is requested, but no block tests 0x1, so a pass
            // after setView alone changes no view. The new fragment takes effect because the click
            // handler reads mView when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observed fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps a concurrent invalidation from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment view = mView;
        // Runs only when 0x2 is set. For example, a dirty value of 0x1 from setView gives 0x1 &
        // 0x2 = 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The listener is attached once and calls back into this binding, so it never needs
            // replacing when the fragment changes.
            this.buttonNext.setOnClickListener(mNextClickListener);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mRootLayout, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewAddFundingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCardNumber, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View clickedView) {
        // localize variables for thread safety
        // view
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A null fragment makes the click do nothing; the local copy keeps the check and the call
        // on the same object.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {




            view.onNextClicked();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
       */
}
