package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * The 13 views map to slots 0 to 12; the constructor's array indices depend on this order.
 */
public class FragmentZiplineAuthorizeBindingImpl extends FragmentZiplineAuthorizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three have ids but no expressions, so they get the last slots and are skipped in
        // executeBindings.
        sViewsWithIds.put(R.id.nestedscrollview, 10);
        sViewsWithIds.put(R.id.textinputedittext_account, 11);
        sViewsWithIds.put(R.id.textinputedittext_pin, 12);
    }
    /**
     * Two text views have expressions but no id, so they get private fields and are reached only
     * here.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    // long field to indicate which bindings are dirty. This is used to determine
    // when bindings should be re-evaluated with optional performance improvements.
    private long mDirtyFlags = -1;

    public FragmentZiplineAuthorizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the number of slots, covering indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineAuthorizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, holds the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.buttonForegotPin.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressbar.setTag(null);
        this.signIn.setTag(null);
        this.textinputlayoutAccount.setTag(null);
        this.textinputlayoutPin.setTag(null);
        // Tags are cleared once the views are captured so they no longer carry layout markers.
        setRootTag(root);
        // Sets the first-pass bit so translation and insets run on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup bit; 0x1 means loading changed and 0x4 means view
                // model set.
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
        if (BR.view == variableId) {
            setView((com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stored; the layout reads nothing from the fragment, so no rebind is needed.
     */
    public void setView(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeFragment View) {
        mView = View;
    }
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Forces the loading value to be re-read from the new view model.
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
        // LiveData updates arrive as BR._all; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets changes during this pass schedule
            // a new one.
            mDirtyFlags = 0;
        }
        com.p97.walletui.zipline.ziplineauthorize.ZiplineAuthorizeViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean notViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd covers loading changed, view model replaced or first pass.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs with null too, so the LiveData of a replaced view model stops being
                // observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // A missing view model, LiveData or value all count as false, leaving inputs
                // enabled and the bar hidden.
                boolean viewModelLoadingGetValueBoolean = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                notViewModelLoadingGetValue = !viewModelLoadingGetValueBoolean;
        }
        // Set only by invalidateAll, so static translation and insets are not redone when loading
        // changes.
        if ((0x8L & dirtyFlags) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForegotPin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.signIn, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutAccount, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPin, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both buttons and both input layouts are disabled while loading to block a second
            // submit.
            this.buttonForegotPin.setEnabled(notViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.signIn.setEnabled(notViewModelLoadingGetValue);
            this.textinputlayoutAccount.setEnabled(notViewModelLoadingGetValue);
            this.textinputlayoutPin.setEnabled(notViewModelLoadingGetValue);
        }
    }
}
