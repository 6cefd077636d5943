/*
 * Binds the change-password screen's views to a ChangePasswordViewModel, and each binding pass
 * re-runs only the parts of executeBindings whose dirty bits are set. Setting the view model, or a
 * change in either of the two observed LiveData values (loading and passwordInputError), sets a
 * bit in mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits
 * under the object lock and pushes the new values into the views. Text typed into the
 * confirm-password field calls back into this object, which asks the view model to clear its
 * password error. The constructor's call to invalidateAll sets the full-rebind bit, so the first
 * pass also installs the text watcher, the insets and the translations.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPdiChangePasswordBindingImpl extends FragmentPdiChangePasswordBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions. mapBindings stores each one at the
        // given index of the bindings array, so 10 and 11 must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.edittext_password, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback34;

    public FragmentPdiChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 to 11: the tagged views 0 to 9 plus the two id-only views
        // registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPdiChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching registration ids 0 and 1 in
        // executeBindings and the two cases dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.edittextPasswordConfirm.setTag(null);
        this.materialtoolbar.setTag(null);
        // Index 0 is the root CoordinatorLayout, which the base class is not given; this subclass
        // keeps it privately for the inset adapter.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.textviewHint.setTag(null);
        this.textviewPasswordCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit alone and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops any pending bits. Nothing is lost,
                // because 0x10 is part of every mask tested in executeBindings (0x1b, 0x19, 0x1a
                // and 0x10), so every branch runs.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value that the
            // constructor replaces with 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view and BR.viewModel, so the caller can tell
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordFragment View) {
        // Stored without setting a dirty bit or requesting a rebind, so this call alone starts no
        // binding pass.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the 0x19 and 0x1a masks, so the next pass re-reads both loading
            // and passwordInputError from the new view model.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the bindable viewModel property; this is separate from scheduling
        // this binding's own rebind on the next line.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 for loading and 1 for
        // passwordInputError. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a change reported as BR._all sets the loading bit. Returning true is what makes the
        // base class rebind; false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPasswordInputError, int fieldId) {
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
        // Copying and zeroing the flags inside one lock means that a change arriving while this
        // method runs sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = false;
        java.lang.Object viewModelPasswordInputError = null;
        // Read once into a local so that the whole pass uses one view model even if setViewModel
        // is called meanwhile.
        com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingIsVisibleFalseViewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputErrorJavaLangObjectNull = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            // Mask 0x19 covers the loading change, a new view model, or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Ties local field 0 to whatever LiveData was just read, or to null when there
                    // is no view model, so later changes to it arrive through onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With no view model or no LiveData, the default false stays. safeUnbox then
                    // maps a null value to false as well, so all of these cases count as not
                    // loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0x19L) != 0) {
                        // The 0x40 or 0x20 bit records which branch of the loading condition
                        // applied, and only in this local copy of the flags.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingIsVisibleFalseViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible;
                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIsVisibleFalseViewModelLoadingGetValue);

            }
            // Mask 0x1a covers the passwordInputError change, a new view model, or a full rebind.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputErrorJavaLangObjectNull = viewModel.getPasswordInputError();
                    }
                    // Same scheme as for loading, but under local field id 1, which onFieldChange
                    // maps to bit 0x2.
                    updateLiveDataRegistration(1, viewModelPasswordInputErrorJavaLangObjectNull);


                    if (viewModelPasswordInputErrorJavaLangObjectNull != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputError = viewModelPasswordInputErrorJavaLangObjectNull.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, since nothing else here sets 0x10. None of these calls
        // depends on the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            // Only the on-text-changed slot is filled; the before, after and inverse listeners are
            // null, so typing reaches mCallback34 and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextPasswordConfirm
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback34
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewHint, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPasswordCaption, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The boolean was overwritten with the negated loading value, so these controls are
            // enabled exactly when not loading. For example, loading true makes progressbar
            // VISIBLE and disables buttonNext and both layouts; loading null makes it INVISIBLE
            // and leaves them enabled.
            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.textinputlayoutPassword.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible);
            this.textinputlayoutPasswordConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both layouts receive the same single error value, so one passwordInputError shows on
            // the password and confirm fields together.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputError);
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPasswordConfirm, viewModelPasswordInputError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel
        com.p97.ui.loyalty.pdi.recoveraccount.ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id and text arguments are ignored. Any change to the confirm field's text
        // clears the error when a view model is set, and does nothing when it is null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearPasswordInputError();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.passwordInputError
        0x8L: viewModel
        0x10L: full rebind
        0x20L: viewModel.loading is false
        0x40L: viewModel.loading is true
    flag mapping end*/
}
