/*
 * Binds a gift card's wallet data and a details view model to the views of a gift card details
 * screen, and turns a swipe-to-refresh gesture into a view model request. Setters and the loading
 * LiveData observer record what changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views that
 * depend on them. Bit 0x1 is the loading LiveData, 0x2 the wallet, 0x4 the view model and 0x8 a
 * full rebind; higher bits only record branch choices inside one executeBindings pass. The
 * constructor must finish view lookup before invalidateAll schedules the first full rebind.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentGiftCardDetailsBindingImpl extends FragmentGiftCardDetailsBinding implements com.p97.walletui.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots in the bindings
        // array, so mapBindings can still find them; slots 17 to 21 follow the bound slots 0 to
        // 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 17);
        sViewsWithIds.put(R.id.documents_divider, 18);
        sViewsWithIds.put(R.id.balance_container, 19);
        sViewsWithIds.put(R.id.container_nickname, 20);
        sViewsWithIds.put(R.id.nickname_divider, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    // listeners
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback11;

    public FragmentGiftCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots, one per view of the layout, from the layout tags
        // and sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentGiftCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only viewModel.loading, registered as field
        // 0 in executeBindings. The slot order must match the parent constructor's parameter
        // order, or views are cast to the wrong types.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags that mapBindings read to locate bound views, so they do not stay
        // on the views after binding.
        this.appBarLayout.setTag(null);
        this.balance.setTag(null);
        this.balanceLabel.setTag(null);
        this.cardNumber.setTag(null);
        this.cardNumberContainer.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.container.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        // This text view has no public field in the parent, so it is kept here; it shows the
        // masked last four digits.
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.refreshLayout.setTag(null);
        this.switchPreferredpayment.setTag(null);
        this.tcContainer.setTag(null);
        this.tcLabel.setTag(null);
        this.textviewAccountDetails.setTag(null);
        this.textviewNickname.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback11 = new com.p97.walletui.generated.callback.OnRefreshListener(this, 1);
        // Leaves only the full-rebind bit 0x8, replacing the all-ones field initializer; the first
        // executeBindings then sets every view and installs the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: the masks 0xa, 0xd and 0xf all contain 0x8, so a full
                // rebind recomputes everything and earlier bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether set by a setter or by the LiveData observer, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a layout variable id to its typed setter; an unknown id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        // The field is written before the lock is taken; bit 0x2 makes the next pass recompute
        // card number, nickname, terms visibility, masked digits, balance and background image.
        this.mWallet = Wallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.wallet);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel ViewModel) {
        // Bit 0x4 makes the next pass re-read viewModel.loading and move the LiveData observation
        // to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; any other id is not
        // observed and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData value change arrives as BR._all; only then is bit 0x1 set, and returning true
        // tells the caller to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String walletLastFour = null;
        java.lang.String walletNickName = null;
        com.p97.wallets.data.response.PrePaidCardInfoResponse walletInfoCard = null;
        com.p97.wallets.data.response.TermsAndConditions walletInfoCardTermsAndConditions = null;
        java.lang.String walletInfoCardCardId = null;
        boolean walletLastFourNotNull = false;
        boolean walletInfoCardNull = false;
        boolean walletNickNameNotEmpty = false;
        boolean walletInfoCardTermsAndConditionsEnNull = false;
        int cardNumberContainerVisibility = 0;
        int tcContainerVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int progressBarVisibility = 0;
        boolean viewModelNotLoading = false;
        java.lang.String textviewNicknameText = null;
        java.lang.String walletLastFourText = null;
        java.lang.String mboundView5Text = null;
        java.lang.String walletMainDisplayText = null;
        java.lang.String balanceText = null;
        // Copied to locals so every read in this pass uses one wallet and one view model even if a
        // setter runs meanwhile.
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;

        // 0xa is wallet or full rebind, so wallet-derived values are recomputed only then. A null
        // wallet leaves all its reads null, which hides the card number and terms containers and
        // shows the localized add-nickname text.
        if ((dirtyFlags & 0xaL) != 0) {


                if (wallet != null) {
                    // read wallet.lastFour
                    walletLastFour = wallet.getLastFour();
                    // read wallet.prePaidCardInfo
                    walletInfoCard = wallet.getPrePaidCardInfo();
                    // read wallet.nickName
                    walletNickName = wallet.getNickName();
                }


                // read wallet.lastFour != null
                walletLastFourNotNull = (walletLastFour) != (null);
                // read wallet.prePaidCardInfo == null
                walletInfoCardNull = (walletInfoCard) == (null);
                // read !TextUtils.isEmpty(wallet.nickName)
                walletNickNameNotEmpty = !android.text.TextUtils.isEmpty(walletNickName);
            // These branch bits live only in this pass; of them, only 0x2000 (lastFour present)
            // and 0x40 (not loading) are read further down.
            if((dirtyFlags & 0xaL) != 0) {
                if(walletLastFourNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(walletInfoCardNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // With no prepaid card info both reads stay null, so the terms check below is true and
            // the terms container is hidden.
            if (walletInfoCard != null) {
                // read wallet.prePaidCardInfo.termsAndConditions
                walletInfoCardTermsAndConditions = walletInfoCard.getTermsAndConditions();
                // read wallet.prePaidCardInfo.cardId
                walletInfoCardCardId = walletInfoCard.getCardId();
            }
                // read wallet.prePaidCardInfo == null ? View.GONE : View.VISIBLE
                cardNumberContainerVisibility = ((walletInfoCardNull) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0xaL) != 0) {
                if(walletNickNameNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read wallet.prePaidCardInfo.termsAndConditions.en == null
                walletInfoCardTermsAndConditionsEnNull = (walletInfoCardTermsAndConditions != null ? walletInfoCardTermsAndConditions.getEn() : null) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(walletInfoCardTermsAndConditionsEnNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read wallet.prePaidCardInfo.termsAndConditions.en == null ? View.GONE : View.VISIBLE
                tcContainerVisibility = ((walletInfoCardTermsAndConditionsEnNull) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xf is any change. The LiveData is re-registered on each such pass so observation
        // follows the current view model; with a null view model the registration is given null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(0, viewModelLoading);


                // read viewModel.loading.getValue()
                viewModelLoadingGetValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            // safeUnbox above turns a null LiveData or a null value into false, so a missing
            // loading state counts as not loading.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0xd leaves out the wallet bit: progress bar, refresh spinner and switch depend only
            // on loading, so a wallet-only change skips them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: loading true gives a visible progress bar and a disabled switch; loading
            // false gives INVISIBLE, which keeps the bar's space in the layout, and an enabled
            // switch.
            if((dirtyFlags & 0xdL) != 0) {
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                progressBarVisibility = ((viewModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read !viewModel.loading.getValue()
                viewModelNotLoading = safeUnbox(java.lang.Boolean.valueOf(!viewModelLoadingGetValue));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
                // read !TextUtils.isEmpty(wallet.nickName) ? wallet.nickName : localized '@string/pzv5_wallets_add_nickname'
                textviewNicknameText = ((walletNickNameNotEmpty) ? (walletNickName) : (com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.textviewNickname.getResources().getString(R.string.pzv5_wallets_add_nickname))));
        }
        // Built only when lastFour is non-null, e.g. lastFour "1234" becomes the masked prefix
        // followed by 1234; otherwise the text view gets an empty string instead of the word null
        // that string concatenation would give.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read "\u2022 \u2022 \u2022 \u2022 "+wallet.lastFour
                walletLastFourText = ("\u2022 \u2022 \u2022 \u2022 " + walletLastFour);
        }
        // mainDisplayText is read only when not loading, since while loading the balance view
        // shows the localized loading string instead.
        if ((dirtyFlags & 0x40L) != 0) {
                if (wallet != null) {
                    // read wallet.mainDisplayText
                    walletMainDisplayText = wallet.getMainDisplayText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {
                // read viewModel.loading.getValue() ? localized '@string/pzv5_wallets_loading' : wallet.mainDisplayText
                balanceText = ((viewModelLoadingGetValue) ? (com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.balance.getResources().getString(R.string.pzv5_wallets_loading))) : (walletMainDisplayText));
        }
        // Empty string rather than null when lastFour is missing, so the text view is blanked.
        if ((dirtyFlags & 0xaL) != 0) {
                // read wallet.lastFour != null ? "\u2022 \u2022 \u2022 \u2022 "+wallet.lastFour : ""
                mboundView5Text = ((walletLastFourNotNull) ? (walletLastFourText) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.balanceLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberLabel, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(this.mCallback11);
            com.p97.i18n.BindingAdaptersKt.translate(this.switchPreferredpayment, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tcLabel, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewAccountDetails, true);
        }
        // Balance updates on any change because its text depends on both loading and the wallet.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balance, balanceText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumber, walletInfoCardCardId);
            // GONE when the wallet has no prepaid card info, VISIBLE otherwise.
            this.cardNumberContainer.setVisibility(cardNumberContainerVisibility);
            com.p97.walletui.utils.PaymentItemBindingAdapter2.loadImageByFullUrl(this.ivCardBackground, wallet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.tcContainer.setVisibility(tcContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNickname, textviewNicknameText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.progressBar.setVisibility(progressBarVisibility);
            // Ties the pull-to-refresh spinner to loading, so it stops only when loading becomes
            // false or null.
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue);
            this.switchPreferredpayment.setEnabled(viewModelNotLoading);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // wallet
        com.p97.wallets.data.response.Wallet wallet = mWallet;
        // viewModel
        com.p97.walletui.prepaidcard.details.GiftCardDetailsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked since this binding has only one callback. With no view model
        // set, a refresh gesture requests nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Passes the wallet captured when the gesture fired, which may be null.
            viewModel.getPrePaidCardInfo(wallet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
