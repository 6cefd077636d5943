/*
 * Binds QSRMenusViewModel data to the QSR menu screen: store title, address, brand logo, distance,
 * cart counter, error and empty groups, and the pull-to-refresh spinner. The constructor maps 23
 * views into a slot array, passes them to the superclass and sets the dirty state so every view is
 * bound once. Afterwards, each observed LiveData change (through onFieldChange), setViewModel and
 * invalidateAll sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then re-reads and re-observes only the LiveData whose bit or
 * the view-model bit is set before writing to the views. A refresh gesture comes back through
 * _internalCallbackOnRefresh, which calls viewModel.loadList().
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class FragmentQsrMenusBindingImpl extends FragmentQsrMenusBinding implements com.p97.ui.qsr.generated.callback.OnRefreshListener.Listener {

    /**
     * Stays null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by
     * binding expression. The remaining slots up to 23 are filled by mapBindings from the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 17);
        sViewsWithIds.put(R.id.imageview_shopping_cart, 18);
        sViewsWithIds.put(R.id.load_error_icon, 19);
        sViewsWithIds.put(R.id.empty_icon, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.recyclerview_menu, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 15 has no public field; it is only translated once in the 0x80 block.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Slot 7 group, shown only when the view model's state value is BaseRepository.State.ERROR.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * Slot 8 group, shown only when the view model's state value is BaseRepository.State.EMPTY.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;

    /**
     * 23 is the slot count; it must cover the highest slot used, which is 22 for recyclerviewMenu.
     */
    public FragmentQsrMenusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * 6 is the number of local observed fields and matches the LiveData ids 0 to 5 handled in
     * onFieldChange. Each cast slot must match the superclass parameter order, for example slot 17
     * is appbarlayout and slot 20 is emptyIcon.
     */
    private FragmentQsrMenusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[21]
            );
        // Once its slot is resolved, each bound view's binding tag from the layout is cleared.
        this.emptyText.setTag(null);
        this.emptyTitle.setTag(null);
        this.iVLogo.setTag(null);
        this.loadErrorText.setTag(null);
        this.loadErrorTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.snackbarContainer.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.textviewCategoriesHeader.setTag(null);
        this.textviewCounter.setTag(null);
        this.textviewStoreaddress.setTag(null);
        this.textviewStoretitle.setTag(null);
        this.toolbar.setTag(null);
        this.tvDistance.setTag(null);
        // Stores this binding on the root view so it can be found again from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.ui.qsr.generated.callback.OnRefreshListener(this, 1);
        // Runs last, after mCallback1 exists, because the first binding pass (flag 0x80) installs
        // that callback on swiperefreshlayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, but no bit is lost. Every block mask in
                // executeBindings includes 0x80, so for example a pending 0x2 replaced by 0x80
                // still runs the 0xc2 menu block.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a flag set by a LiveData change, means a binding pass is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.viewModel, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.menu.QSRMenusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.menu.QSRMenusViewModel ViewModel) {
        // Bit 0x40 is part of every value block mask, so a new model makes all its LiveData be
        // fetched, re-observed and re-bound.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding that the @Bindable viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State>) object, fieldId);
            case 1 :
                return onChangeViewModelMenu((androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.MenuResponse>>) object, fieldId);
            case 2 :
                return onChangeViewModelStation((androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station>) object, fieldId);
            case 3 :
                return onChangeViewModelLocation((androidx.lifecycle.LiveData<android.location.Location>) object, fieldId);
            case 4 :
                return onChangeViewModelItemsQuantity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCardEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State> ViewModelState, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; any other fieldId is ignored and
        // returns false. Bit 0x1 drives the visibility of the error and empty groups.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenu(androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.MenuResponse>> ViewModelMenu, int fieldId) {
        // Bit 0x2 drives only the refreshing state of swiperefreshlayout.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStation(androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station> ViewModelStation, int fieldId) {
        // Bit 0x4 drives the logo, store title, store address and distance.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocation(androidx.lifecycle.LiveData<android.location.Location> ViewModelLocation, int fieldId) {
        // Bit 0x8 is only in mask 0xcc, so a location change refreshes the distance and leaves the
        // title, address and logo alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsQuantity(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemsQuantity, int fieldId) {
        // Bit 0x10 drives only the counter text.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCardEmpty, int fieldId) {
        // Bit 0x20 drives only the counter visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost. Locals start as
        // null, false or 0, so a null view model or LiveData leaves text null, groups GONE and the
        // spinner off.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreNameGetStoreName = null;
        com.p97.stations.data.network.response.gasstation.Station viewModelStationValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue1 = false;
        androidx.lifecycle.MutableLiveData<com.p97.stations.data.network.response.gasstation.Station> viewModelStation = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCardEmpty = null;
        java.lang.Boolean viewModelCardEmptyValue = null;
        com.p97.stations.data.network.response.gasstation.Address viewModelStationGetValueStationViewModelStationGetValueGetAddress = null;
        androidx.lifecycle.LiveData<android.location.Location> viewModelLocation = null;
        androidx.lifecycle.LiveData<com.p97.common.data.Resource<com.p97.qsr.network.response.MenuResponse>> viewModelMenu = null;
        androidx.lifecycle.LiveData<com.p97.base.BaseRepository.State> viewModelState = null;
        com.p97.base.BaseRepository.State viewModelStateValue = null;
        com.p97.base.BaseRepository.State viewModelStateValueStateUiStateEmpty = null;
        int viewModelStateValueStateUiStateEmptyViewGONEViewVISIBLE = 0;
        com.p97.common.data.Status viewModelMenuValueResourceStatus = null;
        boolean viewModelMenuValueResourceStatusLoading = false;
        java.lang.String viewModelStationAddressString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemsQuantity = null;
        java.lang.String viewModelItemsQuantityValue = null;
        com.p97.common.data.Resource<com.p97.qsr.network.response.MenuResponse> viewModelMenuValue = null;
        com.p97.base.BaseRepository.State viewModelStateValueStateUiStateError = null;
        int viewModelStateValueStateUiStateErrorViewGONEViewVISIBLE = 0;
        android.location.Location viewModelLocationValue = null;
        com.p97.ui.qsr.menu.QSRMenusViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, so nothing below the value section runs its reads unless some
        // flag is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the state bit, the view-model bit or the invalidate-all bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getState()
                        viewModelState = viewModel.getState();
                    }
                    // Re-registering on every pass swaps observation to the current view model's
                    // LiveData. A null argument drops the previous observation.
                    updateLiveDataRegistration(0, viewModelState);


                    // A null state value matches neither constant, so both groups end up GONE. For
                    // example, ERROR makes group 7 VISIBLE and group 8 GONE.
                    if (viewModelState != null) {
                        // read viewModel.getState().getValue()
                        viewModelStateValue = viewModelState.getValue();
                    }


                    // read BaseRepository.State.EMPTY
                    viewModelStateValueStateUiStateEmpty = com.p97.base.BaseRepository.State.EMPTY;
                    // read viewModel.getState().getValue() == BaseRepository.State.EMPTY ? View.VISIBLE : View.GONE
                    viewModelStateValueStateUiStateEmptyViewGONEViewVISIBLE = (viewModelStateValue == viewModelStateValueStateUiStateEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read BaseRepository.State.ERROR
                    viewModelStateValueStateUiStateError = com.p97.base.BaseRepository.State.ERROR;
                    // read viewModel.getState().getValue() == BaseRepository.State.ERROR ? View.VISIBLE : View.GONE
                    viewModelStateValueStateUiStateErrorViewGONEViewVISIBLE = (viewModelStateValue == viewModelStateValueStateUiStateError) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc2 is the menu bit, the view-model bit or the invalidate-all bit.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMenu()
                        viewModelMenu = viewModel.getMenu();
                    }
                    updateLiveDataRegistration(1, viewModelMenu);


                    if (viewModelMenu != null) {
                        // read viewModel.getMenu().getValue()
                        viewModelMenuValue = viewModelMenu.getValue();
                    }


                    // A null resource leaves the status null, which is not LOADING, so the spinner
                    // is set to stop. Only Status.LOADING turns it on.
                    if (viewModelMenuValue != null) {
                        // read viewModel.getMenu().getValue().status
                        viewModelMenuValueResourceStatus = viewModelMenuValue.getStatus();
                    }


                    // read viewModel.getMenu().getValue().status == Status.LOADING
                    viewModelMenuValueResourceStatusLoading = (viewModelMenuValueResourceStatus) == (com.p97.common.data.Status.LOADING);
            }
            // Station and location share a block because the distance needs both. Either bit, 0x4
            // or 0x8, re-reads both values.
            if ((dirtyFlags & 0xccL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStation()
                        viewModelStation = viewModel.getStation();
                        // read viewModel.getLocation()
                        viewModelLocation = viewModel.getLocation();
                    }
                    // Registered under ids 2 and 3, so their changes set bits 0x4 and 0x8 through
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelStation);
                    updateLiveDataRegistration(3, viewModelLocation);


                    if (viewModelStation != null) {
                        // read viewModel.getStation().getValue()
                        viewModelStationValue = viewModelStation.getValue();
                    }
                    if (viewModelLocation != null) {
                        // read viewModel.getLocation().getValue()
                        viewModelLocationValue = viewModelLocation.getValue();
                    }


                    // A location-only change skips this block: 0x08 & 0xc4 is 0. The name and
                    // address locals then stay null, and the 0xc4 write block below is skipped
                    // too, so stale nulls are never written to the views.
                    if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModelStationValue != null) {
                                // read viewModel.getStation().getValue().storeName
                                viewModelStoreNameGetStoreName = viewModelStationValue.getStoreName();
                                // read viewModel.getStation().getValue().getAddress()
                                viewModelStationGetValueStationViewModelStationGetValueGetAddress = viewModelStationValue.getAddress();
                            }


                            // A missing station or address leaves the address text null. The
                            // displayed text is whatever Address.toString returns.
                            if (viewModelStationGetValueStationViewModelStationGetValueGetAddress != null) {
                                // read viewModel.getStation().getValue().getAddress().toString()
                                viewModelStationAddressString = viewModelStationGetValueStationViewModelStationGetValueGetAddress.toString();
                            }
                    }
            }
            // 0xd0 is the items-quantity bit, the view-model bit or the invalidate-all bit.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemsQuantity()
                        viewModelItemsQuantity = viewModel.getItemsQuantity();
                    }
                    updateLiveDataRegistration(4, viewModelItemsQuantity);


                    if (viewModelItemsQuantity != null) {
                        // read viewModel.getItemsQuantity().getValue()
                        viewModelItemsQuantityValue = viewModelItemsQuantity.getValue();
                    }
            }
            // 0xe0 is the card-empty bit, the view-model bit or the invalidate-all bit.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardEmpty()
                        viewModelCardEmpty = viewModel.getCardEmpty();
                    }
                    updateLiveDataRegistration(5, viewModelCardEmpty);


                    // safeUnbox turns null into false, so a null cardEmpty shows the counter as
                    // VISIBLE, while true hides it with GONE.
                    if (viewModelCardEmpty != null) {
                        // read viewModel.getCardEmpty().getValue()
                        viewModelCardEmptyValue = viewModelCardEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCardEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardEmptyValue);


                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCardEmpty().getValue()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue1 = !(androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue);
                    // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCardEmpty().getValue())) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValueViewGONEViewVISIBLE = (androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Bit 0x80 is set only by invalidateAll, so translations, window insets and the refresh
        // listener are applied then and not on a setViewModel (0x40).
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.emptyText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.loadErrorText, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.loadErrorTitle, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, 
            false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView15, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, 
            false, false, false, false);
            // mCallback1 forwards the gesture to _internalCallbackOnRefresh with source id 1.
            this.swiperefreshlayout.setOnRefreshListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewCategoriesHeader, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Uses the station values computed under the same 0xc4 mask above. A null station is
        // passed straight to brandImage.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.p97.ui.qsr.QSRBindingAdapterKt.brandImage(this.iVLogo, viewModelStationValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoreaddress, viewModelStationAddressString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewStoretitle, viewModelStoreNameGetStoreName);
        }
        // The group visibilities were computed in the 0xc1 block, with GONE as the default.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(viewModelStateValueStateUiStateErrorViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelStateValueStateUiStateEmptyViewGONEViewVISIBLE);
        }
        // Uses the loading result of the 0xc2 block, so the spinner turns on only when the status
        // is LOADING.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelMenuValueResourceStatusLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The counter's text and visibility come from separate LiveData and flags, 0x10 and
            // 0x20, so each can update without the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCounter, viewModelItemsQuantityValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.textviewCounter.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyValueViewGONEViewVISIBLE);
        }
        // Recomputed when either the station or the location changes; both values may be null
        // here.
        if ((dirtyFlags & 0xccL) != 0) {

            com.p97.ui.qsr.QSRBindingAdapterKt.setStationDistanceShort(this.tvDistance, viewModelStationValue, viewModelLocationValue);
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.p97.ui.qsr.menu.QSRMenusViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so that the null check and the call act on the same
        // object. With no view model the gesture calls nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.loadList();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.menu
        flag 2 (0x4L): viewModel.station
        flag 3 (0x8L): viewModel.location
        flag 4 (0x10L): viewModel.itemsQuantity
        flag 5 (0x20L): viewModel.cardEmpty
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
