/*
 * Connects the loyalty card details layout to a LoyaltyCardDetailsViewModel and a
 * LoyaltyCardDetailsFragment. Variable setters and LiveData change callbacks OR bits into
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, then refreshes only the views whose inputs changed. Four view model LiveData values
 * are watched in slots 0 to 3: balance text, card, need-validation flag and loading flag. Taps on
 * the games and clubs containers go through numbered click listeners to _internalCallbackOnClick,
 * which forwards them to the fragment when one is set.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements the callback Listener so the two OnClickListener objects built in the constructor can
 * report back here with source id 1 or 2.
 */
public class FragmentLoyaltyCardDetailsBindingImpl extends FragmentLoyaltyCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included bound layouts for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by resource id rather than by binding tag, each mapped to a fixed slot of the
     * bindings array; no expression below writes to any of these slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 20 to 30 are taken here, so together with the tagged views in slots 0 to 19 the
        // array holds 31 entries, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.tabitem_card, 21);
        sViewsWithIds.put(R.id.tabitem_status, 22);
        sViewsWithIds.put(R.id.container, 23);
        sViewsWithIds.put(R.id.card_details_container, 24);
        sViewsWithIds.put(R.id.status_details_container, 25);
        sViewsWithIds.put(R.id.games_imageview, 26);
        sViewsWithIds.put(R.id.games_divider, 27);
        sViewsWithIds.put(R.id.clubs_imageview, 28);
        sViewsWithIds.put(R.id.clubs_divider, 29);
        sViewsWithIds.put(R.id.snackbar_container, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views that have no id field in the base class are kept here: slot 12 gets the barcode
     * image, slot 13 the barcode text, slots 0 and 3 get window inset handling.
     */
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 2, attached to clubsContainer during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback24;

    public FragmentLoyaltyCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the LiveData indices 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (com.google.android.material.tabs.TabItem) bindings[21]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Clears the binding tag that mapBindings used to locate each view, leaving the tag free
        // for other use.
        this.appbarlayout.setTag(null);
        this.clubsContainer.setTag(null);
        this.clubsTitle.setTag(null);
        this.gamesContainer.setTag(null);
        this.gamesTitle.setTag(null);
        this.ivCardBackground.setTag(null);
        this.ivCardImage.setTag(null);
        this.materialCardView.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textview.MaterialTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.menuRefresh.setTag(null);
        this.progressbar.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvNeedValidation.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsTitle.setTag(null);
        // Links the root view to this binding so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback23 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // Marks the full-setup bit so the first executeBindings installs listeners, insets and
        // translations as well as data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask tested in executeBindings,
                // so this one bit forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any set bit awaits executeBindings, which clears the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the BR id; any other id leaves the binding unchanged and makes the method
        // return false.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x10 is in none of the masks in executeBindings, because the click handlers read
            // mView only at click time, so the new fragment needs no view refresh.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of each data mask (0x61, 0x62, 0x64, 0x68), so a new view model
            // makes all four LiveData values be read again and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class the change needs a rebind, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoyaltyBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoyaltyCard((androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard>) object, fieldId);
            case 2 :
                return onChangeViewModelLoyaltyNeedValidationLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoyaltyBalanceLiveData, int fieldId) {
        // Only a BR._all notification marks bit 0x1 dirty; any other fieldId is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyCard(androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard> ViewModelLoyaltyCard, int fieldId) {
        // Bit 0x2 drives the card image, barcode and card-number views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyNeedValidationLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoyaltyNeedValidationLiveData, int fieldId) {
        // Bit 0x4 drives only the need-validation text visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x8 drives the refresh button and progress bar.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoyaltyNeedValidationLiveDataViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyCard> viewModelLoyaltyCard = null;
        com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCard1 = null;
        int viewModelBarCodeIsEmptyViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidation = false;
        java.lang.String viewModelCardImage = null;
        java.lang.String viewModelCardSecondToLastFour = null;
        java.lang.String viewModelBarCode = null;
        boolean viewModelBarCodeIsEmpty = false;
        java.lang.String viewModelLoyaltyBalanceLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoyaltyBalanceLiveData1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoyaltyNeedValidationLiveData = null;
        com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        float viewModelLoadingViewFloat = 0f;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsViewModel viewModel = mViewModel;

        // Mask 0x6f covers the four LiveData bits, the view model bit and the full-setup bit, but
        // not the fragment bit 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {


            // When the view model is null the local stays null, and registering null replaces
            // whatever LiveData slot 0 watched before, so the old balance source stops triggering
            // rebinds.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyBalanceLiveData
                        viewModelLoyaltyBalanceLiveData1 = viewModel.getLoyaltyBalanceLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelLoyaltyBalanceLiveData1);


                    if (viewModelLoyaltyBalanceLiveData1 != null) {
                        // read viewModel.loyaltyBalanceLiveData.getValue()
                        viewModelLoyaltyBalanceLiveData = viewModelLoyaltyBalanceLiveData1.getValue();
                    }
            }
            // Runs for a card change (0x2), a new view model (0x20) or full setup (0x40).
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyCard
                        viewModelLoyaltyCard = viewModel.getLoyaltyCard();
                    }
                    updateLiveDataRegistration(1, viewModelLoyaltyCard);


                    if (viewModelLoyaltyCard != null) {
                        // read viewModel.loyaltyCard.getValue()
                        viewModelLoyaltyCard1 = viewModelLoyaltyCard.getValue();
                    }


                    // A null card or null LiveData leaves image URL, barcode and secondary text
                    // all null, which the adapters below receive as is.
                    if (viewModelLoyaltyCard1 != null) {
                        // read viewModel.loyaltyCard.getValue().secondaryDisplayText
                        viewModelCardSecondToLastFour = viewModelLoyaltyCard1.getSecondaryDisplayText();
                        // read viewModel.loyaltyCard.getValue().imageUrl
                        viewModelCardImage = viewModelLoyaltyCard1.getImageUrl();
                        // read viewModel.loyaltyCard.getValue().barCode
                        viewModelBarCode = viewModelLoyaltyCard1.getBarCode();
                    }


                    // read TextUtils.isEmpty(viewModel.loyaltyCard.getValue().barCode)
                    viewModelBarCodeIsEmpty = android.text.TextUtils.isEmpty(viewModelBarCode);
                // Example: a barcode that is null or empty makes TextUtils.isEmpty true, so
                // materialCardView becomes GONE and takes no space; any non-empty barcode makes it
                // VISIBLE.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelBarCodeIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.loyaltyCard.getValue().barCode) ? View.GONE : View.VISIBLE
                    viewModelBarCodeIsEmptyViewGONEViewVISIBLE = ((viewModelBarCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null Boolean into false, so a missing value hides the
            // need-validation text as INVISIBLE, which keeps its layout space.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyNeedValidationLiveData
                        viewModelLoyaltyNeedValidationLiveData = viewModel.getLoyaltyNeedValidationLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelLoyaltyNeedValidationLiveData);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loyaltyNeedValidationLiveData.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoyaltyNeedValidationLiveData != null ? viewModelLoyaltyNeedValidationLiveData.getValue() : null);
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidation) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loyaltyNeedValidationLiveData.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoyaltyNeedValidationLiveDataViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoyaltyNeedValidation) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: loading true gives a non-clickable refresh item, alpha 0.3 and a visible
            // progress bar; false or null gives clickable, alpha 1.0 and an invisible progress
            // bar.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoading;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? 0.3f : 1.0f
                    viewModelLoadingViewFloat = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (0.3f) : (1.0f));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // Full setup only: listeners, inset handling and text translation do not depend on data,
        // so they run on invalidateAll and not on later LiveData changes.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.clubsContainer.setOnClickListener(mCallback24);
            com.p97.i18n.BindingAdaptersKt.translate(this.clubsTitle, true);
            this.gamesContainer.setOnClickListener(mCallback23);
            com.p97.i18n.BindingAdaptersKt.translate(this.gamesTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView3, false, false, false, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvNeedValidation, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPointsTitle, true);
        }
        // The barcode background colour is resolved from resources each time this block runs and
        // is passed with the barcode value to the image adapter.
        if ((dirtyFlags & 0x62L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardBackground, viewModelCardImage);
            com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardImage, viewModelCardImage);
            this.materialCardView.setVisibility(viewModelBarCodeIsEmptyViewGONEViewVISIBLE);
            com.p97.ui.loyalty.ImageBindingAdapter.setBarcode(this.mboundView12, viewModelBarCode, getColorFromResource(this.mboundView12, R.color.color_barcode_background));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelBarCode);
                // The card-number view receives the card's secondary display text, not the
                // barcode.
                com.p97.ui.loyalty.EditTextBindingAdapterKt.cardNumberLastFour(this.tvCardNumber, viewModelCardSecondToLastFour);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.menuRefresh.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading1);
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
            // setAlpha is applied only when the build SDK level is at least 11; clickability and
            // progress visibility are set regardless.
            if(getBuildSdkInt() >= 11) {

                    this.menuRefresh.setAlpha(viewModelLoadingViewFloat);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Uses the VISIBLE or INVISIBLE value computed in the 0x64 block above.
            this.tvNeedValidation.setVisibility(viewModelLoyaltyNeedValidationLiveDataViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Passes the balance string through unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelLoyaltyBalanceLiveData);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor: 1 for the games
        // container, 2 for the clubs container.
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment view = mView;



                // mView is read at click time, so a click with no fragment set does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickGameStatus();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.p97.ui.loyalty.carddetails.LoyaltyCardDetailsFragment view = mView;



                // Same null check as case 1; the clubs tap calls the fragment's onClickStatus.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.onClickStatus();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
