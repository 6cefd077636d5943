/*
 * Drives the promotions screen from an SMSMessagesPromotionViewModel. preferencesState decides
 * which controls are enabled and whether the spinner shows, and userPreferences sets the two
 * switches. Changes to the view model (0x4), preferencesState (0x1), userPreferences (0x2) or a
 * full refresh (0x8) are recorded in mDirtyFlags under the instance lock and followed by a rebind
 * request. executeBindings then takes and clears the flags and updates only the views those bits
 * reach. Values flow only from the view model into the views; no listener for switch taps is
 * registered here.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentSmsMessagesPromotionBindingImpl extends FragmentSmsMessagesPromotionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here is found by its binding tag, across 12 slots from 0 (the root)
     * to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * -1L sets every bit, so hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are id 0 for preferencesState and id 1 for userPreferences, the
        // same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.progress.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 suffices on its own because both update masks, 0xd and 0xe, include it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel) variable);
        }
        else {
            // Any id other than viewModel returns false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData fields but skips the 0x8-only insets and translation.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the ones registered in executeBindings; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState> ViewModelPreferencesState, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true asks the base class for
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the same lock the setters use, so a change arriving during this pass
            // sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        com.p97.authui.updatephone.smsmessagespromotion.PreferencesState viewModelPreferencesStateGetValue = null;
        boolean viewModelUserPreferencesGetValueOptInMarketingEmail = false;
        androidx.lifecycle.MutableLiveData<com.p97.authui.updatephone.smsmessagespromotion.PreferencesState> viewModelPreferencesState = null;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse viewModelUserPreferencesGetValue = null;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = null;
        com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel viewModel = mViewModel;
        int viewModelPreferencesStateGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone = false;
        boolean viewModelPreferencesStateGetValueEnumInprogress = false;
        boolean viewModelUserPreferencesGetValueOptInMarketingSms = false;

        // 0xf covers all four change bits; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Worked cases: DONE enables the button, both rows, switches and titles and makes the
            // spinner GONE. INPROGRESS disables them all and shows the spinner. Any other value,
            // or null when there is no view model or value, disables them and hides the spinner.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.preferencesState
                    viewModelPreferencesState = viewModel.getPreferencesState();
                }
                // Re-registering on each pass keeps the observer on the current view model's
                // LiveData; with no view model, null is passed here.
                updateLiveDataRegistration(0, viewModelPreferencesState);


                if (viewModelPreferencesState != null) {
                    // read viewModel.preferencesState.getValue()
                    viewModelPreferencesStateGetValue = viewModelPreferencesState.getValue();
                }


                // read viewModel.preferencesState.getValue() == com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.DONE
                androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone = (viewModelPreferencesStateGetValue) == (com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.DONE);
                // read viewModel.preferencesState.getValue() == com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.INPROGRESS
                viewModelPreferencesStateGetValueEnumInprogress = (viewModelPreferencesStateGetValue) == (com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.INPROGRESS);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelPreferencesStateGetValueEnumInprogress) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.preferencesState.getValue() == com.p97.authui.updatephone.smsmessagespromotion.PreferencesState.INPROGRESS ? View.VISIBLE : View.GONE
                viewModelPreferencesStateGetValueViewVISIBLEViewGONE = ((viewModelPreferencesStateGetValueEnumInprogress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: flags 0x2 (only userPreferences changed) pass 0xe but not 0xd, so only the
            // two switches are set and the enabled and spinner state stays as it was.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPreferences
                    viewModelUserPreferences = viewModel.getUserPreferences();
                }
                updateLiveDataRegistration(1, viewModelUserPreferences);


                if (viewModelUserPreferences != null) {
                    // read viewModel.userPreferences.getValue()
                    viewModelUserPreferencesGetValue = viewModelUserPreferences.getValue();
                }


                // With a null response both booleans keep their false defaults, so both switches
                // show unchecked.
                if (viewModelUserPreferencesGetValue != null) {
                    // read viewModel.userPreferences.getValue().optInMarketingEmail
                    viewModelUserPreferencesGetValueOptInMarketingEmail = viewModelUserPreferencesGetValue.getOptInMarketingEmail();
                    // read viewModel.userPreferences.getValue().optInMarketingSms
                    viewModelUserPreferencesGetValueOptInMarketingSms = viewModelUserPreferencesGetValue.getOptInMarketingSms();
                }
            }
        }
        // Insets and translation take no view-model values, so they run only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            BindingAdaptersKt.translate(this.buttonNext, true);
            BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            BindingAdaptersKt.translate(this.title, true);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            this.emailPromotionsNotifications.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            this.emailPromotionsNotificationsSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            this.emailPromotionsNotificationsTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            // GONE rather than INVISIBLE, so the spinner frees its layout space when hidden.
            this.progress.setVisibility(viewModelPreferencesStateGetValueViewVISIBLEViewGONE);
            this.smsPromotionsNotifications.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            this.smsPromotionsNotificationsSwitch.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
            this.smsPromotionsNotificationsTitle.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelPreferencesStateGetValueEnumDone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the stored opt-in values into the switches; nothing in this class writes a
            // user's toggle back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, viewModelUserPreferencesGetValueOptInMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, viewModelUserPreferencesGetValueOptInMarketingSms);
        }
    }
}
