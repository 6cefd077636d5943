package com.p97.ui.languages.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.ui.languages.R;

public class ListitemLanguageBindingImpl extends ListitemLanguageBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text, 1);
  }

  public ListitemLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.check.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setClickListener((com.p97.ui.languages.OnLangClickListener) variable);
    }
    else if (16 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else if (40 == variableId) {
      setValue((com.p97.i18n.data.languages.LanguageTable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClickListener(@Nullable com.p97.ui.languages.OnLangClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
    this.mIsSelected = IsSelected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setValue(@Nullable com.p97.i18n.data.languages.LanguageTable Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.ui.languages.OnLangClickListener clickListener = mClickListener;
    if ((dirtyFlags & 0xdL) != 0) {
        final com.p97.ui.languages.OnLangClickListener listener = clickListener;
        final com.p97.i18n.data.languages.LanguageTable lang = mValue;
        this.container.setOnClickListener(listener == null || lang == null ? null : x -> listener.onLangClicked(lang));
    }
    java.lang.Boolean isSelected = mIsSelected;
    if ((dirtyFlags & 0xaL) != 0) {
        this.check.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isSelected) ? View.VISIBLE : View.INVISIBLE);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
