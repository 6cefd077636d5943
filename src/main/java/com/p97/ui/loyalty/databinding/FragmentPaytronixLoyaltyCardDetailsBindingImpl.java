/*
 * Implements the card details binding: it locates the layout's 33 views and keeps a bit set of
 * pending work. On each rebind it pushes the view model's loading flag into the progress indicator
 * and the enabled state of three controls. Setting the view model, or a change in its loading
 * LiveData, sets a dirty bit and requests a rebind; executeBindings later reads and clears those
 * bits and applies only the affected work. A full invalidation, as done from the constructor, also
 * sets up insets, translation and three click listeners. Those listeners route through
 * _internalCallbackOnClick to whichever fragment is set when the click happens.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentPaytronixLoyaltyCardDetailsBindingImpl extends FragmentPaytronixLoyaltyCardDetailsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists views that carry an id but no binding
     * expression, each with its slot in the bindings array, which here runs from 14 to 32.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.credit_card_info_container, 14);
        sViewsWithIds.put(R.id.imageview_card_background, 15);
        sViewsWithIds.put(R.id.textview_balance_title, 16);
        sViewsWithIds.put(R.id.textview_balance, 17);
        sViewsWithIds.put(R.id.textview_card_number, 18);
        sViewsWithIds.put(R.id.add_payment_container, 19);
        sViewsWithIds.put(R.id.imageview_icon, 20);
        sViewsWithIds.put(R.id.constraintName, 21);
        sViewsWithIds.put(R.id.textview_name, 22);
        sViewsWithIds.put(R.id.view_divider, 23);
        sViewsWithIds.put(R.id.view_divider_top, 24);
        sViewsWithIds.put(R.id.account_info_text, 25);
        sViewsWithIds.put(R.id.imageview_edit, 26);
        sViewsWithIds.put(R.id.textview_game_status, 27);
        sViewsWithIds.put(R.id.imageview_game_status_error, 28);
        sViewsWithIds.put(R.id.imageview_game_status_arrow, 29);
        sViewsWithIds.put(R.id.imageview_club_status_error, 30);
        sViewsWithIds.put(R.id.imageview_club_status_arrow, 31);
        sViewsWithIds.put(R.id.imageview_delete, 32);
    }
    /**
     * Three click listeners are created once in the constructor. Each carries a source id of 1, 2
     * or 3, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Bit 0x1 marks a change in viewModel.loading, 0x2 a new fragment, 0x4 a new view model, and
     * 0x8 a full invalidation. Starting with every bit set makes hasPendingBindings report true
     * before invalidateAll narrows it to 0x8. Every read and write is done under
     * synchronized(this), because setters and change callbacks set bits while executeBindings
     * reads and clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentPaytronixLoyaltyCardDetailsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 33-slot array. Views tagged for binding land in
        // slots 0 to 13, and id-only views land in the slots given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLoyaltyCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData that
        // executeBindings registers under local id 0. Each cast throws ClassCastException if the
        // view in that slot has a different type.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving those tags free
        // for other use. setRootTag then links the root view to this binding.
        this.appbarlayout.setTag(null);
        this.buttonAddPayment.setTag(null);
        this.buttonBarcode.setTag(null);
        this.buttonClubStatus.setTag(null);
        this.buttonGameStatus.setTag(null);
        this.container.setTag(null);
        this.imageviewLogo.setTag(null);
        this.loadingIndicator.setTag(null);
        this.materialtoolbar.setTag(null);
        this.textviewClubStatus.setTag(null);
        this.textviewDelete.setTag(null);
        this.textviewSecondarydisplaytext.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Without it, the click listeners and the one-time setup in
        // executeBindings would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already enables every branch of
                // executeBindings: both the 0xd test and the 0x8 test include it.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the generated BR ids. Any other id leaves the binding untouched and
        // returns false, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 lies outside both masks tested in executeBindings, so a new fragment reruns
            // no binding. The click handlers read mView at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask, so a new view model reruns the loading branch. That
            // branch also moves the LiveData registration to the new model's loading.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData value change arrives with BR._all. Returning true tells the base class to
        // schedule a rebind; any other field id is ignored.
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
        // Copying the flags and then zeroing them under the lock means a change that arrives while
        // bindings run sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
        com.p97.ui.loyalty.paytronix.loyaltycarddetails.PaytronixLoyaltyCardDetailsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Runs even when viewModelLoading is null, so the registration under id 0 follows
                // whatever the current model provides. LiveData updates reach the binding only
                // once a lifecycle owner has been set on it.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: if loading holds true, the indicator becomes VISIBLE and both status rows and
        // the delete text are disabled. If the view model, its LiveData or the value is null,
        // safeUnbox yields false, so the indicator turns INVISIBLE (it keeps its layout space) and
        // all three controls are enabled.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonClubStatus.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.buttonGameStatus.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
            this.loadingIndicator.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
            this.textviewDelete.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue1);
        }
        // Runs only on a full invalidation, because none of these calls reads a variable. A
        // loading change or a new view model therefore does not repeat the insets, translation or
        // listener setup.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddPayment, true);
            this.buttonBarcode.setOnClickListener(mCallback13);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonBarcode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            // Listener ids map as follows: 1 on the logo image, 2 on the barcode button, 3 on the
            // delete text.
            this.imageviewLogo.setOnClickListener(mCallback12);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewClubStatus, true);
            this.textviewDelete.setOnClickListener(mCallback14);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewDelete, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSecondarydisplaytext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads mView when the click happens rather than when listeners were installed. A fragment
        // set after binding therefore still gets clicks, and a null fragment turns the click into
        // a no-op.
        boolean viewNonNull = false;
        switch(sourceId) {
            case 3: {
                // view.onRemoveClicked()
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                viewNonNull = view != null;
                if (viewNonNull) {
                    view.onRemoveClicked();
                }
                break;
            }
            case 2: {
                // view.onBarcodeClick()
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                viewNonNull = view != null;
                if (viewNonNull) {
                    view.onBarcodeClick();
                }
                break;
            }
            case 1: {
                // view.onRefreshBtnClicked()
                com.p97.ui.loyalty.paytronix.loyaltycarddetails.LoyaltyCardDetailsFragment view = mView;
                viewNonNull = view != null;
                if (viewNonNull) {
                    view.onRefreshBtnClicked();
                }
                break;
            }
        }
    }
}
