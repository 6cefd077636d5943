/*
 * Declares the typed binding for the refer-friend layout. It holds public references to the
 * toolbar, title, code input, progress bar and next button, plus the fragment and view model
 * variables the layout binds. Subclasses supply the setters. The static inflate and bind methods
 * create an instance for the refer-friend layout resource, or attach one to an existing view,
 * through the data binding runtime.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.referfriend.ReferFriendFragment;
import com.p97.authui.p97identity.referfriend.ReferFriendViewModel;

public abstract class FragmentP97idReferFriendBinding extends ViewDataBinding {
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final TextInputEditText inputCode;

    @NonNull
    public final TextInputLayout inputLayoutCode;

    @NonNull
    public final ContentLoadingProgressBar progressBar;

    @NonNull
    public final MaterialTextView textviewTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Returned by getView; subclasses write it in setView.
     */
    @Bindable
    protected ReferFriendFragment mView;

    @Bindable
    protected ReferFriendViewModel mViewModel;

    /**
     * Receives the views the subclass already located and stores them. _localFieldCount is passed
     * on to the base class as the number of observable slots.
     */
    protected FragmentP97idReferFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbarlayout, MaterialButton buttonNext, TextInputEditText inputCode,
            TextInputLayout inputLayoutCode, ContentLoadingProgressBar progressBar,
            MaterialTextView textviewTitle, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.inputCode = inputCode;
        this.inputLayoutCode = inputLayoutCode;
        this.progressBar = progressBar;
        this.textviewTitle = textviewTitle;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which decides whether setting the variable marks anything dirty
     * or requests a rebind.
     */
    public abstract void setView(@Nullable ReferFriendFragment view);

    /**
     * Returns whatever setView last stored, or null if it was never called.
     */
    @Nullable
    public ReferFriendFragment getView() {
        return mView;
    }

    public abstract void setViewModel(@Nullable ReferFriendViewModel viewModel);

    @Nullable
    public ReferFriendViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout with the default binding component. With attachToRoot false, root only
     * supplies layout parameters and the result is not added to it.
     */
    @NonNull
    public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is not attached to any view group.
     */
    @NonNull
    public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentP97idReferFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentP97idReferFriendBinding>inflateInternal(inflater, R.layout.fragment_p97id_refer_friend, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static FragmentP97idReferFriendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentP97idReferFriendBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for the given layout resource on the view and casts it, so the view
        // must come from the refer-friend layout.
        return (FragmentP97idReferFriendBinding)bind(component, view, R.layout.fragment_p97id_refer_friend);
    }
}
