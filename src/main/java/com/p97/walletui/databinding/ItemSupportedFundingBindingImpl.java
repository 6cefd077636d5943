package com.p97.walletui.databinding;

import android.view.View;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/** Row of the add-payment list: the funding's title and icon come from PaymentItemBindingAdapter2. */
public class ItemSupportedFundingBindingImpl extends ItemSupportedFundingBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageviewArrow, 3);
    }

    public ItemSupportedFundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSupportedFundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.container.setTag(null);
        this.ivWalletIcon.setTag(null);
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
        if (BR.funding == variableId) {
            setFunding((com.p97.wallets.data.response.SupportedFunding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFunding(com.p97.wallets.data.response.SupportedFunding Funding) {
        this.mFunding = Funding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.funding);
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
        com.p97.wallets.data.response.SupportedFunding funding = mFunding;

        if ((dirtyFlags & 0x3L) != 0 && funding != null) {
            // api target 1

            com.p97.walletui.utils.PaymentItemBindingAdapter2.fundingProviderIcon(this.ivWalletIcon, funding);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.fundingProviderTitle(this.tvTitle, funding);
        }
    }
    // Model: funding is 0x1, invalidateAll is 0x2
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
