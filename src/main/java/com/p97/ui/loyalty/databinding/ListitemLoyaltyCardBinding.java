/*
 * Serves as the abstract data-binding type for the loyalty card list item. It holds seven view
 * fields and a bindable LoyaltyCard, and the generated implementation fills them in. The static
 * inflate and bind overloads either pass a given component or use DataBindingUtil's default one.
 * All of them end in ViewDataBinding's shared inflate or bind logic for listitem_loyalty_card.
 * Callers set the card through setLoyaltyCard and read it back through getLoyaltyCard.
 */
package com.p97.ui.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.loyalty.R;

public abstract class ListitemLoyaltyCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineHorizontalCenter;

  @NonNull
  public final AppCompatImageView imageviewWalletArrow;

  @NonNull
  public final AppCompatImageView imageviewWalletIcon;

  @NonNull
  public final MaterialTextView textviewSubtitle;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final View view;

  /**
   * Written only through the subclass's setLoyaltyCard and returned by getLoyaltyCard.
   */
  @Bindable
  protected LoyaltyCard mLoyaltyCard;

  protected ListitemLoyaltyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, Guideline guidelineHorizontalCenter,
      AppCompatImageView imageviewWalletArrow, AppCompatImageView imageviewWalletIcon,
      MaterialTextView textviewSubtitle, MaterialTextView textviewTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.guidelineHorizontalCenter = guidelineHorizontalCenter;
    this.imageviewWalletArrow = imageviewWalletArrow;
    this.imageviewWalletIcon = imageviewWalletIcon;
    this.textviewSubtitle = textviewSubtitle;
    this.textviewTitle = textviewTitle;
    this.view = view;
  }

  /**
   * Implementations decide whether setting a card also triggers a rebind.
   */
  public abstract void setLoyaltyCard(@Nullable LoyaltyCard loyaltyCard);

  @Nullable
  public LoyaltyCard getLoyaltyCard() {
    return mLoyaltyCard;
  }

  @NonNull
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates listitem_loyalty_card and returns the binding generated for that layout, attaching
    // it to root only if attachToRoot is true.
    return ViewDataBinding.<ListitemLoyaltyCardBinding>inflateInternal(inflater, R.layout.listitem_loyalty_card, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the inflated root has no layout params from a parent.
    return ViewDataBinding.<ListitemLoyaltyCardBinding>inflateInternal(inflater, R.layout.listitem_loyalty_card, null, false, component);
  }

  public static ListitemLoyaltyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLoyaltyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The result is cast to this type, so the view must come from
    // listitem_loyalty_card.
    return (ListitemLoyaltyCardBinding)bind(component, view, R.layout.listitem_loyalty_card);
  }
}
