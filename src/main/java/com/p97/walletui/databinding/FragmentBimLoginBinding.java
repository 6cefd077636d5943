/*
 * Declares the typed binding for the fragment_bim_login layout: public handles to its app bar,
 * toolbar and progress bar, plus the bindable view model. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_bim_login, and each bind overload ends in
 * ViewDataBinding.bind with the same layout id. The subclass supplies setViewModel and the binding
 * logic.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimLoginBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @Bindable
    protected BimSharedViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The login subclass
     * passes 1, for the loading LiveData.
     */
    protected FragmentBimLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
    }
    public abstract void setViewModel(BimSharedViewModel viewModel);
    public BimSharedViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentBimLoginBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBimLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBimLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentBimLoginBinding>inflateInternal(inflater, R.layout.fragment_bim_login, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentBimLoginBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentBimLoginBinding>inflateInternal(inflater, R.layout.fragment_bim_login, null, false, component);
    }
    public static FragmentBimLoginBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBimLoginBinding bind(View view, Object component) {
        // The layout id selects which binding class DataBindingUtil builds for the given view.
        return (FragmentBimLoginBinding)bind(component, view, R.layout.fragment_bim_login);
    }
}
