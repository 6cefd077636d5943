/*
 * Binds the phone-number sign-in layout to a fragment and its view model. While the view model's
 * loading LiveData is true it shows a progress bar and disables the three buttons, and it passes
 * the phone input error onto the phone input layout. Setters and LiveData change callbacks OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. The sign-in-by-email button sends its clicks
 * through one shared listener to the fragment's openEmailScreen.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implements the callback listener interface so the click wrapper held in mCallback2 can call back
 * into _internalCallbackOnClick.
 */
public class FragmentP97idPhoneNumberBindingImpl extends FragmentP97idPhoneNumberBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped from id to their slot in the
     * bindings array (10, 11 and 12), so mapBindings can place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The only click wrapper in this class, with source id 1. It is created once in the
     * constructor and attached to the email button on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Dirty bits: 0x1 loading changed, 0x2 phone input error changed, 0x8 view set, 0x10 view
     * model set, 0x20 full invalidation. Starting at -1 (every bit set) reports pending bindings
     * until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.phoneContentContainer, 11);
        sViewsWithIds.put(R.id.inputPhoneNumber, 12);
    }

    public FragmentP97idPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12. Tagged views fill the lower indices, and
        // sViewsWithIds supplies 10 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentP97idPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData slots this binding observes: slot 0 for loading and slot
        // 1 for the phone input error, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.btnRef.setTag(null);
        this.buttonSignInByEmail.setTag(null);
        this.inputLayoutPhoneNumber.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvDisclaimer.setTag(null);
        this.tvVerificationCaption.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
        // Queues the first bind so every view gets its initial state even before any variable is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 alone makes executeBindings enter every branch,
            // because each of its masks includes 0x20.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters and change handlers write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes a variable by its BR id to the matching typed setter. For an id this layout does
        // not declare it returns false, so the caller can tell the value was ignored. An object of
        // the wrong type fails the cast with ClassCastException.
        if (BR.insets == variableId) {
            setInsets((com.p97.uiutils.WindowInsetLiveDataManager.InsetData) variable);
        } else if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.phone.PhoneNumberFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.phone.PhoneNumberViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInsets(@Nullable com.p97.uiutils.WindowInsetLiveDataManager.InsetData Insets) {
        // Only stores the value: no dirty bit is set, and executeBindings never reads mInsets.
        this.mInsets = Insets;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.phone.PhoneNumberFragment View) {
        this.mView = View;
        synchronized (this) {
            // No branch of executeBindings tests bit 0x8, because the click handler reads mView at
            // click time. The bit only keeps hasPendingBindings true until the next bind clears
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.phone.PhoneNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is in both the 0x31 and 0x32 masks. A new view model therefore re-reads
            // loading and the input error and re-registers both LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a LiveData registered in a slot changes; the slot number
        // picks the handler, and an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Marks the loading bit and returns true, so the base class treats the change as needing a
        // rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending bits and clears them in one locked step. A change that arrives
            // during this pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.authui.p97identity.phone.PhoneNumberFragment view = mView;
        int androidxLifecycleLiveDataGetValueViewModelLoadingLengthDynamicPositiveZeroIntZeroInt0Int4 = 0;
        java.lang.Object viewModelPhoneInputErrorAndroidxLifecycleLiveDataGetValueViewModelPhoneInputError = null;
        java.lang.Boolean androidxLifecycleLiveDataGetValueViewModelLoading = null;
        boolean viewModelLoadingAndroidxLifecycleLiveDataGetValueBooleanFalse = false;
        com.p97.authui.p97identity.phone.PhoneNumberViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        boolean viewModelLoadingAndroidxLifecycleLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        if ((dirtyFlags & 0x33) != 0) {

            if ((dirtyFlags & 0x31) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 on the current loading LiveData so its later changes reach
                // onChangeViewModelLoading. Passing null, when there is no view model, drops any
                // earlier registration.
                updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxLifecycleLiveDataGetValueViewModelLoading = viewModelLoading.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingAndroidxLifecycleLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxLifecycleLiveDataGetValueViewModelLoading);
                if ((dirtyFlags & 0x31) != 0) {
                    if (viewModelLoadingAndroidxLifecycleLiveDataGetValue) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read !ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingAndroidxLifecycleLiveDataGetValueBooleanFalse = !viewModelLoadingAndroidxLifecycleLiveDataGetValue;
                // Example: loading true gives VISIBLE for the progress bar and false for the
                // buttons' enabled state. Loading false, or null (which safeUnbox turns into
                // false), gives INVISIBLE and enabled buttons.
                if (!viewModelLoadingAndroidxLifecycleLiveDataGetValue) {
                    androidxLifecycleLiveDataGetValueViewModelLoadingLengthDynamicPositiveZeroIntZeroInt0Int4 = android.view.View.INVISIBLE;
                } else {
                    androidxLifecycleLiveDataGetValueViewModelLoadingLengthDynamicPositiveZeroIntZeroInt0Int4 = android.view.View.VISIBLE;
                }
            }
            // Runs when the error LiveData changed (0x2), the view model changed (0x10) or on full
            // invalidation (0x20).
            if ((dirtyFlags & 0x32) != 0) {

                if (viewModel != null) {
                    // read viewModel.PhoneInputError
                    viewModelPhoneInputError = viewModel.getPhoneInputError();
                }
                // Registers slot 1 on the error LiveData, or drops the registration when the view
                // model is null.
                updateLiveDataRegistration(1, viewModelPhoneInputError);

                if (viewModelPhoneInputError != null) {
                    // read viewModel.PhoneInputError.getValue()
                    viewModelPhoneInputErrorAndroidxLifecycleLiveDataGetValueViewModelPhoneInputError = viewModelPhoneInputError.getValue();
                }
            }
        }
        // Only a full invalidation applies the inset and translate calls and attaches the click
        // listener. None of these depend on a variable, so other rebinds skip them.
        if ((dirtyFlags & 0x20) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.btnRef, true);
            this.buttonSignInByEmail.setOnClickListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonSignInByEmail, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPhoneNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDisclaimer, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvVerificationCaption, true);
        }
        // Applies the loading state computed above to the three buttons and the progress bar.
        if ((dirtyFlags & 0x31) != 0) {
            this.btnNext.setEnabled(viewModelLoadingAndroidxLifecycleLiveDataGetValueBooleanFalse);
            this.btnRef.setEnabled(viewModelLoadingAndroidxLifecycleLiveDataGetValueBooleanFalse);
            this.buttonSignInByEmail.setEnabled(viewModelLoadingAndroidxLifecycleLiveDataGetValueBooleanFalse);
            this.progressbar.setVisibility(androidxLifecycleLiveDataGetValueViewModelLoadingLengthDynamicPositiveZeroIntZeroInt0Int4);
        }
        // The error value is passed unchanged, including null when the view model or its LiveData
        // is null.
        if ((dirtyFlags & 0x32) != 0) {
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPhoneNumber, viewModelPhoneInputErrorAndroidxLifecycleLiveDataGetValueViewModelPhoneInputError);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.authui.p97identity.phone.PhoneNumberFragment view = mView;
        // mView was copied into a local once, so a concurrent setView cannot swap it between the
        // null check and the call. A null view ignores the click. The source id is not checked
        // because mCallback2 is the only wrapper routed here.
        if (view != null) {
            view.openEmailScreen();
        }
    }
}
