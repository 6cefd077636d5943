/*
 * Binds the add-card screen's views to an AddCardFragment and an AddCardViewModel, tracking
 * changed inputs as bits in mDirtyFlags. The constructor finds views through mapBindings, clears
 * their tags and marks the one-time bindings dirty. setViewModel and the loading LiveData callback
 * set further bits and request a rebind. executeBindings then takes and clears the flags under the
 * lock and re-reads only the affected view-model values. The loading state shows the progress bar
 * and disables the form; the card type hides the CVV and ZIP fields.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 10 to 15 of the bindings array,
     * so mapBindings can place them by id; the lower slots hold the views the binding writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.edittext_cardnumber, 12);
        sViewsWithIds.put(R.id.edittext_epxdate, 13);
        sViewsWithIds.put(R.id.edittext_cvv, 14);
        sViewsWithIds.put(R.id.edittext_zip, 15);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 16-element array, one entry per slot 0 to 15,
        // which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 sizes the observer slots for watched fields; only viewModel.loading, local
        // id 0, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags the mapping step read, so these views' tag slots are free for other
        // code.
        this.appbarlayout.setTag(null);
        this.buttonAdd.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textinputlayoutCardnumber.setTag(null);
        this.textinputlayoutCvv.setTag(null);
        this.textinputlayoutExpdate.setTag(null);
        this.textinputlayoutZip.setTag(null);
        this.textviewTitle.setTag(null);
        // Stores this binding on the root so later lookups on that view find it.
        setRootTag(root);
        // Starts the first pass with the one-time flag set, so translation and insets are applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing drops any other pending bits, yet it still
                // matches every mask in executeBindings: 0x8 & 0xd = 0x8 and 0x8 & 0xc = 0x8, so a
                // full invalidate re-evaluates every expression.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value set before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; an unknown id returns false so the caller knows this layout has
        // no such variable.
        if (BR.view == variableId) {
            setView((com.p97.walletui.addcard.AddCardFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.addcard.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.addcard.AddCardFragment View) {
        // Only stored: no dirty bit is set and no rebind is requested, since no expression in
        // executeBindings reads it.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.addcard.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0xd and 0xc, so a new view model makes the next pass
            // re-read both loading and cardType.
            mDirtyFlags |= 0x4L;
        }
        // Lets observers of the bindable viewModel property learn of the change before the rebind
        // runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 matches the updateLiveDataRegistration(0, ...) call in executeBindings; other
        // ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives as BR._all; it sets flag 0x1, and the true result tells
            // the caller a rebind is needed.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a change arriving mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringViewmodelgetCardTypeP97Fleet = "p97Fleet";
        boolean androidDatabindingInflateInternalSafeUnboxViewModelLoading = false;
        boolean viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97Fleet = false;
        com.p97.walletui.addcard.AddCardViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE = 0;
        boolean androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet = false;
        java.lang.String viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModel = null;
        int viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModelViewGONEViewVISIBLE = 0;

        // Mask 0xd is loading (0x1) plus viewModel (0x4) plus one-time (0x8): any of these
        // re-reads the loading value.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points observer slot 0 at the current loading LiveData, or at none when it is
                // null, replacing any earlier view model's LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // Unboxing turns a null Boolean into false, so a missing view model or an unset
                // value counts as not loading.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidDatabindingInflateInternalSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            // The 0x80/0x40 bits only record the chosen branch in the local copy; then 0
            // (View.VISIBLE) or 4 (View.INVISIBLE) is picked, so loading true shows the progress
            // bar, and the negation disables the form.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidDatabindingInflateInternalSafeUnboxViewModelLoading) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewModel.loading ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE = ((androidDatabindingInflateInternalSafeUnboxViewModelLoading) ? (0) : (4));


                // read !viewModel.loading
            androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet = !androidDatabindingInflateInternalSafeUnboxViewModelLoading;
        }
        // Mask 0xc is viewModel plus one-time only: cardType is not observed, so it is re-read
        // only for a new view model or a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {



                // With no view model, cardType stays null.
                if (viewModel != null) {
                    // read viewModel.cardType
                    viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModel = viewModel.getCardType();
                }


                // read viewModel.cardType == "p97Fleet"
                viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97Fleet = androidStringViewmodelgetCardTypeP97Fleet.equals(viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModel);
            // The comparison calls equals on the literal, so a null cardType gives false and the
            // CVV and ZIP fields stay VISIBLE.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97Fleet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.cardType == "p97Fleet" ? View.GONE : View.VISIBLE
            viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModelViewGONEViewVISIBLE = ((viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97Fleet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only on the initial pass or after invalidateAll: text translation and window-inset
        // handling need applying once, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // The app bar and the root receive different boolean sets, so each handles a different
            // subset of the window insets.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAdd, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCardnumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutCvv, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutExpdate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutZip, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
        // Example: loading true makes the button and all four input layouts disabled and the
        // progress bar visible; false re-enables them and hides the bar while keeping its space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonAdd.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet);
            this.progressBar.setVisibility(viewModelLoadingProgressBarAndroidViewViewINVISIBLEViewVISIBLE);
            this.textinputlayoutCardnumber.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet);
            this.textinputlayoutCvv.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet);
            this.textinputlayoutExpdate.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet);
            this.textinputlayoutZip.setEnabled(androidDatabindingInflateInternalSafeUnboxAndroidStringViewmodelgetCardTypeP97Fleet);
        }
        // CVV and ZIP share one visibility value; for the fleet card type, GONE removes both from
        // layout instead of leaving blank space.
        if ((dirtyFlags & 0xcL) != 0) {

            this.textinputlayoutCvv.setVisibility(viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModelViewGONEViewVISIBLE);
            this.textinputlayoutZip.setVisibility(viewModelCardTypeEqualsAndroidStringViewmodelgetCardTypeP97FleetViewModelViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts all ones so the binding reports pending work before the constructor's invalidateAll
     * replaces it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): one-time bindings
        flag 4 (0x10L): viewModel.cardType == "p97Fleet" is true
        flag 5 (0x20L): viewModel.cardType == "p97Fleet" is false
        flag 6 (0x40L): viewModel.loading is false
        flag 7 (0x80L): viewModel.loading is true
    flag mapping end*/
}
