/*
 * Declares the typed binding for wallet_view_layout: one public final reference per view the
 * layout marks for binding, plus factory methods that inflate the layout or bind an existing view.
 * Each factory ends in the ViewDataBinding machinery, which finds the layout's mapper and
 * constructs the concrete WalletViewLayoutBindingImpl. The non-deprecated overloads pass
 * DataBindingUtil's default component, and the deprecated overloads let the caller choose one.
 * Callers then reach the views through the fields instead of calling findViewById.
 */
package com.p97.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.components.R;

public abstract class WalletViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkboxWalletSelected;

  @NonNull
  public final AppCompatImageView imageviewBimPending;

  @NonNull
  public final AppCompatImageView imageviewWalletAdd;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final FrameLayout progressBackLayout;

  @NonNull
  public final MaterialTextView progressLoadingTitle;

  @NonNull
  public final CircularProgressIndicator progressWallets;

  @NonNull
  public final MaterialTextView textviewSubtitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialTextView walletAddTitle;

  /**
   * The views are supplied by the subclass, which locates them before this runs, so every field is
   * assigned once and never changes for the life of the binding.
   */
  protected WalletViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkboxWalletSelected, AppCompatImageView imageviewBimPending,
      AppCompatImageView imageviewWalletAdd, AppCompatImageView imageviewWalletArrow,
      AppCompatImageView imageviewWalletIcon, FrameLayout progressBackLayout,
      MaterialTextView progressLoadingTitle, CircularProgressIndicator progressWallets,
      MaterialTextView textviewSubtitle, MaterialTextView textviewTitle,
      MaterialTextView walletAddTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxWalletSelected = checkboxWalletSelected;
    this.imageviewBimPending = imageviewBimPending;
    this.imageviewWalletAdd = imageviewWalletAdd;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.progressBackLayout = progressBackLayout;
    this.progressLoadingTitle = progressLoadingTitle;
    this.progressWallets = progressWallets;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.walletAddTitle = walletAddTitle;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters, but the inflated view is
   * returned unattached.
   */
  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_view_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is unchecked; it holds only because this layout id maps to a subclass of
    // this type.
    return ViewDataBinding.<WalletViewLayoutBinding>inflateInternal(inflater, R.layout.wallet_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wallet_view_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WalletViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletViewLayoutBinding>inflateInternal(inflater, R.layout.wallet_view_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an already-inflated wallet_view_layout that still
   * carries its binding tag, or the mapper rejects it.
   */
  @NonNull
  public static WalletViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WalletViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the mapper returns this layout's binding, so any other layout id
    // would make it fail.
    return (WalletViewLayoutBinding)bind(component, view, R.layout.wallet_view_layout);
  }
}
