/*
 * Declares the binding for a recent-transaction list row. It exposes the container, divider, arrow
 * icon and the amount, address and date text views, and holds two variables: the Transaction shown
 * and the click listener. Every static inflate and bind overload resolves to
 * R.layout.item_recent_transaction and falls back to the default component.
 * ItemRecentTransactionBindingImpl implements the setters and pushes the values into the views.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.mfp.R;
import com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder;
import com.p97.transactions.data.response.Transaction;

public abstract class ItemRecentTransactionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivMessageCenterArrow;

    @NonNull
    public final MaterialTextView textviewAmount;

    @NonNull
    public final MaterialTextView textviewStoreAddressLine1;

    @NonNull
    public final MaterialTextView textviewTransactionDate;

    /**
     * Read by the implementation both when binding texts and when a click arrives; it may be null.
     */
    @Bindable
    protected Transaction mTransaction;

    /**
     * The implementation forwards container clicks here with the transaction's id, but only when
     * both this and mTransaction are non-null.
     */
    @Bindable
    protected RecentTransactionViewHolder.OnItemSelectedListener mClickListener;

    /**
     * The argument order must match the implementation's super call, which casts each view from a
     * fixed slot of the mapped bindings array.
     */
    protected ItemRecentTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, View divider, AppCompatImageView ivMessageCenterArrow,
            MaterialTextView textviewAmount, MaterialTextView textviewStoreAddressLine1,
            MaterialTextView textviewTransactionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.divider = divider;
        this.ivMessageCenterArrow = ivMessageCenterArrow;
        this.textviewAmount = textviewAmount;
        this.textviewStoreAddressLine1 = textviewStoreAddressLine1;
        this.textviewTransactionDate = textviewTransactionDate;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind; null is
     * accepted.
     */
    public abstract void setTransaction(@Nullable Transaction transaction);

    @Nullable
    public Transaction getTransaction() {
        return mTransaction;
    }

    /**
     * Storing a listener needs no view update, because the click callback reads it at click time.
     */
    public abstract void setClickListener(@Nullable RecentTransactionViewHolder.OnItemSelectedListener clickListener);

    @Nullable
    public RecentTransactionViewHolder.OnItemSelectedListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; otherwise the same as the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; when attachToRoot is true the row is added to root immediately.
        return ViewDataBinding.<ItemRecentTransactionBinding>inflateInternal(inflater, R.layout.item_recent_transaction, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentTransactionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the row gets no parent-derived layout parameters until it is added to a
        // container.
        return ViewDataBinding.<ItemRecentTransactionBinding>inflateInternal(inflater, R.layout.item_recent_transaction, null, false, component);
    }

    @NonNull
    public static ItemRecentTransactionBinding bind(@NonNull View view) {
        // Wraps an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecentTransactionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_recent_transaction.
        return (ItemRecentTransactionBinding)bind(component, view, R.layout.item_recent_transaction);
    }
}
