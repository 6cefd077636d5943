/*
 * Implements the loading-row binding, which has no variables to bind. The constructor maps the
 * layout's views into a four-slot array, stores itself on the root and calls invalidateAll. That
 * sets the single dirty bit and requests a rebind. executeBindings only clears that bit, so
 * hasPendingBindings is true just from an invalidation until the next execution.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.p97.uitransactions.R;

public class ItemTransactionHistoryLoadingBindingImpl extends ItemTransactionHistoryLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 3 are found by view id; slot 0, the root layout, is not listed here and is cast
    // to clLoader below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnRetry, 1);
    sViewsWithIds.put(R.id.tvError, 2);
    sViewsWithIds.put(R.id.pbLoader, 3);
  }

  /**
   * Starting with every bit set makes the binding count as pending until executeBindings first
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemTransactionHistoryLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 is the array size: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemTransactionHistoryLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ContentLoadingProgressBar) bindings[3]
        , (TextView) bindings[2]
        );
    this.clLoader.setTag(null);
    // setRootTag stores this binding on the root view so a later bind() call on that view finds it
    // instead of creating a new one.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses; any nonzero value means a pass is pending.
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
    // Every variableId is reported as accepted even though nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole binding pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields nothing can call this, and false means no rebind is requested.
    return false;
  }
}
