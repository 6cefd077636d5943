package com.p97.ui.languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.languages.R;

public abstract class ListitemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView check;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.TextView text;

  @Bindable
  protected com.p97.ui.languages.OnLangClickListener mClickListener;

  @Bindable
  protected java.lang.Boolean mIsSelected;

  @Bindable
  protected com.p97.i18n.data.languages.LanguageTable mValue;

  protected ListitemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView check,
      android.widget.LinearLayout container,
      android.widget.TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.container = container;
    this.text = text;
  }

  public abstract void setClickListener(@Nullable com.p97.ui.languages.OnLangClickListener clickListener);

  @Nullable
  public com.p97.ui.languages.OnLangClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setIsSelected(@Nullable java.lang.Boolean isSelected);

  @Nullable
  public java.lang.Boolean getIsSelected() {
    return mIsSelected;
  }

  public abstract void setValue(@Nullable com.p97.i18n.data.languages.LanguageTable value);

  @Nullable
  public com.p97.i18n.data.languages.LanguageTable getValue() {
    return mValue;
  }

  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListitemLanguageBinding>inflateInternal(inflater, R.layout.listitem_language, null, false, component);
  }

  public static ListitemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemLanguageBinding)bind(component, view, R.layout.listitem_language);
  }
}
