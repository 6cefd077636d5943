/*
 * Binds the create-PIN enrollment screen's views to an EnrollRewardsCardCreatePinViewModel.
 * Setting the view model, or a change in its loading or PIN-error LiveData, ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * object lock, re-reads only the values whose bits are set, and pushes them into the views.
 * Loading disables the Next button and PIN layout and shows the progress bar, the PIN error goes
 * to the input layout, and a separate bit applies insets and translation to the static views.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardCreatePinBindingImpl extends FragmentEnrollRewardsCardCreatePinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are referenced but have no binding expressions get fixed slots here so
        // mapBindings still collects them: slot 7 holds the PIN edit text and slot 8 the snackbar
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputPin, 7);
        sViewsWithIds.put(R.id.snackbar_container, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentEnrollRewardsCardCreatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8; bound views take slots 0
        // to 6 and the ids above take 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardCreatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 is loading and slot 1 is pinInputError,
        // matching the cases in onFieldChange and the indexes passed to
        // updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutPin.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The first pass is queued from the constructor, so the views are filled even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only flag 3 (0x8) is set; because the masks 0xd and
                // 0xe both contain 0x8, one pass still re-reads loading and the PIN error and
                // re-applies the static setup.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded but executeBindings has not yet consumed it.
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
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported back as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks 0xd and 0xe, so a new view model makes the next pass
            // fetch and re-register both of its LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot returns
        // false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPinInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks loading dirty; the true return
        // makes the caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPinInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPinInputError, int fieldId) {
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
            // Copying and resetting in one locked step means a change arriving while the views are
            // updated sets fresh bits for another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardCreatePinViewModel viewModel = mViewModel;
        java.lang.Object viewModelPinInputErrorGetValue = null;
        boolean viewModelLoadingGetValueBoolean = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPinInputError = null;
        boolean ViewModelLoadingGetValueBooleanNot = false;
        int viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = 0;

        // 0xf spans flags 0 to 3; without any of them no LiveData is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observer onto the current LiveData; with a null view model
                    // this passes null, so nothing is observed and loading reads as false.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox turns a null Boolean into false, so an unset loading value counts
                    // as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }


                    // read !viewModel.loading.getValue()
                    ViewModelLoadingGetValueBooleanNot = !viewModelLoadingGetValueBoolean;
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0xe is pinInputError (0x2), viewModel (0x4) and the initial flag (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pinInputError
                        viewModelPinInputError = viewModel.getPinInputError();
                    }
                    // Same swap as for loading, on slot 1; the value stays null when there is no
                    // view model or LiveData.
                    updateLiveDataRegistration(1, viewModelPinInputError);


                    if (viewModelPinInputError != null) {
                        // read viewModel.pinInputError.getValue()
                        viewModelPinInputErrorGetValue = viewModelPinInputError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, since nothing else sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPin, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTitle, true);
        }
        // Example: loading true gives Next and the PIN layout disabled and the progress bar
        // VISIBLE; false enables both and makes the bar INVISIBLE, which keeps its layout space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnNext.setEnabled(ViewModelLoadingGetValueBooleanNot);
            this.inputLayoutPin.setEnabled(ViewModelLoadingGetValueBooleanNot);
            this.progressBar.setVisibility(viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The error value is passed on as a plain Object and may be null when no error is held
            // or no view model is set.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPin, viewModelPinInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pinInputError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
