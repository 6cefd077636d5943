/*
 * Holds the views of the forgot-user-ID completion layout as public final fields. This binding has
 * no view model variable and no bindable property, so it has nothing to observe or rebind here.
 * The static inflate and bind methods create or attach the binding for this layout resource. The
 * overloads that take no component use the DataBindingUtil default component.
 */
package com.p97.ui.fis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentFisForgotUserIdCompleteBinding extends ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appbarlayout;
    public final MaterialButton btnNext;
    public final NestedScrollView container;
    public final MaterialToolbar materialtoolbar;
    public final FrameLayout snackbarContainer;
    public final com.google.android.material.textview.MaterialTextView textviewMessage;
    /**
     * Unlike the other forgot-user-ID binding, this constructor takes no view model. The subclass
     * passes the number of observed sources through _localFieldCount.
     */
    protected FragmentFisForgotUserIdCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarlayout
        , MaterialButton btnNext
        , NestedScrollView container
        , MaterialToolbar materialtoolbar
        , FrameLayout snackbarContainer
        , com.google.android.material.textview.MaterialTextView textviewMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.btnNext = btnNext;
        this.container = container;
        this.materialtoolbar = materialtoolbar;
        this.snackbarContainer = snackbarContainer;
        this.textviewMessage = textviewMessage;
    }
    @NonNull
    public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the completion layout. When attachToRoot is true, the new view is added to
        // root, which must then be non-null.
        return ViewDataBinding.<FragmentFisForgotUserIdCompleteBinding>inflateInternal(inflater, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id_complete, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is not yet
        // attached to any parent.
        return ViewDataBinding.<FragmentFisForgotUserIdCompleteBinding>inflateInternal(inflater, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id_complete, null, false, component);
    }
    @NonNull
    public static FragmentFisForgotUserIdCompleteBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFisForgotUserIdCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that has already been inflated. The cast expects the view to come from
        // the completion layout.
        return (FragmentFisForgotUserIdCompleteBinding)bind(component, view, com.p97.ui.fis.R.layout.fragment_fis_forgot_user_id_complete);
    }
}
