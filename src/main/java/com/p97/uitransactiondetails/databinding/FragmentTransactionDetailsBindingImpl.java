/*
 * Binds the transaction details layout to a TransactionDetailsViewModel and a
 * TransactionDetailsFragment. The constructor locates 45 views, then invalidateAll schedules a
 * first binding pass. After that, setViewModel and each emission of the model's loading,
 * transactionDetails and status LiveData set bits in mDirtyFlags. executeBindings then recomputes
 * and writes only the sections whose bits are set, turning the values into visibilities, formatted
 * prices and texts. Every method that touches mDirtyFlags does so under the object's lock, and the
 * reload button's click reaches _internalCallbackOnClick through mCallback1, which asks the view
 * model to load the details again.
 */
package com.p97.uitransactiondetails.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uitransactiondetails.BR;
import com.p97.uitransactiondetails.R;

/**
 * Each tracked input owns one bit of mDirtyFlags: 0x1 loading, 0x2 transactionDetails, 0x4 status,
 * 0x10 the view model itself and 0x20 a full rebind. executeBindings tests masks such as 0x31
 * (0x20 | 0x10 | 0x1), so a full rebind or a new view model refreshes every section, while one
 * LiveData change refreshes only its own section.
 */
public class FragmentTransactionDetailsBindingImpl extends FragmentTransactionDetailsBinding implements com.p97.uitransactiondetails.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array, 41 to 44. mapBindings finds these views by id rather than by layout tag, and the
        // constructor hands the dividers and margin views in those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_transaction_summary, 41);
        sViewsWithIds.put(R.id.margin_view_summary, 42);
        sViewsWithIds.put(R.id.divider_transaction_details, 43);
        sViewsWithIds.put(R.id.margin_view, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    // dirty flags
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback1;

    public FragmentTransactionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an array of 45 slots, indexes
        // 0 to 44. The private constructor then casts each slot to its concrete view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding tracks, matching local field ids
        // 0, 1 and 2 in onFieldChange and updateLiveDataRegistration. Each later argument casts
        // one bindings slot into a superclass field, so a slot index and its cast type must agree
        // with the layout or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[42]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (com.google.android.material.textview.MaterialTextView) bindings[38]
            , (com.google.android.material.textview.MaterialTextView) bindings[37]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to locate bound views.
        this.appbarlayout.setTag(null);
        this.buttonReload.setTag(null);
        this.cardviewPaymentType.setTag(null);
        this.container.setTag(null);
        this.discountContainer.setTag(null);
        this.materialtoolbar.setTag(null);
        // Views that are bound but have no named superclass field are kept here, so
        // executeBindings can set their visibility.
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.Group) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.offerContainer.setTag(null);
        this.p97Discount.setTag(null);
        this.p97DiscountTitle.setTag(null);
        this.progressbar.setTag(null);
        this.recyclerviewLineitems.setTag(null);
        this.scrollviewContent.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewDiscountTitle.setTag(null);
        this.textviewDiscountValue.setTag(null);
        this.textviewKickbackTitle.setTag(null);
        this.textviewKickbackValue.setTag(null);
        this.textviewNearestStoreAddress.setTag(null);
        this.textviewNearestStoreName.setTag(null);
        this.textviewPaymentDate.setTag(null);
        this.textviewPaymentType.setTag(null);
        this.textviewPaymentTypeTitle.setTag(null);
        this.textviewPremiumCard.setTag(null);
        this.textviewPremiumCardTitle.setTag(null);
        this.textviewReload.setTag(null);
        this.textviewReloadStatus.setTag(null);
        this.textviewReloadStatusTitle.setTag(null);
        this.textviewStationDiscount.setTag(null);
        this.textviewStationDiscountTitle.setTag(null);
        this.textviewTax.setTag(null);
        this.textviewTaxTitle.setTag(null);
        this.textviewTotal.setTag(null);
        this.textviewTotalVolume.setTag(null);
        this.textviewTransactionDetails.setTag(null);
        this.textviewTransactionSummary.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can later be retrieved
        // from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.uitransactiondetails.generated.callback.OnClickListener(this, 1);
        // The first pass scheduled here attaches mCallback1 to the reload button under bit 0x20,
        // which is why the callback is created just before.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing it discards any other pending bits. Nothing is lost,
     * because 0x20 lies inside every mask executeBindings tests, so the next pass rebuilds every
     * section and reruns the one-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before the pass runs are handled together.
        requestRebind();
    }

    /**
     * Any set bit means a recorded change that executeBindings has not yet consumed. Taking the
     * lock keeps this read consistent with writers on other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the matching setter. A false return tells the caller
     * that this layout declares no variable with that id, and the object is then ignored. A wrong
     * type for a known id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uitransactiondetails.details.TransactionDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uitransactiondetails.details.TransactionDetailsViewModel) variable);
        }
        else {
            // An unknown id leaves both fields and the dirty flags untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. No dirty bit is set and no rebind is requested, because only the
     * reload button's click reads it, when it runs.
     */
    @Override
    public void setView(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsFragment View) {
        this.mView = View;
    }
    /**
     * Stores the model, sets bit 0x10 so the next pass re-reads all three LiveData fields from the
     * new model and moves the observers to them, notifies listeners of the viewModel property, and
     * schedules a rebind. A null model is accepted: the next pass unregisters the old LiveData,
     * and the progress bar, content and error views all become GONE.
     */
    @Override
    public void setViewModel(@Nullable com.p97.uitransactiondetails.details.TransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is loading, 1 transactionDetails and 2 status. A true return
     * makes the base class schedule a rebind, while an unknown slot returns false and redraws
     * nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTransactionDetails((androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData reports every change as BR._all. Only that id sets bit 0x1, and any other id
        // returns false. The two handlers below follow the same pattern with bits 0x2 and 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransactionDetails(androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> ViewModelTransactionDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving while views are being
     * written records fresh bits and triggers another pass instead of being lost. Values are first
     * computed per section into locals, then written to views in a second phase guarded by the
     * same masks. The local dirtyFlags also gains branch bits from 0x40 upward, of which this
     * method reads back only 0x10000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        // Each default is replaced before it reaches a view, because a view is written only under
        // the same mask that computes its value.
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelStatusSuccessViewVISIBLEViewGONE = 0;
        int viewModelStatusErrorViewVISIBLEViewGONE = 0;
        int transactionDetailsCardTypeViewVISIBLEViewGONE = 0;
        int transactionDetailsTotalDiscountViewVISIBLEViewGONE = 0;
        int transactionDetailsLoyaltyReloadDetailsNullViewGONEViewVISIBLE = 0;
        int transactionDetailsLoyaltyReloadDetailsNullViewVISIBLEViewGONE = 0;
        int transactionDetailsKrsDiscountViewVISIBLEViewGONE = 0;
        int transactionDetailsP97DiscountViewVISIBLEViewGONE = 0;
        int transactionDetailsOtherDiscountViewVISIBLEViewGONE = 0;
        boolean transactionDetailsLastFourEmpty = false;
        java.lang.String transactionDetailsTaxAmountFormatPrice = null;
        java.lang.String transactionDetailsTotalAmountFormatPrice = null;
        java.lang.String transactionDetailsOtherDiscountFormatDiscountPrice = null;
        java.lang.String transactionDetailsKrsDiscountFormatDiscountPrice = null;
        java.lang.String transactionDetailsP97DiscountFormatDiscountPrice = null;
        java.lang.String transactionDetailsTotalDiscountFormatDiscountPrice = null;
        java.lang.String transactionDetailsCardType = null;
        java.lang.String transactionDetailsLastFour = null;
        java.lang.String transactionDetailsStoreName = null;
        java.lang.String transactionDetailsPremiumCardNumber = null;
        java.lang.String transactionDetailsReloadStatus = null;
        com.p97.transactions.data.response.TransactionAddress transactionDetailsAddress = null;
        java.util.List<com.p97.transactions.data.response.LineItem> transactionDetailsLineItems = null;
        java.util.Date transactionDetailsDate = null;
        com.p97.transactions.data.response.TransactionDetails viewModelTransactionDetailsValue = null;
        java.lang.String transactionDetailsLastFourWithDots = null;
        java.lang.String transactionDetailsPaymentType = null;

        // 0x37 covers every bit mDirtyFlags can hold once construction ends, so this test fails
        // only when a pass starts with nothing pending.
        if ((dirtyFlags & 0x37L) != 0) {

            // Loading section, run for a LiveData change (0x1), a new model (0x10) or a full
            // rebind (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the slot-0 observer to the current LiveData and drops the one on a
                // previous model's LiveData. With a null model, this only unregisters.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                boolean viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // safeUnbox turns a null value, or a null LiveData, into false, so the progress
                // bar stays GONE until loading is explicitly true.
                if (viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
                // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Details section: every field is read from one getValue() snapshot, so the texts and
            // visibilities set in one pass all describe the same TransactionDetails.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.MutableLiveData<com.p97.transactions.data.response.TransactionDetails> viewModelTransactionDetails = null;
                if (viewModel != null) {
                    // read viewModel.transactionDetails
                    viewModelTransactionDetails = viewModel.getTransactionDetails();
                }
                updateLiveDataRegistration(1, viewModelTransactionDetails);

                if (viewModelTransactionDetails != null) {
                    // read viewModel.transactionDetails.getValue()
                    viewModelTransactionDetailsValue = viewModelTransactionDetails.getValue();
                }

                // With no value, the amounts stay 0.0 and the references stay null. That hides the
                // payment card and every discount row, and treats loyalty reload details as
                // absent.
                double transactionDetailsTaxAmount = 0.0;
                double transactionDetailsTotalDiscount = 0.0;
                double transactionDetailsTotalAmount = 0.0;
                java.lang.Double transactionDetailsKrsDiscount = null;
                java.lang.Double transactionDetailsP97Discount = null;
                java.lang.Double transactionDetailsOtherDiscount = null;
                java.lang.String transactionDetailsPriceCurrencyCode = null;
                com.p97.transactions.data.response.LoyaltyReloadDetails transactionDetailsLoyaltyReloadDetails = null;
                if (viewModelTransactionDetailsValue != null) {
                    transactionDetailsTaxAmount = viewModelTransactionDetailsValue.getTaxAmount();
                    transactionDetailsCardType = viewModelTransactionDetailsValue.getCardType();
                    transactionDetailsTotalDiscount = viewModelTransactionDetailsValue.getTotalDiscount();
                    transactionDetailsKrsDiscount = viewModelTransactionDetailsValue.getKrsDiscount();
                    transactionDetailsPriceCurrencyCode = viewModelTransactionDetailsValue.getPriceCurrencyCode();
                    transactionDetailsStoreName = viewModelTransactionDetailsValue.getStoreName();
                    transactionDetailsTotalAmount = viewModelTransactionDetailsValue.getTotalAmount();
                    transactionDetailsAddress = viewModelTransactionDetailsValue.getAddress();
                    transactionDetailsLoyaltyReloadDetails = viewModelTransactionDetailsValue.getLoyaltyReloadDetails();
                    transactionDetailsLineItems = viewModelTransactionDetailsValue.getLineItems();
                    transactionDetailsDate = viewModelTransactionDetailsValue.getDate();
                    transactionDetailsP97Discount = viewModelTransactionDetailsValue.getP97Discount();
                    transactionDetailsLastFour = viewModelTransactionDetailsValue.getLastFour();
                    transactionDetailsOtherDiscount = viewModelTransactionDetailsValue.getOtherDiscount();
                }
                // A null card type counts as length 0, so the payment type card, its title and its
                // value hide for both null and empty strings.
                int transactionDetailsCardTypeLength = transactionDetailsCardType != null ? transactionDetailsCardType.length() : 0;
                boolean transactionDetailsTotalDiscountGreaterThan0 = transactionDetailsTotalDiscount > 0.0;
                // The krs, p97 and other discounts are nullable Doubles. safeUnbox maps null to
                // 0.0 for the greater-than-zero tests, while the formatters still receive the
                // original boxed value.
                double transactionDetailsKrsDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(transactionDetailsKrsDiscount);
                transactionDetailsTaxAmountFormatPrice = com.p97.common.utils.FormatUtilsKt.formatPrice(transactionDetailsTaxAmount, transactionDetailsPriceCurrencyCode);
                transactionDetailsKrsDiscountFormatDiscountPrice = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(transactionDetailsKrsDiscount, transactionDetailsPriceCurrencyCode);
                transactionDetailsTotalDiscountFormatDiscountPrice = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(transactionDetailsTotalDiscount, transactionDetailsPriceCurrencyCode);
                transactionDetailsTotalAmountFormatPrice = com.p97.common.utils.FormatUtilsKt.formatPrice(transactionDetailsTotalAmount, transactionDetailsPriceCurrencyCode);
                // One null test drives two opposite visibilities. mboundView15 shows when loyalty
                // reload details exist, and mboundView21 shows when they are absent, so exactly
                // one of the two groups is visible after each pass.
                boolean transactionDetailsLoyaltyReloadDetailsNull = transactionDetailsLoyaltyReloadDetails == null;
                transactionDetailsP97DiscountFormatDiscountPrice = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(transactionDetailsP97Discount, transactionDetailsPriceCurrencyCode);
                double transactionDetailsP97DiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(transactionDetailsP97Discount);
                double transactionDetailsOtherDiscountUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(transactionDetailsOtherDiscount);
                transactionDetailsOtherDiscountFormatDiscountPrice = com.p97.common.utils.FormatUtilsKt.formatDiscountPrice(transactionDetailsOtherDiscount, transactionDetailsPriceCurrencyCode);
                if (transactionDetailsTotalDiscountGreaterThan0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
                if (transactionDetailsLoyaltyReloadDetailsNull) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                }

                // Premium card number and reload status stay null when there are no loyalty reload
                // details.
                if (transactionDetailsLoyaltyReloadDetails != null) {
                    // read viewModel.transactionDetails.getValue().loyaltyReloadDetails.premiumCardNumber
                    transactionDetailsPremiumCardNumber = transactionDetailsLoyaltyReloadDetails.getPremiumCardNumber();
                    // read viewModel.transactionDetails.getValue().loyaltyReloadDetails.reloadStatus
                    transactionDetailsReloadStatus = transactionDetailsLoyaltyReloadDetails.getReloadStatus();
                }
                // A null lastFour leaves the empty flag false, so the choice below treats it like
                // a non-empty value.
                if (transactionDetailsLastFour != null) {
                    transactionDetailsLastFourEmpty = transactionDetailsLastFour.isEmpty();
                }
                // bit 0x10000 requests the "..." suffix built after this block
                if (transactionDetailsLastFourEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }

                boolean transactionDetailsCardTypeLengthGreaterThan0 = transactionDetailsCardTypeLength > 0;
                // Only strictly positive amounts show a row, so 0.0 or a negative discount hides
                // it. The total discount drives discountContainer and mboundView27 together.
                transactionDetailsTotalDiscountViewVISIBLEViewGONE = ((transactionDetailsTotalDiscountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean transactionDetailsKrsDiscountGreaterThan0 = transactionDetailsKrsDiscountUnboxed > 0.0;
                transactionDetailsLoyaltyReloadDetailsNullViewGONEViewVISIBLE = ((transactionDetailsLoyaltyReloadDetailsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                transactionDetailsLoyaltyReloadDetailsNullViewVISIBLEViewGONE = ((transactionDetailsLoyaltyReloadDetailsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                boolean transactionDetailsP97DiscountGreaterThan0 = transactionDetailsP97DiscountUnboxed > 0.0;
                boolean transactionDetailsOtherDiscountGreaterThan0 = transactionDetailsOtherDiscountUnboxed > 0.0;
                if (transactionDetailsCardTypeLengthGreaterThan0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if (transactionDetailsKrsDiscountGreaterThan0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if (transactionDetailsP97DiscountGreaterThan0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (transactionDetailsOtherDiscountGreaterThan0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Example: krsDiscount 2.5 makes mboundView30 VISIBLE, and textviewKickbackValue
                // receives formatDiscountPrice(2.5, currency code). A krsDiscount of null or 0.0
                // gives GONE instead.
                transactionDetailsCardTypeViewVISIBLEViewGONE = ((transactionDetailsCardTypeLengthGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                transactionDetailsKrsDiscountViewVISIBLEViewGONE = ((transactionDetailsKrsDiscountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                transactionDetailsP97DiscountViewVISIBLEViewGONE = ((transactionDetailsP97DiscountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                transactionDetailsOtherDiscountViewVISIBLEViewGONE = ((transactionDetailsOtherDiscountGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Status section: the content scroll view shows only for SUCCESS and mboundView3 only
            // for ERROR. A null status, or any other value, hides both.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateLiveDataRegistration(2, viewModelStatus);

                com.p97.common.data.Status viewModelStatusGetValue = null;
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                // Identity comparison works because Status values are enum constants, and a null
                // value simply matches neither.
                boolean viewModelStatusSuccess = viewModelStatusGetValue == com.p97.common.data.Status.SUCCESS;
                boolean viewModelStatusError = viewModelStatusGetValue == com.p97.common.data.Status.ERROR;
                if (viewModelStatusSuccess) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
                if (viewModelStatusError) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read viewModel.status.getValue() == Status.SUCCESS ? View.VISIBLE : View.GONE
                viewModelStatusSuccessViewVISIBLEViewGONE = ((viewModelStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.status.getValue() == Status.ERROR ? View.VISIBLE : View.GONE
                viewModelStatusErrorViewVISIBLEViewGONE = ((viewModelStatusError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The suffix is built only when lastFour was found non-empty, which is what bit 0x10000
        // records.
        if ((dirtyFlags & 0x10000L) != 0) {
                transactionDetailsLastFourWithDots = ("..." + transactionDetailsLastFour);
        }

        // Example: cardType "Card" with lastFour "1234" gives "Card...1234", while an empty
        // lastFour gives just "Card". This also runs when there is no TransactionDetails value,
        // but the text view is then GONE because the card type is empty.
        if ((dirtyFlags & 0x32L) != 0) {
                // read cardType + (lastFour.isEmpty() ? "" : "..." + lastFour)
                transactionDetailsPaymentType = transactionDetailsCardType + ((transactionDetailsLastFourEmpty) ? ("") : (transactionDetailsLastFourWithDots));
        }
        // Setup that depends on no variable, run only when invalidateAll has set 0x20. It applies
        // system window insets to the app bar, container and snackbar container, runs the
        // translate adapter on the toolbar, titles and reload views, and attaches the reload click
        // listener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The listener is attached once and never replaced by a new view model, because the
            // callback reads mViewModel when the click happens.
            this.buttonReload.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonReload, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.p97DiscountTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewKickbackTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPaymentTypeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPremiumCardTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewReload, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewReloadStatusTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewStationDiscountTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTaxTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTransactionDetails, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTransactionSummary, true);
        }
        // Writes every details-derived value. Line items, address, date, premium card number and
        // total volume go through adapters that take the raw objects rather than preformatted
        // strings.
        if ((dirtyFlags & 0x32L) != 0) {

            this.cardviewPaymentType.setVisibility(transactionDetailsCardTypeViewVISIBLEViewGONE);
            this.discountContainer.setVisibility(transactionDetailsTotalDiscountViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(transactionDetailsLoyaltyReloadDetailsNullViewGONEViewVISIBLE);
            this.mboundView21.setVisibility(transactionDetailsLoyaltyReloadDetailsNullViewVISIBLEViewGONE);
            this.mboundView27.setVisibility(transactionDetailsTotalDiscountViewVISIBLEViewGONE);
            this.mboundView30.setVisibility(transactionDetailsKrsDiscountViewVISIBLEViewGONE);
            this.mboundView33.setVisibility(transactionDetailsOtherDiscountViewVISIBLEViewGONE);
            this.offerContainer.setVisibility(transactionDetailsP97DiscountViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.p97Discount, transactionDetailsP97DiscountFormatDiscountPrice);
            // This adapter receives the whole TransactionDetails, which may be null, rather than
            // only its line item list.
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsApplyLineItems(this.recyclerviewLineitems, viewModelTransactionDetailsValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDiscountValue, transactionDetailsTotalDiscountFormatDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewKickbackValue, transactionDetailsKrsDiscountFormatDiscountPrice);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsAddressFull(this.textviewNearestStoreAddress, transactionDetailsAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewNearestStoreName, transactionDetailsStoreName);
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsFormatDateTime(this.textviewPaymentDate, transactionDetailsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPaymentType, transactionDetailsPaymentType);
            // The payment type text, its title and the card all follow the same card-type length
            // test.
            this.textviewPaymentType.setVisibility(transactionDetailsCardTypeViewVISIBLEViewGONE);
            this.textviewPaymentTypeTitle.setVisibility(transactionDetailsCardTypeViewVISIBLEViewGONE);
            com.p97.uitransactiondetails.bindingadapters.FormatterBindingAdapters.transactionDetailsPremiumCardNumber(this.textviewPremiumCard, transactionDetailsPremiumCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewReloadStatus, transactionDetailsReloadStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStationDiscount, transactionDetailsOtherDiscountFormatDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTax, transactionDetailsTaxAmountFormatPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTotal, transactionDetailsTotalAmountFormatPrice);
            com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter.transactionDetailsTotalVolume(this.textviewTotalVolume, transactionDetailsLineItems);
        }
        // The error layout and the content scroll view switch together, both from the status
        // section.
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView3.setVisibility(viewModelStatusErrorViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(viewModelStatusSuccessViewVISIBLEViewGONE);
        }
        // The progress bar follows loading alone and is independent of status, so it can be
        // visible together with the content or error view.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.uitransactiondetails.details.TransactionDetailsViewModel viewModel = mViewModel;
        // view
        com.p97.uitransactiondetails.details.TransactionDetailsFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // The model and fragment were read into locals at entry, and a click while either one is
        // null does nothing.
        viewModelJavaLangObjectNull = ((viewModel) != (null));
        if (viewModelJavaLangObjectNull) {



            viewJavaLangObjectNull = ((view) != (null));
            if (viewJavaLangObjectNull) {



                // Reloads using the fragment's "transactionId" argument. requireArguments throws
                // IllegalStateException when the fragment has no arguments, and getString returns
                // null when that key is missing.
                viewModel.loadTransactionDetails(view.requireArguments().getString("transactionId"));
            }
        }
    }
}
