/*
 * Abstract binding for the terms-confirmation layout. It exposes eight views and a bindable
 * BimSharedViewModel reference. Subclasses implement setViewModel, and getViewModel returns the
 * last value stored, or null before any call. Static factories inflate or bind
 * R.layout.fragment_bim_confirm_terms. Overloads without a component argument forward to the
 * deprecated ones using DataBindingUtil's default component.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;
import com.p97.walletui.bim.BimSharedViewModel;

public abstract class FragmentBimConfirmTermsBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton agreeButton;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox readCheckBox;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView termsTextView;
    @NonNull
    public final android.webkit.WebView webview;
    @Bindable
    protected BimSharedViewModel mViewModel;
    /**
     * Receives views already cast by the subclass from its bindings array. _localFieldCount sizes
     * the observed-field table, and the subclass passes 1 for the loading LiveData.
     */
    protected FragmentBimConfirmTermsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton agreeButton,
        com.google.android.material.appbar.AppBarLayout appbarlayout,
        androidx.constraintlayout.widget.ConstraintLayout container,
        com.google.android.material.appbar.MaterialToolbar materialtoolbar,
        androidx.core.widget.ContentLoadingProgressBar progressBar,
        com.google.android.material.checkbox.MaterialCheckBox readCheckBox,
        com.google.android.material.textview.MaterialTextView termsTextView,
        android.webkit.WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeButton = agreeButton;
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.readCheckBox = readCheckBox;
        this.termsTextView = termsTextView;
        this.webview = webview;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind; null is accepted and
     * shows the non-loading state.
     */
    public abstract void setViewModel(@Nullable BimSharedViewModel viewModel);
    @Nullable
    public BimSharedViewModel getViewModel() {
        // Null until setViewModel is called.
        return mViewModel;
    }
    @NonNull
    public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards using the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the terms layout; attachToRoot decides whether the new view is added to root or
        // root only supplies layout parameters.
        return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @NonNull
    @Deprecated
    public static FragmentBimConfirmTermsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root.
        return ViewDataBinding.<FragmentBimConfirmTermsBinding>inflateInternal(inflater, R.layout.fragment_bim_confirm_terms, null, false, component);
    }
    public static FragmentBimConfirmTermsBinding bind(@NonNull View view) {
        // Attaches a binding to a view that has already been inflated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static FragmentBimConfirmTermsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on fragment_bim_confirm_terms resolving to a subclass of this type.
        return (FragmentBimConfirmTermsBinding)bind(component, view, R.layout.fragment_bim_confirm_terms);
    }
}
