/*
 * Binds the settings screen layout to a SettingsViewModel and a SettingsFragment. Model values set
 * which rows are visible and what the subtitles say, and row clicks are routed back to the model
 * or fragment. Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and refreshes just the views whose
 * inputs changed. Two LiveData values, the auth state and the language-row flag, are observed
 * through local field slots 0 and 1. Six click listeners share one dispatch method keyed by a
 * source id.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

/**
 * Implements the click Listener so each of the six row listeners built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped for this screen.
        sIncludes = null;
        // Maps layout view ids to fixed slots in the 31-entry array filled by mapBindings, so the
        // constructor can cast bindings[17] to the scroll view, bindings[30] to the snackbar
        // container, and so on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.notifications_imageview, 18);
        sViewsWithIds.put(R.id.notifications_divider, 19);
        sViewsWithIds.put(R.id.security_imageview, 20);
        sViewsWithIds.put(R.id.security_divider, 21);
        sViewsWithIds.put(R.id.nightmode_imageview, 22);
        sViewsWithIds.put(R.id.nightmode_divider, 23);
        sViewsWithIds.put(R.id.lang_imageview, 24);
        sViewsWithIds.put(R.id.lang_divider, 25);
        sViewsWithIds.put(R.id.developer_imageview, 26);
        sViewsWithIds.put(R.id.developer_divider, 27);
        sViewsWithIds.put(R.id.sign_out_imageview, 28);
        sViewsWithIds.put(R.id.sign_out_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback55;
    /**
     * There is one listener per clickable row; the number each gets in the constructor is the
     * source id that _internalCallbackOnClick switches on, for example mCallback54 carries 4 for
     * the language row.
     */
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;

    /**
     * mapBindings walks the root view once and fills 31 slots, which the private constructor then
     * casts to the typed fields of the base class.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the two LiveData registrations
        // at slots 0 and 1 in executeBindings; the casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.view.View) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.FrameLayout) bindings[30]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags that mapBindings read to locate the bound views.
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.developerContainer.setTag(null);
        this.developerTitle.setTag(null);
        this.langContainer.setTag(null);
        this.langSubtitle.setTag(null);
        this.langTitle.setTag(null);
        this.nightmodeContainer.setTag(null);
        this.nightmodeSubTitle.setTag(null);
        this.nightmodeTitle.setTag(null);
        this.notificationsContainer.setTag(null);
        this.notificationsTitle.setTag(null);
        this.securityContainer.setTag(null);
        this.securityTitle.setTag(null);
        this.signOutContainer.setTag(null);
        this.signOutTitle.setTag(null);
        this.toolbar.setTag(null);
        // Attaches this binding to its root view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback56 = new com.p97.mfp.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback53 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        // Leaves only the full-rebind bit set, so the first executeBindings pass installs
        // listeners, insets and translations and also reads every model value.
        invalidateAll();
    }

    // Dirty bits: 0x1 viewModel.state, 0x2 viewModel.showLanguageMenuItem, 0x4 view, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Replaces the flags with 0x10 rather than ORing into them. Every mask tested in
     * executeBindings includes 0x10, so the next pass refreshes all views. mDirtyFlags starts as
     * all ones, but the constructor's call here resets it to 16.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or LiveData change has not yet been applied;
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 41 sets the fragment and 42 sets the view model. For any other id
     * the result is false, telling the caller this binding has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setView((com.p97.mfp.ui.more.settings.SettingsFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.more.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.more.settings.SettingsFragment View) {
        mView = View;
        synchronized(this) {
            // Bit 0x4 is not part of any mask tested in executeBindings, because the fragment is
            // only read when the language row is clicked; no view depends on it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.settings.SettingsViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x19, 0x18 and 0x1a. Swapping the model therefore re-reads all
            // its values and moves both LiveData observers to the new model's instances on the
            // next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the auth state and 1
        // is the language-row flag. Returning true marks the binding as changed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLanguageMenuItem((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; only then is bit 0x1 set, so only the
        // notifications and security rows are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLanguageMenuItem(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLanguageMenuItem, int fieldId) {
        // Same rule as the state handler, setting bit 0x2 so only the language row's visibility is
        // recomputed.
        if (fieldId == 0) {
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
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // updated then sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local has a default, and a null model leaves these defaults in place. Every flag
        // ends up false and every string null, so all conditional rows end up hidden.
        int viewModelStateGetValueViewVISIBLEViewGONE = 0;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        boolean viewModelIsDevModeEnabled = false;
        boolean viewModelShowLanguageMenuItemGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowLanguageMenuItem = null;
        java.lang.String viewModelCurrentLanguage = null;
        com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelNightModeSubTitle = null;
        int viewModelDevModeEnabledViewVISIBLEViewGONE = 0;
        int viewModelViewVISIBLEViewGONE = 0;
        boolean viewModelIsAuthorized = false;
        com.p97.mfp.ui.more.settings.SettingsFragment view = mView;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;

        // 0x1b is the union of the three masks below (0x19, 0x18, 0x1a), so the model is read only
        // when at least one group of views needs it.
        if ((dirtyFlags & 0x1bL) != 0) {

            // Auth-state group: bit 0x1 (state changed), 0x8 (new model) or 0x10 (full rebind).
            if((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Points the slot-0 observer at this model's state LiveData, so later state
                // changes reach onChangeViewModelState.
                updateLiveDataRegistration(0, viewModelState);

                // A LiveData that has no value yet gives null. Null fails the AUTHORIZED
                // comparison, so for example notifications and security are VISIBLE only when the
                // state is AUTHORIZED and GONE for any other state or none.
                if(viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }


                // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED
                boolean viewModelStateGetValueViewVISIBLEViewGONEJavaLangObjectNull = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateGetValueViewVISIBLEViewGONEJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                viewModelStateGetValueViewVISIBLEViewGONE = ((viewModelStateGetValueViewVISIBLEViewGONEJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Plain getter group, re-read only on a new model or a full rebind. These values are
            // not observed, so a change inside the model does not reach the view until
            // setViewModel or invalidateAll runs again.
            if((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentLanguage
                    viewModelCurrentLanguage = viewModel.getCurrentLanguage();
                    // read viewModel.nightModeSubTitle()
                    viewModelNightModeSubTitle = viewModel.nightModeSubTitle();
                    // read viewModel.isDevModeEnabled()
                    viewModelIsDevModeEnabled = viewModel.isDevModeEnabled();
                    // read viewModel.isAuthorized()
                    viewModelIsAuthorized = viewModel.isAuthorized();
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsDevModeEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelIsAuthorized) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewModel.isDevModeEnabled() ? View.VISIBLE : View.GONE
                viewModelDevModeEnabledViewVISIBLEViewGONE = viewModelIsDevModeEnabled ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.isAuthorized() ? View.VISIBLE : View.GONE
                viewModelViewVISIBLEViewGONE = viewModelIsAuthorized ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Language-row group: bit 0x2 from the observed flag, plus 0x8 and 0x10.
            if((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.getShowLanguageMenuItem()
                    viewModelShowLanguageMenuItem = viewModel.getShowLanguageMenuItem();
                }
                // Observes slot 1, matching case 1 in onFieldChange. The value is then passed
                // through safeUnbox, which turns a null Boolean from a null model or unset
                // LiveData into false, so the row stays hidden.
                updateLiveDataRegistration(1, viewModelShowLanguageMenuItem);


                // read ViewDataBinding.safeUnbox(viewModel.getShowLanguageMenuItem().getValue())
                viewModelShowLanguageMenuItemGetValue = ViewDataBinding.safeUnbox(viewModelShowLanguageMenuItem != null ? viewModelShowLanguageMenuItem.getValue() : null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelShowLanguageMenuItemGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }

        // Runs only when bit 0x10 is set, that is after invalidateAll. These bindings depend on no
        // variable: window-inset handling, the six row click listeners and title translation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // Each row gets the listener whose source id _internalCallbackOnClick maps to its
            // action; for example developerContainer gets id 5, which calls
            // openDeveloperModeEvent.
            this.developerContainer.setOnClickListener(mCallback55);
            com.p97.i18n.BindingAdaptersKt.translate(this.developerTitle, true);
            this.langContainer.setOnClickListener(mCallback54);
            com.p97.i18n.BindingAdaptersKt.translate(this.langTitle, true);
            this.nightmodeContainer.setOnClickListener(mCallback53);
            com.p97.i18n.BindingAdaptersKt.translate(this.nightmodeTitle, true);
            this.notificationsContainer.setOnClickListener(mCallback51);
            com.p97.i18n.BindingAdaptersKt.translate(this.notificationsTitle, true);
            this.securityContainer.setOnClickListener(mCallback52);
            com.p97.i18n.BindingAdaptersKt.translate(this.securityTitle, true);
            this.signOutContainer.setOnClickListener(mCallback56);
            com.p97.i18n.BindingAdaptersKt.translate(this.signOutTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Applies the values read in the 0x18 group: the developer row follows isDevModeEnabled
        // and the sign-out row follows isAuthorized, so an unauthorized model hides sign-out.
        if ((dirtyFlags & 0x18L) != 0) {

            this.developerContainer.setVisibility(viewModelDevModeEnabledViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.langSubtitle, viewModelCurrentLanguage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nightmodeSubTitle, viewModelNightModeSubTitle);
            this.signOutContainer.setVisibility(viewModelViewVISIBLEViewGONE);
        }
        // Shows the language row only when the unboxed flag is true.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.langContainer.setVisibility(viewModelShowLanguageMenuItemGetValue ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Notifications and security share one visibility value derived from the observed auth
        // state.
        if ((dirtyFlags & 0x19L) != 0) {

            this.notificationsContainer.setVisibility(viewModelStateGetValueViewVISIBLEViewGONE);
            this.securityContainer.setVisibility(viewModelStateGetValueViewVISIBLEViewGONE);
        }
    }

    /**
     * Called by each of the six row listeners. It reads mViewModel or mView at click time, so a
     * click made while the needed variable is null does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1, 2, 3, 5 and 6 call the model (notifications, security, night mode, developer
        // mode, sign-out); id 4, the language row, calls the fragment instead.
        switch(sourceId) {
            case 5: {
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openDeveloperModeEvent();
                }
                break;
            }
            case 6: {
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.signOutBtnClick();
                }
                break;
            }
            case 1: {
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openNotificationsEvent();
                }
                break;
            }
            case 2: {
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSecurityEvent();
                }
                break;
            }
            case 4: {
                com.p97.mfp.ui.more.settings.SettingsFragment view = mView;
                boolean viewJavaLangObjectNull = false;
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.onOpenLanguage();
                }
                break;
            }
            case 3: {
                com.p97.mfp.ui.more.settings.SettingsViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchNightMode();
                }
                break;
            }
        }
    }
}
