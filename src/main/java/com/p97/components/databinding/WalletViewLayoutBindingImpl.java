/*
 * Holds the concrete binding for wallet_view_layout: it locates the layout's tagged views, hands
 * them to the parent constructor, and on each rebind applies translation to two text views. There
 * are no variables or observed fields, so one dirty bit is the whole state. invalidateAll sets
 * that bit and schedules a rebind, and executeBindings consumes it.
 */
package com.p97.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.p97.i18n.BindingAdaptersKt;

public class WalletViewLayoutBindingImpl extends WalletViewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 is the only flag in use; -1 marks everything dirty until the constructor's
   * invalidateAll sets it to exactly 0x1.
   */
  private long mDirtyFlags = -1L;

  public WalletViewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // mapBindings walks the roots and collects the 11 tagged views into an array indexed by the
    // number in each view's tag.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private WalletViewLayoutBindingImpl(DataBindingComponent bindingComponent, View[] root_,
      Object[] bindings) {
    // Each cast fixes which array slot feeds which field; if a view's tag number and its type
    // disagree, construction fails with a ClassCastException.
    super(bindingComponent, root_[0], 0
        , (MaterialCheckBox) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[0]
        , (FrameLayout) bindings[8]
        , (MaterialTextView) bindings[10]
        , (CircularProgressIndicator) bindings[9]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[4]
        );
    // Clearing the binding tags frees each view's tag for other uses once the views have been
    // found.
    this.checkboxWalletSelected.setTag(null);
    this.imageviewBimPending.setTag(null);
    this.imageviewWalletAdd.setTag(null);
    this.imageviewWalletArrow.setTag(null);
    this.imageviewWalletIcon.setTag(null);
    this.progressBackLayout.setTag(null);
    this.progressLoadingTitle.setTag(null);
    this.progressWallets.setTag(null);
    this.textviewSubtitle.setTag(null);
    this.textviewTitle.setTag(null);
    this.walletAddTitle.setTag(null);
    setRootTag(root_);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the single binding dirty under the lock so hasPendingBindings and executeBindings
        // see a consistent value.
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags together under the lock ensures a rebind requested during
        // execution sets the bit again rather than being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        // These two text views are translated on the first pass and again on each invalidateAll;
        // no other view is updated here.
        BindingAdaptersKt.translate(this.progressLoadingTitle, true);
        BindingAdaptersKt.translate(this.walletAddTitle, true);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so every id is reported as handled and nothing is
    // stored.
    return true;
  }
}
