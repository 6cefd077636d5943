/*
 * Binds the QSR products screen's views to a QSRProductsViewModel, keeping one bit per input in
 * mDirtyFlags and redrawing only the views whose inputs have set bits. setViewModel and the four
 * LiveData change handlers set bits and request a rebind. executeBindings then takes and clears
 * those bits under one lock and reads the view model's state, itemsQuantity, cardEmpty and
 * products. It subscribes to each LiveData it reads and pushes visibility, counter text and the
 * refreshing state to the views. A pull to refresh comes back through _internalCallbackOnRefresh,
 * which asks the current view model to load its list.
 */
package com.p97.ui.qsr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentQsrProductsBindingImpl extends FragmentQsrProductsBinding implements com.p97.ui.qsr.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expressions to their slots in the bindings array, so
     * mapBindings can still find them. Slots 11 to 15 hold views that are only handed to the
     * superclass, while slots 0 to 10 are the views bound below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbarlayout, 11);
        sViewsWithIds.put(R.id.imageview_shopping_cart, 12);
        sViewsWithIds.put(R.id.imageview_load_error_icon, 13);
        sViewsWithIds.put(R.id.imageview_empty_icon, 14);
        sViewsWithIds.put(R.id.recyclerview_menu, 15);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    /**
     * The single refresh listener, created once in the constructor and attached to the swipe
     * layout only during the initial bind.
     */
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback6;

    public FragmentQsrProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the number of view slots, indexes 0 to 15, that mapBindings fills from the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentQsrProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one for each LiveData id 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // Once the references are held, the tags that mapBindings used to locate these views are
        // cleared.
        this.container.setTag(null);
        this.loadErrorTitle.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.snackbarContainer.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.textviewCounter.setTag(null);
        this.textviewEmptyText.setTag(null);
        this.textviewEmptyTitle.setTag(null);
        this.textviewLoadErrorIcon.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.p97.ui.qsr.generated.callback.OnRefreshListener(this, 1);
        // Leaves only the 0x20 bit set. Every mask in executeBindings includes 0x20, so the first
        // pass does the one-time setup and also evaluates every view-model expression, falling
        // back to defaults while mViewModel is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set between passes, means executeBindings still has work
            // to do.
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
            setViewModel((com.p97.ui.qsr.menu.QSRProductsViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.menu.QSRProductsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every view-model mask (0x31, 0x32, 0x34, 0x38), so a new view model
            // makes all four LiveData be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the local field ids passed to updateLiveDataRegistration: state 0,
        // itemsQuantity 1, cardEmpty 2, products 3. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State>) object, fieldId);
            case 1 :
                return onChangeViewModelItemsQuantity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCardEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProducts((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.SubMenuResponse>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State> ViewModelState, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is bit 0x1 set and true returned, so the
        // base binding schedules a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsQuantity(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemsQuantity, int fieldId) {
        // Same rule as for state, using bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCardEmpty, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProducts(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.SubMenuResponse>> ViewModelProducts, int fieldId) {
        // Same rule, using bit 0x8.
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
        // Copying and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits for a later rebind, and those bits are not wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the view model, a LiveData or its value is null:
        // both groups GONE, counter text null, refreshing off.
        boolean viewModelStateEqualsEMPTYBoolean = false;
        int viewModelStateEmptyVisibility = 0;
        com.p97.base.BaseRepository.State viewModelState = null;
        java.lang.String viewModelItemsQuantity = null;
        boolean viewModelStateEqualsERRORBoolean = false;
        int viewModelStateErrorVisibility = 0;
        com.p97.ui.qsr.menu.QSRProductsViewModel viewModel = mViewModel;
        int viewModelCardEmptyInt = 0;
        boolean viewModelProductsLoading = false;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.SubMenuResponse>> viewModelProducts = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemsQuantity2 = null;
        com.p97.common.data.Status viewModelProductsGetValueGetStatus = null;
        androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State> viewModelState2 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCardEmpty = null;
        com.p97.common.data.Resource<com.p97.qsr.network.response.SubMenuResponse> viewModelProductsGetValue = null;
        java.lang.Boolean viewModelCardEmptyValueBoolean = null;
        boolean viewModelCardNotEmpty = false;

        // 0x3f covers bits 0x1 through 0x20; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the state bit 0x1, the view-model bit 0x10 and the initial bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState2 = viewModel.getState();
                        }
                        // Registers the state LiveData under local id 0, so its later changes
                        // reach onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelState2);


                        if (viewModelState2 != null) {
                            // read viewModel.state.getValue()
                            viewModelState = viewModelState2.getValue();
                        }


                        // read viewModel.state.getValue() == EMPTY
                        viewModelStateEqualsEMPTYBoolean = (viewModelState) == (com.p97.base.BaseRepository.State.EMPTY);
                        // read viewModel.state.getValue() == ERROR
                        viewModelStateEqualsERRORBoolean = (viewModelState) == (com.p97.base.BaseRepository.State.ERROR);
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateEqualsEMPTYBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateEqualsERRORBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                        // read viewModel.state.getValue() == EMPTY ? View.VISIBLE : View.GONE
                        viewModelStateEmptyVisibility = ((viewModelStateEqualsEMPTYBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.state.getValue() == ERROR ? View.VISIBLE : View.GONE
                        viewModelStateErrorVisibility = ((viewModelStateEqualsERRORBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

            // 0x32 combines the itemsQuantity bit 0x2 with the view-model and initial bits.
            if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getItemsQuantity()
                            viewModelItemsQuantity2 = viewModel.getItemsQuantity();
                        }
                        // Local id 1 matches onFieldChange case 1.
                        updateLiveDataRegistration(1, viewModelItemsQuantity2);


                        if (viewModelItemsQuantity2 != null) {
                            // read viewModel.getItemsQuantity().getValue()
                            viewModelItemsQuantity = viewModelItemsQuantity2.getValue();
                        }
                    }

            // 0x34 combines the cardEmpty bit 0x4 with the view-model and initial bits.
            if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getCardEmpty()
                            viewModelCardEmpty = viewModel.getCardEmpty();
                        }
                        updateLiveDataRegistration(2, viewModelCardEmpty);


                        if (viewModelCardEmpty != null) {
                            // read viewModel.getCardEmpty().getValue()
                            viewModelCardEmptyValueBoolean = viewModelCardEmpty.getValue();
                        }


                        // read !ViewModelCardEmptyValueBoolean
                        viewModelCardNotEmpty = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardEmptyValueBoolean);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelCardNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                        // read !ViewModelCardEmptyValueBoolean ? View.VISIBLE : View.GONE
                        viewModelCardEmptyInt = ((viewModelCardNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

            // 0x38 combines the products bit 0x8 with the view-model and initial bits.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getProducts()
                            viewModelProducts = viewModel.getProducts();
                        }
                        updateLiveDataRegistration(3, viewModelProducts);


                        if (viewModelProducts != null) {
                            // read viewModel.getProducts().getValue()
                            viewModelProductsGetValue = viewModelProducts.getValue();
                        }


                        // Status stays null when products or its value is null. That makes loading
                        // false and stops the refresh spinner.
                        if (viewModelProductsGetValue != null) {
                            // read viewModel.getProducts().getValue().getStatus()
                            viewModelProductsGetValueGetStatus = viewModelProductsGetValue.getStatus();
                        }


                        // read (viewModel.getProducts().getValue().getStatus()) == (LOADING)
                        viewModelProductsLoading = ((viewModelProductsGetValueGetStatus) == (com.p97.common.data.Status.LOADING));
                    }
        }

        // Runs only when the 0x20 bit is set, on the initial bind or after invalidateAll. It
        // applies inset handling to two containers, passes each text view to the translate adapter
        // and attaches the refresh listener.
        if ((dirtyFlags & 0x20L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.loadErrorTitle, true);
            InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
            this.swiperefreshlayout.setOnRefreshListener(mCallback6);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEmptyText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEmptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewLoadErrorIcon, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // The error state shows the group at index 7 and the empty state the group at index 8; any
        // other state hides both.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(viewModelStateErrorVisibility);
            this.mboundView8.setVisibility(viewModelStateEmptyVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelProductsLoading);
        }
        // The counter's text and its visibility come from different LiveData, so each one updates
        // on its own bit.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCounter, viewModelItemsQuantity);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.textviewCounter.setVisibility(viewModelCardEmptyInt);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.p97.ui.qsr.menu.QSRProductsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelNotNull = false;



        viewModelNotNull = (viewModel) != (null);
        // With no view model set, a pull to refresh does nothing. sourceId is not consulted, since
        // this layout has only the one callback.
        if (viewModelNotNull) {


            viewModel.loadList();
        }
    }
    // dirty flag: 0x1 state, 0x2 itemsQuantity, 0x4 cardEmpty, 0x8 products, 0x10 viewModel, 0x20 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
