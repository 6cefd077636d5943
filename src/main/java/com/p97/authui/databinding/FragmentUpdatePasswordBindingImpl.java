/*
 * Keeps the update-password screen's views in step with an UpdatePasswordViewModel. Its loading
 * LiveData disables the next button and shows the progress bar, and its passwordInputError
 * LiveData is pushed onto both password input layouts. Setters and LiveData callbacks only set
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits and updates only the views whose bits are set. Bit 0x1 marks loading, 0x2 the error,
 * 0x4 a new view model and 0x8 a full refresh, which also runs the one-time translation and
 * window-inset setup.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentUpdatePasswordBindingImpl extends FragmentUpdatePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 8 to 10 in the bindings
        // array; the views the layout binds sit in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputPassword, 9);
        sViewsWithIds.put(R.id.inputPasswordConfirm, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView messageView;

    public FragmentUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view from 0 to 10; the private
        // constructor then casts these slots into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 for loading and slot 1 for
        // passwordInputError, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the bindings
        // array.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.inputLayoutPasswordConfirm.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root layout (slot 0) and the message text (slot 3) have no public field in the base
        // class, so they are kept here for executeBindings.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.messageView = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.messageView.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, and replaces the all-ones start value of
        // mDirtyFlags with 0x8, so the first executeBindings does the full setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside both the 0xd and 0xe
                // masks, so every binding is recomputed anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed; executeBindings resets the field to
            // 0 when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind reads the new view model; bit
        // 0x4 is in both the 0xd and 0xe masks, so loading and the error are both re-read and
        // re-registered.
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
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all; only then is bit 0x1 set and true returned to
        // report that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
        // Works like the loading handler but sets bit 0x2, so only the error bindings are redone.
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingNot = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        boolean viewModelLoadingGetValueViewModelLoadingGetValue = false;
        com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

        // 0xf covers the four input bits; with none of them set, every view-model read is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading (0x1) plus new view model (0x4) plus full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers slot 0 against the LiveData just read, so later changes to it
                    // reach onChangeViewModelLoading.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With no view model or a null value, viewModelLoadingGetValue stays null and
                    // safeUnbox turns it into false, so the next button is enabled and the
                    // progress bar is INVISIBLE.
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

            // 0xe is error (0x2) plus new view model (0x4) plus full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    // Slot 1 links this LiveData to onChangeViewModelPasswordInputError.
                    updateLiveDataRegistration(1, viewModelPasswordInputError);


                    // Without a view model or LiveData, the value stays null and null is passed to
                    // setInputError.
                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // These calls use no view-model data, so they run only on a full refresh and not on
        // view-model or LiveData changes.
        if ((0x8L & dirtyFlags) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.messageView, true);
        }
        // Example: loading true gives setEnabled(false) and VISIBLE; false or null gives
        // setEnabled(true) and INVISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(viewModelLoadingNot);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both the password layout and the confirm layout receive the same error value.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPassword, viewModelPasswordInputErrorGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPasswordConfirm, viewModelPasswordInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
