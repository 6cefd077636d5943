/*
 * Binds the sixth enrollment step's layout to an EnrollRewardsCardStep6ViewModel. Five LiveData
 * values, loading and four input errors, drive the error text on the two question and two answer
 * layouts, their enabled state and the progress bar, while a one-time pass applies window insets
 * and translation. Each LiveData has slot 0 to 4 and dirty bit 0x1 to 0x10; 0x20 marks a new model
 * and 0x40 the one-time setup. setViewModel and the LiveData observers OR bits into mDirtyFlags
 * and request a rebind, and executeBindings re-reads and updates only what the set bits reach.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentEnrollRewardsCardStep6BindingImpl extends FragmentEnrollRewardsCardStep6Binding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 10 to 16, after tagged slots 0 to 9; the size 17 passed to
        // mapBindings covers slots 0 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.tvStep, 11);
        sViewsWithIds.put(R.id.inputQuestion1, 12);
        sViewsWithIds.put(R.id.inputAnswer1, 13);
        sViewsWithIds.put(R.id.inputQuestion2, 14);
        sViewsWithIds.put(R.id.inputAnswer2, 15);
        sViewsWithIds.put(R.id.snackbar_container, 16);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentEnrollRewardsCardStep6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollRewardsCardStep6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 observed slots match the five updateLiveDataRegistration calls and the case labels
        // in onFieldChange. Casts follow the parameter order, not slot order: for example
        // inputLayoutAnswer1 is slot 5 while inputLayoutQuestion1 is slot 4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Only views reached through layout tags have their tags cleared; views found by id, such
        // as nestedScrollView and the text inputs, are left as they are.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer1.setTag(null);
        this.inputLayoutAnswer2.setTag(null);
        this.inputLayoutQuestion1.setTag(null);
        this.inputLayoutQuestion2.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so one call
                // re-reads all five LiveData values and re-applies every view update.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids other than BR.viewModel; a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every LiveData mask but is not 0x40, so a new model refreshes all
            // five sources and their registrations without redoing insets or translation.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 stand for loading, question1 error, answer1 error, answer2 error
        // and question2 error. A new source needs a new id, a matching case and its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestion1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswer1InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswer2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 4 :
                return onChangeViewModelQuestion2InputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets its own bit only for BR._all and returns true so the base class
     * schedules executeBindings; other field ids are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion1InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer1InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer1InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelAnswer2InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestion2InputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelQuestion2InputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so changes that arrive while views are
            // updated set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.enrollrewardscard.EnrollRewardsCardStep6ViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelAnswer1InputErrorGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingNot = false;
        java.lang.Object viewModelQuestion1InputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion1InputError = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer1InputError = null;
        java.lang.Object viewModelAnswer2InputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelAnswer2InputError = null;
        java.lang.Object viewModelQuestion2InputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelQuestion2InputError = null;

        // 0x7f covers bits 0x1 through 0x40; each inner block then tests its own subset.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the loading bit 0x1, the model bit 0x20 and the setup bit 0x40.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current model's loading LiveData, or drops the observer
                    // when there is none.
                    updateLiveDataRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read !viewModel.loading.getValue()
                    viewModelLoadingNot = !viewModelLoadingGetValue;
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x62 is the question1 bit plus the model and setup bits; the next three blocks
            // repeat this with bits 0x4, 0x8 and 0x10 for answer1, answer2 and question2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question1InputError
                        viewModelQuestion1InputError = viewModel.getQuestion1InputError();
                    }
                    updateLiveDataRegistration(1, viewModelQuestion1InputError);


                    if (viewModelQuestion1InputError != null) {
                        // read viewModel.question1InputError.getValue()
                        viewModelQuestion1InputErrorGetValue = viewModelQuestion1InputError.getValue();
                    }
            }

            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer1InputError
                        viewModelAnswer1InputError = viewModel.getAnswer1InputError();
                    }
                    updateLiveDataRegistration(2, viewModelAnswer1InputError);


                    if (viewModelAnswer1InputError != null) {
                        // read viewModel.answer1InputError.getValue()
                        viewModelAnswer1InputErrorGetValue = viewModelAnswer1InputError.getValue();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer2InputError
                        viewModelAnswer2InputError = viewModel.getAnswer2InputError();
                    }
                    updateLiveDataRegistration(3, viewModelAnswer2InputError);


                    if (viewModelAnswer2InputError != null) {
                        // read viewModel.answer2InputError.getValue()
                        viewModelAnswer2InputErrorGetValue = viewModelAnswer2InputError.getValue();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.question2InputError
                        viewModelQuestion2InputError = viewModel.getQuestion2InputError();
                    }
                    updateLiveDataRegistration(4, viewModelQuestion2InputError);


                    if (viewModelQuestion2InputError != null) {
                        // read viewModel.question2InputError.getValue()
                        viewModelQuestion2InputErrorGetValue = viewModelQuestion2InputError.getValue();
                    }
            }
        }
        // Runs only when invalidateAll set 0x40, including the call in the constructor.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer1, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion1, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        // setInputError receives null whenever the model, its LiveData or the value is absent.
        if ((dirtyFlags & 0x64L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer1, viewModelAnswer1InputErrorGetValue);
        }
        // Example: loading true gives viewModelLoadingNot false, which disables all four input
        // layouts, and View.VISIBLE for the bar. Loading false or null enables them and hides the
        // bar with View.INVISIBLE, so the bar keeps its layout space.
        if ((dirtyFlags & 0x61L) != 0) {
            this.inputLayoutAnswer1.setEnabled(viewModelLoadingNot);
            this.inputLayoutAnswer2.setEnabled(viewModelLoadingNot);
            this.inputLayoutQuestion1.setEnabled(viewModelLoadingNot);
            this.inputLayoutQuestion2.setEnabled(viewModelLoadingNot);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutAnswer2, viewModelAnswer2InputErrorGetValue);
        }
        // Each error layout is updated only when its own bit, the model bit or the setup bit was
        // set, so a change to one error leaves the other three layouts untouched.
        if ((dirtyFlags & 0x62L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion1, viewModelQuestion1InputErrorGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutQuestion2, viewModelQuestion2InputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.question1InputError
        flag 2 (0x4L): viewModel.answer1InputError
        flag 3 (0x8L): viewModel.answer2InputError
        flag 4 (0x10L): viewModel.question2InputError
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.loading.getValue() is false
        flag 8 (0x100L): viewModel.loading.getValue() is true
    flag mapping end*/
}
