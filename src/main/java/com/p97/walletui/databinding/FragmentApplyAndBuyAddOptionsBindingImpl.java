/*
 * Connects a fragment layout to a fragment object and its view model. The layout has an app bar, a
 * toolbar, three text views, two buttons, a progress bar and a snackbar container. Setters and the
 * loading LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes those bits and applies only the work they select. One-time setup (insets, translation,
 * click listeners) runs only under bit 0x8, while the progress bar follows the loading value.
 * Button clicks come back through _internalCallbackOnClick, which forwards them to the fragment.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentApplyAndBuyAddOptionsBindingImpl extends FragmentApplyAndBuyAddOptionsBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The snackbar container has no binding expression, so mapBindings finds it by id and puts
        // it in slot 9, which the constructor casts to FrameLayout.
        sViewsWithIds.put(R.id.snackbar_container, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentApplyAndBuyAddOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indices 0 to 8 are the tagged layout views and 9 is the id-mapped snackbar
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentApplyAndBuyAddOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the loading LiveData, registered as local
        // field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        this.appbarlayout.setTag(null);
        this.buttonAddCard.setTag(null);
        this.buttonEnroll.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressbar.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.walletui.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, but 0x8 passes both masks tested in
                // executeBindings (0xd and 0x8), so every binding is reapplied.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other id, which tells the caller this layout does not use that
        // variable.
        if (BR.view == variableId) {
            setView((com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is outside both masks in executeBindings, so a new fragment changes no view;
            // mView is read only when a button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside 0xd, so a new view model makes the next pass re-read and
            // re-observe its loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes report BR._all; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes made while binding set fresh bits for
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelVisibleProgress = 0;
        com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment view = mView;
        com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingBoolFalseJavaLangBooleanFalse = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoading_Boolean = false;

        // 0xd is 0x1 | 0x4 | 0x8: loading changed, view model replaced, or full invalidate.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so a LiveData from a previous view
                // model stops being observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingBoolFalseJavaLangBooleanFalse = viewModelLoading.getValue();
                }
                // safeUnbox turns a null value into false, so a missing view model or unset
                // loading value hides the bar.
                viewModelLoading_Boolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingBoolFalseJavaLangBooleanFalse);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoading_Boolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelVisibleProgress = ((viewModelLoading_Boolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Reached only after invalidateAll, so listeners and translation are not reapplied when
        // only loading changes.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonAddCard.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
            this.buttonEnroll.setOnClickListener(mCallback5);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView4, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView5, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the computation above, so visibility is only set when it was
            // freshly computed.
            this.progressbar.setVisibility(viewModelVisibleProgress);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.p97.walletui.valeropropcard.ApplyAndBuyAddOptionsFragment view = mView;



        switch(sourceId) {
            // A click with no fragment set does nothing.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.enrollCardClicked()
                    view.enrollCardClicked();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // view.addCardClicked()
                    view.addCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
