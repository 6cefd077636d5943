/*
 * Keeps the step-4 forgot-password screen, a security question and its answer, in sync with its
 * view model. The constructor maps the views and requests a full refresh. Observed changes and
 * setViewModel then set bits in mDirtyFlags and request a rebind, and executeBindings reads and
 * clears the bits to refresh only the affected views. Bit 0x1 is loading, 0x2 the question error,
 * 0x4 the answer error, 0x8 a new view model and 0x10 a full refresh. Loading controls the
 * progress bar, and each error goes to its own input layout.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotPasswordStep4BindingImpl extends FragmentFisForgotPasswordStep4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container, question and answer views have ids but no expressions, so they are found
        // by id into slots 8, 9 and 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.inputQuestion, 9);
        sViewsWithIds.put(R.id.inputAnswer, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotPasswordStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots, 0 to 10, read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are loading (0), questionIdError (1) and answerError (2),
        // matching onFieldChange's cases.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            );
        // Tags that marked bound views are cleared once the views have been mapped.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.inputLayoutQuestion.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // The first pass must touch every view, so construction ends with a full refresh.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x10 suffices because 0x10 is part of each mask tested
                // in executeBindings: 0x1f, 0x19, 0x1a, 0x1c and 0x10 itself.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three field masks, so a new model re-reads loading and both
            // errors and moves all three observers onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots come from the registration calls in executeBindings; an unknown slot changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelQuestionIdError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAnswerError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A whole-value change (BR._all) sets 0x1, and returning true makes the base class
        // schedule the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuestionIdError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelQuestionIdError, int fieldId) {
        // Marks 0x2, which only the question-error work tests.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAnswerError, int fieldId) {
        // Marks 0x4, which only the answer-error work tests.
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
        // Snapshotting and zeroing under the lock means a change during this pass leaves new bits
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQuestionIdErrorGetValue = null;
        java.lang.String viewModelAnswerErrorGetValue = null;
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep4ViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingGetValueJavaLangObjectNull = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelQuestionIdError = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnswerError = null;

        // Nothing is read from the view model unless one of bits 0x1 to 0x10 is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x1 | 0x8 | 0x10. For example, an answer-error change leaves 0x4; 0x4 & 0x19
            // is 0, so loading is not re-read and the progress bar keeps its visibility.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer to the current model's loading LiveData, or passes
                // null when there is no model. The LiveData is observed only once a lifecycle
                // owner is set on the binding.
                updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueJavaLangObjectNull = (viewModelLoading != null) ? viewModelLoading.getValue() : null;


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueJavaLangObjectNull);
                // Records the loading branch: 0x40 when true, 0x20 when false.
                if((dirtyFlags & 0x19L) != 0) {
                    // A null model, LiveData or value gives false through safeUnbox, so the bar
                    // ends up INVISIBLE.
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a is 0x2 | 0x8 | 0x10; the question error flow goes in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.questionIdError
                    viewModelQuestionIdError = viewModel.getQuestionIdError();
                }
                // Passing null when there is no view model leaves slot 1 without a flow to follow.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQuestionIdError);


                    // read viewModel.questionIdError.getValue()
                    viewModelQuestionIdErrorGetValue = (viewModelQuestionIdError != null) ? viewModelQuestionIdError.getValue() : null;
            }
            // 0x1c is 0x4 | 0x8 | 0x10. Following the earlier example, 0x4 & 0x1c is 0x4, so only
            // the answer error is re-read.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.answerError
                    viewModelAnswerError = viewModel.getAnswerError();
                }
                // The answer error flow is tracked in slot 2, the slot onFieldChange maps to
                // onChangeViewModelAnswerError.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelAnswerError);


                    // read viewModel.answerError.getValue()
                    viewModelAnswerErrorGetValue = (viewModelAnswerError != null) ? viewModelAnswerError.getValue() : null;
            }
        }
        // Reached only on a full refresh: window-insets setup on the app bar and root layout, and
        // the translate adapter on the button, both input layouts, the toolbar and the text view.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null answer error is passed through to setInputError unchanged.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutAnswer, viewModelAnswerErrorGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Refreshed independently of the answer error, so a change to one does not re-apply
            // the other.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutQuestion, viewModelQuestionIdErrorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Hidden as INVISIBLE, not GONE, so the bar's space stays reserved while loading is
            // false.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewModelLoadingGetValueViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
