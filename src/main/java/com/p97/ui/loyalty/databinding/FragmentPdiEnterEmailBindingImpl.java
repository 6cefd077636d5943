/*
 * Binds the enter-email screen's views to a PDIEnterEmailViewModel, redoing only the work whose
 * dirty bits are set. A new view model, or a change in either observed LiveData (loading and
 * emailInputError), sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes and
 * clears the bits under the object lock, re-reads the affected values and writes them to the
 * views. Editing the email field calls back into this object, which asks the view model to clear
 * its email error. The constructor's invalidateAll sets the full-rebind bit, so the first pass
 * also installs the text watcher, insets and translations.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPdiEnterEmailBindingImpl extends FragmentPdiEnterEmailBinding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has an id but no bound expression. mapBindings puts it at index 8, which
        // must match the NestedScrollView cast in the private constructor.
        sViewsWithIds.put(R.id.container, 8);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView textviewHint;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback5;

    public FragmentPdiEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8: the tagged views 0 to 7 plus the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPdiEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two observed fields, registered as ids 0 and 1 in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings used to locate that view.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.edittextEmail.setTag(null);
        this.materialtoolbar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // textviewHint is not among the base class's public fields, so this subclass keeps it
        // privately and only translates it during a full rebind.
        this.textviewHint = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.textviewHint.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops pending bits safely, because 0x8 is part of
                // every mask tested in executeBindings (0xf, 0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means pending, including the all-ones initial value that the constructor
            // replaces with 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, meaning the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so the next pass re-reads loading and
            // emailInputError from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps registration id 0 to loading and 1 to emailInputError; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a BR._all change sets the bit. A true result makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Bit 0x2 feeds the 0xe mask, so only the email error is re-read and applied.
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
        // Taking and zeroing the flags in one lock keeps changes that arrive during this pass for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = false;
        java.lang.Object viewModelEmailInputError = null;
        // A single read of mViewModel keeps this pass consistent even if setViewModel runs
        // concurrently.
        com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingIsVisibleFalseViewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputErrorJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers the loading change, a new view model, or a full rebind.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Binds local field 0 to the LiveData just read, or to null with no view
                    // model, so its later changes come back through onFieldChange.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // Without a view model or LiveData the default false remains. safeUnbox also
                    // maps a null value to false, so each of these cases counts as not loading.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    if((dirtyFlags & 0xdL) != 0) {
                        // The 0x20 or 0x10 bit marks which side of the loading condition applied,
                        // only in this local copy.
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelLoadingIsVisibleFalseViewModelLoadingGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible;
                    // read androidx.databinding.ViewDataBinding.safeUnbox((!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIsVisibleFalseViewModelLoadingGetValue);

            }
            // Mask 0xe covers the emailInputError change, a new view model, or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputErrorJavaLangObjectNull = viewModel.getEmailInputError();
                    }
                    // Uses local field id 1, which onFieldChange turns into bit 0x2.
                    updateLiveDataRegistration(1, viewModelEmailInputErrorJavaLangObjectNull);


                    if (viewModelEmailInputErrorJavaLangObjectNull != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputError = viewModelEmailInputErrorJavaLangObjectNull.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, as nothing else sets 0x8. These calls do not read the
        // view model.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            // Only the on-text-changed callback is installed, so each edit of the email text
            // reaches mCallback5 and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextEmail
                    , (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                    , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback5
                    , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                    , (androidx.databinding.InverseBindingListener)null);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewHint, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The boolean here holds the negated loading value, so the controls are enabled
            // exactly when not loading. For example, loading true makes progressbar VISIBLE and
            // disables buttonNext and textinputlayoutEmail; false or null makes it INVISIBLE and
            // enables both.
            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            this.textinputlayoutEmail.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingIsVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Whatever emailInputError holds, including null, is handed straight to the adapter
            // for the email layout.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.loyalty.pdi.recoveraccount.PDIEnterEmailViewModel viewModel = mViewModel;



        // The source id and text arguments are not used. With a view model set, any email edit
        // clears its error; with none, nothing happens.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.clearEmailInputError();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.loading
        0x2L: viewModel.emailInputError
        0x4L: viewModel
        0x8L: full rebind
        0x10L: viewModel.loading is false
        0x20L: viewModel.loading is true
    flag mapping end*/
}
