/*
 * Binds the first enrollment step's views to an EnrollRewardsCardStep1ViewModel that exposes a
 * loading flag and error values for the prefix, first name and last name inputs. Each of the four
 * LiveData values has its own observable slot and dirty bit; the view model itself uses 0x10 and a
 * full refresh uses 0x20. Setting the view model, or a LiveData change, ORs a bit into mDirtyFlags
 * and asks for a rebind; executeBindings then re-reads only the values whose bits are set. Loading
 * disables the three input layouts and shows the progress bar, each error goes to its own layout,
 * and the refresh bit applies insets and translation to static views.
 */
package com.p97.ui.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep1BindingImpl extends FragmentEnrollRewardsCardStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are referenced but have no binding expressions, so they get fixed slots 9 to
        // 14 for mapBindings to fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.tvStep, 10);
        sViewsWithIds.put(R.id.inputPrefix, 11);
        sViewsWithIds.put(R.id.inputFirstName, 12);
        sViewsWithIds.put(R.id.inputLastName, 13);
        sViewsWithIds.put(R.id.snackbar_container, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The title text view in slot 3 is kept private because it is only translated and never read
     * from outside.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 loading, 1 lastNameInputError, 2 firstNameInputError, 3
        // prefixInputError, matching onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.FrameLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutPrefix.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set, yet every value is refreshed: the masks 0x31, 0x32, 0x34 and
                // 0x38 all contain 0x20 through their shared 0x30 part.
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
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 also sits inside 0x30, so a new view model re-reads and re-registers all four
            // LiveData values on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a LiveData change by slot to its own dirty bit; an unknown slot returns false and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelPrefixInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData change arrives as BR._all; anything else leaves the flags untouched and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelFirstNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrefixInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPrefixInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // The copy and reset share one lock so changes made during the view updates are kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = 0;
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep1ViewModel viewModel = mViewModel;
        java.lang.Object viewModelFirstNameInputErrorGetValue = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        java.lang.Object viewModelPrefixInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError = null;
        boolean viewModelLoadingGetValueBoolean = false;
        boolean ViewModelLoadingGetValueBooleanNot = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPrefixInputError = null;

        // 0x3f covers flags 0 to 5; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is loading (0x1), viewModel (0x10) and refresh (0x20). Example: a change to
            // lastNameInputError sets only 0x2, so this block is skipped and loading stays unread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // With no view model this registers null for slot 0 and loading reads as
                    // false.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // safeUnbox maps a null Boolean to false, so a loading LiveData with no value
                    // means not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }


                    // read !viewModel.loading.getValue()
                    ViewModelLoadingGetValueBooleanNot = !viewModelLoadingGetValueBoolean;
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelLoadingGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x32 adds the last-name error bit (0x2) to the shared 0x30.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInputError
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    updateLiveDataRegistration(1, viewModelLastNameInputError);


                    if (viewModelLastNameInputError != null) {
                        // read viewModel.lastNameInputError.getValue()
                        viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                    }
            }
            // 0x34 adds the first-name error bit (0x4).
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameInputError
                        viewModelFirstNameInputError = viewModel.getFirstNameInputError();
                    }
                    updateLiveDataRegistration(2, viewModelFirstNameInputError);


                    if (viewModelFirstNameInputError != null) {
                        // read viewModel.firstNameInputError.getValue()
                        viewModelFirstNameInputErrorGetValue = viewModelFirstNameInputError.getValue();
                    }
            }
            // 0x38 adds the prefix error bit (0x8).
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prefixInputError
                        viewModelPrefixInputError = viewModel.getPrefixInputError();
                    }
                    updateLiveDataRegistration(3, viewModelPrefixInputError);


                    if (viewModelPrefixInputError != null) {
                        // read viewModel.prefixInputError.getValue()
                        viewModelPrefixInputErrorGetValue = viewModelPrefixInputError.getValue();
                    }
            }
        }
        // Only a full refresh reaches this block, since no other path sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPrefix, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // Example: firstNameInputError changes, the pass sees 0x4, and only this call runs among
        // the error updates.
        if ((dirtyFlags & 0x34L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGetValue);
        }
        // Example: loading true disables the prefix, first-name and last-name layouts and makes
        // the progress bar VISIBLE; false re-enables them and sets INVISIBLE, which keeps the
        // bar's space.
        if ((dirtyFlags & 0x31L) != 0) {

            this.inputLayoutFirstName.setEnabled(ViewModelLoadingGetValueBooleanNot);
            this.inputLayoutLastName.setEnabled(ViewModelLoadingGetValueBooleanNot);
            this.inputLayoutPrefix.setEnabled(ViewModelLoadingGetValueBooleanNot);
            this.progressBar.setVisibility(viewModelLoadingGetValueBooleanViewVISIBLEViewINVISIBLE);
        }
        // The value is passed as a plain Object and is null when the LiveData or view model is
        // absent.
        if ((dirtyFlags & 0x32L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        // Same as the other error updates, for the prefix layout only when bit 0x8, 0x10 or 0x20
        // is set.
        if ((dirtyFlags & 0x38L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutPrefix, viewModelPrefixInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.lastNameInputError
        flag 2 (0x4L): viewModel.firstNameInputError
        flag 3 (0x8L): viewModel.prefixInputError
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
