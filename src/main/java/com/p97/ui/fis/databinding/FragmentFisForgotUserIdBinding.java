/*
 * Holds the views of the forgot-user-ID layout as public final fields, together with a bindable
 * view model reference. Concrete subclasses supply setViewModel and the logic that updates the
 * views. The static inflate and bind methods create or attach a binding for this layout. The
 * overloads that take no component pass the DataBindingUtil default component.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.ui.fis.account.forgot.userid.FisForgotUserIdViewModel;

public abstract class FragmentFisForgotUserIdBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final MaterialButton btnNext;
    public final NestedScrollView container;
    public final TextInputEditText inputEmail;
    public final TextInputLayout inputLayoutEmail;
    public final MaterialToolbar materialtoolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    /**
     * The field is written by the subclass's setViewModel and read back unchanged by getViewModel.
     * It is null until a view model is set.
     */
    @Bindable
    protected FisForgotUserIdViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable sources the subclass tracks by
     * slot number.
     */
    protected FragmentFisForgotUserIdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , MaterialButton btnNext
        , NestedScrollView container
        , TextInputEditText inputEmail
        , TextInputLayout inputLayoutEmail
        , MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.inputEmail = inputEmail;
        this.inputLayoutEmail = inputLayoutEmail;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
    }
    public abstract void setViewModel(@Nullable FisForgotUserIdViewModel viewModel);
    @Nullable
    public FisForgotUserIdViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource and returns its binding. When attachToRoot is true, the new
        // view is added to root, which must then be non-null.
        return ViewDataBinding.<FragmentFisForgotUserIdBinding>inflateInternal(inflater, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is null and attachToRoot is false, so the view is inflated standalone and the
        // caller has to attach it.
        return ViewDataBinding.<FragmentFisForgotUserIdBinding>inflateInternal(inflater, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id, null, false, component);
    }
    @NonNull
    public static FragmentFisForgotUserIdBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated. The cast assumes the view came from this
        // layout resource.
        return (FragmentFisForgotUserIdBinding)bind(component, view, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id);
    }
}
