/*
 * Binds the security settings screen to its view model. Four Boolean LiveData fields control the
 * biometric, passcode and progress views and whether the biometric switch is checked, and three
 * row clicks call back into the view model. A LiveData change, a new view model or a full
 * invalidation sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bit group is set. Each LiveData is re-read
 * and re-registered whenever its group is dirty, so a swapped view model is followed without extra
 * calls.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentSettingsSecurityBindingImpl extends FragmentSettingsSecurityBinding
        implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression still need a field, so they are found by id. Their
        // slots 16 to 19 come after the tagged views 0 to 15 in the 20-slot array built by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.reset_password_divider, 17);
        sViewsWithIds.put(R.id.reset_passcode_divider, 18);
        sViewsWithIds.put(R.id.divider_biometric, 19);
    }

    /**
     * Slot 8 is a plain View held only here. Its visibility follows showPasscode together with the
     * passcode container and header.
     */
    @NonNull
    private final android.view.View mboundView8;
    /**
     * The three listeners are created once in the constructor. Each carries a source id (1, 2 or
     * 3) that _internalCallbackOnClick uses to pick the view-model action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6; // passcodeContainer.onClick
    @Nullable
    private final android.view.View.OnClickListener mCallback5; // passwordContainer.onClick
    @Nullable
    private final android.view.View.OnClickListener mCallback7; // biometricContainer.onClick

    /**
     * Bits of pending work: 0x1 passcodeSetField, 0x2 loading, 0x4 showPasscode and 0x8
     * isBiometricEnabled changed, 0x20 new view model, 0x40 full invalidation. Starting at -1
     * marks everything pending until invalidateAll replaces it in the constructor.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingsSecurityBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 20 is the size of the slot array: the tagged views 0 to 15 plus the four id-only views
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSettingsSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the LiveData registration ids 0 to 3
        // used in executeBindings. Each cast depends on its slot index holding the view type named
        // here.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[12]
                , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[14]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.view.View) bindings[19]
                , (android.widget.TextView) bindings[13]
                , (androidx.core.widget.NestedScrollView) bindings[16]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        // The layout's binding tags are only needed to locate views during mapBindings, so they
        // are cleared afterwards.
        this.appbarlayout.setTag(null);
        this.biometricContainer.setTag(null);
        this.biometricSwitch.setTag(null);
        this.container.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.passcodeContainer.setTag(null);
        this.passcodeTitle.setTag(null);
        this.passwordContainer.setTag(null);
        this.passwordTitle.setTag(null);
        this.progressBar.setTag(null);
        this.resetPasswordDescription.setTag(null);
        this.textviewBiometricsHeader.setTag(null);
        this.textviewPasscodeHeader.setTag(null);
        this.textviewPasswordHeader.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 3);
        // Schedules the first executeBindings with the 0x40 bit set. That pass both installs the
        // listeners and fills every data-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bit is assigned rather than ORed. 0x40 is part of every group mask (0x61, 0x62,
            // 0x64, 0x68), so any earlier bits are covered anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set by a change, a new view model or an invalidation counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable to its typed setter by id. Any other id returns false, so the caller
        // knows this layout has no such variable, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setView((com.p97.mfp.ui.more.settings.secure.SecuritySettingsFragment) variable);
        } else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.settings.secure.SecuritySettingsFragment View) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested, so replacing
        // it changes nothing on screen.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is part of every group mask, so the next pass re-reads all four LiveData from
            // the new view model and moves the observers to them. With null, every value unboxes
            // to false: the biometric and passcode rows are hidden, the progress bar is hidden and
            // the switch is unchecked.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 to 3 map to
        // passcodeSetField, loading, showPasscode and isBiometricEnabled. Returning true lets the
        // base class schedule a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasscodeSetField((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelShowPasscode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsBiometricEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPasscodeSetField(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasscodeSetField, int fieldId) {
        // Only fieldId 0, the id a LiveData value change reports, marks 0x1. Any other id leaves
        // the flags alone and returns false, so no rebind follows. The three handlers below do the
        // same for 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowPasscode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowPasscode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsBiometricEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBiometricEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared in one locked step. A change that arrives while
        // views are being updated then sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasscodeSetField = null;
        boolean viewModelUnboxViewModelPasscodeSetField = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBiometricEnabled = null;
        int viewModelPasscodeSetFieldViewEnableDisable = 0;
        boolean viewModelUnboxViewModelLoading = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowPasscode = null;
        int viewModelLoadingViewShow = 0;
        boolean viewModelUnboxViewModelShowPasscode = false;
        int viewModelShowPasscodeViewBShow = 0;
        boolean viewModelIsBiometricEnabledGetValue = false;
        java.lang.Boolean viewModelPasscodeSetFieldGetValue = null;

        if ((dirtyFlags & 0x6fL) != 0) {


            // Group 0x61 is a full invalidation, a new view model or a passcodeSetField change.
            // For example, if only passcodeSetField posts true, the flags are 0x1 and only this
            // group matches. Then just the biometric container and header turn VISIBLE (0), and
            // the other views are left as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passcodeSetField
                        viewModelPasscodeSetField = viewModel.getPasscodeSetField();
                    }
                    // Registering id 0 moves the observer from any earlier LiveData to this one; a
                    // null view model unregisters it. LiveData updates only arrive once the
                    // binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelPasscodeSetField);


                    // read viewModel.passcodeSetField.getValue()
                    viewModelPasscodeSetFieldGetValue = viewModelPasscodeSetField != null ? viewModelPasscodeSetField.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passcodeSetField.getValue())
                    viewModelUnboxViewModelPasscodeSetField = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasscodeSetFieldGetValue);


                if((dirtyFlags & 0x61L) != 0) {
                    if (viewModelUnboxViewModelPasscodeSetField) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModelUnboxViewModelPasscodeSetField) ? View.VISIBLE : View.GONE
                    viewModelPasscodeSetFieldViewEnableDisable = ((viewModelUnboxViewModelPasscodeSetField) ? (0) : (8));
            }
            // Group 0x62 is loading. False or null gives INVISIBLE (4) rather than GONE, so the
            // progress bar keeps its space in the layout.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registration id 1 must match case 1 in onFieldChange, or loading changes
                    // would mark the wrong bit.
                    updateLiveDataRegistration(1, viewModelLoading);


                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    viewModelUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);


                if((dirtyFlags & 0x62L) != 0) {
                    if (viewModelUnboxViewModelLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModelUnboxViewModelLoading) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewShow = ((viewModelUnboxViewModelLoading) ? (0) : (4));
            }
            // Group 0x64 is showPasscode, which drives three views at once: mboundView8 and the
            // passcode row and header. All three are GONE (8) when it is false or null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPasscode
                        viewModelShowPasscode = viewModel.getShowPasscode();
                    }
                    updateLiveDataRegistration(2, viewModelShowPasscode);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPasscode.getValue())
                    viewModelUnboxViewModelShowPasscode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPasscode != null ? viewModelShowPasscode.getValue() : null);


                if((dirtyFlags & 0x64L) != 0) {
                    if (viewModelUnboxViewModelShowPasscode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModelUnboxViewModelShowPasscode) ? View.VISIBLE : View.GONE
                    viewModelShowPasscodeViewBShow = ((viewModelUnboxViewModelShowPasscode) ? (0) : (8));
            }
            // Group 0x68 is isBiometricEnabled, which feeds only the switch's checked state; null
            // unboxes to unchecked.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBiometricEnabled
                        viewModelIsBiometricEnabled = viewModel.isBiometricEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsBiometricEnabled);


                    // read viewModel.isBiometricEnabled.getValue()
                    viewModelIsBiometricEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBiometricEnabled != null ? viewModelIsBiometricEnabled.getValue() : null);
            }
        }
        // Listeners, inset handling and translate calls read no data. They run only on a full
        // invalidation (0x40), not when the view model or a LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.biometricContainer.setOnClickListener(mCallback7);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            this.passcodeContainer.setOnClickListener(mCallback6);

            BindingAdaptersKt.translate(this.passcodeTitle, true);
            this.passwordContainer.setOnClickListener(mCallback5);

            BindingAdaptersKt.translate(this.passwordTitle, true);

            BindingAdaptersKt.translate(this.resetPasswordDescription, true);

            BindingAdaptersKt.translate(this.textviewBiometricsHeader, true);

            BindingAdaptersKt.translate(this.textviewPasscodeHeader, true);

            BindingAdaptersKt.translate(this.textviewPasswordHeader, true);

            BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The biometric container and its header get the same value, so the header never shows
        // without its row.
        if ((dirtyFlags & 0x61L) != 0) {

            this.biometricContainer.setVisibility(viewModelPasscodeSetFieldViewEnableDisable);
            this.textviewBiometricsHeader.setVisibility(viewModelPasscodeSetFieldViewEnableDisable);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The adapter changes the switch only when its current state differs. Taps go to the
            // container's listener, and the switch then follows the LiveData.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, viewModelIsBiometricEnabledGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView8.setVisibility(viewModelShowPasscodeViewBShow);
            this.passcodeContainer.setVisibility(viewModelShowPasscodeViewBShow);
            this.textviewPasscodeHeader.setVisibility(viewModelShowPasscodeViewBShow);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewShow);
        }
    }
    // Listener Stub Implementations
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1: password, 2: passcode, 3: biometric container
        if (sourceId == 2) {
            // The passcode row's listener (mCallback6) arrives here and returns without reaching
            // the password branch.
            onPasscodeContainerClick(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 3) {
            onBiometricContainerClick(sourceId, callbackArg_0);
            return;
        }
        // Any id other than 1, 2 or 3 is ignored, and id 1 falls through to the password action
        // below.
        if (sourceId != 1) {
            return;
        }
        // localize variables for thread safety
        com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is bound the click does nothing. The test uses the local copy, so the
        // value cannot change between the check and the call.
        if (viewModelJavaLangObjectNull) {
            viewModel.openResetPasswordEvent();
        }
    }
    private void onPasscodeContainerClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Same null-guarded pattern as the password branch, reached only from source id 2.
            viewModel.openChangePasscodeEvent();
        }
    }
    private void onBiometricContainerClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The biometric row toggles through the view model. The switch changes only if the
            // view model then updates isBiometricEnabled, which marks group 0x68.
            viewModel.switchBiometric();
        }
    }
}
