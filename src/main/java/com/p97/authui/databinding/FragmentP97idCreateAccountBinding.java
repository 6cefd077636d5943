/*
 * Declares the binding type for the create-account layout. It holds one final field per view,
 * which the generated subclass passes up from the bindings array, plus the two @Bindable variables
 * for the fragment and its view model. Static inflate and bind helpers create or attach an
 * instance for fragment_p97id_create_account. The overloads without a component argument delegate
 * to the ones taking DataBindingUtil's default component. The setters are abstract, so marking
 * dirty state and requesting rebinds is left to the implementing class.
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
import com.p97.authui.p97identity.laststep.CreateAccountFragment;
import com.p97.authui.p97identity.laststep.CreateAccountViewModel;

public abstract class FragmentP97idCreateAccountBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Bindable variables read by getView and getViewModel; the setters that assign them are
     * implemented by the subclass.
     */
    @Bindable
    protected CreateAccountFragment mView;
    @Bindable
    protected CreateAccountViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; each view argument
     * is stored unchanged in the matching public field.
     */
    protected FragmentP97idCreateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonNext
        , androidx.core.widget.NestedScrollView container
        , android.widget.LinearLayout linearlayoutFields
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.container = container;
        this.linearlayoutFields = linearlayoutFields;
        this.materialtoolbar = materialtoolbar;
        this.progressbar = progressbar;
        this.resetPasswordContainer = resetPasswordContainer;
    }

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonNext;

    @NonNull
    public final androidx.core.widget.NestedScrollView container;

    @NonNull
    public final android.widget.LinearLayout linearlayoutFields;

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressbar;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout resetPasswordContainer;

    public abstract void setView(@Nullable CreateAccountFragment View);
    @Nullable
    public CreateAccountFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable CreateAccountViewModel ViewModel);
    @Nullable
    public CreateAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default binding component; attachToRoot decides whether the inflated
        // layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied and the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentP97idCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentP97idCreateAccountBinding>inflateInternal(inflater, R.layout.fragment_p97id_create_account, null, false, component);
    }
    @NonNull
    public static FragmentP97idCreateAccountBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentP97idCreateAccountBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // fragment_p97id_create_account.
        return (FragmentP97idCreateAccountBinding)bind(component, view, R.layout.fragment_p97id_create_account);
    }
}
