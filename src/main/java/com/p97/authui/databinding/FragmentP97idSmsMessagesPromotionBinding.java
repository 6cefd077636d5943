/*
 * Binding for the SMS messages promotion layout: it holds final references to fourteen views and
 * two bindable variables, the promotion fragment and its view model. A concrete subclass finds the
 * views, passes them to the constructor and implements both setters. The static inflate and bind
 * methods load or attach that one layout resource through ViewDataBinding and return the typed
 * binding. The overloads without a component argument forward the default component from
 * DataBindingUtil.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.p97.authui.R;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment;
import com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel;

/**
 * Callers only see this abstract type, so the view fields and getters here are the public surface
 * and the subclass stays free to change how bindings run.
 */
public abstract class FragmentP97idSmsMessagesPromotionBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding instance refers to the
   * same view objects for its whole life.
   */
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
   * Loading indicator for the screen; the subclass sets its visibility from the view model's
   * loading state.
   */
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final RelativeLayout pushPromotionsNotifications;

  @NonNull
  public final SwitchMaterial pushPromotionsNotificationsSwitch;

  @NonNull
  public final TextView pushPromotionsNotificationsTitle;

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
   * Protected so the subclass setter can store it; getView returns whatever the last setView
   * stored, or null before any call.
   */
  @Bindable
  protected SMSMessagesPromotionFragment mView;

  /**
   * Read by the subclass when it evaluates binding expressions; getViewModel returns the last
   * value passed to setViewModel.
   */
  @Bindable
  protected SMSMessagesPromotionViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the view arguments must arrive in the order of the parameter list, since each is assigned by
   * position.
   */
  protected FragmentP97idSmsMessagesPromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout emailPromotionsNotifications, SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, ContentLoadingProgressBar progress,
      RelativeLayout pushPromotionsNotifications, SwitchMaterial pushPromotionsNotificationsSwitch,
      TextView pushPromotionsNotificationsTitle, RelativeLayout smsPromotionsNotifications,
      SwitchMaterial smsPromotionsNotificationsSwitch, TextView smsPromotionsNotificationsTitle,
      TextView title, MaterialToolbar toolbar) {
    // Java requires the superclass constructor first, and ViewDataBinding needs the root view and
    // field count before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.progress = progress;
    this.pushPromotionsNotifications = pushPromotionsNotifications;
    this.pushPromotionsNotificationsSwitch = pushPromotionsNotificationsSwitch;
    this.pushPromotionsNotificationsTitle = pushPromotionsNotificationsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which decides whether storing the fragment triggers a rebind.
   */
  public abstract void setView(@Nullable SMSMessagesPromotionFragment View);

  @Nullable
  public SMSMessagesPromotionFragment getView() {
    return mView;
  }

  /**
   * Implemented by the subclass, which also schedules the bindings that depend on the view model.
   */
  public abstract void setViewModel(@Nullable SMSMessagesPromotionViewModel ViewModel);

  @Nullable
  public SMSMessagesPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component instead of an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under the given parent and returns its binding cast to
    // this type.
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflation with no parent view; it relies on the component overload, which passes a null
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached to any view
    // group.
    return ViewDataBinding.<FragmentP97idSmsMessagesPromotionBinding>inflateInternal(inflater, R.layout.fragment_p97id_sms_messages_promotion, null, false, component);
  }

  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view) {
    // Use when the layout's views already exist, for example after inflation elsewhere; no new
    // views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idSmsMessagesPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so ViewDataBinding can check the view against this layout before the
    // cast.
    return (FragmentP97idSmsMessagesPromotionBinding)bind(component, view, R.layout.fragment_p97id_sms_messages_promotion);
  }
}
