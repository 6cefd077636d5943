/*
 * Declares the typed binding for the fragment_bim_match_enroll layout. It holds public handles to
 * the app bar, continue button, scroll container, routing-number example image, the routing and
 * account number inputs with their layouts, the toolbar and the progress bar, plus the bindable
 * view model. Inflate overloads go through ViewDataBinding.inflateInternal and bind overloads
 * through ViewDataBinding.bind, both with R.layout.fragment_bim_match_enroll. The subclass
 * implements setViewModel and maps each view to its constructor argument.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

/**
 * Subclasses must pass the views in the constructor's parameter order, because each argument is
 * stored in the field of the same position.
 */
public abstract class FragmentBimMatchEnrollBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.button.MaterialButton buttonContinue;
    /**
     * This view has no binding tag; the subclass finds it through its id map.
     */
    public final androidx.core.widget.NestedScrollView container;
    public final androidx.appcompat.widget.AppCompatImageView imageRoutingNumberEx;
    /**
     * Found by id rather than by tag, like the routing number input below.
     */
    public final com.google.android.material.textfield.TextInputEditText inputAccountNumber;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber;
    public final com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber;
    public final com.google.android.material.textfield.TextInputEditText inputRoutingNumber;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;
    @Bindable
    protected BimSharedViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields. The subclass passes 1, for the loading
     * LiveData.
     */
    protected FragmentBimMatchEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonContinue
        , androidx.core.widget.NestedScrollView container
        , androidx.appcompat.widget.AppCompatImageView imageRoutingNumberEx
        , com.google.android.material.textfield.TextInputEditText inputAccountNumber
        , com.google.android.material.textfield.TextInputLayout inputLayoutAccountNumber
        , com.google.android.material.textfield.TextInputLayout inputLayoutRoutingNumber
        , com.google.android.material.textfield.TextInputEditText inputRoutingNumber
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonContinue = buttonContinue;
        this.container = container;
        this.imageRoutingNumberEx = imageRoutingNumberEx;
        this.inputAccountNumber = inputAccountNumber;
        this.inputLayoutAccountNumber = inputLayoutAccountNumber;
        this.inputLayoutRoutingNumber = inputLayoutRoutingNumber;
        this.inputRoutingNumber = inputRoutingNumber;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
    }
    public abstract void setViewModel(BimSharedViewModel viewModel);
    public BimSharedViewModel getViewModel() {
        return mViewModel;
    }
    public static FragmentBimMatchEnrollBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBimMatchEnrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBimMatchEnrollBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentBimMatchEnrollBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the root view gets no container layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentBimMatchEnrollBinding>inflateInternal(inflater, R.layout.fragment_bim_match_enroll, null, false, component);
    }
    public static FragmentBimMatchEnrollBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBimMatchEnrollBinding bind(View view, Object component) {
        // The layout id selects which binding class DataBindingUtil builds for the view.
        return (FragmentBimMatchEnrollBinding)bind(component, view, R.layout.fragment_bim_match_enroll);
    }
}
