/*
 * Binds the loyalty list screen's views to a LoyaltyListViewModel and observes one LiveData, its
 * loading flag, so the add button is disabled and the progress bar is shown while loading holds
 * true. setViewModel, the LiveData callback and invalidateAll each set a bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears that mask and updates only the views
 * whose bits are set. The window-inset and translate adapters run only on the invalidateAll bit,
 * which the constructor sets for the first pass.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;

public class FragmentPaytronixLoyaltyListBindingImpl extends FragmentPaytronixLoyaltyListBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id get slots 8 to 15 of the 16-slot bindings array. Slots 0 to 7 hold
     * the views the layout tags for binding, which is why the constructor casts bindings[0] to
     * bindings[7] with no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.appBarLayout, 8);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.frameLayout, 10);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.imageview, 11);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.anchorview, 12);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.empty_layout, 13);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.imageview_icon, 14);
        sViewsWithIds.put(com.p97.ui.loyalty.R.id.recyclerview, 15);
    }

    public FragmentPaytronixLoyaltyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once to fill a 16-entry array with the tagged and id-mapped
        // views, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLoyaltyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Slot 0 is the loading LiveData registered in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings read, now that the fields hold these views.
        // Views mapped only by id are not in this list.
        this.buttonAdd.setTag(null);
        this.container.setTag(null);
        this.coordinatorlayout.setTag(null);
        this.loadingView.setTag(null);
        this.materialtoolbar.setTag(null);
        this.sectionHeader.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        // Attaches this binding to the root view so a later binding lookup on that root finds this
        // instance.
        setRootTag(root);
        // Sets the setup bit 0x4, so the first executeBindings applies insets and translation and
        // also reads loading.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x4 instead of OR-ing it in. Every block in executeBindings tests a
     * mask that contains 0x4, so all views are still updated.
     */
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
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
    /**
     * Only a whole-value change (BR._all), which is what a LiveData update reports, sets bit 0x1.
     * It returns true so the caller schedules a rebind.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingSafeUnbox = false;
        com.p97.ui.loyalty.paytronix.loyaltylist.LoyaltyListViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingInverse = false;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // Any of bits 0x1 (loading), 0x2 (view model) or 0x4 (invalidateAll) causes loading to be
        // re-read.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves loading null, so nothing is observed and the views bind
                // as not loading.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 on every pass keeps the observer on the current model's
                // LiveData, and passing null drops the previous observation.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or a null value leaves the Boolean null, and safeUnbox then
                // turns it into false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // read !viewModel.loading.getValue()
                viewModelLoadingInverse = !(viewModelLoadingSafeUnbox);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoadingSafeUnbox) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Example: loading holds true, so buttonAdd is disabled and loadingView is VISIBLE. With
        // false or null, the button is enabled and loadingView is INVISIBLE, so it keeps its
        // layout space.
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonAdd.setEnabled(viewModelLoadingInverse);

            this.loadingView.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
        // Only bit 0x4 reaches this block, so these adapters run on the first pass and after
        // invalidateAll, not when the model or loading changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.coordinatorlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.materialtoolbar, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.sectionHeader, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.loading.getValue() is false
        flag 4 (0x10L): viewModel.loading.getValue() is true
        flag 5 (0x20L): viewModel.loading.getValue() is false
        flag 6 (0x40L): viewModel.loading.getValue() is true
    flag mapping end*/
}
