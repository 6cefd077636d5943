/*
 * Declares the view handles and two bindable variables for the apply-and-buy add-card layout.
 * Static helpers either inflate that layout or bind an existing view to produce an instance. The
 * concrete subclass supplies the setters and the reaction to the view model, and callers assign
 * the fragment and view model after creating the binding. Each inflate and bind overload without a
 * component argument delegates to its deprecated twin with the default DataBindingComponent, which
 * calls into ViewDataBinding with the layout id fragment_apply_and_buy_add_card.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentApplyAndBuyAddCardBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonAdd;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Raw input fields. The subclass binds no expression to them and only enables or disables the
     * TextInputLayout fields.
     */
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextCardnumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextEpxdate;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edittextZip;
    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textinputlayoutZip;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView textviewTitle;
    /**
     * Fragment exposed to layout expressions. It is held as a bindable field so the subclass can
     * store it in setView.
     */
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment mView;
    /**
     * View model whose loading LiveData the subclass observes. Null is allowed, and the subclass
     * then treats the screen as not loading.
     */
    @Bindable
    protected com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount is the number of
     * observables the subclass tracks, which FragmentApplyAndBuyAddCardBindingImpl passes as 1.
     */
    protected FragmentApplyAndBuyAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , com.google.android.material.button.MaterialButton buttonAdd
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.textfield.TextInputEditText edittextCardnumber
        , com.google.android.material.textfield.TextInputEditText edittextEpxdate
        , com.google.android.material.textfield.TextInputEditText edittextZip
        , com.google.android.material.appbar.MaterialToolbar materialtoolbar
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , androidx.core.widget.NestedScrollView scrollView
        , com.google.android.material.textfield.TextInputLayout textinputlayoutCardnumber
        , com.google.android.material.textfield.TextInputLayout textinputlayoutExpdate
        , com.google.android.material.textfield.TextInputLayout textinputlayoutZip
        , com.google.android.material.textview.MaterialTextView textviewTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonAdd = buttonAdd;
        this.container = container;
        this.edittextCardnumber = edittextCardnumber;
        this.edittextEpxdate = edittextEpxdate;
        this.edittextZip = edittextZip;
        this.materialtoolbar = materialtoolbar;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.textinputlayoutCardnumber = textinputlayoutCardnumber;
        this.textinputlayoutExpdate = textinputlayoutExpdate;
        this.textinputlayoutZip = textinputlayoutZip;
        this.textviewTitle = textviewTitle;
    }
    /**
     * Abstract, so the subclass decides whether setting the fragment triggers a rebind.
     */
    public abstract void setView(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment View);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardFragment getView() {
        return mView;
    }
    public abstract void setViewModel(@Nullable com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel ViewModel);
    @Nullable
    public com.p97.walletui.valeropropcard.ApplyAndBuyAddCardViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater semantics: when true, the inflated layout is added
        // to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, com.p97.walletui.R.layout.fragment_apply_and_buy_add_card, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the returned
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentApplyAndBuyAddCardBinding>inflateInternal(inflater, com.p97.walletui.R.layout.fragment_apply_and_buy_add_card, null, false, component);
    }
    @NonNull
    public static FragmentApplyAndBuyAddCardBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of inflating a new one. The cast in the
        // deprecated twin assumes the view belongs to fragment_apply_and_buy_add_card.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentApplyAndBuyAddCardBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentApplyAndBuyAddCardBinding)bind(component, view, com.p97.walletui.R.layout.fragment_apply_and_buy_add_card);
    }
}
