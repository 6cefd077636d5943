/*
 * Implements the success message binding. setTitle and setMessage each store their string and set
 * one dirty bit, and executeBindings later pushes only the changed values into the toolbar title
 * and the message text. Nothing is observed, so onFieldChange never reports a change, and updates
 * happen only through the setters or invalidateAll. The constructor's invalidateAll sets the
 * initial bit, so the first pass applies the one-time inset and translation adapters and both
 * strings, even while they are still null.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentSuccessMessageBindingImpl extends FragmentSuccessMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the two id-only views to slots 5 and 6 of the 7-entry bindings array; slots 0 to 4 hold
   * the bound views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.snackbar_container, 6);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // 0x1: message, 0x2: title, 0x4: initial binding
  private long mDirtyFlags = -1L;

  public FragmentSuccessMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentSuccessMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no LiveData or observable fields are registered.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    this.appbarlayout.setTag(null);
    this.btnNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvMsg.setTag(null);
    setRootTag(root);
    // Schedules the first pass with only the initial bit set.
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
    // Accepts BR.message and BR.title; any other id returns false and changes nothing.
    if (BR.message == variableId) {
      setMessage((java.lang.String) variable);
    }
    else if (BR.title == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable java.lang.String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Always false, since no field slots exist to report about.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String message = mMessage;
    java.lang.String title = mTitle;
    // Both masks include the initial bit 0x4; e.g. after setTitle("Done") alone the mask is 0x2,
    // so dirtyFlagsAndTitle is 0x2 and dirtyFlagsAndMessage is 0, and only the toolbar title
    // updates.
    long dirtyFlagsAndMessage = dirtyFlags & 0x5L;
    long dirtyFlagsAndTitle = dirtyFlags & 0x6L;

    // Runs on the first pass and after invalidateAll only, never on a title or message change.
    if ((dirtyFlags & 0x4L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
    }
    if (dirtyFlagsAndTitle != 0) {

      this.materialtoolbar.setTitle(title);
    }
    if (dirtyFlagsAndMessage != 0) {

      // Goes through TextViewBindingAdapter.setText, which skips the call when the text has not
      // changed.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, message);
    }
  }
}
