/*
 * Binds the Paytronix reset-password fragment layout to a fragment and its view model, tracking
 * what needs redrawing in a bitmask of dirty flags. Setters and LiveData change callbacks set bits
 * under a lock and request a rebind. executeBindings later snapshots and clears the mask, then
 * updates only the views whose bits were set. A full invalidation (bit 0x10) also applies window
 * insets, translation and the click listener. Clicks on the next button come back through
 * _internalCallbackOnClick, which forwards them to whichever fragment is set at that moment.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implementing the click Listener lets mCallback22 route button clicks back into this object,
 * which then looks up the current fragment instead of holding a fixed one.
 */
public class FragmentPaytronixResetPasswordBindingImpl extends FragmentPaytronixResetPasswordBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container and the email edit text are looked up by id; they land in slots 8 and
        // 9 of the bindings array, and the other views fill slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.edittext_email, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public FragmentPaytronixResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root plus nine child views, matching the highest index 9 used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for loading and slot 1 for
        // emailInputError, the same ids used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Tags are cleared after mapping, so the views no longer carry the markers used to find
        // them.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.loadingIndicator.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textinputlayoutEmail.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, so the first executeBindings runs every block, including the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already passes the masks 0x19 and
                // 0x1a, so every binding block runs and any older bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even the view bit 0x4 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false, so the caller can tell that this layout does not
        // declare that variable; a known id given an object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is inside the outer mask 0x1f, but no inner block tests it, so the new
            // fragment is read only by the click callback, at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x19 and 0x1a, so a new view model makes the next pass re-read
            // both loading and emailInputError.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the slots passed to updateLiveDataRegistration; any other id
        // returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the catch-all _all field id marks the loading bit 0x1; any other id returns false
        // and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving while views are being updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError = null;
        com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment View = mView;
        boolean ViewModelLoading_Cast = false;
        com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordViewModel ViewModel = mViewModel;
        java.lang.Object ViewModelEmailInputErrorGetValue = null;
        boolean ViewModelLoadingViewIsEnabled = false;
        int ViewModelLoadingViewVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 matches a loading change (0x1), a new view model (0x8) or a full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                    }
                    // Re-registering slot 0 on each pass makes the binding observe the current
                    // view model's loading LiveData; with a null view model, null is passed.
                    updateLiveDataRegistration(0, ViewModelLoading);


                    // A null LiveData or a null value leaves false, since safeUnbox turns a null
                    // Boolean into false. For example, loading true gives a disabled button and a
                    // VISIBLE indicator, while false or null gives an enabled button and an
                    // INVISIBLE indicator.
                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.getValue()
                        ViewModelLoading_Cast = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) ViewModelLoading.getValue());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(ViewModelLoading_Cast) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !ViewModel.loading
                    ViewModelLoadingViewIsEnabled = !ViewModelLoading_Cast;
                    // read ViewModel.loading ? View.VISIBLE : View.INVISIBLE
                    ViewModelLoadingViewVisibility = ((ViewModelLoading_Cast) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1a matches an emailInputError change (0x2), a new view model (0x8) or a full
            // invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.emailInputError
                        ViewModelEmailInputError = ViewModel.getEmailInputError();
                    }
                    // Slot 1 follows the current emailInputError LiveData in the same way that
                    // slot 0 follows loading.
                    updateLiveDataRegistration(1, ViewModelEmailInputError);


                    if (ViewModelEmailInputError != null) {
                        // read ViewModel.emailInputError.getValue()
                        ViewModelEmailInputErrorGetValue = ViewModelEmailInputError.getValue();
                    }
            }
        }
        // Runs only after invalidateAll, so insets, the click listener and translation are applied
        // once rather than on every LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonNext.setOnClickListener(mCallback22);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewDescription, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        // Applies the values worked out above; when none of these bits is set, the button and
        // indicator keep their previous state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.buttonNext.setEnabled(ViewModelLoadingViewIsEnabled);
            this.loadingIndicator.setVisibility(ViewModelLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The error value is passed as read, so a null view model or a null LiveData value
            // reaches setInputError as null.
            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, ViewModelEmailInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // View != null
        boolean ViewJavaLangObjectNull = false;
        // View
        com.p97.ui.loyalty.paytronix.loyaltylinking.restepassword.PaytronixResetPasswordFragment View = mView;



        // A click while no fragment is set does nothing. sourceId is not checked, since 1 is the
        // only callback id created here.
        ViewJavaLangObjectNull = (View) != (null);
        if (ViewJavaLangObjectNull) {




            View.onNextClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.emailInputError
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading is false
        flag 6 (0x40L): viewModel.loading is true
        flag 7 (0x80L): viewModel.loading is false
        flag 8 (0x100L): viewModel.loading is true
    flag mapping end*/
}
