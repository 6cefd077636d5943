/*
 * Connects SuccessFragmentArgs to the success-screen views through two dirty bits. Bit 0x1 is set
 * whenever setArgs stores new arguments, and bit 0x2 is set by invalidateAll, which the
 * constructor calls once. executeBindings takes a snapshot of both bits and clears them under the
 * object lock. It then copies title and message from the args into the toolbar and message view,
 * and only after a full invalidate does it run the inset and translation adapters.
 */
package com.p97.uitransactiondetails.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, and only the scroll container is located by id, into slot 5. Slots 0 to
    // 4 are found through the views' binding tags, which the constructor clears afterwards.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 5);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  public FragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: index 0 is the root CoordinatorLayout, and indices 1 to 5 are the app bar,
    // toolbar, message text, next button and scroll container, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.appbarlayout.setTag(null);
    this.btnNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so a pending 0x1 bit is overwritten. The 0x3 mask in
        // executeBindings still rereads the args on the next pass.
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
    if (BR.args == variableId) {
      setArgs((com.p97.uitransactiondetails.SuccessFragmentArgs) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setArgs(@Nullable com.p97.uitransactiondetails.SuccessFragmentArgs Args) {
    this.mArgs = Args;
    synchronized(this) {
      // Example: after the constructor the flags are 0x2, and setArgs makes them 0x3, so the next
      // pass sets both texts and the insets. A later setArgs alone gives 0x1, which passes the 0x3
      // mask but not the 0x2 test, so only title and message change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.args);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing in one synchronized block means a setArgs call during this pass sets a
    // fresh bit and requests another rebind. That change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String argsMessage = null;
    java.lang.String argsTitle = null;
    com.p97.uitransactiondetails.SuccessFragmentArgs args = mArgs;

    if ((dirtyFlags & 0x3L) != 0) {



                // With null args both strings stay null, so the toolbar title and message text are
                // cleared.
                if (args != null) {
                    // read args.message
                    argsMessage = args.getMessage();
                    // read args.title
                    argsTitle = args.getTitle();
                }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Runs only when bit 0x2 is set, that is after invalidateAll, and is not repeated on each
        // args change.
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.materialtoolbar.setTitle(argsTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, argsMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): args
      flag 1 (0x2L): null
    flag mapping end*/
}
