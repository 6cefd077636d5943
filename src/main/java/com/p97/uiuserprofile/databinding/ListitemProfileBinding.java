package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener;
import com.p97.userprofile.data.responses.UserInputItem;

/**
 * Binding for one profile row: its value field, error text and edit icon.
 */
public abstract class ListitemProfileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageviewIcon;

  @NonNull
  public final MaterialTextView textviewError;

  @NonNull
  public final TextInputEditText textviewName;

  @Bindable
  protected ItemClickListener mClickListener;

  @Bindable
  protected UserInputItem mUserInputValue;

  protected ListitemProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, ImageView imageviewIcon, MaterialTextView textviewError, TextInputEditText textviewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageviewIcon = imageviewIcon;
    this.textviewError = textviewError;
    this.textviewName = textviewName;
  }

  public abstract void setClickListener(@Nullable ItemClickListener clickListener);

  @Nullable
  public ItemClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setUserInputValue(@Nullable UserInputItem userInputValue);

  @Nullable
  public UserInputItem getUserInputValue() {
    return mUserInputValue;
  }

  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemProfileBinding>inflateInternal(inflater, R.layout.listitem_profile, null, false, component);
  }

  public static ListitemProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemProfileBinding)bind(component, view, R.layout.listitem_profile);
  }
}
