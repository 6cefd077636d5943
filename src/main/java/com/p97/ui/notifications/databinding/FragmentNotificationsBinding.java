/*
 * Defines the abstract data-binding class for the notifications settings layout, exposing each
 * identified child view as a public final field and holding two bindable variables, the
 * NotificationsFragment and the NotificationsViewModel. Instances come from the static inflate
 * methods, which inflate R.layout.fragment_notifications, or from bind, which wraps a view already
 * inflated from it. Both paths go through ViewDataBinding, which finds the concrete
 * FragmentNotificationsBindingImpl through the registered mappers. The variable setters are
 * abstract, so storing mView and mViewModel and refreshing the views falls to the subclass.
 */
package com.p97.ui.notifications.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.notifications.NotificationsFragment;
import com.p97.ui.notifications.NotificationsViewModel;
import com.p97.ui.notifications.R;

/**
 * Callers hold this type, while FragmentNotificationsBindingImpl, built by DataBinderMapperImpl,
 * is the class actually instantiated.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and marked non-null, so the layout
   * is expected to contain every one of these views.
   */
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final RelativeLayout changePaperReceipts;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RelativeLayout emailPromotionsNotifications;

  @NonNull
  public final SwitchMaterial emailPromotionsNotificationsSwitch;

  @NonNull
  public final TextView emailPromotionsNotificationsTitle;

  @NonNull
  public final RelativeLayout emailReceiptsNotifications;

  @NonNull
  public final SwitchMaterial emailReceiptsNotificationsSwitch;

  @NonNull
  public final TextView emailReceiptsNotificationsTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwitchMaterial paperReceiptsSwitch;

  @NonNull
  public final TextView paperReceiptsTitle;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final MaterialTextView promosHeadline;

  @NonNull
  public final RelativeLayout pushReceiptsNotifications;

  @NonNull
  public final SwitchMaterial pushReceiptsNotificationsSwitch;

  @NonNull
  public final TextView pushReceiptsNotificationsTitle;

  @NonNull
  public final MaterialTextView settingsHeadline;

  @NonNull
  public final TextView settingsSubTitle;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final RelativeLayout smsPromotionsNotifications;

  @NonNull
  public final SwitchMaterial smsPromotionsNotificationsSwitch;

  @NonNull
  public final TextView smsPromotionsNotificationsTitle;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView transactionsHeadline;

  /**
   * Nothing in this class assigns mView, so it stays null until the subclass's setView stores a
   * fragment.
   */
  @Bindable
  protected NotificationsFragment mView;

  /**
   * Backs getViewModel and, like mView, is written only by the subclass's setViewModel.
   */
  @Bindable
  protected NotificationsViewModel mViewModel;

  /**
   * Arguments follow the field order and are copied straight into the fields, while the component,
   * root and _localFieldCount go unchanged to ViewDataBinding, which tracks that many observed
   * fields.
   */
  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, RelativeLayout changePaperReceipts,
      CoordinatorLayout container, RelativeLayout emailPromotionsNotifications,
      SwitchMaterial emailPromotionsNotificationsSwitch,
      TextView emailPromotionsNotificationsTitle, RelativeLayout emailReceiptsNotifications,
      SwitchMaterial emailReceiptsNotificationsSwitch, TextView emailReceiptsNotificationsTitle,
      NestedScrollView nestedScrollView, SwitchMaterial paperReceiptsSwitch,
      TextView paperReceiptsTitle, ContentLoadingProgressBar progress,
      MaterialTextView promosHeadline, RelativeLayout pushReceiptsNotifications,
      SwitchMaterial pushReceiptsNotificationsSwitch, TextView pushReceiptsNotificationsTitle,
      MaterialTextView settingsHeadline, TextView settingsSubTitle, TextView settingsTitle,
      RelativeLayout smsPromotionsNotifications, SwitchMaterial smsPromotionsNotificationsSwitch,
      TextView smsPromotionsNotificationsTitle, FrameLayout snackbarContainer,
      MaterialToolbar toolbar, MaterialTextView transactionsHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.changePaperReceipts = changePaperReceipts;
    this.container = container;
    this.emailPromotionsNotifications = emailPromotionsNotifications;
    this.emailPromotionsNotificationsSwitch = emailPromotionsNotificationsSwitch;
    this.emailPromotionsNotificationsTitle = emailPromotionsNotificationsTitle;
    this.emailReceiptsNotifications = emailReceiptsNotifications;
    this.emailReceiptsNotificationsSwitch = emailReceiptsNotificationsSwitch;
    this.emailReceiptsNotificationsTitle = emailReceiptsNotificationsTitle;
    this.nestedScrollView = nestedScrollView;
    this.paperReceiptsSwitch = paperReceiptsSwitch;
    this.paperReceiptsTitle = paperReceiptsTitle;
    this.progress = progress;
    this.promosHeadline = promosHeadline;
    this.pushReceiptsNotifications = pushReceiptsNotifications;
    this.pushReceiptsNotificationsSwitch = pushReceiptsNotificationsSwitch;
    this.pushReceiptsNotificationsTitle = pushReceiptsNotificationsTitle;
    this.settingsHeadline = settingsHeadline;
    this.settingsSubTitle = settingsSubTitle;
    this.settingsTitle = settingsTitle;
    this.smsPromotionsNotifications = smsPromotionsNotifications;
    this.smsPromotionsNotificationsSwitch = smsPromotionsNotificationsSwitch;
    this.smsPromotionsNotificationsTitle = smsPromotionsNotificationsTitle;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
    this.transactionsHeadline = transactionsHeadline;
  }

  /**
   * The annotation allows null, and the subclass decides how the bound views react to a new value.
   */
  public abstract void setView(@Nullable NotificationsFragment view);

  /**
   * Returns mView as it is, so the result is null until a setView implementation has stored a
   * fragment.
   */
  @Nullable
  public NotificationsFragment getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable NotificationsViewModel viewModel);

  @Nullable
  public NotificationsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and creates the root with no parent and without attaching
   * it, the same as the three-argument form with null and false.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, returning the subclass cast to this type.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  /**
   * The parent also supplies layout params for the root, and with attachToParent true the root is
   * added to it.
   */
  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Does the same inflation as the two-argument form, but with the given parent, attach flag and
    // component.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from fragment_notifications, using the default component.
   */
  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolution goes by layout id, and when DataBinderMapperImpl handles it, a root without a tag
    // raises RuntimeException and a tag other than layout/fragment_notifications_0 raises
    // IllegalArgumentException, so a non-null result from that mapper is always a
    // FragmentNotificationsBindingImpl.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}
