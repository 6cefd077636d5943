/*
 * Implements the history-row binding with one dirty-flag word, so only parts tied to a changed
 * variable are rebound. Bit 0x1 marks the header flag, 0x2 the click listener, 0x4 the transaction
 * and 0x8 a full invalidation. Each setter sets its bit, notifies observers and requests a rebind.
 * executeBindings then takes and clears the flags under the lock. It tests them against masks that
 * each include 0x8, so a full invalidation reapplies everything.
 */
package com.p97.uitransactions.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.p97.common.utils.FormatUtilsKt;
import com.p97.transactions.data.response.Transaction;
import com.p97.uitransactions.BR;
import com.p97.uitransactions.R;
import com.p97.uitransactions.bindingadapters.TransactionBindingAdapter;

import java.util.Date;

public class ListitemTransactionsHistoryBindingImpl extends ListitemTransactionsHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the divider is located by id; it is the one mapped view that executeBindings never
    // touches.
    sViewsWithIds.put(R.id.divider, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits set at first, so the binding reports pending work until a binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public ListitemTransactionsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root LinearLayout at 0, the views cast below at 1 to 7, and the divider at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ListitemTransactionsHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[3]
        , (View) bindings[8]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (MaterialTextView) bindings[7]
        , (TextView) bindings[2]
        , (MaterialTextView) bindings[6]
        , (MaterialTextView) bindings[5]
        );
    this.container.setTag(null);
    this.imageviewStation.setTag(null);
    this.layoutGroupHeader.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textviewAmount.setTag(null);
    this.textviewDate.setTag(null);
    this.textviewStoreAddressLine1.setTag(null);
    this.textviewTransactionDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies in every mask tested in executeBindings (0x9, 0xa, 0xc), so this one bit forces
        // the header, listener and transaction parts to rebind.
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
    // Dispatches on the BR id; an unknown id returns false and a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.isShowGroupHeader == variableId) {
      setIsShowGroupHeader((Boolean) variable);
    }
    else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    }
    else if (BR.transaction == variableId) {
      setTransaction((Transaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowGroupHeader(@Nullable Boolean IsShowGroupHeader) {
    // The field is written before the bit is set, so a pass that sees the bit also reads the new
    // value.
    this.mIsShowGroupHeader = IsShowGroupHeader;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isShowGroupHeader);
    super.requestRebind();
  }
  @Override
  public void setClickListener(@Nullable View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.clickListener);
    super.requestRebind();
  }
  @Override
  public void setTransaction(@Nullable Transaction Transaction) {
    this.mTransaction = Transaction;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.transaction);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags together under the lock means a setter that runs during this
    // pass sets its bit afresh and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Variables are read once into locals so the whole pass uses one consistent set of values.
    Boolean isShowGroupHeader = mIsShowGroupHeader;
    View.OnClickListener clickListener = mClickListener;
    Transaction transaction = mTransaction;
    String transactionsFormatPrice = null;
    int isShowGroupHeaderViewGONEViewVISIBLE = 0;
    Date transactionDate = null;
    boolean isShowGroupHeaderJavaLangBooleanTrue = false;
    Double transactionGetTotalAmount = null;
    String transactionGetPriceCurrencyCode = null;
    String transactionGetStationImageUrl = null;
    String transactionGetFuelBrand = null;

    // 0x9 is the header bit plus full invalidation; for example, after only setTransaction the
    // flags are 0x4, 0x4 & 0x9 is 0, and header visibility is left untouched.
    if ((dirtyFlags & 0x9L) != 0) {
      // read isShowGroupHeader, null counts as false
      isShowGroupHeaderJavaLangBooleanTrue = ViewDataBinding.safeUnbox(isShowGroupHeader);
      if((dirtyFlags & 0x9L) != 0) {
        if(isShowGroupHeaderJavaLangBooleanTrue) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }

        // read isShowGroupHeader ? View.VISIBLE : View.GONE
        isShowGroupHeaderViewGONEViewVISIBLE = ((isShowGroupHeaderJavaLangBooleanTrue) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs for a transaction change or full invalidation; with a null transaction every read stays
    // null and formatPrice still runs with a null amount and a null currency.
    if ((dirtyFlags & 0xcL) != 0) {

        if (transaction != null) {
          // read transaction.date
          transactionDate = transaction.getDate();
          // read transaction.stationImageUrl
          transactionGetStationImageUrl = transaction.getStationImageUrl();
          // read transaction.fuelBrand
          transactionGetFuelBrand = transaction.getFuelBrand();
          // read transaction.priceCurrencyCode
          transactionGetPriceCurrencyCode = transaction.getPriceCurrencyCode();
          // read transaction.totalAmount
          transactionGetTotalAmount = transaction.getTotalAmount();
        }

        // read FormatUtilsKt.formatPrice(transaction.totalAmount, transaction.priceCurrencyCode)
        transactionsFormatPrice = FormatUtilsKt.formatPrice(transactionGetTotalAmount, transactionGetPriceCurrencyCode);
    }
    // 0xa is the listener bit plus full invalidation; a null listener clears the container's
    // listener.
    if ((dirtyFlags & 0xaL) != 0) {
      this.container.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      // Brand and image URL go to the adapter together, which decides the station image from both.
      TransactionBindingAdapter.transactionDetailsBrandImage(this.imageviewStation, transactionGetFuelBrand, transactionGetStationImageUrl);
      TextViewBindingAdapter.setText(this.textviewAmount, transactionsFormatPrice);
      // The same date feeds two adapters, one for the month-year header text and one for the day
      // shown on the row.
      TransactionBindingAdapter.transactionsListMonthYear(this.textviewDate, transactionDate);
      // The whole transaction, possibly null, is handed over rather than a single field.
      TransactionBindingAdapter.transactionAddressLine1(this.textviewStoreAddressLine1, transaction);
      TransactionBindingAdapter.transactionsListMonthDay(this.textviewTransactionDate, transactionDate);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      // GONE removes the header from the layout, so rows without a header take no space for it.
      this.layoutGroupHeader.setVisibility(isShowGroupHeaderViewGONEViewVISIBLE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
