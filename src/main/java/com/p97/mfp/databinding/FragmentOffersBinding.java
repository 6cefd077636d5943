/*
 * Declares the typed view fields and the two bindable variables for the offers list layout, and
 * provides static inflate and bind factories that return the concrete binding for
 * R.layout.fragment_offers. A subclass supplies setView and setViewModel and passes every view to
 * the constructor, which stores each in a final field once. The overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public abstract class FragmentOffersBinding extends ViewDataBinding {

/**
 * Returns whatever mView holds, which is null until a setView implementation stores a value.
 */
public com.p97.mfp.ui.offers.OffersFragment getView() {
        return mView;
        }
public com.p97.mfp.ui.offers.OffersViewModel getViewModel() {
        return mViewModel;
        }
/**
 * Implementations store the value in mView or mViewModel; whether a rebind follows is up to them.
 */
public abstract void setView(com.p97.mfp.ui.offers.OffersFragment view);
public abstract void setViewModel(com.p97.mfp.ui.offers.OffersViewModel viewModel);
@Bindable
protected com.p97.mfp.ui.offers.OffersFragment mView;
@Bindable
protected com.p97.mfp.ui.offers.OffersViewModel mViewModel;

    /**
     * Each view field is assigned exactly once, in the constructor, from the view the subclass
     * found for that slot.
     */
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final android.widget.LinearLayout authContainer;
    public final com.google.android.material.button.MaterialButton authoriseButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatImageView imageviewEmptyIcon;
    public final com.google.android.material.button.MaterialButton loginButton;
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewOffers;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.google.android.material.tabs.TabItem tabitemCoupons;
    public final com.google.android.material.tabs.TabItem tabitemDiscounts;
    public final android.widget.TextView textviewEmptyTitle;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , android.widget.LinearLayout authContainer
        , com.google.android.material.button.MaterialButton authoriseButton
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView imageviewEmptyIcon
        , com.google.android.material.button.MaterialButton loginButton
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.recyclerview.widget.RecyclerView recyclerviewOffers
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swiperefreshlayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.google.android.material.tabs.TabItem tabitemCoupons
        , com.google.android.material.tabs.TabItem tabitemDiscounts
        , android.widget.TextView textviewEmptyTitle
        , com.google.android.material.appbar.MaterialToolbar toolbar
        ) {
        // _localFieldCount sizes the table of observable fields the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.authContainer = authContainer;
        this.authoriseButton = authoriseButton;
        this.container = container;
        this.imageviewEmptyIcon = imageviewEmptyIcon;
        this.loginButton = loginButton;
        this.nestedScrollView = nestedScrollView;
        this.recyclerviewOffers = recyclerviewOffers;
        this.swiperefreshlayout = swiperefreshlayout;
        this.tabLayout = tabLayout;
        this.tabitemCoupons = tabitemCoupons;
        this.tabitemDiscounts = tabitemDiscounts;
        this.textviewEmptyTitle = textviewEmptyTitle;
        this.toolbar = toolbar;
    }
    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot decides
        // whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout and returns its binding cast to this type.
        return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the layout is inflated detached: null root and attachToRoot false.
        return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
    }
    public static FragmentOffersBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the matching binding is created; the cast assumes the view
        // was inflated from fragment_offers.
        return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
    }
}
