package com.p97.walletui.databinding;

import android.view.View;

import com.p97.walletui.BR;

/** Row of the payments list: cardNameTitle and cardNameSubtitle (PaymentItemBindingAdapter2) from the wallet. */
public class ListitemWalletBindingImpl extends ListitemWalletBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.container.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallet(com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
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
        com.p97.wallets.data.response.Wallet wallet = mWallet;

        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.p97.walletui.utils.PaymentItemBindingAdapter2.cardNameSubtitle(this.tvSubtitle, wallet);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.cardNameTitle(this.tvTitle, wallet);
        }
    }
    // Model: wallet is 0x1, invalidateAll is 0x2
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
