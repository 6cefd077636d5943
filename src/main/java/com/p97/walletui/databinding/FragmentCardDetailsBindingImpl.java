package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

/**
 * Binds the card details screen: the wallet gives the toolbar title, the masked number, the
 * nickname and the provider name; the view model is held for the screen's own observers.
 */
public class FragmentCardDetailsBindingImpl extends FragmentCardDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.cardManagementContainer, 6);
        sViewsWithIds.put(R.id.cardNumberTitle, 7);
        sViewsWithIds.put(R.id.containerBimSupport, 8);
        sViewsWithIds.put(R.id.containerCardNumber, 9);
        sViewsWithIds.put(R.id.containerNickname, 10);
        sViewsWithIds.put(R.id.containerPreferredPayment, 11);
        sViewsWithIds.put(R.id.containerProviderName, 12);
        sViewsWithIds.put(R.id.divider1, 13);
        sViewsWithIds.put(R.id.documentsDivider, 14);
        sViewsWithIds.put(R.id.imageviewWalletArrow, 15);
        sViewsWithIds.put(R.id.ivCall, 16);
        sViewsWithIds.put(R.id.ivCardBackground, 17);
        sViewsWithIds.put(R.id.ivMail, 18);
        sViewsWithIds.put(R.id.nestedScrollView, 19);
        sViewsWithIds.put(R.id.nicknameDivider, 20);
        sViewsWithIds.put(R.id.preferredPaymentTitle, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.providerNameDivider, 23);
        sViewsWithIds.put(R.id.rlCall, 24);
        sViewsWithIds.put(R.id.rlMail, 25);
        sViewsWithIds.put(R.id.switchPreferredPayment, 26);
        sViewsWithIds.put(R.id.textviewAccountDetails, 27);
        sViewsWithIds.put(R.id.textviewDescription, 28);
        sViewsWithIds.put(R.id.textviewSyncSubtitle, 29);
        sViewsWithIds.put(R.id.textviewSyncTitle, 30);
        sViewsWithIds.put(R.id.view, 31);
    }

    public FragmentCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[31]
            );
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.tvCardNumber.setTag(null);
        this.textviewNickname.setTag(null);
        this.textviewProviderName.setTag(null);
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
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.carddetails.CardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.carddetails.CardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        java.lang.String walletNickName = null;
        java.lang.String walletBrandName = null;

        if ((dirtyFlags & 0x5L) != 0) {
                if (wallet != null) {
                    // read wallet.nickName
                    walletNickName = wallet.getNickName();
                    // read wallet.brandName
                    walletBrandName = wallet.getBrandName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.p97.walletui.utils.PaymentItemBindingAdapter2.cardDetailsTitle(this.materialtoolbar, wallet);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.cardNameSubtitle(this.tvCardNumber, wallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNickname, walletNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewProviderName, walletBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
