/*
 * Declares the typed handle for one supported funding list item: a container, an arrow image, a
 * wallet icon and a title text view, plus one bindable variable holding a SupportedFunding value.
 * A subclass supplies the views through the constructor and implements setFunding, and getFunding
 * returns whatever was last stored. The static inflate and bind methods all resolve to
 * R.layout.item_supported_funding and use DataBindingUtil's default component when none is given.
 */
package com.p97.walletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.R;

/**
 * The four view fields are final and non-null, and each is set once in the constructor.
 */
public abstract class ItemSupportedFundingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageviewArrow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWalletIcon;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView tvTitle;
    /**
     * Read by binding expressions and returned by getFunding. It stays null until the subclass
     * setter stores a value.
     */
    @Bindable
    protected com.p97.wallets.data.response.SupportedFunding mFunding;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The views come in
     * already cast from the mapped bindings array.
     */
    protected ItemSupportedFundingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatImageView imageviewArrow
        , androidx.appcompat.widget.AppCompatImageView ivWalletIcon
        , com.google.android.material.textview.MaterialTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageviewArrow = imageviewArrow;
        this.ivWalletIcon = ivWalletIcon;
        this.tvTitle = tvTitle;
    }
    public abstract void setFunding(@Nullable com.p97.wallets.data.response.SupportedFunding Funding);
    @Nullable
    public com.p97.wallets.data.response.SupportedFunding getFunding() {
        return mFunding;
    }

    @NonNull
    public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null, through the deprecated overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the item layout against root, attaches only when attachToRoot is true, and
        // returns the binding that inflateInternal creates.
        return androidx.databinding.ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, root, attachToRoot, component);
    }
    @NonNull
    public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the parentless overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportedFundingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the root view gets no layout params from a container.
        return androidx.databinding.ViewDataBinding.<ItemSupportedFundingBinding>inflateInternal(inflater, R.layout.item_supported_funding, null, false, component);
    }
    @NonNull
    public static ItemSupportedFundingBinding bind(@NonNull View view) {
        // Binds a view that already exists and is expected to come from item_supported_funding.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemSupportedFundingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast requires that the view was inflated from this layout.
        return (ItemSupportedFundingBinding)bind(component, view, R.layout.item_supported_funding);
    }
}
