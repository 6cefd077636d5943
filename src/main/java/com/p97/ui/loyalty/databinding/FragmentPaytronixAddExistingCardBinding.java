/*
 * Declares the typed view fields and factory methods for the add-existing-card layout, whose one
 * variable is an AddExistingCardFragment held in mView. Every inflate and bind method resolves to
 * the same layout resource and hands off to ViewDataBinding to build the binding. The overloads
 * without a component pass DataBindingUtil's default component. Subclasses fill the final fields
 * through the constructor and implement setView.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

public abstract class FragmentPaytronixAddExistingCardBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.ImageButton buttonNext;
    /**
     * The three container views are typed only as View; the concrete binding finds them by
     * resource id rather than by tag.
     */
    @NonNull
    public final android.view.View cardViewContainer;
    @NonNull
    public final android.view.View cardViewContainerCardNumber;
    @NonNull
    public final android.view.View cardViewContainerExpiration;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewAddFundingTitle;
    @NonNull
    public final android.widget.EditText textviewCardNumber;
    /**
     * Marked Bindable so a change to the view variable can be announced to observers; it is set
     * through setView and read back through getView.
     */
    @Bindable
    protected com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment mView;
    protected FragmentPaytronixAddExistingCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.google.android.material.appbar.AppBarLayout appbarlayout,
        android.widget.ImageButton buttonNext, android.view.View cardViewContainer,
        android.view.View cardViewContainerCardNumber, android.view.View cardViewContainerExpiration,
        com.google.android.material.appbar.MaterialToolbar materialtoolbar,
        com.google.android.material.textview.MaterialTextView textviewAddFundingTitle,
        android.widget.EditText textviewCardNumber) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the add-existing-card implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.cardViewContainer = cardViewContainer;
        this.cardViewContainerCardNumber = cardViewContainerCardNumber;
        this.cardViewContainerExpiration = cardViewContainerExpiration;
        this.materialtoolbar = materialtoolbar;
        this.textviewAddFundingTitle = textviewAddFundingTitle;
        this.textviewCardNumber = textviewCardNumber;
    }
    /**
     * Implementations store the fragment and request a rebind; null is accepted.
     */
    public abstract void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment View);
    @Nullable
    public com.p97.ui.loyalty.paytronix.loyaltylinking.enrollaccount.AddExistingCardFragment getView() {
        // Returns the last value passed to setView, or null if none has been set.
        return mView;
    }
    @NonNull
    public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so both forms inflate
        // the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaytronixAddExistingCardBinding>inflateInternal(inflater, R.layout.fragment_paytronix_add_existing_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no layout params from a container are applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaytronixAddExistingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPaytronixAddExistingCardBinding>inflateInternal(inflater, R.layout.fragment_paytronix_add_existing_card, null, false, component);
    }
    @NonNull
    public static FragmentPaytronixAddExistingCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaytronixAddExistingCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout and casts the result to this type.
        return (FragmentPaytronixAddExistingCardBinding)bind(component, view, R.layout.fragment_paytronix_add_existing_card);
    }
}
