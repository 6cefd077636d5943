/*
 * Holds typed references to the views of R.layout.fragment_more plus two bindable variables, a
 * MoreFragment and a MoreViewModel, and exposes static inflate and bind factories for that layout.
 * Most views come in groups sharing a name prefix (container, divider, image view, title,
 * sometimes a subtitle), alongside the app bar, toolbar, scroll view, progress bar and tutorial
 * button. A subclass implements both setters and passes every view once to the protected
 * constructor. The factories without a component forward DataBindingUtil.getDefaultComponent() to
 * the ones that take it, which call inflateInternal or the base bind with the same layout id.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.MoreFragment;
import com.p97.mfp.ui.more.MoreViewModel;

/**
 * Abstract so the subclass decides how setView and setViewModel record a change; callers use this
 * type.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {

    /**
     * The about group has a container, divider, image and two text views; other prefixes follow a
     * similar pattern, though not every group has each part, so check the field list before
     * assuming a view exists.
     */
    public final RelativeLayout aboutContainer;
    public final View aboutDivider;
    public final AppCompatImageView aboutImageview;
    public final TextView aboutSubtitle;
    public final TextView aboutTitle;
    public final RelativeLayout accountContainer;
    public final View accountDivider;
    public final AppCompatImageView accountImageview;
    public final TextView accountTitle;
    public final AppBarLayout appbarlayout;
    public final View cardDivider;
    public final AppCompatImageView changePaymentImageview;
    public final TextView changePaymentTitle;
    public final CoordinatorLayout container;
    public final FrameLayout flInboxImageContainer;
    public final RelativeLayout helpContainer;
    public final View helpDivider;
    public final AppCompatImageView helpImageview;
    public final TextView helpTitle;
    public final AppCompatImageView imageviewAnchor;
    public final AppCompatImageView imageviewMessage;
    public final RelativeLayout inboxContainer;
    public final View inboxDivider;
    public final AppCompatImageView inboxImageview;
    public final TextView inboxTitle;
    public final RelativeLayout loyaltyContainer;
    public final View loyaltyDivider;
    public final AppCompatImageView loyaltyImageview;
    public final TextView loyaltyTitle;
    public final RelativeLayout manageCardContainer;
    public final AppCompatImageView manageCardImageview;
    public final TextView manageCardTitle;
    public final NestedScrollView nestedScrollView;
    public final RelativeLayout paymentContainer;
    public final View paymentDivider;
    public final RelativeLayout privacyContainer;
    public final View privacyDivider;
    public final AppCompatImageView privacyImageview;
    public final TextView privacyTitle;
    /**
     * A plain ProgressBar here, unlike the ContentLoadingProgressBar of the about binding, so code
     * shared by both screens must use the common ProgressBar type.
     */
    public final ProgressBar progress;
    public final RelativeLayout promoContainer;
    public final View promoDivider;
    public final AppCompatImageView promoImageview;
    public final TextView promoSubtitle;
    public final TextView promoTitle;
    public final RelativeLayout refContainer;
    public final View refDivider;
    public final AppCompatImageView refImageview;
    public final TextView refSubtitle;
    public final TextView refTitle;
    public final RelativeLayout settingsContainer;
    public final View settingsDivider;
    public final AppCompatImageView settingsImageview;
    public final TextView settingsTitle;
    public final MaterialToolbar toolbar;
    public final RelativeLayout transactionsContainer;
    public final View transactionsDivider;
    public final AppCompatImageView transactionsImageview;
    public final TextView transactionsTitle;
    public final MaterialButton tutorialBtn;
    /**
     * Null until setView; getView returns this fragment variable, not the inflated view tree,
     * which getRoot provides.
     */
    @Bindable
    protected MoreFragment mView;
    /**
     * Null until setViewModel; getViewModel hands it back as stored, including null.
     */
    @Bindable
    protected MoreViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches. The 60 view parameters follow the alphabetical order of the field names and are
     * positional; many share a type (View, TextView, AppCompatImageView, RelativeLayout), so
     * swapping two of them still compiles and silently wires the wrong view.
     */
    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout aboutContainer, View aboutDivider, AppCompatImageView aboutImageview,
        TextView aboutSubtitle, TextView aboutTitle, RelativeLayout accountContainer,
        View accountDivider, AppCompatImageView accountImageview, TextView accountTitle,
        AppBarLayout appbarlayout, View cardDivider, AppCompatImageView changePaymentImageview,
        TextView changePaymentTitle, CoordinatorLayout container, FrameLayout flInboxImageContainer,
        RelativeLayout helpContainer, View helpDivider, AppCompatImageView helpImageview,
        TextView helpTitle, AppCompatImageView imageviewAnchor, AppCompatImageView imageviewMessage,
        RelativeLayout inboxContainer, View inboxDivider, AppCompatImageView inboxImageview,
        TextView inboxTitle, RelativeLayout loyaltyContainer, View loyaltyDivider,
        AppCompatImageView loyaltyImageview, TextView loyaltyTitle, RelativeLayout manageCardContainer,
        AppCompatImageView manageCardImageview, TextView manageCardTitle,
        NestedScrollView nestedScrollView, RelativeLayout paymentContainer, View paymentDivider,
        RelativeLayout privacyContainer, View privacyDivider, AppCompatImageView privacyImageview,
        TextView privacyTitle, ProgressBar progress, RelativeLayout promoContainer,
        View promoDivider, AppCompatImageView promoImageview, TextView promoSubtitle,
        TextView promoTitle, RelativeLayout refContainer, View refDivider,
        AppCompatImageView refImageview, TextView refSubtitle, TextView refTitle,
        RelativeLayout settingsContainer, View settingsDivider, AppCompatImageView settingsImageview,
        TextView settingsTitle, MaterialToolbar toolbar, RelativeLayout transactionsContainer,
        View transactionsDivider, AppCompatImageView transactionsImageview,
        TextView transactionsTitle, MaterialButton tutorialBtn) {
        // Every field is final, so these assignments are the only place a view reference is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutContainer = aboutContainer;
        this.aboutDivider = aboutDivider;
        this.aboutImageview = aboutImageview;
        this.aboutSubtitle = aboutSubtitle;
        this.aboutTitle = aboutTitle;
        this.accountContainer = accountContainer;
        this.accountDivider = accountDivider;
        this.accountImageview = accountImageview;
        this.accountTitle = accountTitle;
        this.appbarlayout = appbarlayout;
        this.cardDivider = cardDivider;
        this.changePaymentImageview = changePaymentImageview;
        this.changePaymentTitle = changePaymentTitle;
        this.container = container;
        this.flInboxImageContainer = flInboxImageContainer;
        this.helpContainer = helpContainer;
        this.helpDivider = helpDivider;
        this.helpImageview = helpImageview;
        this.helpTitle = helpTitle;
        this.imageviewAnchor = imageviewAnchor;
        this.imageviewMessage = imageviewMessage;
        this.inboxContainer = inboxContainer;
        this.inboxDivider = inboxDivider;
        this.inboxImageview = inboxImageview;
        this.inboxTitle = inboxTitle;
        this.loyaltyContainer = loyaltyContainer;
        this.loyaltyDivider = loyaltyDivider;
        this.loyaltyImageview = loyaltyImageview;
        this.loyaltyTitle = loyaltyTitle;
        this.manageCardContainer = manageCardContainer;
        this.manageCardImageview = manageCardImageview;
        this.manageCardTitle = manageCardTitle;
        this.nestedScrollView = nestedScrollView;
        this.paymentContainer = paymentContainer;
        this.paymentDivider = paymentDivider;
        this.privacyContainer = privacyContainer;
        this.privacyDivider = privacyDivider;
        this.privacyImageview = privacyImageview;
        this.privacyTitle = privacyTitle;
        this.progress = progress;
        this.promoContainer = promoContainer;
        this.promoDivider = promoDivider;
        this.promoImageview = promoImageview;
        this.promoSubtitle = promoSubtitle;
        this.promoTitle = promoTitle;
        this.refContainer = refContainer;
        this.refDivider = refDivider;
        this.refImageview = refImageview;
        this.refSubtitle = refSubtitle;
        this.refTitle = refTitle;
        this.settingsContainer = settingsContainer;
        this.settingsDivider = settingsDivider;
        this.settingsImageview = settingsImageview;
        this.settingsTitle = settingsTitle;
        this.toolbar = toolbar;
        this.transactionsContainer = transactionsContainer;
        this.transactionsDivider = transactionsDivider;
        this.transactionsImageview = transactionsImageview;
        this.transactionsTitle = transactionsTitle;
        this.tutorialBtn = tutorialBtn;
    }

    public abstract void setView(MoreFragment view);

    public MoreFragment getView() {
        return mView;
    }

    public abstract void setViewModel(MoreViewModel viewModel);

    /**
     * Returns the last value stored in mViewModel, with no rebind or notification.
     */
    public MoreViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the new tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_more with the given component; the non-deprecated overload above
     * reaches here with the default one.
     */
    @Deprecated
    public static FragmentMoreBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent by way of the component overload below.
     */
    public static FragmentMoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding inflate(LayoutInflater inflater,
        Object component) {
        // A null parent and a false attach leave the returned root detached; the caller must add
        // binding.getRoot() to a view tree itself.
        return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
    }

    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static FragmentMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreBinding bind(View view, Object component) {
        // The cast relies on the base bind building a binding for R.layout.fragment_more.
        return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
    }
}
