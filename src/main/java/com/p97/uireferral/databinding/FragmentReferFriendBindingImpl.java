/*
 * Binds the refer-a-friend layout's views to a ReferFriendViewModel. The constructor turns the
 * inflated view tree into a 35-slot array of views, passes them to the superclass and asks for a
 * full rebind. Later changes come from setViewModel or from the two observed LiveData, loading and
 * status. Each change sets a bit in mDirtyFlags while holding this object's lock. executeBindings
 * takes and clears those bits, reads the current LiveData values and shows or hides the progress
 * bar, the error layout and the scroll content. On the full-rebind bit it also runs one-time
 * setup: insets, translation, and a click listener on the reload button that calls loadDetails on
 * the view model.
 */
package com.p97.uireferral.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.uireferral.BR;
import com.p97.uireferral.R;

/**
 * Implements Listener so that mCallback1 can route a click on the reload button back into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentReferFriendBindingImpl extends FragmentReferFriendBinding implements com.p97.uireferral.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // Maps view ids to fixed slots 18 to 34 of the bindings array, so mapBindings can place
        // views that carry an id but no binding tag; the lower slots are filled from the views'
        // own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.codeContainer, 18);
        sViewsWithIds.put(R.id.tvCodeValue, 19);
        sViewsWithIds.put(R.id.divider, 20);
        sViewsWithIds.put(R.id.constraintLayoutDiscounts, 21);
        sViewsWithIds.put(R.id.tvDiscountsTitle, 22);
        sViewsWithIds.put(R.id.progressBarDiscounts, 23);
        sViewsWithIds.put(R.id.tvProgressValue, 24);
        sViewsWithIds.put(R.id.mobTransactionsLayout, 25);
        sViewsWithIds.put(R.id.progressBarTransactions, 26);
        sViewsWithIds.put(R.id.tvTransactionsProgressValue, 27);
        sViewsWithIds.put(R.id.dividerTransactions, 28);
        sViewsWithIds.put(R.id.galNumberLayout, 29);
        sViewsWithIds.put(R.id.progressBarGallons, 30);
        sViewsWithIds.put(R.id.tvGallonsProgressValue, 31);
        sViewsWithIds.put(R.id.dividerGallons, 32);
        sViewsWithIds.put(R.id.imageView, 33);
        sViewsWithIds.put(R.id.snackbar_container, 34);
    }
    /**
     * Created in the constructor with source id 1. It is attached to buttonReload only when
     * executeBindings sees the full-rebind bit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Kept as a field of this class rather than passed to the superclass; the constructor reads it
     * from slot 3 of the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout errorLayout;

    /**
     * mapBindings walks root once and returns the 35-element array that the private constructor
     * unpacks by slot index.
     */
    public FragmentReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching localFieldId 0 (loading) and 1 (status)
        // in onFieldChange. Each slot is cast to its view type in the order the superclass
        // constructor expects, so a reordered layout must keep these indices in step.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these views, now that the fields hold them
        // directly.
        this.appbarlayout.setTag(null);
        this.buttonReload.setTag(null);
        this.buttonShare.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.errorLayout = (android.widget.LinearLayout) bindings[3];
        this.errorLayout.setTag(null);
        this.progressbar.setTag(null);
        this.scrollviewContent.setTag(null);
        this.textviewReload.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        this.tvCodeTitle.setTag(null);
        this.tvDiscountsSubtitle.setTag(null);
        this.tvGallonsNumberSubtitle.setTag(null);
        this.tvGallonsNumberTitle.setTag(null);
        this.tvRequirementsTitle.setTag(null);
        this.tvTransactionsSubtitle.setTag(null);
        this.tvTransactionsTitle.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.p97.uireferral.generated.callback.OnClickListener(this, 1);
        // Sets only the full-rebind bit. That bit alone passes every mask in executeBindings, so
        // the first pass evaluates all expressions and runs the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so any bits already pending are replaced. Nothing is
                // lost, because 0x10 is part of every mask (0x1b, 0x19, 0x1a) and re-evaluates
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own dirty bits; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than view and viewModel, so the caller can tell
        // that the id does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.uireferral.referfriend.ReferFriendFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.uireferral.referfriend.ReferFriendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.uireferral.referfriend.ReferFriendFragment View) {
        // Only stores the reference and requests no rebind, since no expression in executeBindings
        // reads mView.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.uireferral.referfriend.ReferFriendViewModel ViewModel) {
        // Bit 0x8 lies in both the 0x19 (loading) and 0x1a (status) masks. Swapping the view model
        // therefore re-reads and re-registers both LiveData on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateLiveDataRegistration in
        // executeBindings: 0 is loading and 1 is status. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((androidx.lifecycle.MutableLiveData<com.p97.common.data.Status>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading, int fieldId) {
        // Only a fieldId equal to BR._all marks the loading bit 0x1. Any other id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus, int fieldId) {
        // Same rule as for loading, but sets bit 0x2 so only the status branch of executeBindings
        // re-runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that lands while bindings
        // run then sets fresh bits and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.common.data.Status viewModelStatusGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelStatusErrorJavaLangObjectNull = false;
        boolean viewModelLoadingGetValueBoxedViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<com.p97.common.data.Status> viewModelStatus = null;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelStatusSuccessJavaLangObjectNull = false;
        com.p97.uireferral.referfriend.ReferFriendViewModel viewModel = mViewModel;
        int viewModelStatusErrorViewVISIBLEViewGONE = 0;
        int viewModelStatusSuccessViewVISIBLEViewGONE = 0;

        // 0x1b is the union of every input that feeds a visibility. Example: a loading change sets
        // 0x1; 0x1 & 0x1b is non-zero, the 0x19 branch runs and the 0x1a branch is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // With no view model, viewModelLoading stays null, and null is then passed to
                    // updateLiveDataRegistration for slot 0.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                // Re-points the observer in slot 0 at the current LiveData. This must happen
                // before getValue so that later loading changes call back into onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading);


                // A null LiveData or a null value both reach safeUnbox as null, which yields
                // false, so the progress bar becomes GONE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoxedViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    // Records in the local copy which branch of the loading conditional was taken,
                    // as listed in the flag mapping; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLoadingGetValueBoxedViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValueBoxedViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The status branch runs for bits 0x2, 0x8 or 0x10. The inner identical test repeats
            // the same mask.
            if ((dirtyFlags & 0x1aL) != 0) {


                if ((dirtyFlags & 0x1aL) != 0) {

                        // With no view model, viewModelStatus stays null and slot 1's registration
                        // is updated with null.
                        if (viewModel != null) {
                            // read viewModel.status
                            viewModelStatus = viewModel.getStatus();
                        }
                    updateLiveDataRegistration(1, viewModelStatus);


                    // The value is compared by identity with Status.ERROR and Status.SUCCESS.
                    // Example: ERROR shows errorLayout and hides the scroll content; a null value,
                    // or any other status, hides both.
                    if (viewModelStatus != null) {
                        // read viewModel.status.getValue()
                        viewModelStatusGetValue = viewModelStatus.getValue();
                    }


                    // read viewModel.status.getValue() == Status.ERROR
                    viewModelStatusErrorJavaLangObjectNull = (viewModelStatusGetValue) == (com.p97.common.data.Status.ERROR);
                    // read viewModel.status.getValue() == Status.SUCCESS
                    viewModelStatusSuccessJavaLangObjectNull = (viewModelStatusGetValue) == (com.p97.common.data.Status.SUCCESS);
                        // Records the ERROR branch taken, and below the SUCCESS branch, in the
                        // local flags only.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelStatusErrorJavaLangObjectNull) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(viewModelStatusSuccessJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                    // read viewModel.status.getValue() == Status.ERROR ? View.VISIBLE : View.GONE
                    viewModelStatusErrorViewVISIBLEViewGONE = ((viewModelStatusErrorJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.status.getValue() == Status.SUCCESS ? View.VISIBLE : View.GONE
                    viewModelStatusSuccessViewVISIBLEViewGONE = ((viewModelStatusSuccessJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // Runs only on a full rebind, because these calls depend on no variable. They need to
        // happen once after construction or invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            // The boolean arguments differ per view: the app bar passes true only second, while
            // the container passes true first, third and fourth.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // The reload listener is attached here rather than in the constructor, so it is in
            // place from the first bindings pass.
            this.buttonReload.setOnClickListener(mCallback1);
            // Each translated view is passed true; the call is repeated for every text-bearing
            // view in the layout.
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonReload, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonShare, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewReload, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvCodeTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvDiscountsSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvGallonsNumberSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvGallonsNumberTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvRequirementsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTransactionsSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvTransactionsTitle, true);
        }
        // Uses the same 0x1a mask that computed these two values, so they are never applied while
        // still at their default of 0.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.errorLayout.setVisibility(viewModelStatusErrorViewVISIBLEViewGONE);
            this.scrollviewContent.setVisibility(viewModelStatusSuccessViewVISIBLEViewGONE);
        }
        // Example: setViewModel(null) sets 0x8. The loading value then unboxes to false, so the
        // progress bar is set GONE, and the status branch likewise hides both layouts.
        if ((dirtyFlags & 0x19L) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * sourceId is not checked because this binding has only one callback, with id 1. The view
     * model is read into a local once, so a setViewModel(null) racing with the click cannot cause
     * a null dereference between the check and the call; with no view model, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.uireferral.referfriend.ReferFriendViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadDetails();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.status
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.status.getValue() == Status.ERROR is false
        flag 6 (0x40L): viewModel.status.getValue() == Status.ERROR is true
        flag 7 (0x80L): safeUnbox(viewModel.loading.getValue()) is false
        flag 8 (0x100L): safeUnbox(viewModel.loading.getValue()) is true
        flag 9 (0x200L): viewModel.status.getValue() == Status.SUCCESS is false
        flag 10 (0x400L): viewModel.status.getValue() == Status.SUCCESS is true
    flag mapping end*/
}
