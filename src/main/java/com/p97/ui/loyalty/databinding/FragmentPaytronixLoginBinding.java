/*
 * Declares the login screen's binding type. It holds final references to the app bar, login
 * button, scroll container, email and password fields with their layouts, progress bar, toolbar
 * and two text views, plus the bindable view model and fragment. Its constructor only stores the
 * views a subclass passes in. Every static inflate and bind method ends at the same layout
 * resource and casts the result to this type. The abstract setters are left to the subclass, which
 * in this document records a dirty bit and requests a rebind.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

public abstract class FragmentPaytronixLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLogin;

    @NonNull
    public final androidx.core.widget.NestedScrollView container;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextPassword;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingIndicator;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutEmail;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewForgotPassword;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;

    /**
     * Read back by getViewModel; only the subclass setter assigns it, so it stays null until
     * setViewModel or setVariable is called.
     */
    @Bindable
    protected com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel mViewModel;

    /**
     * The fragment whose click handlers the subclass calls; while it is null, clicks do nothing.
     */
    @Bindable
    protected com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment mView;

    protected FragmentPaytronixLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        com.google.android.material.button.MaterialButton buttonLogin,
        androidx.core.widget.NestedScrollView container,
        com.google.android.material.textfield.TextInputEditText edittextEmail,
        com.google.android.material.textfield.TextInputEditText edittextPassword,
        androidx.core.widget.ContentLoadingProgressBar loadingIndicator,
        com.google.android.material.appbar.MaterialToolbar materialtoolbar,
        com.google.android.material.textfield.TextInputLayout textinputlayoutEmail,
        com.google.android.material.textfield.TextInputLayout textinputlayoutPassword,
        com.google.android.material.textview.MaterialTextView textviewForgotPassword,
        com.google.android.material.textview.MaterialTextView textviewTitle) {
        // The local field count goes to the superclass; the subclass passes 3, one for each
        // LiveData it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonLogin = buttonLogin;
        this.container = container;
        this.edittextEmail = edittextEmail;
        this.edittextPassword = edittextPassword;
        this.loadingIndicator = loadingIndicator;
        this.materialtoolbar = materialtoolbar;
        this.textinputlayoutEmail = textinputlayoutEmail;
        this.textinputlayoutPassword = textinputlayoutPassword;
        this.textviewForgotPassword = textviewForgotPassword;
        this.textviewTitle = textviewTitle;
    }

    public abstract void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel ViewModel);

    @Nullable
    public com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment View);

    @Nullable
    public com.p97.ui.loyalty.paytronix.loyaltylinking.addaccount.PaytronixLoginFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot decides whether the
        // inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both component overloads are deprecated; the other overloads pass
        // DataBindingUtil.getDefaultComponent() in their place.
        return (FragmentPaytronixLoginBinding)inflateInternal(inflater, R.layout.fragment_paytronix_login, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPaytronixLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back unattached and no
        // parent layout params are applied.
        return (FragmentPaytronixLoginBinding)inflateInternal(inflater, R.layout.fragment_paytronix_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from the login layout instead of inflating a new one.
     */
    public static FragmentPaytronixLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPaytronixLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPaytronixLoginBinding)bind(component, view, R.layout.fragment_paytronix_login);
    }
}
