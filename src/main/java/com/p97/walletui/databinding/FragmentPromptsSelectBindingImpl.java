/*
 * Binds the prompts selection layout. The view model's loading LiveData swaps the add button for a
 * progress bar, and the fragment stored by setView receives clicks on that button. Setters and the
 * LiveData observer set bits in mDirtyFlags under a lock and request a rebind; executeBindings
 * takes and clears those bits and updates only the affected views. Bit 0x8 from invalidateAll also
 * runs the one-time translation, inset and click-listener setup. A click goes through mCallback1
 * to _internalCallbackOnClick, which calls applySelectedPrompts on the current fragment.
 */
package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentPromptsSelectBindingImpl extends FragmentPromptsSelectBinding implements com.p97.walletui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 8 to 11 of the 12-slot bindings array; slots 0 to 7 come from
        // binding tags, including slot 3, a NestedScrollView that gets only inset handling.
        sViewsWithIds.put(R.id.rvContent, 8);
        sViewsWithIds.put(R.id.emptyStateLayout, 9);
        sViewsWithIds.put(R.id.empty_icon, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPromptsSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPromptsSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observed LiveData slot; the casts follow the parameter order of
        // the FragmentPromptsSelectBinding constructor.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.addPaymentButton.setTag(null);
        this.appBarLayout.setTag(null);
        this.container.setTag(null);
        this.emptySubtitle.setTag(null);
        this.emptyTitle.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.walletui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every branch, since the only data mask, 0xd, includes it.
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
        if (BR.view == variableId) {
            setView((com.p97.walletui.rewards.promts.selection.PromptsSelectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings, so setting the fragment updates no
            // view; the click handler reads mView at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        // Only a whole-value change (BR._all) marks bit 0x1 and asks for a rebind.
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
        // Taking and clearing the flags inside the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.p97.walletui.rewards.promts.selection.PromptsSelectViewModel viewModel = mViewModel;
        int viewModelLoadingGetValueNotViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingGetValueNot = false;
        boolean viewModelLoadingGetValueBoolean = false;

        // For example, loading true hides addPaymentButton with GONE and shows progressbar. False
        // or null (safeUnbox gives false) shows the button and makes the progress bar INVISIBLE,
        // which unlike GONE keeps its layout space.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers slot 0 again on each pass so that a replaced view model's LiveData is
                // the one observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read !(viewModel.loading.getValue())
                viewModelLoadingGetValueNot = !viewModelLoadingGetValueBoolean;
                // read viewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                viewModelViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));

            if ((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
            viewModelLoadingGetValueNotViewVISIBLEViewGONE = ((viewModelLoadingGetValueNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; data changes never replace this listener.
            this.addPaymentButton.setOnClickListener(mCallback1);
            com.p97.i18n.BindingAdaptersKt.translate(this.addPaymentButton, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptySubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            // The scroll view gets a single inset flag, unlike the app bar and the container.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView3, false, false, false, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.addPaymentButton.setVisibility(viewModelLoadingGetValueNotViewVISIBLEViewGONE);
            this.progressbar.setVisibility(viewModelViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.walletui.rewards.promts.selection.PromptsSelectFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // With no fragment set, the click does nothing; sourceId is unused because there is only
        // one click source.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {



            view.applySelectedPrompts();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.getValue()
        flag 5 (0x20L): viewModel.loading.getValue()
        flag 6 (0x40L): !(viewModel.loading.getValue())
        flag 7 (0x80L): !(viewModel.loading.getValue())
    flag mapping end*/
}
