package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Impl for the enroll layout. Dirty bits: 0x1 is the loading LiveData, 0x4 is the view model, 0x8
 * is the static bindings, and 0x10/0x20 record which branch loading took.
 */
public class FragmentZiplineEnrollBindingImpl extends FragmentZiplineEnrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is mapped by id, at slot 5; it is never untagged or bound, and is just
        // exposed.
        sViewsWithIds.put(R.id.webView, 5);
    }

    public FragmentZiplineEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0 for viewModel.loading, which is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because executeBindings tests 0xd (0x1, 0x4 and 0x8), so the
                // loading visibility is recomputed as well.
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
            setView((com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollFragment View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel ViewModel) {
        // Unlike setView, this marks the view model dirty and notifies, so the progress bar
        // follows the new model's loading state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the loading LiveData; a cast to a different type would fail here, so
                // it must stay consistent with the registration in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks loading dirty; any other field id is ignored
        // and reported as unhandled.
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
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewModelGetValueViewVISIBLEViewGONE = 0;
        com.p97.walletui.zipline.ziplineenroll.ZiplineEnrollViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd = 0x1 | 0x4 | 0x8: a change in loading, the view model, or a full invalidation
        // re-reads the loading value.
        if ((dirtyFlags & 0xdL) != 0) {



                    // read viewModel.loading
                    viewModelLoading = null;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even when viewModelLoading is null drops the observer on a
                    // previous model's LiveData.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so a missing model or unset value
                    // hides the progress bar (GONE).
                    boolean viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    // Always true inside this block; the branch bits 0x10/0x20 are set on the
                    // local copy only and are not read later.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                        }
                    }
                    // read viewModel.loading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewModelGetValueViewVISIBLEViewGONE = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

        }
        if ((dirtyFlags & 0x8L) != 0) {
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(
                    this.container, true, false, true, true, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewModelGetValueViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
