/*
 * Declares the view references and view-model slot for the update-password screen, with inflate
 * and bind factories tied to the layout fragment_update_password. The shorter inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones that
 * take it as Object. setViewModel is left to the concrete binding, while getViewModel reads the
 * protected mViewModel that it stores into.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.resetpassword.updatepassword.UpdatePasswordViewModel;

public abstract class FragmentUpdatePasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final NestedScrollView container;

    @NonNull
    public final TextInputLayout inputLayoutPassword;

    @NonNull
    public final TextInputLayout inputLayoutPasswordConfirm;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final TextInputEditText inputPasswordConfirm;

    @NonNull
    public final MaterialToolbar materialtoolbar;

    @NonNull
    public final ContentLoadingProgressBar progressbar;

    @Bindable
    protected UpdatePasswordViewModel mViewModel;

    protected FragmentUpdatePasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
        NestedScrollView container, TextInputLayout inputLayoutPassword,
        TextInputLayout inputLayoutPasswordConfirm, TextInputEditText inputPassword,
        TextInputEditText inputPasswordConfirm, MaterialToolbar materialtoolbar,
        ContentLoadingProgressBar progressbar) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.container = container;
        this.inputLayoutPassword = inputLayoutPassword;
        this.inputLayoutPasswordConfirm = inputLayoutPasswordConfirm;
        this.inputPassword = inputPassword;
        this.inputPasswordConfirm = inputPasswordConfirm;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
    }

    public abstract void setViewModel(@Nullable UpdatePasswordViewModel viewModel);

    @Nullable
    public UpdatePasswordViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false the layout is only inflated, not added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for fragment_update_password built with the given component, which
        // is typed Object here.
        return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentUpdatePasswordBinding>inflateInternal(inflater, R.layout.fragment_update_password, null, false, component);
    }

    @NonNull
    public static FragmentUpdatePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatePasswordBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_update_password, since bind
        // looks up the binding for that layout id.
        return (FragmentUpdatePasswordBinding)bind(component, view, R.layout.fragment_update_password);
    }
}
