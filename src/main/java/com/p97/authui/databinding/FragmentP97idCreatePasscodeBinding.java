/*
 * Declares the binding type for the create-passcode layout: six final view fields filled by the
 * generated subclass, plus @Bindable fragment and view-model variables whose setters are abstract.
 * The static inflate and bind methods produce instances for fragment_p97id_create_passcode. Each
 * overload without a component argument forwards to one that takes DataBindingUtil's default
 * component, and from there to ViewDataBinding's inflateInternal or bind.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.CreatePasscodeFragment;
import com.p97.authui.p97identity.passcode.CreatePasscodeViewModel;

public abstract class FragmentP97idCreatePasscodeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable variables exposed through getView and getViewModel; only the subclass's setters
     * assign them.
     */
    @Bindable
    protected CreatePasscodeFragment mView;
    @Bindable
    protected CreatePasscodeViewModel mViewModel;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding and keeps each view
     * reference in its public final field.
     */
    protected FragmentP97idCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.textfield.TextInputLayout inputLayoutPasscode
        , com.google.android.material.textfield.TextInputEditText inputPasscode
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , com.google.android.material.textview.MaterialTextView textviewTitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.inputLayoutPasscode = inputLayoutPasscode;
        this.inputPasscode = inputPasscode;
        this.progressBar = progressBar;
        this.textviewTitle = textviewTitle;
        this.toolbar = toolbar;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutPasscode;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputPasscode;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    public abstract void setView(@Nullable CreatePasscodeFragment View);
    @Nullable
    public CreatePasscodeFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable CreatePasscodeViewModel ViewModel);
    @Nullable
    public CreatePasscodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot controls whether the inflated layout is added to root; the default binding
        // component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_passcode, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller adds the returned root view itself.
        return androidx.databinding.ViewDataBinding.<FragmentP97idCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_passcode, null, false, component);
    }
    @NonNull
    public static FragmentP97idCreatePasscodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idCreatePasscodeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view inflated from this layout; the cast relies on it belonging to
        // fragment_p97id_create_passcode.
        return (FragmentP97idCreatePasscodeBinding)bind(component, view, R.layout.fragment_p97id_create_passcode);
    }
}
