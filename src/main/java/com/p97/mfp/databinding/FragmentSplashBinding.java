/*
 * Declares the splash screen binding: public fields for the retry button, logo, progress bar and
 * text view, a bindable view-model slot, and static factories that inflate or bind the
 * fragment_splash layout. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to its component-taking twin. The concrete binding returned
 * is chosen by the data binding library for that layout.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.ui.splash.SplashViewModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final ImageView imageviewLogo;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView textview;

    /**
     * Set through setViewmodel in the subclass; getViewmodel returns it as is, and it is null
     * until one is set.
     */
    @Bindable
    protected SplashViewModel mViewmodel;

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonRetry, ImageView imageviewLogo, ProgressBar progressbar,
            TextView textview) {
        // _localFieldCount is how many observable fields the subclass registers. The view
        // arguments arrive already cast from its slot array.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.imageviewLogo = imageviewLogo;
        this.progressbar = progressbar;
        this.textview = textview;
    }

    public abstract void setViewmodel(@Nullable SplashViewModel viewmodel);

    @Nullable
    public SplashViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true, the inflated layout is added to root.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
    }

    public static FragmentSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSplashBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of an inflated fragment_splash layout.
        return (FragmentSplashBinding)bind(component, view, R.layout.fragment_splash);
    }
}
