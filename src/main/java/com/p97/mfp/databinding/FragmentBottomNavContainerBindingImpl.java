/*
 * Concrete binding for the bottom-nav layout that only applies window-inset handling. The
 * constructor maps four views, clears their tags and requests a first bind. executeBindings
 * applies the inset adapter to the bottom navigation view and the root ConstraintLayout when the
 * full-invalidate bit is set. The view and view-model variables are stored but never read here,
 * and no LiveData is observed. After the first pass, later binds change nothing unless
 * invalidateAll runs again.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentBottomNavContainerBindingImpl extends FragmentBottomNavContainerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The id-only views take indexes 2 and 3, after the tagged views at 0 and 1.
    sViewsWithIds.put(R.id.nav_host_bottom, 2);
    sViewsWithIds.put(R.id.snackbar_container, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentBottomNavContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one entry for each mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentBottomNavContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed slots, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
      , (androidx.fragment.app.FragmentContainerView) bindings[2]
      , (android.widget.FrameLayout) bindings[3]
      );
    this.bottomNavView.setTag(null);
    // The root ConstraintLayout has no public field in the base class, so it is kept here to
    // receive the inset adapter.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit executeBindings tests.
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
    // Variable id 41 goes to setView and 42 to setViewModel. Any other id returns false.
    if (41 == variableId) {
        setView((com.p97.mfp.ui.bottomnav.BottomNavContainerFragment) variable);
    }
    else if (42 == variableId) {
        setViewModel((com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerFragment View) {
    // Only stores the fragment, with no dirty bit and no rebind.
    this.mView = View;
  }

  public void setViewModel(@Nullable com.p97.mfp.ui.bottomnav.BottomNavContainerViewModel ViewModel) {
    this.mViewModel = ViewModel;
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
        mDirtyFlags = 0;
    }
    // Flags 0x1 and 0x2 are never set, so only invalidateAll reaches this block.
    if ((dirtyFlags & 0x4L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.bottomNavView, false, false, false, true, false, false, false, false);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, false, false, false, false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
