package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

public class FragmentDevelopermodeBindingImpl extends FragmentDevelopermodeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.nestedScrollView, 3);
    sViewsWithIds.put(R.id.developer_container, 4);
    sViewsWithIds.put(R.id.strings_dev_mode_divider, 8);
    sViewsWithIds.put(R.id.progress, 9);
    sViewsWithIds.put(R.id.snackbar_container, 10);
  }

  public FragmentDevelopermodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentDevelopermodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
        , (android.widget.FrameLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    this.container.setTag(null);
    this.stringsDevModeCheckbox.setTag(null);
    this.stringsDevModeSubtitle.setTag(null);
    this.stringsDevModeTitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (42 == variableId) {
      setViewModel((com.p97.mfp.ui.more.developermode.DevelopermodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.more.developermode.DevelopermodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
    com.p97.mfp.ui.more.developermode.DevelopermodeViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
        final com.p97.mfp.ui.more.developermode.DevelopermodeViewModel vm = viewModel;
        this.stringsDevModeCheckbox.setChecked(vm != null && androidx.databinding.ViewDataBinding.safeUnbox(vm.isDevModeOn().getValue()));
        this.stringsDevModeCheckbox.setOnClickListener(vm == null ? null : x -> vm.toggleDevMode());
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.stringsDevModeTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.stringsDevModeSubtitle, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
