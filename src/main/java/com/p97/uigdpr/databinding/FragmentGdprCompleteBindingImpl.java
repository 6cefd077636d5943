/*
 * Binds the fragment_gdpr_complete layout. It has no variables, so its only binding work is a
 * single pass that applies window insets to the app bar and the container and translates the
 * toolbar text.
 */
package com.p97.uigdpr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uigdpr.R;

public class FragmentGdprCompleteBindingImpl extends FragmentGdprCompleteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // progress is found by id rather than by tag and lands in slot 3 of the four-slot bindings
    // array that mapBindings fills.
    sViewsWithIds.put(R.id.progress, 3);
  }

  public FragmentGdprCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGdprCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    // Tags are cleared after mapping; progress is skipped because it was located by id.
    this.appbarlayout.setTag(null);
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit, and it triggers the inset and translation pass.
        mDirtyFlags = 0x1L;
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
      // No variables exist, so every id is reported as set without anything being stored.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared under the lock, so a change that arrives during the pass
      // schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
}
