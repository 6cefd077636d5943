/*
 * Keeps the register-card step-two screen in sync with its view model by watching three LiveData
 * values, loading and the two password errors, and pushing them into the views. Each change sets a
 * bit in mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears
 * those bits and recomputes only the views whose bits are set. setViewModel marks every
 * model-dependent bit, while invalidateAll sets the one bit that also runs the one-time inset and
 * translation setup. Observation of each LiveData is reattached in executeBindings, so a new view
 * model or a new LiveData instance is picked up on the next pass.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPaytronixRegisterCardStep2BindingImpl extends FragmentPaytronixRegisterCardStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped to slots 8 to 11 of the
        // bindings array; slots 0 to 7 hold the views whose expressions are bound below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_container, 8);
        sViewsWithIds.put(R.id.imageview, 9);
        sViewsWithIds.put(R.id.edittext_password, 10);
        sViewsWithIds.put(R.id.edittext_confirm_password, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaytronixRegisterCardStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 12-slot array by tag and by id;
        // sIncludes is null because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixRegisterCardStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class to keep three observer slots, matching local field ids 0 to 2
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView
            ) bindings[3]
            );
        // Bound views carried tags only so mapBindings could find them; those tags are cleared
        // once each view is stored in its field.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.loadingIndicator.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textinputlayoutConfirmPassword.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textviewSubtitle.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance.
        setRootTag(root);
        // Schedules the first full pass; the field starts with all bits set, but this replaces
        // them with 0x10, which falls inside every mask tested in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, discarding any bits already set, because 0x10 alone
                // makes executeBindings redo every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false and leaves state
        // unchanged. A value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel ViewModel) {
        // Stores the model before raising bit 0x8, which lies in masks 0x19, 0x1a and 0x1c, so all
        // three LiveData values are read again from the new model on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration: 0 for loading, 1
        // for passwordEqualError and 2 for passwordInputError; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordEqualError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((com.p97.common.SingleLiveEvent<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives with BR._all; only then is bit 0x1 set and true returned,
        // which lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordEqualError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelPasswordEqualError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(com.p97.common.SingleLiveEvent<java.lang.String> ViewModelPasswordInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that lands during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingFalseInt5 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        java.lang.String viewModelPasswordEqualErrorGetValue = null;
        com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.PaytronixRegisterCardStep2ViewModel viewModel = mViewModel;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelPasswordInputError = null;
        int viewModelLoadingFalseActivityActivityInt4 = 0;
        com.p97.common.SingleLiveEvent<java.lang.String> viewModelPasswordEqualError = null;
        java.lang.String viewModelPasswordInputErrorGetValue = null;

        // 0x1f is the union of all five bits; with none set, there is nothing to read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model the LiveData stays null, and the registration below then
                    // drops any earlier observer in slot 0.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot-0 observer to the current LiveData, so its later changes come
                    // back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns null into false, so a missing model, a missing LiveData or
                    // an unset value all count as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingFalseInt5 = ((!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? 1 : 0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingFalseActivityActivityInt4 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            // Runs on bit 0x2, a view model change or a full invalidation; the confirm-password
            // error is read the same way as loading and falls back to null.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordEqualError
                        viewModelPasswordEqualError = viewModel.getPasswordEqualError();
                    }
                    // The slot-1 observer follows the current passwordEqualError event.
                    updateLiveDataRegistration(1, viewModelPasswordEqualError);


                    if (viewModelPasswordEqualError != null) {
                        // read viewModel.passwordEqualError.getValue()
                        viewModelPasswordEqualErrorGetValue = viewModelPasswordEqualError.getValue();
                    }
            }
            // Runs on bit 0x4 or the same shared bits; the password-field error comes from
            // passwordInputError through slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    updateLiveDataRegistration(2, viewModelPasswordInputError);


                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Only invalidateAll sets 0x10, so the inset handling for the app bar and root and the
        // translation of the button, toolbar, inputs and subtitle run once rather than on every
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutConfirmPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
        }
        // Runs on the loading bit, the view model bit or a full invalidation; the next button and
        // both inputs share one enabled state derived from loading.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingFalseInt5 != 0);
            // Example: loading true gives viewModelLoadingFalseInt5 0, which disables the button
            // and inputs and makes the indicator VISIBLE. False or null reverses this, and
            // INVISIBLE keeps the indicator's space in the layout.
            this.loadingIndicator.setVisibility(viewModelLoadingFalseActivityActivityInt4);
            this.textinputlayoutConfirmPassword.setEnabled(viewModelLoadingFalseInt5 != 0);
            this.textinputlayoutPassword.setEnabled(viewModelLoadingFalseInt5 != 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error string, possibly null, goes straight to the adapter, so a null from a
            // missing model or event reaches setInputError unchanged.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutConfirmPassword, viewModelPasswordEqualErrorGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same adapter for the password layout, fed from passwordInputError; the two error
            // fields update independently under bits 0x2 and 0x4.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.passwordEqualError
        flag 2 (0x4L): viewModel.passwordInputError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
