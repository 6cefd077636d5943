package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

public abstract class FragmentZiplineConnectAccountBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonEnroll;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonLogin;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonVerifyAccount;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedscrollview;
    @Bindable
    protected com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment mView;
    @Bindable
    protected com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel mViewModel;

    protected FragmentZiplineConnectAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonEnroll
        , com.google.android.material.button.MaterialButton buttonLogin
        , com.google.android.material.button.MaterialButton buttonVerifyAccount
        , androidx.coordinatorlayout.widget.CoordinatorLayout container
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.NestedScrollView nestedscrollview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonEnroll = buttonEnroll;
        this.buttonLogin = buttonLogin;
        this.buttonVerifyAccount = buttonVerifyAccount;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.nestedscrollview = nestedscrollview;
    }
    public abstract void setView(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment View);
    @Nullable
    public com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel ViewModel);
    @Nullable
    public com.p97.walletui.zipline.ziplineconnectaccount.ZiplineConnectAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineConnectAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentZiplineConnectAccountBinding>inflateInternal(inflater, R.layout.fragment_zipline_connect_account, null, false, component);
    }
    @NonNull
    public static FragmentZiplineConnectAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentZiplineConnectAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentZiplineConnectAccountBinding)bind(component, view, R.layout.fragment_zipline_connect_account);
    }
}
