/*
 * Keeps the update-phone screen's views in step with an UpdatePhoneViewModel. Its loading LiveData
 * disables the next button and shows the progress bar, and its phoneInputError LiveData sets the
 * error on the phone number layout. Changes only OR bits into mDirtyFlags and request a rebind,
 * and executeBindings then applies just the parts those bits select. Bit 0x1 marks loading, 0x2
 * the error, 0x4 a new view model and 0x8 a full refresh, which also runs translation and
 * window-inset setup on the static views.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentUpdatePhoneBindingImpl extends FragmentUpdatePhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression get slots 8 and 9; slots 0 to 7 hold the
        // bound views.
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPhoneNumber, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView messageView;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView messageView2;

    public FragmentUpdatePhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: slot 0 for loading and slot 1 for phoneInputError.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        // Tags are reset to null once each view has been taken from the bindings array.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root layout and the two message texts (slots 0, 3 and 5) exist only in this class,
        // so they are held in private fields.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.messageView.setTag(null);
        this.messageView2 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.messageView2.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Called last, once all fields are set; it replaces the all-ones start value with 0x8 so
        // the first pass does everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both the 0xd and 0xe masks, so assigning it instead of ORing
                // still refreshes every binding.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has taken and cleared the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, so the caller can tell that the
        // variable is not part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.UpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.UpdatePhoneViewModel ViewModel) {
        // Bit 0x4 selects both the loading and the error paths, so a new view model, or null,
        // re-reads and re-registers both LiveData values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values here match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only BR._all, the id a LiveData change carries, marks bit 0x1 and returns true to ask
        // for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        // Sets bit 0x2 so that only the phone error binding is redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingNot = false;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        com.p97.authui.updatephone.UpdatePhoneViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueViewModelLoadingGetValue = false;

        // Skips every view-model read unless one of the bits 0x1, 0x2, 0x4 or 0x8 is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is the sum of 0x1, 0x4 and 0x8: a loading change, a new view model or a
            // full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Slot 0 is pointed at the LiveData just read, so its later changes arrive
                    // through onChangeViewModelLoading.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // A missing view model or value leaves null, which safeUnbox reads as false:
                    // the button is enabled and the progress bar is INVISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read ViewModel.loading.getValue().booleanValue()
                    viewModelLoadingGetValueViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueViewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read !ViewModel.loading.getValue().booleanValue()
                    viewModelLoadingNot = !viewModelLoadingGetValueViewModelLoadingGetValue;


                    // read ViewModel.loading.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Mask 0xe is the sum of 0x2, 0x4 and 0x8: an error change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    // Slot 1 routes later changes of this LiveData to
                    // onChangeViewModelPhoneInputError.
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    // If either the view model or the LiveData is null, setInputError receives
                    // null.
                    if (viewModelPhoneInputError != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                    }
            }
        }
        // These setup calls do not depend on the view model, so only a full refresh repeats them.
        if ((0x8L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.messageView, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.messageView2, true);
        }
        // Example: loading true disables the button and shows the progress bar; false or null
        // enables the button and hides the bar with INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNext.setEnabled(viewModelLoadingNot);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Only the phone number layout shows this error.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
