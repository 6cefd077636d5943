/*
 * Fills a recent-transaction row from a Transaction: the total formatted in its currency code, the
 * first address line and a month-day date. Clicks on the container are forwarded to the click
 * listener with the transaction id. Setters OR bits into mDirtyFlags (0x1 listener, 0x2
 * transaction, 0x4 full invalidation) and request a rebind; executeBindings snapshots and clears
 * them, then updates the matching views. No observable fields are registered, so only setter calls
 * or invalidateAll cause updates.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class ItemRecentTransactionBindingImpl extends ItemRecentTransactionBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The arrow icon and divider are found by id into slots 5 and 6 and have no bound
        // expressions.
        sViewsWithIds.put(R.id.iv_message_center_arrow, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public ItemRecentTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the LinearLayout root at 0 and the six child views at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRecentTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewAmount.setTag(null);
        this.textviewStoreAddressLine1.setTag(null);
        this.textviewTransactionDate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback13 is created because the first executeBindings, driven by bit
        // 0x4, attaches that callback to the container.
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
        // 8 is the clickListener id and 38 the transaction id, the same ids passed to
        // notifyPropertyChanged in the setters.
        if (8 == variableId) {
            setClickListener((com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener) variable);
        }
        else if (38 == variableId) {
            setTransaction((com.p97.transactions.data.response.Transaction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No branch in executeBindings tests 0x1 alone (the masks are 0x6 and 0x4), so a new
            // listener changes no view; clicks read mClickListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setTransaction(@Nullable com.p97.transactions.data.response.Transaction Transaction) {
        this.mTransaction = Transaction;
        synchronized(this) {
            // 0x2 falls inside the 0x6 mask, so a new transaction refreshes the amount, address
            // and date texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateLiveDataRegistration here, so no field change can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener clickListener = mClickListener;
        com.p97.transactions.data.response.Transaction transaction = mTransaction;
        java.util.Date transactionDate = null;
        java.lang.String transactionPriceCurrencyCode = null;
        java.lang.Double transactionTotalAmount = null;
        java.lang.String formattedTotalAmount = null;

        // Mask 0x6 means a new transaction or a full invalidation: setTransaction gives 0x2 & 0x6
        // = 0x2, which is non-zero, so the texts are recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null transaction, date, currency code and amount all stay null, and
                // formatPrice is still called with those nulls.
                if (transaction != null) {
                    // read transaction.date
                    transactionDate = transaction.getDate();
                    // read transaction.priceCurrencyCode
                    transactionPriceCurrencyCode = transaction.getPriceCurrencyCode();
                    // read transaction.totalAmount
                    transactionTotalAmount = transaction.getTotalAmount();
                }


                // format transaction.totalAmount in transaction.priceCurrencyCode
                formattedTotalAmount = com.p97.common.utils.FormatUtilsKt.formatPrice(transactionTotalAmount, transactionPriceCurrencyCode);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on full invalidation; the same callback object stays on the
            // container, and later listener or transaction changes need no reattachment.
            this.container.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewAmount, formattedTotalAmount);
            // The address adapter receives the whole transaction, which may be null, while the
            // date adapter receives only the extracted date.
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionAddressLine1(this.textviewStoreAddressLine1, transaction);
            com.p97.uitransactions.bindingadapters.TransactionBindingAdapter.transactionsListMonthDay(this.textviewTransactionDate, transactionDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        com.p97.mfp.ui.home.adapter.RecentTransactionViewHolder.OnItemSelectedListener clickListener = mClickListener;
        // transaction
        com.p97.transactions.data.response.Transaction transaction = mTransaction;
        // clickListener != null
        boolean clickListenerNotNull = false;
        // transaction != null
        boolean transactionNotNull = false;



        // Both fields are read at click time, so the latest values count even if no rebind has run
        // since they were set.
        clickListenerNotNull = (clickListener) != (null);
        transactionNotNull = (transaction) != (null);
        // A click does nothing unless both the listener and the transaction are set.
        if (clickListenerNotNull) {
            if (transactionNotNull) {


                clickListener.onItemSelected(transaction.getTransactionId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
