/*
 * Drives the enter-email screen from its fragment and view model. The layout's views are located
 * once, clicks on the sign-in-by-phone button go to the fragment, and the progress bar, that
 * button's enabled state and both input layouts' errors follow the view model's LiveData. Dirty
 * bits record what changed: 0x10 from invalidateAll, 0x8 from setViewModel, 0x4 from setView, 0x1
 * from the loading LiveData and 0x2 from the input-error LiveData. executeBindings takes and
 * clears them, then runs each block whose mask matches, re-registering observers as it goes.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnterEmailBindingImpl extends FragmentP97idEnterEmailBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 hold the views reached only by id. The 14-slot array built in the
        // constructor covers indices 0 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 9);
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.regContentContainer, 11);
        sViewsWithIds.put(R.id.edittext_email, 12);
        sViewsWithIds.put(R.id.edittext_email_confirm, 13);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These root-level views have binding expressions but no public field: the ConstraintLayout
     * gets inset handling, and the text view is translated.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * One listener object for the phone button; it routes clicks back into
     * _internalCallbackOnClick with source id 1.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentP97idEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for loading and 1 for the email input error,
        // matching the registration calls in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.buttonNext.setTag(null);
        this.buttonSignInByPhone.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textinputlayoutEmailConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the setup bit 0x10. That bit is also in both the 0x1a and 0x19 masks,
                // so a full invalidation re-reads both LiveData objects as well.
                mDirtyFlags = 0x10L;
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
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.enteremail.EnterEmailFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.enteremail.EnterEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailFragment View) {
        this.mView = View;
        synchronized(this) {
            // No binding block tests 0x4. The click handler reads mView at click time instead, so
            // a new fragment takes effect without any view being rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.enteremail.EnterEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both the 0x1a and 0x19 masks, so a new view model makes the next pass
            // fetch both LiveData objects and move both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls; any other slot is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        // Marks only bit 0x2, which lies in the 0x1a mask alone. An error change therefore re-runs
        // just the error block and leaves the loading-driven views untouched.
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
        // Copies and clears the flags under the lock the setters use, so a change arriving during
        // the pass sets a new bit for the next pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputError1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.authui.p97identity.enteremail.EnterEmailViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoading2 = false;
        boolean viewModelLoading1 = false;
        java.lang.Object viewModelEmailInputError = null;

        // Mask 0x1a matches the setup bit, a new view model or an input-error change.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailInputError
                    viewModelEmailInputError1 = viewModel.getEmailInputError();
                }
                // Moves the slot-1 observer to the current error LiveData. With no view model the
                // observer is dropped and a null error is passed on to both input layouts.
                updateLiveDataRegistration(1, viewModelEmailInputError1);

                if (viewModelEmailInputError1 != null) {
                    // read viewModel.emailInputError.getValue()
                    viewModelEmailInputError = viewModelEmailInputError1.getValue();
                }
        }
        // Mask 0x19 matches the setup bit, a new view model or a loading change.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoading2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);

            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoading2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read !safeUnbox(viewModel.loading.getValue())
            viewModelLoading1 = !viewModelLoading2;

            // read safeUnbox(!safeUnbox(viewModel.loading.getValue()))
            viewModelLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading1);
            // read safeUnbox(viewModel.loading.getValue()) ? VISIBLE : INVISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoading2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            // The click listener is attached only in this setup block because it depends on no
            // variable; the fragment is looked up per click.
            this.buttonSignInByPhone.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByPhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonSignInByPhone.setEnabled(viewModelLoading1);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Both input layouts receive the same value, so one error from the view model appears
            // on the email field and on its confirmation field alike.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputError);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, viewModelEmailInputError);
        }
    }

    /**
     * Runs when mCallback1 fires; sourceId is not checked since 1 is the only callback id. With no
     * fragment set the click does nothing; otherwise openPhoneScreen is called on the fragment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.authui.p97identity.enteremail.EnterEmailFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.openPhoneScreen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
