/*
 * Locates the 36 views of the enrollment form and keeps the continue button and progress bar in
 * step with the view model's loading LiveData. It also runs one-time setup adapters on the first
 * pass. State lives in mDirtyFlags: setViewModel, invalidateAll and LiveData callbacks set bits
 * under a lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views they cover. While loading is true the button is disabled and the progress bar is
 * visible. Otherwise, including when the model or its value is null, the button is enabled and the
 * bar invisible.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBimStartEnrollBindingImpl extends FragmentBimStartEnrollBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The fourteen views found by id take slots 22 to 35 of the bindings array. Slots 0 to 21
        // come from the tagged views that the constructor later untags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 22);
        sViewsWithIds.put(R.id.inputFirstName, 23);
        sViewsWithIds.put(R.id.inputMiddleName, 24);
        sViewsWithIds.put(R.id.inputLastName, 25);
        sViewsWithIds.put(R.id.inputBirthDate, 26);
        sViewsWithIds.put(R.id.inputHomePhone, 27);
        sViewsWithIds.put(R.id.inputMobilePhone, 28);
        sViewsWithIds.put(R.id.inputAddress, 29);
        sViewsWithIds.put(R.id.inputAddress2, 30);
        sViewsWithIds.put(R.id.inputCity, 31);
        sViewsWithIds.put(R.id.inputState, 32);
        sViewsWithIds.put(R.id.inputZipCode, 33);
        sViewsWithIds.put(R.id.inputDriverLicenseNumber, 34);
        sViewsWithIds.put(R.id.inputDriverLicenseState, 35);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These four text views, like the root layout, have no public field. They are held only so
     * executeBindings can pass them to the translate adapter.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView11;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView17;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    public FragmentBimStartEnrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 36-slot array; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentBimStartEnrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects: slot 0, the loading LiveData. Slot 0 of bindings
        // is the root CoordinatorLayout, stored below as mboundView0 rather than passed up.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[35]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[32]
            , (com.google.android.material.textfield.TextInputEditText) bindings[33]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[21]
            );
        // Clears the tags that mapBindings used to find these views, so the tags are free for
        // other use. Views found by id, such as the edit texts, are not untagged.
        this.appbarlayout.setTag(null);
        this.buttonContinue.setTag(null);
        this.inputLayoutAddress.setTag(null);
        this.inputLayoutAddress2.setTag(null);
        this.inputLayoutBirthDate.setTag(null);
        this.inputLayoutCity.setTag(null);
        this.inputLayoutDriverLicenseNumber.setTag(null);
        this.inputLayoutDriverLicenseState.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutHomePhone.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.inputLayoutMiddleName.setTag(null);
        this.inputLayoutMobilePhone.setTag(null);
        this.inputLayoutState.setTag(null);
        this.inputLayoutZipCode.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (com.google.android.material.textview.MaterialTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progressbar.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Starts the first pass: the flags become 0x4, so the first executeBindings runs the setup
        // adapters and also reads loading, because 0x4 falls inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any earlier bits are dropped, but 0x4 alone already
                // makes executeBindings recompute everything those bits would.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any flag-setting call and the next executeBindings, which resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell the
        // variable was ignored. An object of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.BimSharedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.BimSharedViewModel ViewModel) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; the next pass re-reads loading and moves the LiveData
            // registration to the new model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own viewModel property, separate from scheduling
        // this binding's rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, the one registered in executeBindings. Changes
                // from any other slot return false and cause no rebind.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // A LiveData value change arrives as BR._all. It sets bit 0x1, and returning true tells
        // the base class to schedule a rebind.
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
        // mDirtyFlags starts as all ones in its declaration, but the constructor's invalidateAll
        // replaces that with 0x4 before any pass runs.
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change made while this pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults make a null model or LiveData behave as not loading, which leaves the
        // button enabled and the progress bar invisible.
        java.lang.Boolean viewModelLoadingGetValue = false;
        boolean viewModelLoadingGetValueViewModelLoadingGetValueBooleanFalseViewModelLoadingGetValueBoolean = false;
        boolean viewModelLoaded = false;
        boolean buttonContinueMBindingAddressFalseMBindingBottomFalseMBindingLeftFalseMBindingRightFalseMBindingTopFalse = false;
        com.p97.walletui.bim.BimSharedViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0x7 covers the loading value, a new model and a full invalidation. Any one of them
        // recomputes both the button state and the bar visibility.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 on the current LiveData, or drops the old registration when it
                // is null. Changes arrive only when the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox below also maps a null value to false. For example, a LiveData holding
                // null gives an enabled button and an invisible bar.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read (viewModel.loading.getValue()) ? (true) : (false)
                viewModelLoadingGetValueViewModelLoadingGetValueBooleanFalseViewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // The 0x8 and 0x10 bits go only into this local copy; mDirtyFlags is not touched.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetValueViewModelLoadingGetValueBooleanFalseViewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !(viewModel.loading.getValue())
                viewModelLoaded = !viewModelLoadingGetValueViewModelLoadingGetValueBooleanFalseViewModelLoadingGetValueBoolean;
            // read !(viewModel.loading.getValue()) ? true : false
            buttonContinueMBindingAddressFalseMBindingBottomFalseMBindingLeftFalseMBindingRightFalseMBindingTopFalse = ((viewModelLoaded) ? (true) : (false));


            // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueViewModelLoadingGetValueBooleanFalseViewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only a full invalidation sets 0x4, so these adapters run on the first pass but not on a
        // loading change. For example, flags 0x1 & 0x4 is 0, so the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutAddress2, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthDate, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCity, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutDriverLicenseNumber, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutDriverLicenseState, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutHomePhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutMiddleName, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutMobilePhone, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutState, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutZipCode, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView11, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView17, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView8, true);
        }
        // The same 0x7 mask as the read step, so the computed values are applied only when they
        // were computed.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonContinue.setEnabled(buttonContinueMBindingAddressFalseMBindingBottomFalseMBindingLeftFalseMBindingRightFalseMBindingTopFalse);
            // INVISIBLE rather than GONE keeps the bar's space in the layout, so nothing around it
            // resizes when loading toggles.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.loading.getValue() is false
        flag 4 (0x10L): viewModel.loading.getValue() is true
    flag mapping end*/
}
