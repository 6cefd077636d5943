/*
 * Gives typed access to the password-creation layout. It holds public final references to its
 * twelve views, the bindable PasswordFragment and PasswordViewModel variables, and static
 * factories that either inflate the layout or bind an already inflated view. Subclasses supply
 * setView and setViewModel, and the getters only return the stored fields, which are null until
 * set. All factories cast the binding that the data-binding library returns for
 * fragment_p97id_create_password.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.R;

public abstract class FragmentP97idCreatePasswordBinding extends ViewDataBinding {
    /**
     * These view references are fixed at construction and exposed directly for code outside the
     * binding, including views that the layout never binds to data.
     */
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.button.MaterialButton buttonForgotPassword;
    public final com.google.android.material.button.MaterialButton buttonNext;
    public final androidx.core.widget.NestedScrollView container;
    public final com.google.android.material.textfield.TextInputEditText edittextPassword;
    public final com.google.android.material.textfield.TextInputEditText edittextPasswordConfirm;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPassword;
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutPasswordConfirm;
    public final com.google.android.material.textview.MaterialTextView textviewPasswordCaption;
    public final com.google.android.material.textview.MaterialTextView textviewPasswordDescription;
    // variables
    @Bindable
    protected com.p97.authui.p97identity.laststep.PasswordFragment mView;
    @Bindable
    protected com.p97.authui.p97identity.laststep.PasswordViewModel mViewModel;

    /**
     * The views arrive in a fixed parameter order, and the subclass's casts of its bindings array
     * must follow the same order.
     */
    protected FragmentP97idCreatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonForgotPassword
        , com.google.android.material.button.MaterialButton buttonNext
        , androidx.core.widget.NestedScrollView container
        , com.google.android.material.textfield.TextInputEditText edittextPassword
        , com.google.android.material.textfield.TextInputEditText edittextPasswordConfirm
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPassword
        , com.google.android.material.textfield.TextInputLayout textinputlayoutPasswordConfirm
        , com.google.android.material.textview.MaterialTextView textviewPasswordCaption
        , com.google.android.material.textview.MaterialTextView textviewPasswordDescription
    ) {
        // _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonForgotPassword = buttonForgotPassword;
        this.buttonNext = buttonNext;
        this.container = container;
        this.edittextPassword = edittextPassword;
        this.edittextPasswordConfirm = edittextPasswordConfirm;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.textinputlayoutPassword = textinputlayoutPassword;
        this.textinputlayoutPasswordConfirm = textinputlayoutPasswordConfirm;
        this.textviewPasswordCaption = textviewPasswordCaption;
        this.textviewPasswordDescription = textviewPasswordDescription;
    }
    public abstract void setView(com.p97.authui.p97identity.laststep.PasswordFragment View);
    /**
     * Returns null until setView has been called.
     */
    public com.p97.authui.p97identity.laststep.PasswordFragment getView() {
        return mView;
    }
    public abstract void setViewModel(com.p97.authui.p97identity.laststep.PasswordViewModel ViewModel);
    /**
     * Returns null until setViewModel has been called.
     */
    public com.p97.authui.p97identity.laststep.PasswordViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component held by DataBindingUtil.
     */
    public static FragmentP97idCreatePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idCreatePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // is used only as the parent context for inflation.
        return (FragmentP97idCreatePasswordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_p97id_create_password, root, attachToRoot, component);
    }
    public static FragmentP97idCreatePasswordBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, so parent layout parameters are unavailable and nothing is
        // attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idCreatePasswordBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Passes a null root and false, so the result is a detached layout.
        return (FragmentP97idCreatePasswordBinding)androidx.databinding.ViewDataBinding.<FragmentP97idCreatePasswordBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_password, null, false, component);
    }
    public static FragmentP97idCreatePasswordBinding bind(android.view.View view) {
        // For a view that is already inflated from this layout; uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idCreatePasswordBinding bind(android.view.View view, Object component) {
        // The base-class bind looks up or creates the binding for the given layout id, and the
        // result is cast to this type.
        return (FragmentP97idCreatePasswordBinding)bind(component, view, R.layout.fragment_p97id_create_password);
    }
}
