/*
 * Binds the second sign-up step screen to a FisSignUpStep2ViewModel by keeping a bit set of dirty
 * flags and letting executeBindings push only the values whose bits are set into the views. Each
 * observed value has its own bit, and the view model and a full rebind have one bit each. A change
 * in an observed LiveData or MutableStateFlow reaches onFieldChange by slot number, and the
 * matching handler sets that value's bit; setViewModel and invalidateAll set their own bits and
 * request a rebind. Five error strings feed field error displays, a loading flag drives the
 * progress bar, and the terms flag is two-way: checkbox toggles are written back into it, and it
 * enables the continue button. Every read and write of mDirtyFlags happens while holding the lock
 * on this.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

/**
 * Keeps the root layout and two text views in private fields because the parent binding does not
 * expose them; they are touched only in the one-time setup pass of executeBindings.
 */
public class FragmentFisSignUpStep2BindingImpl extends FragmentFisSignUpStep2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout IDs to slots 13 to 19 of the bindings array for views that are found by ID;
        // slots 0 to 12 are filled from tagged views while mapBindings walks the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.inputUserName, 14);
        sViewsWithIds.put(R.id.inputPassword, 15);
        sViewsWithIds.put(R.id.inputConfirmPassword, 16);
        sViewsWithIds.put(R.id.inputQuestion, 17);
        sViewsWithIds.put(R.id.inputAnswer, 18);
        // Slot 19 is the last of the 20 slots that the public constructor asks mapBindings to
        // allocate, so any new ID here needs that count raised as well.
        sViewsWithIds.put(R.id.snackbar_container, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 3 in the bindings array; it only receives the translate call during the full-rebind
     * pass.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Slot 7 in the bindings array; like mboundView3, it only receives the translate call during
     * the full-rebind pass.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView7;
    // listeners
    private androidx.databinding.InverseBindingListener checkboxTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox's checked state into the view model's termsCheckedField. It reads
        // mViewModel when the event fires, so after setViewModel the toggle goes to the new model.
        // With no model or a null field, the toggle is dropped and the view model never learns of
        // it.
        @Override
        public void onChange() {
            // Inverse of viewModel.termsCheckedField.getValue()
            boolean termsCheckboxChecked = checkboxTerms.isChecked();
            // viewModel
            com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel viewModel = mViewModel;
            // viewModel.termsCheckedField
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsCheckedField = null;

            // Both null checks must pass before anything is written; otherwise the method returns
            // with no effect.
            if ((viewModel != null) ? true : false) {



                viewModelTermsCheckedField = viewModel.getTermsCheckedField();

                if ((viewModelTermsCheckedField != null) ? true : false) {


                    // Writing the LiveData notifies the observer in slot 5, which sets bit 0x20,
                    // so the next pass re-reads the value and updates the continue button and the
                    // checkbox from it.
                    viewModelTermsCheckedField.setValue(((java.lang.Boolean) (termsCheckboxChecked)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x100 before the first bind runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-entry array, using sViewsWithIds for the
     * untagged views; the private constructor then picks views out of that array by index.
     */
    public FragmentFisSignUpStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the parent is the number of observer slots, 0 to 6, used by the registration
     * calls in executeBindings and by the switch in onFieldChange. Adding an observed value means
     * raising this count and adding a new slot and bit.
     */
    private FragmentFisSignUpStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            );
        // Clears the tags that mapBindings used to find each view, so the views carry no leftover
        // tag values.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.checkboxTerms.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.inputLayoutConfirmPassword.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.inputLayoutQuestion.setTag(null);
        this.inputLayoutUserName.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout is slot 0; it later receives the system-window insets setup.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (com.google.android.material.textview.MaterialTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressbar.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Schedules the first bind, which runs the full setup pass and reads every observed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 8, and this replaces any bits already set. That is enough, because
                // every block mask in executeBindings contains 0x100, so the next pass re-reads
                // and re-registers all seven values and repeats the one-time setup.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit, including a branch bit, is still waiting for the next
        // executeBindings pass.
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
        // Only the viewModel variable is accepted; any other ID leaves the binding untouched, and
        // the method returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Each per-value mask includes 0x80, for example 0x182 = 0x100 | 0x80 | 0x2. A new
            // model therefore re-reads all seven values from it and moves every observer
            // registration to its objects.
            mDirtyFlags |= 0x80L;
        }
        // Tells any listeners on this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index given at registration in executeBindings, and each case
        // casts the object back to the type registered in that slot. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserNameError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQuestionIdError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAnswerError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTermsCheckedField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all). Any other field ID returns false and
     * marks nothing. The other handlers follow the same pattern with their own bit.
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
    /**
     * Marks bit 0x2 for a whole-object change of the user name error flow; the return value tells
     * the caller whether a rebind is needed.
     */
    private boolean onChangeViewModelUserNameError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelUserNameError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionIdError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuestionIdError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAnswerError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelConfirmPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit set here, 0x20, is what drives both the continue button's enabled state and the
     * checkbox during the next pass.
     */
    private boolean onChangeViewModelTermsCheckedField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsCheckedField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x40 for a whole-object change of the password error flow, which leads the next
     * pass to refresh the password field's error.
     */
    private boolean onChangeViewModelPasswordError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them while holding the lock. A change that
        // arrives during this pass then sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordErrorGetValue = null;
        java.lang.String viewModelUserNameErrorGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelUserNameError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnswerError = null;
        com.p97.ui.fis.account.signup.FisSignUpStep2ViewModel viewModel = mViewModel;
        java.lang.String viewModelQuestionIdErrorGetValue = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPasswordError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuestionIdError = null;
        java.lang.String viewModelAnswerErrorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTermsCheckedField = null;
        boolean viewModelTermsCheckedFieldGetValue = false;
        java.lang.String viewModelConfirmPasswordErrorGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelConfirmPasswordError = null;

        // 0x1ff covers bits 0 to 8. If none of them is set, every read below is skipped, and the
        // locals keep their null, false or 0 defaults.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: after only the loading value changes, the flags are 0x1, 0x1 & 0x181 is
            // non-zero, and this block runs. The other blocks test masks without bit 0, so they
            // are skipped, and only the progress bar is updated.
            if ((dirtyFlags & 0x181L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points observer slot 0 at the current loading LiveData, which may belong to
                    // a newly set view model.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    boolean viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
                    // read viewModel.loading.getValue()
                    java.lang.Boolean viewModelLoadingGetValue = null;


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides the progress bar.
                    viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x181L) != 0) {
                    // Records in the local flag copy which side of the loading condition was
                    // taken: bit 0x400 for true, bit 0x200 for false.
                    if(viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingAndroidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: a user name error change sets only 0x2. Then 0x2 & 0x182 is non-zero, so
            // just this read and the user name error update further down run.
            if ((dirtyFlags & 0x182L) != 0) {



                    // read viewModel.userNameError
                    viewModelUserNameError = null;
                    if (viewModel != null) {
                        // read viewModel.getUserNameError()
                        viewModelUserNameError = viewModel.getUserNameError();
                    }
                    // Registers the user name error StateFlow in slot 1, so later emissions reach
                    // onFieldChange as slot 1.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelUserNameError);


                    // With no model or no flow, the value stays null, and null is what
                    // setInputError later receives for this field.
                    if (viewModelUserNameError != null) {
                        // read viewModel.userNameError.getValue()
                        viewModelUserNameErrorGetValue = viewModelUserNameError.getValue();
                    }
            }
            // Refreshes the security question error, which is stored in slot 2 and feeds
            // inputLayoutQuestion.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read viewModel.questionIdError
                    viewModelQuestionIdError = null;
                    if (viewModel != null) {
                        // read viewModel.getQuestionIdError()
                        viewModelQuestionIdError = viewModel.getQuestionIdError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQuestionIdError);


                    if (viewModelQuestionIdError != null) {
                        // read viewModel.questionIdError.getValue()
                        viewModelQuestionIdErrorGetValue = viewModelQuestionIdError.getValue();
                    }
            }
            // Refreshes the answer error, which is stored in slot 3 and feeds inputLayoutAnswer.
            if ((dirtyFlags & 0x188L) != 0) {



                    // read viewModel.answerError
                    viewModelAnswerError = null;
                    if (viewModel != null) {
                        // read viewModel.getAnswerError()
                        viewModelAnswerError = viewModel.getAnswerError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelAnswerError);


                    if (viewModelAnswerError != null) {
                        // read viewModel.answerError.getValue()
                        viewModelAnswerErrorGetValue = viewModelAnswerError.getValue();
                    }
            }
            // Refreshes the confirm-password error, which is stored in slot 4 and feeds
            // inputLayoutConfirmPassword.
            if ((dirtyFlags & 0x190L) != 0) {



                    // read viewModel.confirmPasswordError
                    viewModelConfirmPasswordError = null;
                    if (viewModel != null) {
                        // read viewModel.getConfirmPasswordError()
                        viewModelConfirmPasswordError = viewModel.getConfirmPasswordError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelConfirmPasswordError);


                    if (viewModelConfirmPasswordError != null) {
                        // read viewModel.confirmPasswordError.getValue()
                        viewModelConfirmPasswordErrorGetValue = viewModelConfirmPasswordError.getValue();
                    }
            }
            // The terms value drives two views; a null value unboxes to false, which leaves the
            // box unchecked and the continue button disabled.
            if ((dirtyFlags & 0x1a0L) != 0) {


                    // read viewModel.termsCheckedField
                    viewModelTermsCheckedField = null;
                    if (viewModel != null) {
                        // read viewModel.getTermsCheckedField()
                        viewModelTermsCheckedField = viewModel.getTermsCheckedField();
                    }
                    updateLiveDataRegistration(5, viewModelTermsCheckedField);


                    // read viewModel.termsCheckedField.getValue()
                    java.lang.Boolean viewModelTermsCheckedFieldValue = null;
                    if (viewModelTermsCheckedField != null) {
                        // read viewModel.termsCheckedField.getValue()
                        viewModelTermsCheckedFieldValue = viewModelTermsCheckedField.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.termsCheckedField.getValue())
                    viewModelTermsCheckedFieldGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTermsCheckedFieldValue);
            }
            // Refreshes the password error, which is stored in slot 6 and feeds
            // inputLayoutPassword.
            if ((dirtyFlags & 0x1c0L) != 0) {



                    // read viewModel.passwordError
                    viewModelPasswordError = null;
                    if (viewModel != null) {
                        // read viewModel.getPasswordError()
                        viewModelPasswordError = viewModel.getPasswordError();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelPasswordError);


                    if (viewModelPasswordError != null) {
                        // read viewModel.passwordError.getValue()
                        viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // This block runs only when bit 8 is set, that is, after invalidateAll. These calls
            // are one-time view setup that does not depend on any view model value.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.checkboxTerms, true);
            // Attaches the inverse listener that writes toggles back to the view model, and passes
            // no plain OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTerms, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxTermsandroidCheckedAttrChanged);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutConfirmPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutUserName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView7, true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The continue button is enabled exactly when the terms value is true, and the
            // checkbox mirrors the same value. A toggle therefore round-trips through the view
            // model before the button changes.
            this.buttonContinue.setEnabled(viewModelTermsCheckedFieldGetValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTerms, viewModelTermsCheckedFieldGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Each error update below runs only when its own bit, the view model bit or bit 8 was
            // set, so unrelated changes leave the other fields' errors as they are.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutAnswer, viewModelAnswerErrorGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutConfirmPassword, viewModelConfirmPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutPassword, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutQuestion, viewModelQuestionIdErrorGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutUserName, viewModelUserNameErrorGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // INVISIBLE, not GONE, is used when not loading, so the progress bar keeps its space
            // in the layout.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.userNameError
        flag 2 (0x4L): viewModel.questionIdError
        flag 3 (0x8L): viewModel.answerError
        flag 4 (0x10L): viewModel.confirmPasswordError
        flag 5 (0x20L): viewModel.termsCheckedField
        flag 6 (0x40L): viewModel.passwordError
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.loading is false
        flag 10 (0x400L): viewModel.loading is true
    flag mapping end*/
}
