/*
 * Keeps a password-creation screen in sync with a PasswordViewModel and the PasswordFragment set
 * as its view. It observes three LiveData values: loading and passwordInputError from the view
 * model, and title from the fragment. Each change, and each call to either setter, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, re-reads only
 * the affected values and writes only the affected views. Loading disables both buttons and shows
 * the progress bar, and the single error value is shown on both password inputs.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasswordBindingImpl extends FragmentP97idCreatePasswordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container and both edit texts are located by id into slots 10 to 12. These three are
        // never bound to data and keep their tags.
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.edittext_password, 11);
        sViewsWithIds.put(R.id.edittext_password_confirm, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots, indices 0 to 12, matching the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: loading 0, title 1 and passwordInputError 2, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Tags of the views located during mapping are reset to null once their references are
        // held.
        this.appbarlayout.setTag(null);
        this.buttonForgotPassword.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root coordinator layout is kept privately because a full invalidation applies insets
        // to it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutPassword.setTag(null);
        this.textinputlayoutPasswordConfirm.setTag(null);
        this.textviewPasswordCaption.setTag(null);
        this.textviewPasswordDescription.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-invalidation bit 0x20,
        // so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the view and viewModel ids are accepted; any other id returns false without
        // changing anything.
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.laststep.PasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.p97.authui.p97identity.laststep.PasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // The fragment is itself a data source here. Bit 0x8 is in the title mask, so a new
            // fragment makes its title LiveData be fetched and re-registered on the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.p97.authui.p97identity.laststep.PasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the loading and error masks but not the title mask, because the title
            // comes from the fragment.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the registrations in executeBindings; an unknown slot returns false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-object id, which LiveData updates carry, marks a bit. Returning true
        // tells the base class to schedule a rebind; the two handlers below follow the same
        // pattern.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewTitle(androidx.lifecycle.MutableLiveData<String> ViewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInputError(androidx.lifecycle.LiveData<Object> ViewModelPasswordInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set during the pass start a fresh
        // rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean buttonsEnabled = false;
        int progressVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewTitle = null;
        com.p97.authui.p97identity.laststep.PasswordViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPasswordInputError = null;
        com.p97.authui.p97identity.laststep.PasswordFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Object viewModelPasswordInputErrorGetValue = null;
        java.lang.String viewTitleGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean isLoading = false;

        // 0x2a combines full invalidation 0x20, view 0x8 and view.title 0x2. The title is re-read
        // only when the fragment is replaced or its title LiveData changes.
        if ((dirtyFlags & 0x2aL) != 0) {

                if (view != null) {
                    // read view.title
                    viewTitle = view.getTitle();
                }
                // With no fragment, null is registered under slot 1 and the title stays null.
                updateLiveDataRegistration(1, viewTitle);

                if (viewTitle != null) {
                    // read view.title.getValue()
                    viewTitleGetValue = viewTitle.getValue();
                }
        }
        // 0x35 is the union of the loading and error masks below.
        if ((dirtyFlags & 0x35L) != 0) {
            // 0x31 combines full invalidation, the view model and loading.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers loading under slot 0, or null when there is no view model.
                    updateLiveDataRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // isLoading comes from safeUnbox, so a null value counts as false: the buttons
                // stay enabled and the bar stays invisible. A value of true disables both buttons
                // and sets the bar VISIBLE. The branch bits 0x80 and 0x40 are recorded in the
                // local copy only.
                if(isLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // the buttons are enabled and the progress bar hidden while nothing is loading
                progressVisibility = isLoading ? View.VISIBLE : View.INVISIBLE;
                // Boxing with Boolean.valueOf and then unboxing returns plain !isLoading.
                buttonsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isLoading));
            }
            // 0x34 combines full invalidation, the view model and passwordInputError.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordInputError
                        viewModelPasswordInputError = viewModel.getPasswordInputError();
                    }
                    // The error LiveData is typed Object and registered under slot 2, or null
                    // without a view model.
                    updateLiveDataRegistration(2, viewModelPasswordInputError);

                    if (viewModelPasswordInputError != null) {
                        // read viewModel.passwordInputError.getValue()
                        viewModelPasswordInputErrorGetValue = viewModelPasswordInputError.getValue();
                    }
            }
        }
        // Runs only on a full invalidation. It sets inset handling on the app bar and root and
        // applies translation to the toolbar, buttons, input layouts and captions; later value
        // changes never repeat it.
        if ((dirtyFlags & 0x20L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonForgotPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPassword, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutPasswordConfirm, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPasswordCaption, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPasswordDescription, true);
        }
        // Uses the same mask that computed buttonsEnabled and progressVisibility, so both buttons
        // and the bar always change together.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonForgotPassword.setEnabled(buttonsEnabled);
            this.buttonNext.setEnabled(buttonsEnabled);
            this.progressbar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The toolbar title comes from the fragment's title value, and null is passed through
            // when the fragment or value is missing.
            this.materialtoolbar.setTitle(viewTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The same error object is sent to both input layouts, so both show it or clear it
            // together.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPassword, viewModelPasswordInputErrorGetValue);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutPasswordConfirm, viewModelPasswordInputErrorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view.title
        flag 2 (0x4L): viewModel.passwordInputError
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.loading is false
        flag 7 (0x80L): viewModel.loading is true
    flag mapping end*/
}
