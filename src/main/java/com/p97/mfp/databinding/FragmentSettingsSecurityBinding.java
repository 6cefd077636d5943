/*
 * Declares the abstract binding for the security settings layout: public final references to its
 * views, plus two bindable variables, the SecuritySettingsViewModel and the
 * SecuritySettingsFragment. A subclass supplies the setters, while the getters just return the
 * stored fields. The static inflate and bind methods create or attach a binding for
 * R.layout.fragment_settings_security, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.settings.secure.SecuritySettingsFragment;
import com.p97.mfp.ui.more.settings.secure.SecuritySettingsViewModel;

/**
 * Instances come from the static inflate or bind methods rather than direct construction, since
 * the constructor is protected and the class abstract.
 */
public abstract class FragmentSettingsSecurityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;
    @NonNull
    public final RelativeLayout biometricContainer;
    @NonNull
    public final SwitchMaterial biometricSwitch;
    @NonNull
    public final CoordinatorLayout container;
    @NonNull
    public final View dividerBiometric;
    @NonNull
    public final TextView emailPromotionsNotificationsTitle;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RelativeLayout passcodeContainer;
    @NonNull
    public final TextView passcodeTitle;
    @NonNull
    public final RelativeLayout passwordContainer;
    @NonNull
    public final TextView passwordTitle;
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final View resetPasscodeDivider;
    @NonNull
    public final TextView resetPasswordDescription;
    @NonNull
    public final View resetPasswordDivider;
    @NonNull
    public final TextView textviewBiometricsHeader;
    @NonNull
    public final TextView textviewPasscodeHeader;
    @NonNull
    public final TextView textviewPasswordHeader;
    @NonNull
    public final MaterialToolbar toolbar;
    /**
     * Set only through the subclass's setViewModel; marked Bindable so changes to it can be
     * reported as a property change.
     */
    @Bindable
    protected SecuritySettingsViewModel mViewModel;
    /**
     * Holds the fragment itself as a binding variable.
     */
    @Bindable
    protected SecuritySettingsFragment mView;

    /**
     * Receives each view already resolved from the layout and stores it in a final field, so the
     * references never change for the life of the binding.
     */
    protected FragmentSettingsSecurityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appbarlayout, RelativeLayout biometricContainer,
            SwitchMaterial biometricSwitch, CoordinatorLayout container, View dividerBiometric,
            TextView emailPromotionsNotificationsTitle, NestedScrollView nestedScrollView,
            RelativeLayout passcodeContainer, TextView passcodeTitle,
            RelativeLayout passwordContainer, TextView passwordTitle,
            ContentLoadingProgressBar progressBar, View resetPasscodeDivider,
            TextView resetPasswordDescription, View resetPasswordDivider,
            TextView textviewBiometricsHeader, TextView textviewPasscodeHeader,
            TextView textviewPasswordHeader, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.biometricContainer = biometricContainer;
        this.biometricSwitch = biometricSwitch;
        this.container = container;
        this.dividerBiometric = dividerBiometric;
        this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
        this.nestedScrollView = nestedScrollView;
        this.passcodeContainer = passcodeContainer;
        this.passcodeTitle = passcodeTitle;
        this.passwordContainer = passwordContainer;
        this.passwordTitle = passwordTitle;
        this.progressBar = progressBar;
        this.resetPasscodeDivider = resetPasscodeDivider;
        this.resetPasswordDescription = resetPasswordDescription;
        this.resetPasswordDivider = resetPasswordDivider;
        this.textviewBiometricsHeader = textviewBiometricsHeader;
        this.textviewPasscodeHeader = textviewPasscodeHeader;
        this.textviewPasswordHeader = textviewPasswordHeader;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which stores the value in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable SecuritySettingsViewModel viewModel);

    @Nullable
    public SecuritySettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable SecuritySettingsFragment view);

    /**
     * Returns the bound fragment, not the root view; getRoot gives the root.
     */
    @Nullable
    public SecuritySettingsFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot true the new layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout resource id and returns the binding typed to this class.
        return ViewDataBinding.<FragmentSettingsSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_security, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view is inflated without parent layout params and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsSecurityBinding>inflateInternal(inflater, R.layout.fragment_settings_security, null, false, component);
    }

    @NonNull
    public static FragmentSettingsSecurityBinding bind(@NonNull View view) {
        // Binds to a view that was already inflated from fragment_settings_security.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsSecurityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for this layout id is of this class.
        return (FragmentSettingsSecurityBinding)bind(component, view, R.layout.fragment_settings_security);
    }
}
