/*
 * Binds the screen for choosing the rewards-card type. It maps the views of the layout, attaches
 * one click listener each to the card-number and phone-number rows, and forwards those clicks to
 * the fragment. No LiveData is observed, so executeBindings does work only when invalidateAll's
 * 0x4 bit is set. That work is one-time setup of insets, translation and the listeners. Each click
 * reads mView at the moment it happens, so a fragment set later through setView takes effect
 * without another binding pass.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements the listener callback interface so that both click listeners can call back into
 * _internalCallbackOnClick, each with its own id.
 */
public class FragmentAddRewardsCardSwitchTypeBindingImpl extends FragmentAddRewardsCardSwitchTypeBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The snackbar container has no binding tag, so it is found by id and placed in slot 9.
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * mCallback18 carries id 1 (the card-number row) and mCallback19 carries id 2 (the
     * phone-number row). Both are created once, in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public FragmentAddRewardsCardSwitchTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 entries cover indexes 0 to 9, where 9 is the snackbar container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAddRewardsCardSwitchTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 observer slots match onFieldChange, which always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.FrameLayout) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        this.appbarlayout.setTag(null);
        this.constraintlayoutCardNumber.setTag(null);
        this.constraintlayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewCardNumberSubtitle.setTag(null);
        this.textviewCardNumberTitle.setTag(null);
        this.textviewMobileNumberSubtitle.setTag(null);
        this.textviewMobileNumberTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Each id must match a case in _internalCallbackOnClick. The listeners are created before
        // invalidateAll, so they exist by the time executeBindings attaches them.
        mCallback19 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones starting value with just 0x4, the one bit executeBindings
            // tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than view or viewModel.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment View) {
        this.mView = View;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings acts only on 0x4, so that pass
            // changes no view. The new fragment still receives clicks because
            // _internalCallbackOnClick reads mView on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeViewModel ViewModel) {
        // The view model is only stored, and no binding expression here reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment view = mView;

        // All of the setup below depends only on the views, so it runs just on invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The listeners are attached once and kept, so clicks reach the fragment even after
            // later rebind passes.
            this.constraintlayoutCardNumber.setOnClickListener(mCallback18);
            this.constraintlayoutPhoneNumber.setOnClickListener(mCallback19);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // The root uses a different inset flag set from the app bar, and the argument order
            // must be kept.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCardNumberSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMobileNumberSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewMobileNumberTitle, true);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewJavaLangObjectNull = false;
        // mView is copied once, so the null check and the call use the same reference even if
        // setView runs on another thread in between.
        com.p97.ui.loyalty.addrewardscard.addrewardscardswitchtype.AddRewardsCardSwitchTypeFragment view = mView;



        // sourceId is the id given to the listener. An id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // With no fragment set, the click is dropped instead of throwing.
                if (viewJavaLangObjectNull) {



                    view.onCardNumberClick();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // Same null guard for the phone-number row. It calls onMobileNumberClick only when
                // a fragment is set.
                if (viewJavaLangObjectNull) {



                    view.onMobileNumberClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
