/*
 * Binds the card details layout to a FisCardDetailsViewModel, observing its loading, card and
 * balance LiveData in slots 0, 1 and 2. Each LiveData change, a new view model or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock, rereads only the LiveData whose mask matches, and re-registers observers as it
 * goes. The card value supplies barcode, image, title and card-number text, the balance supplies
 * the balance text, and loading toggles the progress bar. Inset handling and label translation run
 * only on a full refresh.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.loyalty.data.network.response.LoyaltyCard;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentFisCardDetailsBindingImpl extends FragmentFisCardDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids 11 through 17 are views without binding expressions, placed after the ten bound
        // views in an 18-slot array.
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.guideline, 12);
        sViewsWithIds.put(R.id.container_card_number, 13);
        sViewsWithIds.put(R.id.divider1, 14);
        sViewsWithIds.put(R.id.container_card_balance, 15);
        sViewsWithIds.put(R.id.divider2, 16);
        sViewsWithIds.put(R.id.snackbar_container, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentFisCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 18 slots, indices 0 to 17, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentFisCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for loading, 1 for card and 2 for balance, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.cardBalanceTitle.setTag(null);
        this.cardNumberTitle.setTag(null);
        this.ivBarCode.setTag(null);
        this.ivCardBackground.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.tvBarCodeText.setTag(null);
        this.tvCardBalance.setTag(null);
        this.tvCardNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask executeBindings checks (0x19, 0x1a, 0x1c and 0x10), so
                // this one bit refreshes all views.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is a variable of this layout; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.card.details.FisCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.p97.ui.fis.card.details.FisCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the loading, card and balance masks, so a new view model rereads all
            // three LiveData and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each observed slot to the handler that sets its bit; unknown ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCard((androidx.lifecycle.MutableLiveData<LoyaltyCard>) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Each handler acts only on BR._all, which LiveData changes report: loading sets 0x1, card
        // 0x2 and balance 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCard(androidx.lifecycle.MutableLiveData<LoyaltyCard> ViewModelCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing inside the lock keeps any change flagged during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String tvCardBalanceText = null;
        com.p97.ui.fis.card.details.FisCardDetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelBalance = null;
        java.lang.String viewModelCardGetValueGetBarCode = null;
        java.lang.String viewModelBalanceGetValue = null;
        boolean viewModelLoadingGetValue = false;
        java.lang.String viewModelCardGetValueGetImageUrl = null;
        androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard> viewModelCard = null;
        java.lang.String viewModelCardGetValueGetLoyaltyProgramName = null;
        java.lang.String viewModelCardGetValueGetSecondaryDisplayText = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelCardGetValue = null;
        boolean viewModelBalanceGetValueIsNotNull = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x1f is any of the five state bits; each inner mask combines one LiveData bit with the
        // view-model and full-refresh bits: 0x19 loading, 0x1a card, 0x1c balance.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current loading LiveData; a null view model clears the
                // slot.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // Bits 0x100 and 0x80 record the loading branch taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.card
                    viewModelCard = viewModel.getCard();
                }
                // Points slot 1 at the current card LiveData, so a new card value sets bit 0x2 via
                // onChangeViewModelCard.
                updateLiveDataRegistration(1, viewModelCard);


                if (viewModelCard != null) {
                    // read viewModel.card.getValue()
                    viewModelCardGetValue = viewModelCard.getValue();
                }


                // A null card leaves all four strings null, so barcode, image, title, barcode text
                // and card number are all set from null.
                if (viewModelCardGetValue != null) {
                    // read viewModel.card.getValue().getSecondaryDisplayText()
                    viewModelCardGetValueGetSecondaryDisplayText = viewModelCardGetValue.getSecondaryDisplayText();
                    // read viewModel.card.getValue().getBarCode()
                    viewModelCardGetValueGetBarCode = viewModelCardGetValue.getBarCode();
                    // read viewModel.card.getValue().getLoyaltyProgramName()
                    viewModelCardGetValueGetLoyaltyProgramName = viewModelCardGetValue.getLoyaltyProgramName();
                    // read viewModel.card.getValue().getImageUrl()
                    viewModelCardGetValueGetImageUrl = viewModelCardGetValue.getImageUrl();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                }
                // Points slot 2 at the current balance LiveData; a null view model clears it.
                updateLiveDataRegistration(2, viewModelBalance);


                if (viewModelBalance != null) {
                    // read viewModel.balance.getValue()
                    viewModelBalanceGetValue = viewModelBalance.getValue();
                }


                // read viewModel.balance.getValue() != null
                viewModelBalanceGetValueIsNotNull = (viewModelBalanceGetValue) != (null);
            // Bits 0x40 and 0x20 record whether the balance was non-null; only the boolean is used
            // afterwards.
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelBalanceGetValueIsNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }

        // Example: a balance of "12.50" is shown unchanged, while a null balance or null view
        // model becomes "" so tvCardBalance is cleared instead of given null.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.balance.getValue() != null ? viewModel.balance.getValue() : ""
                tvCardBalanceText = ((viewModelBalanceGetValueIsNotNull) ? (viewModelBalanceGetValue) : (""));
        }
        // Full-refresh work independent of the view model: insets on the app bar and root, and
        // translation of the two titles and the toolbar.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardBalanceTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.cardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The barcode string feeds both the barcode image and the text below it; setBarcode
            // also receives a null second argument.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setBarcode(this.ivBarCode, viewModelCardGetValueGetBarCode, null);
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.imageUrl(this.ivCardBackground, viewModelCardGetValueGetImageUrl);
            this.materialtoolbar.setTitle(viewModelCardGetValueGetLoyaltyProgramName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBarCodeText, viewModelCardGetValueGetBarCode);
            // tvCardNumber gets the secondary display text through cardNumberLastFour instead of
            // plain setText.
            com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.cardNumberLastFour(this.tvCardNumber, viewModelCardGetValueGetSecondaryDisplayText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Example: loading true shows the bar; false or null sets INVISIBLE, keeping its
            // layout space.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardBalance, tvCardBalanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
