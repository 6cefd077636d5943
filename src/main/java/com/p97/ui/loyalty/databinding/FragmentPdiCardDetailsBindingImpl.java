/*
 * Connects the loyalty card details screen's views to a PDICardDetailsViewModel. It observes four
 * LiveData values on the view model: the error event, the balance text, the loading flag and the
 * card response. It turns them into visibility, alpha, text and refreshing state on the views.
 * Each change sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits, updates only the views whose inputs changed,
 * and re-registers observers as it reads. Clicks and swipe-to-refresh go through numbered callback
 * objects that route back into _internalCallbackOnClick or _internalCallbackOnRefresh, which
 * forward to the view model.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPdiCardDetailsBindingImpl extends FragmentPdiCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener, com.p97.ui.loyalty.generated.callback.OnRefreshListener.Listener {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed at fixed slots 14
        // to 19 of the bindings array, after the tagged views at slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.card_details_container, 15);
        sViewsWithIds.put(R.id.ivCardBackground, 16);
        sViewsWithIds.put(R.id.ivCardImage, 17);
        sViewsWithIds.put(R.id.emptyStateContainer, 18);
        sViewsWithIds.put(R.id.snackbar_container, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
        // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The four listener fields are built once in the constructor, and the number given to each is
     * the sourceId later switched on: 1 is the swipe refresh, 2 the refresh menu icon, 3 the add
     * card button and 4 the refresh card button.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentPdiCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 20-slot array holding the tagged views plus the
        // sViewsWithIds entries, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPdiCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching the local field ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange; each cast picks a view out of its slot.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // The tags these views carried in the layout are cleared once the views have been captured
        // into fields.
        this.appbarlayout.setTag(null);
        this.buttonAddCard.setTag(null);
        this.buttonRefreshCard.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.menuRefresh.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tvCardNumber.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.tvLoadingTitle.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPointsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.ui.loyalty.generated.callback.OnRefreshListener(this, 1);
        mCallback4 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        // Schedules the first pass; until now mDirtyFlags holds its all-ones start value, which
        // invalidateAll replaces.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in every mask used by executeBindings (0x61, 0x62, 0x64, 0x68
                // and 0x6f). This single bit therefore makes the next pass read all four values
                // and also run the one-time listener and insets setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a LiveData change, a new view model or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set, and executeBindings does not read it.
     */
    public void setView(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsFragment View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every per-value mask, so a new view model makes the next pass read
            // and re-register all four LiveData values from it.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // queued.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the error event, 1 the balance, 2 loading and 3 the card response. Any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorCardsEvent((com.p97.common.SingleLiveEvent<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoyaltyBalanceLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLoyaltyCardResponse((androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorCardsEvent(com.p97.common.SingleLiveEvent<java.lang.Boolean> ViewModelErrorCardsEvent, int fieldId) {
        // A LiveData reports its change as BR._all, and only then is bit 0x1 set. Returning true
        // tells the caller that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyBalanceLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoyaltyBalanceLiveData, int fieldId) {
        // Bit 0x2 selects only the balance text update of tvPoints.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Bit 0x4 selects the refresh icon alpha, its clickability and the swipe spinner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyCardResponse(androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse> ViewModelLoyaltyCardResponse, int fieldId) {
        // Bit 0x8 selects the card number and points rows' text and visibility.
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
        // Takes and clears the pending bits inside the lock. Changes arriving during this pass
        // then set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoyaltyCardResponseLoyaltyCardId = null;
        java.lang.Double viewModelLoyaltyCardResponseCpgDiscountAmount = null;
        int viewModelErrorCardsEventViewGONEViewVISIBLE = 0;
        com.p97.common.SingleLiveEvent<java.lang.Boolean> viewModelErrorCardsEvent = null;
        boolean viewModelErrorCardsEventGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoyaltyBalanceLiveData = null;
        java.lang.String viewModelLoyaltyBalanceLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelErrorCardsEventViewGONEViewVISIBLE1 = 0;
        boolean viewModelLoadingViewGONEViewVISIBLE = false;
        float viewModelLoadingViewGONE03F10 = 0;
        int viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<com.p97.loyalty.data.network.response.LoyaltyProfileResponse> viewModelLoyaltyCardResponse = null;
        com.p97.loyalty.data.network.response.LoyaltyProfileResponse viewModelLoyaltyCardResponseGetValue = null;
        boolean viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE2 = false;
        boolean viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE2 = false;
        int viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE = 0;
        // The view model is read once into a local; every read below tolerates null and leaves the
        // defaults declared above (null, false, 0).
        com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;

        // 0x6f is the union of the four value masks, so the value reads are skipped when none of
        // their bits is set.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs when the error event changed (0x1), the view model changed (0x20) or on a full
            // refresh (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorCardsEvent
                        viewModelErrorCardsEvent = viewModel.getErrorCardsEvent();
                    }
                    // Points slot 0 at the current LiveData, or at null when there is no view
                    // model, so later changes to it reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelErrorCardsEvent);


                    if (viewModelErrorCardsEvent != null) {
                        // read viewModel.errorCardsEvent.getValue()
                        viewModelErrorCardsEventGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelErrorCardsEvent.getValue());
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelErrorCardsEventGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.errorCardsEvent.getValue() ? View.VISIBLE : View.GONE
                    viewModelErrorCardsEventViewGONEViewVISIBLE = ((viewModelErrorCardsEventGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                if((dirtyFlags & 0x61L) != 0) {
                    if(!viewModelErrorCardsEventGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read !viewModel.errorCardsEvent.getValue() ? View.VISIBLE : View.GONE
                    viewModelErrorCardsEventViewGONEViewVISIBLE1 = ((!viewModelErrorCardsEventGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The balance string is passed through unchanged and may stay null when the view model
            // or its value is missing.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyBalanceLiveData
                        viewModelLoyaltyBalanceLiveData = viewModel.getLoyaltyBalanceLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLoyaltyBalanceLiveData);


                    if (viewModelLoyaltyBalanceLiveData != null) {
                        // read viewModel.loyaltyBalanceLiveData.getValue()
                        viewModelLoyaltyBalanceLiveDataGetValue = viewModelLoyaltyBalanceLiveData.getValue();
                    }
            }
            // Loading drives three outputs: the refresh icon is clickable only when not loading,
            // its alpha is 0.3 while loading and 1 otherwise, and the swipe spinner shows while
            // loading.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read !viewModel.loading.getValue()
                    viewModelLoadingViewGONEViewVISIBLE = !viewModelLoadingGetValue;

                    // read viewModel.loading.getValue() ? 0.3f : 1f
                    viewModelLoadingViewGONE03F10 = ((viewModelLoadingGetValue) ? (0.3f) : (1f));
            }
            // Both card fields stay null when the view model, its LiveData or the response is
            // null, which hides both rows. For example, a response with a loyaltyCardId but a null
            // cpgDiscountAmount shows tvCardNumber and its title and hides tvPoints and its title.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loyaltyCardResponse
                        viewModelLoyaltyCardResponse = viewModel.getLoyaltyCardResponse();
                    }
                    updateLiveDataRegistration(3, viewModelLoyaltyCardResponse);


                    if (viewModelLoyaltyCardResponse != null) {
                        // read viewModel.loyaltyCardResponse.getValue()
                        viewModelLoyaltyCardResponseGetValue = viewModelLoyaltyCardResponse.getValue();
                    }


                    if (viewModelLoyaltyCardResponseGetValue != null) {
                        // read viewModel.loyaltyCardResponse.getValue().loyaltyCardId
                        viewModelLoyaltyCardResponseLoyaltyCardId = viewModelLoyaltyCardResponseGetValue.getLoyaltyCardId();
                        // read viewModel.loyaltyCardResponse.getValue().cpgDiscountAmount
                        viewModelLoyaltyCardResponseCpgDiscountAmount = viewModelLoyaltyCardResponseGetValue.getCpgDiscountAmount();
                    }


                    // read viewModel.loyaltyCardResponse.getValue().loyaltyCardId != null
                    viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE2 = (viewModelLoyaltyCardResponseLoyaltyCardId != null);
                    // read viewModel.loyaltyCardResponse.getValue().cpgDiscountAmount != null
                    viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE2 = (viewModelLoyaltyCardResponseCpgDiscountAmount != null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.loyaltyCardResponse.getValue().loyaltyCardId != null ? View.VISIBLE : View.GONE
                    viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE = ((viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loyaltyCardResponse.getValue().cpgDiscountAmount != null ? View.VISIBLE : View.GONE
                    viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE = ((viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // One-time setup on the first pass or after invalidateAll. It attaches the click and
        // refresh listeners, applies the window-insets adapter and marks static texts for
        // translation; later passes do not repeat it.
        if ((dirtyFlags & 0x40L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            this.buttonAddCard.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
            this.buttonRefreshCard.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRefreshCard, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorLayout, true, false, true, true, false, false, false, true);
            this.swipeRefresh.setOnRefreshListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvLoadingTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvPointsTitle, true);
        }
        // buttonAddCard and emptySubtitle take the opposite visibility of buttonRefreshCard, so
        // exactly one of the two buttons is shown after this block.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonAddCard.setVisibility(viewModelErrorCardsEventViewGONEViewVISIBLE1);
            this.buttonRefreshCard.setVisibility(viewModelErrorCardsEventViewGONEViewVISIBLE);
            this.emptySubtitle.setVisibility(viewModelErrorCardsEventViewGONEViewVISIBLE1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setAlpha exists only from API 11, hence the check.
            if (getBuildSdkInt() >= 11) {
                this.menuRefresh.setAlpha(viewModelLoadingViewGONE03F10);
            }
            // Passing !loading as the clickable flag blocks taps on the refresh icon while a load
            // runs, matching the dimmed alpha.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.menuRefresh, mCallback2, viewModelLoadingViewGONEViewVISIBLE);
            this.swipeRefresh.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The card number text may be null; the same null check hides it and its title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCardNumber, viewModelLoyaltyCardResponseLoyaltyCardId);
            this.tvCardNumber.setVisibility(viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE);
            this.tvCardNumberTitle.setVisibility(viewModelLoyaltyCardResponseLoyaltyCardIdViewGONEViewVISIBLE);
            // Points visibility follows cpgDiscountAmount, while the text below comes from
            // loyaltyBalanceLiveData. The two are therefore updated by different bits (0x8 and
            // 0x2).
            this.tvPoints.setVisibility(viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE);
            this.tvPointsTitle.setVisibility(viewModelLoyaltyCardResponseCpgDiscountAmountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewModelLoyaltyBalanceLiveDataGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor, and mViewModel
        // is read once so the null check and the call use the same object. Id 2 (refresh icon)
        // opens the refresh dialog, 3 (add card button) adds a card and 4 (refresh card button)
        // reloads cards. A click with no view model does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRefreshDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.addCard();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.loadLoyaltyCards();
                }
                break;
            }
        }
    }
    /**
     * Swipe refresh (id 1) reloads the cards the same way as the refresh card button; sourceId is
     * not checked because only one refresh listener exists.
     */
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.loyalty.pdi.carddetails.PDICardDetailsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.loadLoyaltyCards();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
