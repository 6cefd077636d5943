/*
 * Keeps the step-3 forgot-password screen in sync with its view model. The constructor finds the
 * views once. After that, each change the class sees sets a bit in mDirtyFlags and asks for a
 * rebind, and executeBindings later reads and clears those bits to decide which views to refresh.
 * Bit 0x1 marks a new loading value, 0x2 a new password error, 0x4 a new view model and 0x8 a full
 * refresh. Loading drives the progress bar's visibility, and the password error goes to the
 * password input layout.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotPasswordStep3BindingImpl extends FragmentFisForgotPasswordStep3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id; 7 and 8 are their slots
        // in the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.inputPassword, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotPasswordStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 9 slots, indexed exactly as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable view model fields this binding watches: loading as
        // local field 0 and passwordError as local field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            );
        // Each view located through a binding tag has that tag cleared once it has been mapped.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings pass set up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending bits. 0x8 alone is enough because
                // every mask tested in executeBindings (0xf, 0xd, 0xe, 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 from the constructor, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel belongs to this layout; any other id returns false, so the caller knows
        // the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read loading and passwordError from the new model and
            // move both observers onto that model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or
        // updateStateFlowRegistration in executeBindings; unknown slots return false and trigger
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts. Returning true makes the base class schedule
        // a rebind that will see the 0x1 bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
        // Same rule as for loading, but it marks 0x2, so only the password error is refreshed.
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordErrorGetValue = null;
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep3ViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValueJavaLangObjectNull = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordError = null;

        // Skips all view model reads when nothing in bits 0x1 to 0x8 is pending.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a new loading value, a new view model or a full refresh. For
            // example, setViewModel alone leaves 0x4, and 0x4 & 0xd is 0x4, so loading is read
            // again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer to the current loading LiveData, or passes null when
                // there is no view model. LiveData changes reach onFieldChange only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueJavaLangObjectNull = (viewModelLoading != null) ? viewModelLoading.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangObjectNull);
                // Records which side of the loading conditional applies: 0x20 for true, 0x10 for
                // false.
                if((dirtyFlags & 0xdL) != 0) {
                    // safeUnbox maps a null Boolean to false, so a missing view model, LiveData or
                    // value all give INVISIBLE.
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is 0x2 | 0x4 | 0x8. The StateFlow is registered in slot 1 the same way, and with
            // no view model the error value stays null.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPasswordError);


                    // read viewModel.passwordError.getValue()
                    viewModelPasswordErrorGetValue = (viewModelPasswordError != null) ? viewModelPasswordError.getValue() : null;
            }
        }
        // Only a full refresh reaches this block. It holds setup that does not depend on the view
        // model: the window-insets adapter on the app bar and root layout, and the translate
        // adapter on each text-bearing view.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null error, whether from no view model or no error value, is passed on to
            // setInputError as null.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the bar's space in the layout while loading is
            // false.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
