/*
 * Binds the offers screen layout to an OffersViewModel and an OffersFragment. It keeps the
 * pull-to-refresh spinner, the empty-state icon and title, and the sign-in container in step with
 * the model. Setting a variable, or a change in one of the two observed LiveData values, sets a
 * bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under
 * the object lock and recomputes only the view properties whose mask matches. Clicks and refresh
 * gestures come back through numbered callback objects into the two _internalCallback methods,
 * which read the fragment or model at that moment.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentOffersBindingImpl extends FragmentOffersBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener, com.p97.mfp.generated.callback.OnRefreshListener.Listener {

    /**
     * null tells mapBindings there are no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 9 to 13 of the
        // bindings array. Slots 0 to 8 hold the views found through their layout tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tabitem_discounts, 10);
        sViewsWithIds.put(R.id.tabitem_coupons, 11);
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.recyclerview_offers, 13);
    }
    // bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    /**
     * Click listener for authoriseButton. It forwards source id 2, so it lands in the openSignUp
     * case, not in a case numbered 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for loginButton, forwarding source id 3 to the openLogin case.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Refresh listener for swiperefreshlayout. Its source id 1 is not checked by
     * _internalCallbackOnRefresh.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback2;

    public FragmentOffersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 14 view slots, indexes 0 to 13, which the private constructor casts
        // into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for viewModel.loading and slot 1 for
        // viewModel.offersState. These match the ids used in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate the views with expressions.
        // setRootTag then attaches this binding to the root.
        this.appbarlayout.setTag(null);
        this.authContainer.setTag(null);
        this.authoriseButton.setTag(null);
        this.container.setTag(null);
        this.imageviewEmptyIcon.setTag(null);
        this.loginButton.setTag(null);
        this.swiperefreshlayout.setTag(null);
        this.textviewEmptyTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.p97.mfp.generated.callback.OnRefreshListener(this, 1);
        // Queues the first pass so that executeBindings also takes the one-time 0x10 branch.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 alone rather than OR-ing them. Every mask tested in
     * executeBindings includes 0x10, so this one bit recomputes all values and also reattaches
     * listeners and adapters.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports any set dirty bit, read under the same lock that the setters and executeBindings
     * use.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setView((com.p97.mfp.ui.offers.OffersFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.offers.OffersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.mfp.ui.offers.OffersFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.offers.OffersViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOffersState((com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts; it sets bit 0x1 so the next pass rereads
        // loading.
        if (fieldId == com.p97.mfp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOffersState(com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState> ViewModelOffersState, int fieldId) {
        // Sets bit 0x2 so the next pass rereads offersState and the empty-state visibility.
        if (fieldId == com.p97.mfp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 loading changed, 0x2 offersState changed, 0x4 fragment set, 0x8 model set, 0x10
     * full invalidation. The masks combine them: 0x19 covers loading, 0x1a offersState, 0x18 the
     * values read straight from the model, and 0x1b any of these. Example: after only setViewModel
     * the local copy is 0x8, so all three value groups run but the 0x10 listener block is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets fresh bits and is picked up by the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = 0;
        boolean viewModelLoadingValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelEmptyLabel = null;
        int viewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = 0;
        boolean viewModelAuthorized = false;
        com.p97.mfp.ui.offers.OffersFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        com.p97.mfp.ui.offers.OffersViewModel viewModel = mViewModel;
        com.p97.common.SingleLiveEvent<com.p97.mfp.ui.offers.OffersViewModel.OffersState> viewModelOffersState = null;
        com.p97.mfp.ui.offers.OffersViewModel.OffersState viewModelOffersStateGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves the observer in slot 0 to the current model's loading LiveData. With no
                // model it passes null, which drops the old registration.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or null value leaves viewModelLoadingGetValue null, and
                // safeUnbox turns that into false, so setRefreshing gets false.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.offersState
                    viewModelOffersState = null;
                if (viewModel != null) {
                    // read viewModel.offersState
                    viewModelOffersState = viewModel.getOffersState();
                }
                // Same re-registration for slot 1, using the offersState event.
                updateLiveDataRegistration(1, viewModelOffersState);


                if (viewModelOffersState != null) {
                    // read viewModel.offersState.getValue()
                    viewModelOffersStateGetValue = viewModelOffersState.getValue();
                }


                // read viewModel.offersState.getValue() == OffersState.EMPTY
                boolean viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelOffersStateGetValueOffersStateEMPTY = (viewModelOffersStateGetValue) == (com.p97.mfp.ui.offers.OffersViewModel.OffersState.EMPTY);
                // With no model or no state the value is null, which never equals EMPTY, so the
                // empty icon and title get GONE.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelOffersStateGetValueOffersStateEMPTY) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.offersState.getValue() == OffersState.EMPTY ? View.VISIBLE : View.GONE
                    viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelOffersStateGetValueOffersStateEMPTY ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {


                // isAuthorized and emptyLabel are plain calls, not observed, so they are reread
                // only when the model is set again or everything is invalidated. Without a model,
                // authorized stays false (sign-in container VISIBLE) and the label stays null.
                if (viewModel != null) {
                    // read viewModel.isAuthorized()
                    viewModelAuthorized = viewModel.isAuthorized();
                    // read viewModel.emptyLabel()
                    viewModelEmptyLabel = viewModel.emptyLabel();
                }


                // read viewModel.isAuthorized() ? View.GONE : View.VISIBLE
                viewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = viewModelAuthorized ? android.view.View.GONE : android.view.View.VISIBLE;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelAuthorized) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Runs only on a full invalidation. It applies the insets and translation adapters and
        // attaches the three listeners once, not on each value change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.authoriseButton, true);
            this.authoriseButton.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
            this.loginButton.setOnClickListener(mCallback3);
            this.swiperefreshlayout.setOnRefreshListener(mCallback2);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // textviewEmptyTitle gets its text here but its visibility in the 0x1a block, so the label
        // and the visibility update under different bits.
        if ((dirtyFlags & 0x18L) != 0) {

            this.authContainer.setVisibility(viewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewEmptyTitle, viewModelEmptyLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Icon and title share one visibility, which is VISIBLE only when offersState holds
            // EMPTY.
            this.imageviewEmptyIcon.setVisibility(viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
            this.textviewEmptyTitle.setVisibility(viewModelOffersStateEmptyViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.swiperefreshlayout.setRefreshing(viewModelLoadingValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.p97.mfp.ui.offers.OffersFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull1 = false;
        // view
        com.p97.mfp.ui.offers.OffersFragment view1 = mView;



        switch(sourceId) {
            case 2: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.openSignUp();
                }
                break;
            }
            case 3: {

                viewJavaLangObjectNull1 = (view1) != (null);
                if (viewJavaLangObjectNull1) {


                    view1.openLogin();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // viewModel
        com.p97.mfp.ui.offers.OffersViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.refreshOffers();
        }
    }
}
