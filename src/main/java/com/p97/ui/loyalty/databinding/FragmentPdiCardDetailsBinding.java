/*
 * Declares the view references and bindable variables for the PDI card-details layout and offers
 * static ways to obtain an instance. inflate builds new views from the fragment_pdi_card_details
 * layout, while bind attaches to a view already inflated from it. Both return this abstract type,
 * and the overloads without a component pass the default data-binding component. The view fields
 * are final and set once by the constructor; the view model and fragment sit in protected fields
 * whose setters are left abstract.
 */
package com.p97.ui.loyalty.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.R;

/**
 * Views are exposed as public final fields, so callers can reach them directly without looking
 * them up by id.
 */
public abstract class FragmentPdiCardDetailsBinding extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final com.google.android.material.button.MaterialButton buttonAddCard;
    public final com.google.android.material.button.MaterialButton buttonRefreshCard;
    public final com.google.android.material.card.MaterialCardView cardDetailsContainer;
    public final androidx.core.widget.NestedScrollView container;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyStateContainer;
    public final android.widget.TextView emptySubtitle;
    public final android.widget.TextView emptyTitle;
    public final android.widget.ImageView ivCardBackground;
    public final androidx.appcompat.widget.AppCompatImageView ivCardImage;
    public final com.google.android.material.appbar.MaterialToolbar materialtoolbar;
    public final android.widget.ImageView menuRefresh;
    public final android.widget.FrameLayout snackbarContainer;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final com.google.android.material.textview.MaterialTextView tvCardNumber;
    public final com.google.android.material.textview.MaterialTextView tvCardNumberTitle;
    public final com.google.android.material.textview.MaterialTextView tvLoadingTitle;
    public final com.google.android.material.textview.MaterialTextView tvPoints;
    public final com.google.android.material.textview.MaterialTextView tvPointsTitle;
    /**
     * Protected so the implementing subclass can read it during binding; getViewModel returns it
     * as stored, which is null until a view model is set.
     */
    @Bindable
    protected com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel mViewModel;
    @Bindable
    protected com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment mView;

    /**
     * _localFieldCount goes to the superclass to size the tracking of observable fields. Each view
     * argument is stored unchanged, with no null check.
     */
    protected FragmentPdiCardDetailsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout, com.google.android.material.button.MaterialButton buttonAddCard, com.google.android.material.button.MaterialButton buttonRefreshCard, com.google.android.material.card.MaterialCardView cardDetailsContainer, androidx.core.widget.NestedScrollView container, androidx.constraintlayout.widget.ConstraintLayout emptyStateContainer, android.widget.TextView emptySubtitle, android.widget.TextView emptyTitle, android.widget.ImageView ivCardBackground, androidx.appcompat.widget.AppCompatImageView ivCardImage, com.google.android.material.appbar.MaterialToolbar materialtoolbar, android.widget.ImageView menuRefresh, android.widget.FrameLayout snackbarContainer, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.textview.MaterialTextView tvCardNumber, com.google.android.material.textview.MaterialTextView tvCardNumberTitle, com.google.android.material.textview.MaterialTextView tvLoadingTitle, com.google.android.material.textview.MaterialTextView tvPoints, com.google.android.material.textview.MaterialTextView tvPointsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonAddCard = buttonAddCard;
        this.buttonRefreshCard = buttonRefreshCard;
        this.cardDetailsContainer = cardDetailsContainer;
        this.container = container;
        this.emptyStateContainer = emptyStateContainer;
        this.emptySubtitle = emptySubtitle;
        this.emptyTitle = emptyTitle;
        this.ivCardBackground = ivCardBackground;
        this.ivCardImage = ivCardImage;
        this.materialtoolbar = materialtoolbar;
        this.menuRefresh = menuRefresh;
        this.snackbarContainer = snackbarContainer;
        this.swipeRefresh = swipeRefresh;
        this.tvCardNumber = tvCardNumber;
        this.tvCardNumberTitle = tvCardNumberTitle;
        this.tvLoadingTitle = tvLoadingTitle;
        this.tvPoints = tvPoints;
        this.tvPointsTitle = tvPointsTitle;
    }
    /**
     * Abstract, so the subclass decides how a new view model marks its dirty state and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel ViewModel);
    @Nullable
    public com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Follows the same contract as setViewModel, for the fragment that receives UI callbacks.
     */
    public abstract void setView(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment View);
    @Nullable
    public com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment getView() {
        return mView;
    }
    /**
     * Delegates to the four-argument overload with the default component; attachToRoot decides
     * whether the inflated layout is added to root.
     */
    @NonNull
    public static FragmentPdiCardDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Serves callers that supply their own component; the cast requires the layout's binding
     * object to extend this type.
     */
    @NonNull
    @Deprecated
    public static FragmentPdiCardDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentPdiCardDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdi_card_details, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so layout parameters from a parent are not
     * applied.
     */
    @NonNull
    public static FragmentPdiCardDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPdiCardDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentPdiCardDetailsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pdi_card_details, null, false, component);
    }
    /**
     * Use this for a view hierarchy already inflated from fragment_pdi_card_details; it wraps
     * those views rather than creating new ones.
     */
    public static FragmentPdiCardDetailsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id so the binding can be matched to the view; the result is cast to this
     * abstract type.
     */
    @Deprecated
    public static FragmentPdiCardDetailsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPdiCardDetailsBinding)bind(component, view, R.layout.fragment_pdi_card_details);
    }
}
