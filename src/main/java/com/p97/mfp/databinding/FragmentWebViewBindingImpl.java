/*
 * Binds the web-view layout to a WebViewViewModel. The progress bar is visible while the view
 * model's loading LiveData holds true and invisible otherwise. On the first pass, it translates
 * the retry button and applies inset handling to the app bar and the root layout. Bit 0x1 marks a
 * loading emission, 0x2 a replaced view model and 0x4 a full invalidation. executeBindings
 * snapshots and clears these bits under the lock, then updates only the views whose bits are set.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar and WebView are located by id into slots 4 and 5; no binding expression
        // writes to them.
        sViewsWithIds.put(R.id.materialtoolbar, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots hold the root at 0 and the five child views at 1 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // Only tagged views are reset here; the toolbar and WebView were found by id and carry no
        // binding tag.
        this.appbarlayout.setTag(null);
        this.buttonRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers every branch, since both masks tested later (0x7 and 0x4)
                // include it.
                mDirtyFlags = 0x4L;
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
        // 42 is the viewModel id, matching notifyPropertyChanged in setViewModel; other ids report
        // false.
        if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.base.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.base.WebViewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the loading LiveData, which makes this cast valid.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A whole-object emission (fieldId 0) marks bit 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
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
            // Taking and zeroing the flags together keeps concurrent setter calls from being
            // dropped; they simply cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressbarVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.mfp.ui.base.WebViewViewModel viewModel = mViewModel;
        boolean viewModelLoadingValue = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves viewModelLoading null, so safeUnbox gives false and the
                // bar becomes INVISIBLE.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // Records in the local copy which side of the loading test was taken: 0x10 for true,
            // 0x8 for false.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                progressbarVisibility = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only when 0x4 is present, so a loading emission (0x1) does not repeat translation
        // or inset setup.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false,
                false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false,
                true);
        }
        // Any of bits 0x1, 0x2 or 0x4 refreshes visibility, so a new view model or an invalidation
        // also resets the bar.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressbar.setVisibility(progressbarVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
