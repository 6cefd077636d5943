/*
 * Declares the view fields and view-model slot for the promotions screen, plus static ways to get
 * an instance. inflate builds the layout fragment_sms_messages_promotion, and bind attaches to a
 * view already inflated from it. Each shorter overload fills in DataBindingUtil's default
 * component and delegates to a longer one. The concrete binding returned by ViewDataBinding
 * supplies setViewModel and the view updates.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;
import com.p97.authui.updatephone.smsmessagespromotion.SMSMessagesPromotionViewModel;

public abstract class FragmentSmsMessagesPromotionBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final RelativeLayout emailPromotionsNotifications;

    @NonNull
    public final SwitchMaterial emailPromotionsNotificationsSwitch;

    @NonNull
    public final TextView emailPromotionsNotificationsTitle;

    /**
     * Shown or hidden according to the view model's preferences state by the concrete binding.
     */
    @NonNull
    public final ContentLoadingProgressBar progress;

    @NonNull
    public final RelativeLayout smsPromotionsNotifications;

    @NonNull
    public final SwitchMaterial smsPromotionsNotificationsSwitch;

    @NonNull
    public final TextView smsPromotionsNotificationsTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Root CoordinatorLayout of the layout, held at slot 0 of the bindings array.
     */
    @NonNull
    public final CoordinatorLayout view;

    @Bindable
    protected SMSMessagesPromotionViewModel mViewModel;

    protected FragmentSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
        RelativeLayout emailPromotionsNotifications, SwitchMaterial emailPromotionsNotificationsSwitch,
        TextView emailPromotionsNotificationsTitle, ContentLoadingProgressBar progress,
        RelativeLayout smsPromotionsNotifications, SwitchMaterial smsPromotionsNotificationsSwitch,
        TextView smsPromotionsNotificationsTitle, TextView title, MaterialToolbar toolbar,
        CoordinatorLayout view) {
        // The local field count tells the base class how many observable fields the concrete
        // binding will register; the implementation passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonNext = buttonNext;
        this.emailPromotionsNotifications = emailPromotionsNotifications;
        this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
        this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
        this.progress = progress;
        this.smsPromotionsNotifications = smsPromotionsNotifications;
        this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
        this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
        this.title = title;
        this.toolbar = toolbar;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel viewModel);

    @Nullable
    public SMSMessagesPromotionViewModel getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object here; inflateInternal inflates the layout id and returns
        // the binding built for it.
        return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<FragmentSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_sms_messages_promotion, null, false, component);
    }

    @NonNull
    public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSmsMessagesPromotionBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_sms_messages_promotion, since
        // bind looks up the binding for that layout id.
        return (FragmentSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_sms_messages_promotion);
    }
}
