/*
 * Binds the card-existence screen's layout to a CheckFisCardExistenceFragment and its view model,
 * using one long of dirty bits that setters and the LiveData observer set and executeBindings
 * clears. Setting a variable, a LiveData change or invalidateAll flags a bit and requests a
 * rebind. executeBindings then copies and zeroes the bits under the lock and refreshes only the
 * views whose bits are set. The full-refresh bit (0x8) wires click listeners, insets and
 * translation, while the view model's loading LiveData drives the progress bar. Button clicks
 * return through _internalCallbackOnClick, which dispatches by listener id to the fragment held in
 * mView.
 */
package com.p97.ui.fis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

/**
 * Implements the click Listener so both button callbacks can route back into
 * _internalCallbackOnClick carrying their numeric ids.
 */
public class FragmentCheckFisCardExistenceBindingImpl extends FragmentCheckFisCardExistenceBinding implements com.p97.ui.fis.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that have no binding expressions to their slot in the bindings array;
        // snackbar_container takes slot 7, the last of the 8 requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.snackbar_container, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    /**
     * Created once in the constructor with ids 1 and 2, and attached to the two buttons during the
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentCheckFisCardExistenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an 8-entry array (slots 0 to 7) before the private
        // constructor casts them into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCheckFisCardExistenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: a single LiveData slot, id 0, used for
        // viewModel.loading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Once mapBindings has filled the array the binding tags are no longer needed, so each
        // bound view's tag is reset to null.
        this.appbarlayout.setTag(null);
        this.buttonAddCard.setTag(null);
        this.buttonEnroll.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressbar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback3 = new com.p97.ui.fis.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.p97.ui.fis.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings writes every view, including the click listeners
        // created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones start value; 0x8 alone is
                // enough because both masks in executeBindings (0xd and 0x8) contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setView.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id other than view or viewModel, telling the caller this layout has no
     * such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the fragment is read from mView only when a
            // button is clicked, so storing it is what matters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xd, so a new view model makes the next pass reread loading
            // and move the LiveData registration to the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // LiveData changes arrive with BR._all, which sets bit 0x1 so the next pass rereads the
        // value; any other field id is reported as not handled.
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
            // Copying and clearing inside the lock means a change flagged during this pass stays
            // set for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoadingGetValue = false;
        java.lang.Boolean viewModelLoadingValue = null;

        // Mask 0xd means loading changed (0x1), the view model was replaced (0x4) or a full
        // refresh is due (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Points slot 0 at the current LiveData, replacing any earlier registration; with
                // a null view model the slot is cleared.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValue);
            // Bits 0x20 and 0x10 record which way the loading value went; no later check in this
            // method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Work independent of any variable: insets on the app bar and root, translation of the
        // buttons, toolbar and label, and the click listeners.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            // Listeners are attached even while mView is null; the null check happens when the
            // click arrives.
            this.buttonAddCard.setOnClickListener(mCallback3);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
            this.buttonEnroll.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading null or false unboxes to false and sets INVISIBLE, so the bar keeps
            // its space; true sets VISIBLE.
            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.p97.ui.fis.checkexistence.card.CheckFisCardExistenceFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // sourceId 1 is the add-card listener and 2 the enroll listener; with a null fragment
        // either click does nothing, and other ids are ignored.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {



                    view.addCardClicked();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view != null
                if (viewJavaLangObjectNull) {



                    view.enrollCardClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
