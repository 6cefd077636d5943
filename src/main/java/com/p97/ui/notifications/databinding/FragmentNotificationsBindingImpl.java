/*
 * Binds the notifications settings screen to its view model by caching the inflated views and
 * pushing view-model state into them. Three LiveData sources are watched: the auth state decides
 * whether the email-receipts row is shown, the preferences load state enables or disables the
 * toggles and shows the progress bar, and the user preferences set each switch's checked state. A
 * change to any source, or a new view model, sets bits in a shared dirty mask and requests a
 * rebind. executeBindings later copies and clears that mask and refreshes only the views whose
 * inputs changed. A click on mboundView14 goes through a numbered callback to the view model's
 * openSettings.
 */
package com.p97.ui.notifications.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.ui.notifications.BR;
import com.p97.ui.notifications.R;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Also acts as the click-callback target, so the one listener built in the constructor can call
 * back into this binding with its source id.
 */
public class FragmentNotificationsBindingImpl extends FragmentNotificationsBinding implements com.p97.ui.notifications.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives indices 24 to 26 in the bindings array to views that are looked up only by id,
        // since no binding expression touches them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 24);
        sViewsWithIds.put(R.id.settings_sub_title, 25);
        sViewsWithIds.put(R.id.snackbar_container, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates nothing itself: mapBindings walks the existing view tree under root and fills an
     * array of 27 slots (indices 0 to 26), which the private constructor then casts into typed
     * fields.
     */
    public FragmentNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of locally observed fields, matching the LiveData registration slots
        // 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[26]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so those tags are no longer
        // set on the views after setup.
        this.appbarlayout.setTag(null);
        this.changePaperReceipts.setTag(null);
        this.container.setTag(null);
        this.emailPromotionsNotifications.setTag(null);
        this.emailPromotionsNotificationsSwitch.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.emailReceiptsNotifications.setTag(null);
        this.emailReceiptsNotificationsSwitch.setTag(null);
        this.emailReceiptsNotificationsTitle.setTag(null);
        // mboundView14 has no field in the parent binding, so it is kept here; it is the view that
        // receives the settings click listener.
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.paperReceiptsSwitch.setTag(null);
        this.paperReceiptsTitle.setTag(null);
        this.progress.setTag(null);
        this.promosHeadline.setTag(null);
        this.pushReceiptsNotifications.setTag(null);
        this.pushReceiptsNotificationsSwitch.setTag(null);
        this.pushReceiptsNotificationsTitle.setTag(null);
        this.settingsHeadline.setTag(null);
        this.settingsTitle.setTag(null);
        this.smsPromotionsNotifications.setTag(null);
        this.smsPromotionsNotificationsSwitch.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsHeadline.setTag(null);
        // Links root to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.notifications.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind; without it no adapter, listener or state would be applied
        // until a source changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any earlier bits with 0x20, the full-refresh
                // bit; 0x20 sits inside every mask tested in executeBindings, so all sections run,
                // including the one-time setup section.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, meaning some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; an object of the wrong type fails at the cast
        // rather than returning false.
        if (BR.view == variableId) {
            setView((com.p97.ui.notifications.NotificationsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.notifications.NotificationsViewModel) variable);
        }
        else {
            // Unknown ids are rejected by returning false, not by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.notifications.NotificationsFragment View) {
        // Only stores the fragment; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.notifications.NotificationsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in all three source masks (0x31, 0x32, 0x34), so a new view model
            // makes every LiveData be re-read and re-registered, but skips the 0x20 setup section.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding about the viewModel property change, then schedules
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the auth state, 1 the
        // preferences state, 2 the user preferences; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelPreferencesState((androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPreferences((androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // A LiveData change is reported with BR._all, so only that id marks bit 0x1; returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesState(androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> ViewModelPreferencesState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the enabled-state and progress section in executeBindings.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserPreferences(androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> ViewModelUserPreferences, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects only the switch checked-state section.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 auth state, 0x2 preferences state, 0x4 user preferences, 0x10 view model,
     * 0x20 full refresh. For example, a user-preferences update alone sets 0x4, so only the 0x34
     * blocks run and the switches are re-checked, while visibility and enabled states are left
     * unchanged.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.p97.ui.notifications.NotificationsViewModel.PreferencesState> viewModelPreferencesState = null;
        com.p97.ui.notifications.NotificationsViewModel.PreferencesState viewModelPreferencesStateGetValue = null;
        boolean viewModelPreferencesStateDONE = false;
        boolean viewModelPreferencesStateINPROGRESS = false;
        int viewModelPreferencesStateINPROGRESSViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.smsmessagespromotion.network.response.UserPreferencesResponse> viewModelUserPreferences = null;
        com.p97.smsmessagespromotion.network.response.UserPreferencesResponse viewModelUserPreferencesGetValue = null;
        boolean viewModelUserPreferencesEmailReceipts = false;
        boolean viewModelUserPreferencesPaperReceipts = false;
        boolean viewModelUserPreferencesOptInMarketingPush = false;
        boolean viewModelUserPreferencesOptInMarketingEmail = false;
        boolean viewModelUserPreferencesOptInMarketingSms = false;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        boolean viewModelStateAUTHORIZED = false;
        int viewModelStateAUTHORIZEDViewVISIBLEViewGONE = 0;
        // Reads the field once into a local, so the whole pass uses the same view model even if
        // setViewModel runs meanwhile.
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;

        // 0x37 is the union of every bit that needs a value read from the view model; the
        // 0x20-only setup needs none.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                // With a null view model the LiveData stays null, so every derived value below
                // keeps its default of false or null.
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Registers this binding as an observer of the current LiveData in slot 0,
                // replacing any earlier one; passing null drops the old observer.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // read (viewModel.state.getValue()) == (com.p97.auth.common.AuthState.AUTHORIZED)
                viewModelStateAUTHORIZED = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                // Sets local branch bits (0x80 authorized, 0x40 not) in the local copy of the mask
                // only; mDirtyFlags is left unchanged.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateAUTHORIZED) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Any value other than AUTHORIZED, including null, gives GONE, which hides the
                // email-receipts row and removes it from layout.
                viewModelStateAUTHORIZEDViewVISIBLEViewGONE = ((viewModelStateAUTHORIZED) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.preferencesState
                    viewModelPreferencesState = viewModel.getPreferencesState();
                }
                updateLiveDataRegistration(1, viewModelPreferencesState);

                if (viewModelPreferencesState != null) {
                    // read viewModel.preferencesState.getValue()
                    viewModelPreferencesStateGetValue = viewModelPreferencesState.getValue();
                }

                // read (viewModel.preferencesState.getValue()) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE)
                viewModelPreferencesStateDONE = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.DONE);
                // read (viewModel.preferencesState.getValue()) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS)
                viewModelPreferencesStateINPROGRESS = (viewModelPreferencesStateGetValue) == (com.p97.ui.notifications.NotificationsViewModel.PreferencesState.INPROGRESS);
                // Local branch bits 0x200 for in progress and 0x100 otherwise, set only in the
                // local copy.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelPreferencesStateINPROGRESS) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // INVISIBLE keeps the progress bar's space, so the layout does not shift as
                // loading starts and stops. A value of DONE or null hides it; only INPROGRESS
                // shows it.
                viewModelPreferencesStateINPROGRESSViewVISIBLEViewINVISIBLE = ((viewModelPreferencesStateINPROGRESS) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userPreferences
                    viewModelUserPreferences = viewModel.getUserPreferences();
                }
                // Slot 2 observer; a later emission calls onChangeViewModelUserPreferences, which
                // sets bit 0x4.
                updateLiveDataRegistration(2, viewModelUserPreferences);

                if (viewModelUserPreferences != null) {
                    // read viewModel.userPreferences.getValue()
                    viewModelUserPreferencesGetValue = viewModelUserPreferences.getValue();
                }

                // If no preferences have arrived yet, all five flags stay false, so every switch
                // is shown unchecked.
                if (viewModelUserPreferencesGetValue != null) {
                    // read viewModel.userPreferences.getValue().emailReceipts
                    viewModelUserPreferencesEmailReceipts = viewModelUserPreferencesGetValue.getEmailReceipts();
                    // read viewModel.userPreferences.getValue().optInMarketingEmail
                    viewModelUserPreferencesOptInMarketingEmail = viewModelUserPreferencesGetValue.getOptInMarketingEmail();
                    // read viewModel.userPreferences.getValue().paperReceipts
                    viewModelUserPreferencesPaperReceipts = viewModelUserPreferencesGetValue.getPaperReceipts();
                    // read viewModel.userPreferences.getValue().optInMarketingPush
                    viewModelUserPreferencesOptInMarketingPush = viewModelUserPreferencesGetValue.getOptInMarketingPush();
                    // read viewModel.userPreferences.getValue().optInMarketingSms
                    viewModelUserPreferencesOptInMarketingSms = viewModelUserPreferencesGetValue.getOptInMarketingSms();
                }
            }
        }
        // One-time setup that runs only when 0x20 is set: window-inset padding, translation of
        // static titles and the settings click listener.
        if ((dirtyFlags & 0x20L) != 0) {
            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);
            BindingAdaptersKt.translate(this.emailReceiptsNotificationsTitle, true);
            this.mboundView14.setOnClickListener(mCallback1);
            BindingAdaptersKt.translate(this.paperReceiptsTitle, true);
            BindingAdaptersKt.translate(this.promosHeadline, true);
            BindingAdaptersKt.translate(this.pushReceiptsNotificationsTitle, true);
            BindingAdaptersKt.translate(this.settingsHeadline, true);
            BindingAdaptersKt.translate(this.settingsTitle, true);
            BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);
            BindingAdaptersKt.translate(this.toolbar, true);
            BindingAdaptersKt.translate(this.transactionsHeadline, true);
        }
        // Every toggle row, switch and title is enabled only when the state equals DONE, so during
        // loading, or with a null state, the user cannot change preferences.
        if ((dirtyFlags & 0x32L) != 0) {

            this.changePaperReceipts.setEnabled(viewModelPreferencesStateDONE);
            this.emailPromotionsNotifications.setEnabled(viewModelPreferencesStateDONE);
            this.emailPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateDONE);
            this.emailPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateDONE);
            this.emailReceiptsNotifications.setEnabled(viewModelPreferencesStateDONE);
            this.emailReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateDONE);
            this.emailReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateDONE);
            this.paperReceiptsSwitch.setEnabled(viewModelPreferencesStateDONE);
            this.paperReceiptsTitle.setEnabled(viewModelPreferencesStateDONE);
            this.progress.setVisibility(viewModelPreferencesStateINPROGRESSViewVISIBLEViewINVISIBLE);
            this.pushReceiptsNotifications.setEnabled(viewModelPreferencesStateDONE);
            this.pushReceiptsNotificationsSwitch.setEnabled(viewModelPreferencesStateDONE);
            this.pushReceiptsNotificationsTitle.setEnabled(viewModelPreferencesStateDONE);
            this.smsPromotionsNotifications.setEnabled(viewModelPreferencesStateDONE);
            this.smsPromotionsNotificationsSwitch.setEnabled(viewModelPreferencesStateDONE);
            this.smsPromotionsNotificationsTitle.setEnabled(viewModelPreferencesStateDONE);
        }
        // Each switch mirrors one field of the user preferences response; the email promotions
        // switch, for example, follows optInMarketingEmail.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailPromotionsNotificationsSwitch, viewModelUserPreferencesOptInMarketingEmail);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.emailReceiptsNotificationsSwitch, viewModelUserPreferencesEmailReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paperReceiptsSwitch, viewModelUserPreferencesPaperReceipts);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pushReceiptsNotificationsSwitch, viewModelUserPreferencesOptInMarketingPush);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smsPromotionsNotificationsSwitch, viewModelUserPreferencesOptInMarketingSms);
        }
        // Runs when the auth state, the view model or a full refresh changed, applying the
        // visibility worked out above.
        if ((dirtyFlags & 0x31L) != 0) {

            this.emailReceiptsNotifications.setVisibility(viewModelStateAUTHORIZEDViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // sourceId is ignored because mCallback1, with id 1, is the only callback this binding
        // creates.
        com.p97.ui.notifications.NotificationsViewModel viewModel = mViewModel;

        // A click before a view model is set does nothing, rather than throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openSettings();
        }
    }

}
