/*
 * Declares the abstract binding for the listitem_qsr_product layout: ten view references fixed in
 * the constructor plus the product held in mProduct. The subclass implements setProduct to store
 * the value and schedule a rebind, and getProduct reads it back. The inflate and bind overloads
 * all resolve to the listitem_qsr_product layout id. The default component is used when none is
 * passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.p97.qsr.network.response.Product;
import com.p97.ui.qsr.R;

public abstract class ListitemQsrProductBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final FrameLayout framelayoutAddContainer;

  @NonNull
  public final ShapeableImageView imageviewProductImage;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialTextView textviewDescription;

  @NonNull
  public final ImageView textviewMinus;

  @NonNull
  public final ImageView textviewPlus;

  @NonNull
  public final MaterialTextView textviewQty;

  @NonNull
  public final MaterialTextView textviewTitle;

  @NonNull
  public final MaterialTextView tvPrice;

  @Bindable
  protected Product mProduct;

  protected ListitemQsrProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, FrameLayout framelayoutAddContainer,
      ShapeableImageView imageviewProductImage, LinearLayout linearLayout,
      MaterialTextView textviewDescription, ImageView textviewMinus, ImageView textviewPlus,
      MaterialTextView textviewQty, MaterialTextView textviewTitle, MaterialTextView tvPrice) {
    // The local field count is passed on unchanged, and the views come already cast from the
    // subclass's bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.framelayoutAddContainer = framelayoutAddContainer;
    this.imageviewProductImage = imageviewProductImage;
    this.linearLayout = linearLayout;
    this.textviewDescription = textviewDescription;
    this.textviewMinus = textviewMinus;
    this.textviewPlus = textviewPlus;
    this.textviewQty = textviewQty;
    this.textviewTitle = textviewTitle;
    this.tvPrice = tvPrice;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty bit and request a rebind along with
   * storing the value.
   */
  public abstract void setProduct(@Nullable Product product);

  @Nullable
  public Product getProduct() {
    // Returns the last value given to setProduct, or null before any call.
    return mProduct;
  }

  @NonNull
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root. With false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component is passed straight to inflateInternal together with the fixed layout
    // id.
    return ViewDataBinding.<ListitemQsrProductBinding>inflateInternal(inflater, R.layout.listitem_qsr_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemQsrProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row's own layout parameters are not resolved against a container
    // until the caller adds it.
    return ViewDataBinding.<ListitemQsrProductBinding>inflateInternal(inflater, R.layout.listitem_qsr_product, null, false, component);
  }

  public static ListitemQsrProductBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemQsrProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from listitem_qsr_product and casts the result to this binding
    // type.
    return (ListitemQsrProductBinding)bind(component, view, R.layout.listitem_qsr_product);
  }
}
