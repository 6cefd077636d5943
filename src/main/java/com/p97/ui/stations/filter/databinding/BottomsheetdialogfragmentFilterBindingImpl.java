/*
 * Builds the filter bottom sheet binding: mapBindings collects the layout's views into a 21-slot
 * array, the base constructor receives them as typed fields, and invalidateAll schedules the first
 * bind. Binding state is mDirtyFlags, a bit set read and written under synchronized(this): 0x1
 * marks a new value in the filters LiveData, 0x4 marks a replaced view model, and 0x8 marks a full
 * invalidate. executeBindings takes and clears those bits, reads viewModel.filters, observes that
 * LiveData in field slot 0, and pushes the sort-by-favorite state and filter data into the chips
 * and chip groups through binding adapters. On a full invalidate it also applies inset and
 * translation adapters once.
 */
package com.p97.ui.stations.filter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.stations.filter.BR;
import com.p97.ui.stations.filter.R;

public class BottomsheetdialogfragmentFilterBindingImpl extends BottomsheetdialogfragmentFilterBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 14–20 of the bindings array; slots 0–13 are found through the
        // tags the layout puts on views that take part in binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearlayout_content, 14);
        sViewsWithIds.put(R.id.materialtoolbar, 15);
        sViewsWithIds.put(R.id.nestedscrollview, 16);
        sViewsWithIds.put(R.id.control_bar, 17);
        sViewsWithIds.put(R.id.chipgroup_sort_by_favorite, 18);
        sViewsWithIds.put(R.id.divider_home, 19);
        sViewsWithIds.put(R.id.snackbar_container, 20);
    }
    // views
    @NonNull
    private final android.view.View mboundView10;

    /**
     * mapBindings walks root and fills 21 slots, 0 to 20, which the private constructor casts into
     * the base class fields.
     */
    public BottomsheetdialogfragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private BottomsheetdialogfragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots do not follow field order; for example buttonDone comes from slot 13 and
        // buttonReset from slot 12.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.ChipGroup) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the tags that were used to locate these views, now that each is held in a field.
        this.appBarLayout.setTag(null);
        this.buttonDone.setTag(null);
        this.buttonReset.setTag(null);
        this.chipSortByFavorite.setTag(null);
        this.chipgroupFuels.setTag(null);
        this.chipgroupServices.setTag(null);
        this.chipgroupSortBy.setTag(null);
        this.layoutSetAsHome.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.receipts.setTag(null);
        this.rootView.setTag(null);
        this.textviewCategoryFuels.setTag(null);
        this.textviewServices.setTag(null);
        this.textviewSortBy.setTag(null);
        // Tags root with this binding, so a later lookup on the same view returns this instance.
        setRootTag(root);
        // Sets 0x8, so the first executeBindings runs both the one-time setup block and the
        // filters block, since mask 0xd includes 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones starting value with just
                // the full-invalidate bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since it owns no included child bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id this layout does not declare, so callers can tell the
        // value was not applied. A matching id with an object of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.stations.filter.FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment; no flag is set and no rebind is requested.
     */
    public void setView(@Nullable com.p97.ui.stations.filter.BottomSheetDialogFragmentFilter View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.p97.ui.stations.filter.FilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0xd mask in executeBindings includes 0x4, so a new view model makes the next
            // pass read its filters and move the LiveData registration to it.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners on this binding itself that viewModel changed, apart from requesting
        // the rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the slot passed to updateLiveDataRegistration for viewModel.filters; other
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFilters((androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFilters(androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> ViewModelFilters, int fieldId) {
        // LiveData changes arrive as BR._all; any other field id returns false and so causes no
        // rebind.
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and is picked up by a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.p97.stations.data.repository.Filters> androidxLifecycleLiveDataViewModelFilters = null;
        com.p97.stations.data.repository.Filters viewModelFilters = null;
        com.p97.ui.stations.filter.FilterViewModel viewModel = mViewModel;
        // Stays false, leaving the favorite chip unchecked, when the view model, its filters
        // LiveData, the current value or its sort-by-favorite filter is null.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSortByFavoriteFilterBooleanFalse = false;
        // 0xd is 0x1 | 0x4 | 0x8: this block runs when filters emit, the view model is replaced,
        // or everything is invalidated.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.filters
                    androidxLifecycleLiveDataViewModelFilters = viewModel.getFilters();
                }
            // Registering null when there is no view model drops any earlier observation, so an
            // old LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, androidxLifecycleLiveDataViewModelFilters);


            // getValue can be null before the LiveData's first value, which leaves
            // viewModelFilters null for the adapters below.
            if (androidxLifecycleLiveDataViewModelFilters != null) {
                // read viewModel.filters.getValue()
                viewModelFilters = androidxLifecycleLiveDataViewModelFilters.getValue();
            }


            if (viewModelFilters != null) {
                // read viewModel.filters.getValue().getSortByFavoriteFilter()
                com.p97.stations.data.repository.Filters.Filter<String> viewModelFiltersSortByFavoriteFilter = viewModelFilters.getSortByFavoriteFilter();


                if (viewModelFiltersSortByFavoriteFilter != null) {
                    // read viewModel.filters.getValue().getSortByFavoriteFilter().getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSortByFavoriteFilterBooleanFalse = viewModelFiltersSortByFavoriteFilter.getValue();
                }
            }
        }
        // Only invalidateAll sets 0x8, so inset and translation adapters run on a full invalidate
        // and not on each filter change. The flag patterns passed to applySystemWindows differ
        // from view to view, and their meaning lies in InsetsBindingAdapter.
        if ((dirtyFlags & 0x8L) != 0) {
            com.google.android.material.appbar.AppBarLayout viewBindingsAppBarLayout = this.appBarLayout;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewBindingsAppBarLayout, false, true, false, false, false, false, false, false);
            com.google.android.material.button.MaterialButton viewBindingButtonDone = this.buttonDone;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingButtonDone, true);
            com.google.android.material.button.MaterialButton viewBindingButtonReset = this.buttonReset;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingButtonReset, true);
            com.google.android.material.chip.Chip viewBindingChipSortByFavorite = this.chipSortByFavorite;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingChipSortByFavorite, true);
            com.google.android.material.chip.ChipGroup viewBindingChipgroupServices = this.chipgroupServices;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewBindingChipgroupServices, false, false, false, true, false, false, false, false);
            androidx.constraintlayout.widget.ConstraintLayout viewBindingLayoutSetAsHome = this.layoutSetAsHome;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewBindingLayoutSetAsHome, false, false, false, true, false, false, false, false);
            android.view.View viewBindingsMboundView10 = this.mboundView10;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewBindingsMboundView10, false, false, false, true, false, false, false, false);
            android.widget.TextView viewBindingReceipts = this.receipts;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingReceipts, true);
            androidx.coordinatorlayout.widget.CoordinatorLayout viewBindingsRootView = this.rootView;
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(viewBindingsRootView, true, false, true, false, false, false, false, false);
            com.google.android.material.textview.MaterialTextView viewBindingTextviewCategoryFuels = this.textviewCategoryFuels;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingTextviewCategoryFuels, true);
            com.google.android.material.textview.MaterialTextView viewBindingTextviewServices = this.textviewServices;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingTextviewServices, true);
            com.google.android.material.textview.MaterialTextView viewBindingTextviewSortBy = this.textviewSortBy;
            com.p97.i18n.BindingAdaptersKt.translate(viewBindingTextviewSortBy, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Every adapter here receives viewModelFilters even when it is null. The fuels group
            // and its heading both go through hideIfEmptyFuelsFilter with the same data, so they
            // are shown or hidden together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chipSortByFavorite, androidxDatabindingViewDataBindingSafeUnboxViewModelSortByFavoriteFilterBooleanFalse);
            com.google.android.material.chip.ChipGroup viewBindingChipgroupFuels = this.chipgroupFuels;
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(viewBindingChipgroupFuels, viewModelFilters);
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.fuelsChipGroup(viewBindingChipgroupFuels, viewModelFilters, viewModel);
            com.google.android.material.chip.ChipGroup viewBindingChipgroupServices = this.chipgroupServices;
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.servicesChipGroup(viewBindingChipgroupServices, viewModelFilters, viewModel);
            com.google.android.material.chip.ChipGroup viewBindingChipgroupSortBy = this.chipgroupSortBy;
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.sortByChipGroup(viewBindingChipgroupSortBy, viewModelFilters, viewModel, false, false, true);
            com.google.android.material.textview.MaterialTextView viewBindingTextviewCategoryFuels = this.textviewCategoryFuels;
            com.p97.ui.stations.filter.bindingadapters.FiltersBindingAdapters.hideIfEmptyFuelsFilter(viewBindingTextviewCategoryFuels, viewModelFilters);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
