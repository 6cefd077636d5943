/*
 * Implements the transactions screen binding, which has no observable data. The constructor maps
 * four views into the base fields and requests a single binding pass. That pass only applies
 * window insets to the container and translation to the toolbar, while setView and setViewModel
 * just store their arguments.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The app bar and the fragment container are found by id in slots 2 and 3. The container and
    // toolbar use binding tags in slots 0 and 1, which gives the 4 slots passed to mapBindings.
    sViewsWithIds.put(R.id.appbarlayout, 2);
    sViewsWithIds.put(R.id.transactionsHistoryFragment, 3);
  }

  public FragmentTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no LiveData or observable is tracked, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[3]
        );
    this.container.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Id 41 selects the view and id 42 the view model. Any other id returns false and stores
    // nothing.
    if (41 == variableId) {
      setView((com.p97.mfp.ui.more.transactions.TransactionsFragment) variable);
    }
    else if (42 == variableId) {
      setViewModel((com.p97.mfp.ui.more.transactions.TransactionsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.mfp.ui.more.transactions.TransactionsFragment View) {
    // No dirty bit or rebind is needed here, because executeBindings reads neither variable.
    this.mView = View;
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.more.transactions.TransactionsViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
    // Only the initial-binding bit 0x4 set by invalidateAll triggers any work, so the insets and
    // translation run once per invalidateAll call.
    if ((dirtyFlags & 0x4L) != 0) {

        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
