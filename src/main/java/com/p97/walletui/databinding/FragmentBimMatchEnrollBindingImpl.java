/*
 * Drives the bank-detail entry screen from a BimSharedViewModel. While the view model's loading
 * LiveData is true, the progress bar shows and the continue button is disabled. The routing-number
 * example image is shown or removed from the layout according to showRoutingNumberImage(). The
 * dirty bits are 0x1 when loading changes, 0x2 when the view model is replaced, and 0x4 for a full
 * invalidation. executeBindings reads and clears these bits and updates only the views each bit
 * affects. Translation and inset setup run only on a full invalidation.
 */
package com.p97.walletui.databinding;

import android.view.View;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimMatchEnrollBindingImpl extends FragmentBimMatchEnrollBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views carry no binding tag, so their ids are mapped to slots 10 to 12, after
        // the tagged slots 0 to 9.
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.inputRoutingNumber, 11);
        sViewsWithIds.put(R.id.inputAccountNumber, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The two text views are kept only so their text can be translated during the full pass.
     */
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    private final com.google.android.material.textview.MaterialTextView mboundView7;

    public FragmentBimMatchEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: ten tagged views plus three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentBimMatchEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the loading LiveData, tracked at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            );
        // Only the tagged views have their tags cleared; the container and the two edit texts were
        // found by id.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.imageRoutingNumberEx.setTag(null);
        this.inputLayoutAccountNumber.setTag(null);
        this.inputLayoutRoutingNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full pass also refreshes the
                // loading state and the image visibility.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 redoes both the loading read and the showRoutingNumberImage read against the
            // new view model.
            mDirtyFlags |= 0x2L;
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
        // Only BR._all changes mark the loading bit; any other field id returns false and triggers
        // no rebind.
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
        // viewModelLoading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        // viewModelShowRoutingNumberImage
        boolean viewModelShowRoutingNumberImage = false;
        // VISIBLE while loading and INVISIBLE otherwise; a null value is unboxed to false, which
        // gives INVISIBLE.
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        // viewModelLoading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // VISIBLE when showRoutingNumberImage() returns true and GONE otherwise, so a hidden image
        // takes no layout space.
        int viewModelShowRoutingNumberImageViewGONEViewVISIBLE = 0;
        // ViewModel.loading.getValue() == true
        boolean viewModelLoadingGetValueBoolean = false;
        // !ViewModel.loading.getValue() == true
        boolean viewModelLoadingGetValue_ViewModelLoadingGetValueBoolean0 = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Replaces the observed LiveData in slot 0; when the argument is null, slot 0
                // simply has no observer.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // read ViewModel.loading.getValue() == true
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read ViewModel.loading.getValue() == true ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

                // read !ViewModel.loading.getValue() == true
                viewModelLoadingGetValue_ViewModelLoadingGetValueBoolean0 = !viewModelLoadingGetValueBoolean;
        }
        // The mask 0x6 leaves out the loading bit, so showRoutingNumberImage() is called again
        // only for a new view model or a full pass, not when loading changes.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no view model the flag stays false, and the image becomes GONE.
                if (viewModel != null) {
                    // read viewModel.showRoutingNumberImage
                    viewModelShowRoutingNumberImage = viewModel.showRoutingNumberImage();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowRoutingNumberImage) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read ViewModel.showRoutingNumberImage ? View.VISIBLE : View.GONE
                viewModelShowRoutingNumberImageViewGONEViewVISIBLE = ((viewModelShowRoutingNumberImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only after invalidateAll, so translations and insets are applied once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAccountNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutRoutingNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, loading true disables the button and shows the bar; loading false or
            // null enables the button and makes the bar INVISIBLE.
            this.buttonContinue.setEnabled(viewModelLoadingGetValue_ViewModelLoadingGetValueBoolean0);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This visibility is applied only in passes that include bits 0x2 or 0x4.
            this.imageRoutingNumberEx.setVisibility(viewModelShowRoutingNumberImageViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
