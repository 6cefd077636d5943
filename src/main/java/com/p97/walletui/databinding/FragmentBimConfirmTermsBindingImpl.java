/*
 * Concrete binding that shows the view model's loading LiveData on the terms screen. Dirty bit 0x1
 * means the loading value changed, 0x2 means the view model was replaced, and 0x4 means a full
 * invalidation. executeBindings reads viewModel.getLoading() and registers it as observed field 0,
 * so each later value change comes back through onFieldChange and sets 0x1. It then enables the
 * agree button and sets the visibility of the progress bar, check box and terms text. Translate
 * and inset setup runs only while 0x4 is set.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimConfirmTermsBindingImpl extends FragmentBimConfirmTermsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The web view carries no binding expressions, so it is found by id into slot 7 and its
        // tag is left unchanged.
        sViewsWithIds.put(R.id.webview, 7);
    }

    public FragmentBimConfirmTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0–7, one per view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBimConfirmTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0 is the loading LiveData, the same index used by
        // updateLiveDataRegistration and case 0 of onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.webkit.WebView) bindings[7]
            );
        this.agreeButton.setTag(null);
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        this.readCheckBox.setTag(null);
        this.termsTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It also falls inside the 0x7 mask, so the
                // loading-driven views refresh in the same pass.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // A non-null variable of another type raises ClassCastException here.
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        // The field is written before the dirty bit so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits that are already pending, such as an unprocessed 0x1.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the loading LiveData registered in executeBindings. Other indices
                // fall through to false.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id is ignored and leaves the
        // flags untouched.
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
        // Reads the field once so the whole pass uses a single model even if setViewModel runs
        // concurrently.
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue1 = false;

        // 0x7 covers loading-changed, model-replaced and full invalidation. Any one of them
        // recomputes all derived values.
        if ((dirtyFlags & 0x7L) != 0) {


                // With a null model, viewModelLoading stays null and the registration below
                // receives null.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            // Observes the current LiveData in slot 0. Passing a different LiveData or null stops
            // observing the previous one, so an old model's loading no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading.getValue()
                viewModelLoadingValue = viewModelLoading.getValue();
            }


            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if((dirtyFlags & 0x7L) != 0) {
                // safeUnbox maps a null Boolean to false. With no model, or before loading has a
                // value, the screen shows the non-loading state: button enabled, check box and
                // text visible, progress bar invisible.
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
            // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue;
            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // one-time setup after a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            // One-time setup, tied only to full invalidation and not to loading changes.
            com.p97.i18n.BindingAdaptersKt.translate(this.agreeButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true,
                    false, false, false, false,
                    false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false,
                    true, true, false, false,
                    false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.termsTextView, true);
        }
        // Uses the same mask as the computation above, so the values written here are always the
        // ones just derived.
        if ((dirtyFlags & 0x7L) != 0) {

            // The button is enabled only while not loading; loading true gives enabled false.
            this.agreeButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewModelLoadingValue1);
            // INVISIBLE rather than GONE keeps the progress bar's space, so the layout does not
            // shift when loading toggles.
            this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewVISIBLEViewINVISIBLE);
            // Example: loading true gives progress VISIBLE while the check box and terms text
            // become INVISIBLE; false reverses both.
            this.readCheckBox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewINVISIBLEViewVISIBLE);
            this.termsTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingViewINVISIBLEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
