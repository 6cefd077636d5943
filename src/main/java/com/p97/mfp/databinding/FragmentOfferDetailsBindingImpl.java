/*
 * Binds the offer details screen to an OfferDetailsViewModel: it looks up sixteen views of the
 * layout, watches two LiveData fields of the view model, and pushes their values into texts,
 * images, button states and the progress bar. Changes arrive through setViewModel or
 * onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings then takes
 * and clears those bits and refreshes only the views whose inputs changed. Clicks on the two
 * call-to-action buttons and on the coupon container go through numbered listeners to
 * _internalCallbackOnClick, which forwards them to the view model. Reads and writes of mDirtyFlags
 * inside methods are synchronized on this binding.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.i18n.utils.LocalizationUtilsKt;
import com.p97.mfp.R;
import com.p97.mfp.ui.offers.FullImageBindingAdapter;
import com.p97.uiutils.InsetsBindingAdapter;

/**
 * Implements the click-listener callback interface so that each OnClickListener created with this
 * binding and an id reports back to _internalCallbackOnClick.
 */
public class FragmentOfferDetailsBindingImpl extends FragmentOfferDetailsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots after the bound ones:
        // divider3 lands at index 14 and snackbar_container at 15 of the bindings array, which is
        // why the constructor reads them from those positions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider3, 14);
        sViewsWithIds.put(R.id.snackbar_container, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout ctaContainer;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries a fixed id (1, 2 or 3) that _internalCallbackOnClick switches on; the
     * ids are set in the constructor and tied to views in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentOfferDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 16-slot array (indices 0 to
        // 15) with the views to bind, which the private constructor then casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOfferDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed on is the number of observable fields this binding tracks: local field 0 is
        // the loading LiveData and 1 is the offer LiveData, matching the ids used in onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Once mapBindings has found these views, the binding tags placed on them in the layout
        // are no longer needed and are cleared to null.
        this.addButton.setTag(null);
        this.appbarlayout.setTag(null);
        this.buttonCta1.setTag(null);
        this.buttonCta2.setTag(null);
        this.container.setTag(null);
        this.couponContainer.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        // ctaContainer is bound here rather than in the base class, so it is held in this class's
        // own private field.
        this.ctaContainer = (android.widget.LinearLayout) bindings[10];
        this.ctaContainer.setTag(null);
        this.progressbar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        this.tvCouponTitle.setTag(null);
        // setRootTag links the root view back to this binding instance so the binding can later be
        // found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        // invalidateAll must come last, after every view field and listener is assigned, because
        // the first executeBindings reads all of them; it also replaces the all-ones initial value
        // of mDirtyFlags, set by the field initializer before this body runs, with just the 0x10
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, yet it reaches every block of executeBindings because each
                // mask there (0x1b, 0x1a, 0x19, 0x18) includes 0x10; it is also the only bit that
                // runs the one-time setup of listeners, insets and toolbar translation.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as any dirty bit is set; with sIncludes null there are no
            // included bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 41 and 42 are the view and viewModel variable ids; any other id leaves the binding
        // untouched and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (41 == variableId) {
            setView((com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.offers.offerdetails.OfferDetailsFragment View) {
        // No binding expression reads mView, so storing it sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all four masks of executeBindings, so a new view model re-reads
            // loading, the offer LiveData and getOffer(); only the one-time 0x10 setup is skipped.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(42) tells listeners that the @Bindable viewModel property changed,
        // then requestRebind schedules executeBindings.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration; returning true
        // marks a change that needs a rebind, false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOfferLiveData((com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // For a LiveData, fieldId 0 means its value changed; the loading bit 0x1 then selects the
        // 0x19 work in executeBindings, that is the buttons' enabled states and the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOfferLiveData(com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> ViewModelOfferLiveData, int fieldId) {
        // Bit 0x2 selects the 0x1a work: coupon title and icon, add button, description, and the
        // CTA and coupon adapters.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so that a change arriving while views are being
            // updated sets new bits for the next pass instead of being wiped at the end.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so every expression below sees the same
        // instance even if setViewModel runs meanwhile.
        com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel offerDetailsViewModel = mViewModel;
        int offerDetailsViewModelLoadingProgressbarVisibility = 0;
        java.lang.String offerDetailsViewModelOfferTitle = null;
        java.lang.String offerDetailsViewModelOfferImageUrl = null;
        java.lang.String offerDetailsViewModelOfferSubtitle = null;
        com.p97.offers.data.response.Offer offerDetailsViewModelOffer = null;
        boolean offerDetailsViewModelOfferLiveDataValueInProgressInverse = false;
        android.graphics.drawable.Drawable addButtonAndroidAttrSrcValue = null;
        java.lang.String tvCouponTitleText = null;
        com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> offerDetailsViewModelOfferLiveData = null;
        com.p97.offers.data.response.Link offerDetailsViewModelOfferLiveDataValueLink1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> offerDetailsViewModelLoading = null;
        java.lang.Boolean offerDetailsViewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue1 = false;
        com.p97.offers.data.response.Offer offerDetailsViewModelOfferLiveDataValue = null;
        boolean offerDetailsViewModelOfferLiveDataValueInProgress = false;
        com.p97.offers.data.response.Link offerDetailsViewModelOfferLiveDataValueLink2 = null;
        boolean offerDetailsViewModelAuthorized = false;
        boolean offerDetailsViewModelAuthorized1 = false;
        boolean offerDetailsViewModelOfferLiveDataValueIsCouponRedeemed = false;
        java.lang.String offerDetailsViewModelOfferLiveDataValueDescription = null;

        // Worked example: if only the loading LiveData changed, dirtyFlags is 0x1; 0x1b matches,
        // 0x1a and 0x18 do not, 0x19 does, so only loading is re-read and only the buttons'
        // enabled states and the progress bar are set below.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x1aL) != 0) {
                        if (offerDetailsViewModel != null) {
                            // read offerDetailsViewModel.isAuthorized()
                            offerDetailsViewModelAuthorized1 = offerDetailsViewModel.isAuthorized();
                            // read offerDetailsViewModel.offerLiveData
                            offerDetailsViewModelOfferLiveData = offerDetailsViewModel.getOfferLiveData();
                            // read offerDetailsViewModel.isAuthorized()
                            offerDetailsViewModelAuthorized = offerDetailsViewModel.isAuthorized();
                        }
                        // Re-registering observes the current offer LiveData as local field 1 and
                        // drops the observer on any previous one; a null view model passes null
                        // and leaves the field unobserved.
                        updateLiveDataRegistration(1, offerDetailsViewModelOfferLiveData);


                        if (offerDetailsViewModelOfferLiveData != null) {
                            // read offerDetailsViewModel.offerLiveData.getValue()
                            offerDetailsViewModelOfferLiveDataValue = offerDetailsViewModelOfferLiveData.getValue();
                        }


                        // When the view model, its LiveData or its value is null, these stay at
                        // their defaults: no links, not in progress, not redeemed and no
                        // description, so the add button is enabled and shows the add icon with
                        // the apply-coupon title.
                        if (offerDetailsViewModelOfferLiveDataValue != null) {
                            // read offerDetailsViewModel.offerLiveData.getValue().link1
                            offerDetailsViewModelOfferLiveDataValueLink1 = offerDetailsViewModelOfferLiveDataValue.getLink1();
                            // read offerDetailsViewModel.offerLiveData.getValue().inProgress
                            offerDetailsViewModelOfferLiveDataValueInProgress = offerDetailsViewModelOfferLiveDataValue.isInProgress();
                            // read offerDetailsViewModel.offerLiveData.getValue().description
                            offerDetailsViewModelOfferLiveDataValueDescription = offerDetailsViewModelOfferLiveDataValue.getDescription();
                            // read offerDetailsViewModel.offerLiveData.getValue().isCouponRedeemed()
                            offerDetailsViewModelOfferLiveDataValueIsCouponRedeemed = offerDetailsViewModelOfferLiveDataValue.isCouponRedeemed();
                            // read offerDetailsViewModel.offerLiveData.getValue().link2
                            offerDetailsViewModelOfferLiveDataValueLink2 = offerDetailsViewModelOfferLiveDataValue.getLink2();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(offerDetailsViewModelOfferLiveDataValueIsCouponRedeemed) {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read !offerDetailsViewModel.offerLiveData.getValue().inProgress
                    offerDetailsViewModelOfferLiveDataValueInProgressInverse = !offerDetailsViewModelOfferLiveDataValueInProgress;
                    // coupon title depends on whether the coupon is already redeemed
                    tvCouponTitleText = LocalizationUtilsKt.getLocalizedString(offerDetailsViewModelOfferLiveDataValueIsCouponRedeemed ? tvCouponTitle.getResources().getString(R.string.p66_custom_coupon_applied_title) : tvCouponTitle.getResources().getString(R.string.p66_custom_apply_coupon_title));
                    // read offerDetailsViewModel.offerLiveData.getValue().isCouponRedeemed() ? @drawable/ic_coupon_applied : @drawable/ic_baseline_add_circle
                    addButtonAndroidAttrSrcValue = offerDetailsViewModelOfferLiveDataValueIsCouponRedeemed ? AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_coupon_applied) : AppCompatResources.getDrawable(addButton.getContext(), R.drawable.ic_baseline_add_circle);
                }
        if ((dirtyFlags & 0x19L) != 0) {

                    if (offerDetailsViewModel != null) {
                        // read offerDetailsViewModel.loading
                        offerDetailsViewModelLoading = offerDetailsViewModel.getLoading();
                    }
                    // Registers the loading LiveData as local field 0 so its changes come back
                    // through onChangeViewModelLoading with bit 0x1.
                    updateLiveDataRegistration(0, offerDetailsViewModelLoading);


                    // safeUnbox turns a null or missing loading value into false, so with no view
                    // model the progress bar is INVISIBLE and the buttons stay enabled.
                    if (offerDetailsViewModelLoading != null) {
                        // read offerDetailsViewModel.loading.getValue()
                        offerDetailsViewModelLoadingGetValue = offerDetailsViewModelLoading.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(offerDetailsViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(offerDetailsViewModelLoadingGetValue);
                        if((dirtyFlags & 0x19L) != 0) {
                            if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(offerDetailsViewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue;
                    // progress bar is shown only while loading
                    offerDetailsViewModelLoadingProgressbarVisibility = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue ? View.VISIBLE : View.INVISIBLE;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(offerDetailsViewModel.loading.getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValueInverse);
                }
        // Title, subtitle and image come from getOffer(), not from the offer LiveData, so they
        // refresh only when bit 0x8 or 0x10 is set, never on a LiveData update alone.
        if ((dirtyFlags & 0x18L) != 0) {

                    if (offerDetailsViewModel != null) {
                        // read offerDetailsViewModel.offer
                        offerDetailsViewModelOffer = offerDetailsViewModel.getOffer();
                    }


                    if (offerDetailsViewModelOffer != null) {
                        // read offerDetailsViewModel.offer.title
                        offerDetailsViewModelOfferTitle = offerDetailsViewModelOffer.getTitle();
                        // read offerDetailsViewModel.offer.imageUrl
                        offerDetailsViewModelOfferImageUrl = offerDetailsViewModelOffer.getImageUrl();
                        // read offerDetailsViewModel.offer.subtitle
                        offerDetailsViewModelOfferSubtitle = offerDetailsViewModelOffer.getSubtitle();
                    }
        }
        }

        // These inputs all come from the offer LiveData value and isAuthorized(), so they are
        // applied under the same 0x1a mask that read them; the Offer value itself is also handed
        // to the adapters.
        if ((dirtyFlags & 0x1aL) != 0) {

            // The add button is disabled while the offer reports inProgress and enabled otherwise,
            // including when there is no offer.
            this.addButton.setEnabled(offerDetailsViewModelOfferLiveDataValueInProgressInverse);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.addButton, addButtonAndroidAttrSrcValue);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton1(this.buttonCta1, offerDetailsViewModelAuthorized, offerDetailsViewModelOfferLiveDataValueLink1, offerDetailsViewModelOfferLiveDataValue);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.offerActionButton2(this.buttonCta2, offerDetailsViewModelAuthorized, offerDetailsViewModelOfferLiveDataValueLink2, offerDetailsViewModelOfferLiveDataValue);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.couponActionButton(this.couponContainer, offerDetailsViewModelAuthorized1, offerDetailsViewModelOfferLiveDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, offerDetailsViewModelOfferLiveDataValueDescription);
            com.p97.mfp.ui.offers.OffersListBindingAdapter.hasCTAButtons(this.ctaContainer, offerDetailsViewModelOfferLiveDataValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponTitle, tvCouponTitleText);
        }
        // The 0x10 bit is set only by invalidateAll, so listeners, window insets on the app bar
        // and toolbar translation are applied on the first binding and after any later
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Listener ids map to views here: buttonCta1 uses id 2, buttonCta2 id 3 and
            // couponContainer id 1, which is the mapping _internalCallbackOnClick expects.
            this.buttonCta1.setOnClickListener(mCallback2);
            this.buttonCta2.setOnClickListener(mCallback3);
            this.couponContainer.setOnClickListener(mCallback1);
            BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is !loading, so both CTA buttons and the coupon container are disabled
            // while loading is true and enabled when it is false or null.
            this.buttonCta1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue1);
            this.buttonCta2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue1);
            this.couponContainer.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingValue1);
            this.progressbar.setVisibility(offerDetailsViewModelLoadingProgressbarVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null offer or a null view model, a null URL and null texts are passed to the
            // adapters.
            FullImageBindingAdapter.loadImage(this.image, offerDetailsViewModelOfferImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, offerDetailsViewModelOfferSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, offerDetailsViewModelOfferTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before use and skips the call entirely if the
        // view model, or for cases 1 and 3 its offer LiveData, is null; a null LiveData value is
        // still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offerLiveData != null
                boolean viewModelOfferLiveDataJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel.offerLiveData.getValue()
                com.p97.offers.data.response.Offer viewModelOfferLiveDataValueGetValue = null;
                // viewModel.offerLiveData
                com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.offerLiveData
                    viewModelOfferLiveData = viewModel.getOfferLiveData();

                    viewModelOfferLiveDataJavaLangObjectNull = (viewModelOfferLiveData) != (null);
                    if (viewModelOfferLiveDataJavaLangObjectNull) {




                        // read viewModel.offerLiveData.getValue()
                        viewModelOfferLiveDataValueGetValue = viewModelOfferLiveData.getValue();

                        // Coupon container clicks (id 1) hand the current LiveData offer to
                        // onCTA1Click.
                        viewModel.onCTA1Click(viewModelOfferLiveDataValueGetValue);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel.offer
                com.p97.offers.data.response.Offer viewModelOffer = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.offer
                    viewModelOffer = viewModel.getOffer();

                    // The first CTA button (id 2) passes getOffer() rather than the LiveData
                    // value, unlike ids 1 and 3.
                    viewModel.onCTA1Click(viewModelOffer);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.offerLiveData != null
                boolean viewModelOfferLiveDataJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.offers.offerdetails.OfferDetailsViewModel viewModel = mViewModel;
                // viewModel.offerLiveData.getValue()
                com.p97.offers.data.response.Offer viewModelOfferLiveDataValueGetValue = null;
                // viewModel.offerLiveData
                com.p97.common.SingleLiveEvent<com.p97.offers.data.response.Offer> viewModelOfferLiveData = null;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.offerLiveData
                    viewModelOfferLiveData = viewModel.getOfferLiveData();

                    viewModelOfferLiveDataJavaLangObjectNull = (viewModelOfferLiveData) != (null);
                    if (viewModelOfferLiveDataJavaLangObjectNull) {




                        // read viewModel.offerLiveData.getValue()
                        viewModelOfferLiveDataValueGetValue = viewModelOfferLiveData.getValue();

                        // The second CTA button (id 3) hands the current LiveData offer to
                        // onCTA2Click.
                        viewModel.onCTA2Click(viewModelOfferLiveDataValueGetValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.offerLiveData
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
