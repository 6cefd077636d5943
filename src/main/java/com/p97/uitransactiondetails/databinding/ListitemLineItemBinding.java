/*
 * Exposes the views of the listitem_line_item layout, together with one bindable Boolean that
 * controls the group header. Those views are a title, four title and value text pairs, three extra
 * containers and a divider. The static inflate and bind methods mirror each other: the short forms
 * add DataBindingUtil's default component, and the long forms ask ViewDataBinding for the binding
 * tied to this layout id. The setter for the Boolean is abstract so the concrete subclass can mark
 * it dirty and schedule a rebind; the getter here only returns the stored value.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.uitransactiondetails.R;

public abstract class ListitemLineItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  @NonNull
  public final LinearLayout container4;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout fuelContainer;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView tvTitle1;

  @NonNull
  public final MaterialTextView tvTitle1Value;

  @NonNull
  public final MaterialTextView tvTitle2;

  @NonNull
  public final MaterialTextView tvTitle2Value;

  @NonNull
  public final MaterialTextView tvTitle3;

  @NonNull
  public final MaterialTextView tvTitle3Value;

  @NonNull
  public final MaterialTextView tvTitle4;

  @NonNull
  public final MaterialTextView tvTitle4Value;

  /**
   * Holds the last value passed to setIsShowGroupHeader; it stays null until set, and the subclass
   * treats null like false.
   */
  @Bindable
  protected Boolean mIsShowGroupHeader;

  protected ListitemLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container2, LinearLayout container3, LinearLayout container4, View divider,
      LinearLayout fuelContainer, MaterialTextView title, MaterialTextView tvTitle1,
      MaterialTextView tvTitle1Value, MaterialTextView tvTitle2, MaterialTextView tvTitle2Value,
      MaterialTextView tvTitle3, MaterialTextView tvTitle3Value, MaterialTextView tvTitle4,
      MaterialTextView tvTitle4Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container2 = container2;
    this.container3 = container3;
    this.container4 = container4;
    this.divider = divider;
    this.fuelContainer = fuelContainer;
    this.title = title;
    this.tvTitle1 = tvTitle1;
    this.tvTitle1Value = tvTitle1Value;
    this.tvTitle2 = tvTitle2;
    this.tvTitle2Value = tvTitle2Value;
    this.tvTitle3 = tvTitle3;
    this.tvTitle3Value = tvTitle3Value;
    this.tvTitle4 = tvTitle4;
    this.tvTitle4Value = tvTitle4Value;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so calling it again
   * with an unchanged value still schedules a pass.
   */
  public abstract void setIsShowGroupHeader(@Nullable Boolean isShowGroupHeader);

  @Nullable
  public Boolean getIsShowGroupHeader() {
    // Returns the stored object as it is, so this is null before the first set.
    return mIsShowGroupHeader;
  }

  @NonNull
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is required here; with attachToRoot false, the layout inflater still uses it to build
    // layout params for the item's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemLineItemBinding>inflateInternal(inflater, R.layout.listitem_line_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item's root gets no layout params from a container.
    return ViewDataBinding.<ListitemLineItemBinding>inflateInternal(inflater, R.layout.listitem_line_item, null, false, component);
  }

  public static ListitemLineItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLineItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from listitem_line_item, whose layout id is passed along
    // for matching.
    return (ListitemLineItemBinding)bind(component, view, R.layout.listitem_line_item);
  }
}
