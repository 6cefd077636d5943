/*
 * Holds typed references to the views of R.layout.fragment_more_about plus a bindable
 * MoreAboutViewModel, and exposes static inflate and bind factories that return it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the component-taking versions,
 * which call ViewDataBinding.inflateInternal or the base bind with the same layout id. A subclass
 * supplies setViewModel and fills every view field once through the protected constructor, after
 * which the fields never change.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.about.MoreAboutViewModel;

/**
 * Abstract because the reaction to a new view model lives in the subclass's setViewModel; callers
 * work against this type.
 */
public abstract class FragmentMoreAboutBinding extends ViewDataBinding {

    public final RelativeLayout aboutContainer;
    public final View aboutDivider;
    public final TextView aboutHeader;
    public final AppBarLayout appbarlayout;
    public final CoordinatorLayout container;
    public final View documentsDivider;
    public final ContentLoadingProgressBar progress;
    public final TextView reviewTitle;
    public final FrameLayout snackbarContainer;
    public final AppCompatImageView supportFaqImageview;
    public final MaterialToolbar toolbar;
    @Bindable
    protected MoreAboutViewModel mViewModel;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields the subclass
     * watches; the view arguments are positional, so callers must pass them in exactly this order.
     */
    protected FragmentMoreAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout aboutContainer, View aboutDivider, TextView aboutHeader,
        AppBarLayout appbarlayout, CoordinatorLayout container, View documentsDivider,
        ContentLoadingProgressBar progress, TextView reviewTitle, FrameLayout snackbarContainer,
        AppCompatImageView supportFaqImageview, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutContainer = aboutContainer;
        this.aboutDivider = aboutDivider;
        this.aboutHeader = aboutHeader;
        this.appbarlayout = appbarlayout;
        this.container = container;
        this.documentsDivider = documentsDivider;
        this.progress = progress;
        this.reviewTitle = reviewTitle;
        this.snackbarContainer = snackbarContainer;
        this.supportFaqImageview = supportFaqImageview;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(MoreAboutViewModel viewModel);

    public MoreAboutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated tree is added to root; with false, root only
     * supplies layout parameters.
     */
    public static FragmentMoreAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAboutBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentMoreAboutBinding>inflateInternal(inflater, R.layout.fragment_more_about, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, which the component overload does by passing null and false.
     */
    public static FragmentMoreAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAboutBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<FragmentMoreAboutBinding>inflateInternal(inflater, R.layout.fragment_more_about, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentMoreAboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMoreAboutBinding bind(View view,
        Object component) {
        return (FragmentMoreAboutBinding)bind(component, view, R.layout.fragment_more_about);
    }
}
