/*
 * Binds the rewards screen to a LoyaltyCardsViewModel and a BaseRepository.State. The setters, the
 * observed loading LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then updates only the views tied to the bits that are set: empty-state
 * visibility from the state, and the add button's enabled flag and the refresh spinner from
 * loading. On the initial pass it also wires the listeners and applies translation and window
 * insets once. Pull-to-refresh and the add button call back into this object, which forwards each
 * event to the current view model.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.base.BaseRepository;
import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.mfp.generated.callback.OnRefreshListener;
import com.p97.mfp.ui.loyaltylist.LoyaltyCardsViewModel;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentRewardsBindingImpl extends FragmentRewardsBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 8, 9 and 10 are located by id. Slots 0 to 7 are filled from binding tags in the
        // layout, so the array passed to mapBindings needs eleven slots.
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.empty_icon, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }
    @Nullable
    private final View.OnClickListener mCallback58;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback57;

    public FragmentRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved. It is used as observer id 0 for the view model's
        // loading LiveData.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[7]
            , (AppBarLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatImageView) bindings[9]
            , (ConstraintLayout) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialToolbar) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (FrameLayout) bindings[10]
            );
        // Only the tag-mapped views are cleared. rvContent, emptyIcon and snackbarContainer are
        // found by id and keep their tags.
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptyStateLayout.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Both listeners are built once and receive this binding along with source ids 1 and 2.
        // The callbacks below ignore the id, because each listener type reaches its own method.
        mCallback57 = new OnRefreshListener(this, 1);
        mCallback58 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough. It lies inside both the 0xa and 0xd masks, so a
                // full pass recomputes state and loading as well as the one-time setup.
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
        boolean variableSet = true;
        // Ids 31 and 42 match what setState and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setState((BaseRepository.State) variable);
        }
        else if (42 == variableId) {
            setViewModel((LoyaltyCardsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable BaseRepository.State State) {
        this.mState = State;
        synchronized(this) {
            // Bit 0x2 selects only the state step. Example: setState(EMPTY) sets 0x2. Since 0x2 &
            // 0xa is nonzero, the empty layout becomes VISIBLE. Since 0x2 & 0xd and 0x2 & 0x8 are
            // both zero, the loading step and the listener setup are skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoyaltyCardsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns the loading step, which calls getLoading() on the new model and moves
            // the LiveData observation over to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings. Any other
                // id is ignored.
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        // Setting 0x1 and returning true makes the base class request a rebind. Because 0x1 falls
        // only inside 0xd, the button and spinner are refreshed but the empty layout is not
        // touched.
        if (fieldId == 0) {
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
            // The flags are copied and cleared together under the lock. A change that arrives
            // while views are being updated then sets a fresh bit and causes another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseRepository.State state = mState;
        LoyaltyCardsViewModel viewModel = mViewModel;
        boolean stateEmpty = false;
        int stateEMPTYViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelLoadingGetValue1 = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // A null state leaves stateEmpty false, so the empty layout is GONE.
                if (state != null) {
                    stateEmpty = (state) == (BaseRepository.State.EMPTY);
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                stateEMPTYViewVISIBLEViewGONE = ((stateEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
            // Observer slot 0 is re-registered on every pass through this step, so the binding
            // follows the current model's LiveData. With a null view model, null is passed.
            updateLiveDataRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                // safeUnbox turns a null value into false. With no view model, or no loading value
                // yet, the spinner is off and the button is enabled.
                viewModelLoadingGetValue1 = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // the add button is enabled only while not loading
                viewModelLoadingGetValueNot = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue1);
        }
        // This runs only on the initial bit, so listeners, translation and insets are not
        // reapplied when the state or loading changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addPaymentButton.setOnClickListener(mCallback58);
            BindingAdaptersKt.translate(this.addPaymentButton, true);
            InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            BindingAdaptersKt.translate(this.emptySubtitle, true);
            BindingAdaptersKt.translate(this.emptyTitle, true);
            BindingAdaptersKt.translate(this.materialtoolbar, true);
            this.refreshLayout.setOnRefreshListener(mCallback57);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.addPaymentButton.setEnabled(viewModelLoadingGetValueNot);
            this.refreshLayout.setRefreshing(viewModelLoadingGetValue1);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.emptyStateLayout.setVisibility(stateEMPTYViewVISIBLEViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        LoyaltyCardsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // mViewModel is read when the gesture happens, so the most recently set model receives the
        // refresh. With no model set, nothing is called.
        if (viewModelJavaLangObjectNull) {
            viewModel.refreshWallets();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoyaltyCardsViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Like the refresh callback, this uses whichever model is set at the moment of the click,
        // and does nothing when that model is null.
        if (viewModelJavaLangObjectNull) {
            viewModel.loadLoyaltyCardTypes();
        }
    }
    // 0x1L: viewModel.loading, 0x2L: state, 0x4L: viewModel, 0x8L: initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
