package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Binding for the Synchrony check screen: the three buttons show when the view model says so and
 * call it on click; the progress bar follows loading.
 */
public class FragmentSynchronyCheckExistenceBindingImpl extends FragmentSynchronyCheckExistenceBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSynchronyCheckExistenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSynchronyCheckExistenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.enrollBtn.setTag(null);
        this.learnMoreBtn.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prequalifyBtn.setTag(null);
        this.progressbar.setTag(null);
        this.tvDescription.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.p97.walletui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.walletui.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(0x1L, fieldId);
            case 1 :
                return onChangeViewModelField(0x2L, fieldId);
            case 2 :
                return onChangeViewModelField(0x4L, fieldId);
            case 3 :
                return onChangeViewModelField(0x8L, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelField(long flag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            mDirtyFlags = 0;
        }
        com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLearnMoreButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPreQualifyButtonVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelApplyAndBuyButtonVisible = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int viewModelLearnMoreButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelPreQualifyButtonVisibleViewVISIBLEViewGONE = 0;
        int viewModelApplyAndBuyButtonVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.learnMoreButtonVisible
                    viewModelLearnMoreButtonVisible = viewModel.getLearnMoreButtonVisible();
                }
                updateLiveDataRegistration(1, viewModelLearnMoreButtonVisible);
                viewModelLearnMoreButtonVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelLearnMoreButtonVisible != null ? viewModelLearnMoreButtonVisible.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.preQualifyButtonVisible
                    viewModelPreQualifyButtonVisible = viewModel.getPreQualifyButtonVisible();
                }
                updateLiveDataRegistration(2, viewModelPreQualifyButtonVisible);
                viewModelPreQualifyButtonVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelPreQualifyButtonVisible != null ? viewModelPreQualifyButtonVisible.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.applyAndBuyButtonVisible
                    viewModelApplyAndBuyButtonVisible = viewModel.getApplyAndBuyButtonVisible();
                }
                updateLiveDataRegistration(3, viewModelApplyAndBuyButtonVisible);
                viewModelApplyAndBuyButtonVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelApplyAndBuyButtonVisible != null ? viewModelApplyAndBuyButtonVisible.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.enrollBtn.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.enrollBtn, true);
            this.learnMoreBtn.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.learnMoreBtn, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            this.prequalifyBtn.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.prequalifyBtn, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.learnMoreBtn.setVisibility(viewModelLearnMoreButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.prequalifyBtn.setVisibility(viewModelPreQualifyButtonVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.enrollBtn.setVisibility(viewModelApplyAndBuyButtonVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.walletui.synchrony.SynchronyCheckExistenceViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // viewModel.openApplyAndBuyUrl()
                viewModel.openApplyAndBuyUrl();
                break;
            }
            case 2: {
                // viewModel.openPreQualifyUrl()
                viewModel.openPreQualifyUrl();
                break;
            }
            case 3: {
                // viewModel.openLearnMoreUrl()
                viewModel.openLearnMoreUrl();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.learnMoreButtonVisible
        flag 2 (0x4L): viewModel.preQualifyButtonVisible
        flag 3 (0x8L): viewModel.applyAndBuyButtonVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
