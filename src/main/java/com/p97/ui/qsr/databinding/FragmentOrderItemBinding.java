/*
 * Declares the typed handle for the order-item screen: public final fields expose each view of
 * fragment_order_item, and two bindable variables, an OrderItemViewModel and a Product, feed the
 * layout's expressions. The setters for both are abstract, so a concrete subclass decides how a
 * new value marks views for rebinding, while the getters only return the stored fields. All
 * inflate and bind overloads funnel into ViewDataBinding.inflateInternal or bind with this one
 * layout id.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.qsr.network.response.Product;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel;

public abstract class FragmentOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonContinueShopping;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  /**
   * divider is typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageviewShoppingCart;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialTextView textviewCounter;

  @NonNull
  public final MaterialTextView textviewDescription;

  @NonNull
  public final MaterialTextView textviewDescriptionDetails;

  /**
   * textviewMinus and textviewPlus are typed as ImageView, not TextView; code touching them must
   * use image APIs.
   */
  @NonNull
  public final ImageView textviewMinus;

  @NonNull
  public final ImageView textviewPlus;

  @NonNull
  public final MaterialTextView textviewPrice;

  @NonNull
  public final MaterialTextView textviewQty;

  @NonNull
  public final MaterialTextView textviewTitle;

  /**
   * Both bindable fields start null and are written by the subclass's setters; layout expressions
   * read them after a rebind.
   */
  @Bindable
  protected OrderItemViewModel mViewModel;

  @Bindable
  protected Product mProduct;

  /**
   * _localFieldCount is passed up to size the base class's observer slots; the views are stored
   * exactly as handed in.
   */
  protected FragmentOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, MaterialButton buttonContinueShopping,
      ConstraintLayout constraintLayout, ConstraintLayout container, View divider,
      AppCompatImageView imageviewShoppingCart, ShapeableImageView ivIcon, LinearLayout linearLayout,
      MaterialToolbar materialtoolbar, FrameLayout snackbarContainer,
      MaterialTextView textviewCounter, MaterialTextView textviewDescription,
      MaterialTextView textviewDescriptionDetails, ImageView textviewMinus, ImageView textviewPlus,
      MaterialTextView textviewPrice, MaterialTextView textviewQty,
      MaterialTextView textviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonContinueShopping = buttonContinueShopping;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.divider = divider;
    this.imageviewShoppingCart = imageviewShoppingCart;
    this.ivIcon = ivIcon;
    this.linearLayout = linearLayout;
    this.materialtoolbar = materialtoolbar;
    this.snackbarContainer = snackbarContainer;
    this.textviewCounter = textviewCounter;
    this.textviewDescription = textviewDescription;
    this.textviewDescriptionDetails = textviewDescriptionDetails;
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewPrice = textviewPrice;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
  }

  public abstract void setViewModel(@Nullable OrderItemViewModel viewModel);

  /**
   * getProduct and getViewModel return the last stored values, or null before any setter has run.
   */
  @Nullable
  public Product getProduct() {
    return mProduct;
  }

  @Nullable
  public OrderItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * setProduct, like setViewModel, is implemented by the concrete subclass.
   */
  public abstract void setProduct(@Nullable Product product);

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads supply DataBindingUtil's default component and otherwise behave like the
    // deprecated ones that take a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached and has no parent layout
    // params until the caller adds it.
    return ViewDataBinding.<FragmentOrderItemBinding>inflateInternal(inflater, R.layout.fragment_order_item, null, false, component);
  }

  @NonNull
  public static FragmentOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind expects a view inflated from fragment_order_item; the generic result is cast to this
    // type.
    return (FragmentOrderItemBinding)bind(component, view, R.layout.fragment_order_item);
  }
}
