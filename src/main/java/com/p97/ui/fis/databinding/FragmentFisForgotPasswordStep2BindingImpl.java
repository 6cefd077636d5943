/*
 * Binds the second forgot-password screen to a FisForgotPasswordStep2ViewModel. The progress bar
 * follows the loading LiveData, the answer field shows the answerError StateFlow, and the question
 * field shows the text of the model's security question. Setters and observers record what changed
 * as bits in mDirtyFlags under the lock and request a rebind. executeBindings consumes those bits
 * and updates only the views they cover. Unlike loading and answerError, the question is not
 * observed, so it is re-read only when the model is replaced or everything is invalidated.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisForgotPasswordStep2BindingImpl extends FragmentFisForgotPasswordStep2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // container and inputAnswer have ids but no binding tags, so they are placed by id at
        // slots 9 and 10.
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.inputAnswer, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;

    public FragmentFisForgotPasswordStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots hold nine tagged views at indices 0 to 8 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFisForgotPasswordStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: appbarlayout from 1, btnNext 8, container
        // 9, inputAnswer 10, inputLayoutAnswer 6, inputLayoutQuestion 4, inputQuestion 5,
        // materialtoolbar 2, progressbar 7. Two observable slots are kept: 0 for loading and 1 for
        // answerError.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            );
        // Clears the tags used for placement; inputAnswer and container are skipped because they
        // were found by id.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.inputLayoutAnswer.setTag(null);
        this.inputLayoutQuestion.setTag(null);
        this.inputQuestion.setTag(null);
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
                // Replaces any pending bits with 0x8. That bit lies inside all three masks checked
                // later (0xd, 0xe and 0xc), so every view is refreshed.
                mDirtyFlags = 0x8L;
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
        // Any variable id other than viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in 0xd, 0xe and 0xc, so loading, answerError and the question are all
            // re-read from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registrations in executeBindings; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswerError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change marks the flag and triggers a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswerError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelAnswerError, int fieldId) {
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
            // Taking a snapshot and clearing under the lock lets changes made during the bind
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingVisible = 0;
        java.lang.String viewModelQuestionQuestion = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingValueBoolean = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelAnswerError = null;
        com.p97.ui.fis.account.forgot.password.FisForgotPasswordStep2ViewModel viewModel = mViewModel;
        com.p97.fis.data.network.response.FisSecurityQuestion viewModelQuestion = null;
        java.lang.String viewModelAnswerErrorValue = null;
        java.lang.Boolean viewModelLoadingValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, a loading change alone (0x1) matches 0xd but not 0xc or 0xe, so only
            // the progress bar is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering under slot 0 also happens with a null LiveData, so the observed slot
                // tracks the current model.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing model or value unboxes to false, which gives INVISIBLE; true gives
                // VISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingVisible = ((viewModelLoadingValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
                // 0xc is only viewModel or full invalidate, with no bit of its own, so a new
                // question inside the same model shows only after setViewModel or invalidateAll.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.question
                            viewModelQuestion = viewModel.getQuestion();
                        }


                        // A null model or null question leaves the text null.
                        if (viewModelQuestion != null) {
                            // read viewModel.question.question
                            viewModelQuestionQuestion = viewModelQuestion.getQuestion();
                        }
                }
            // 0xe is answerError, viewModel or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.answerError
                    viewModelAnswerError = viewModel.getAnswerError();
                }
                // The StateFlow takes slot 1, which onFieldChange routes to
                // onChangeViewModelAnswerError.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelAnswerError);


                if (viewModelAnswerError != null) {
                    // read viewModel.answerError.getValue()
                    viewModelAnswerErrorValue = viewModelAnswerError.getValue();
                }
            }
        }
        // Runs only on a full invalidate, so the insets and translation adapters are not repeated
        // on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAnswer, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutQuestion, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                    com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
                    com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Receives null when no model is set.
                com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutAnswer, viewModelAnswerErrorValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputQuestion, viewModelQuestionQuestion);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // Applies the visibility computed in this pass from the 0xd block.
                this.progressbar.setVisibility(viewModelLoadingVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.answerError
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): viewModel.loading ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
