/*
 * Keeps the authorize-order views in step with an AuthorizeOrderViewModel through one long
 * bitmask, mDirtyFlags. setViewModel, invalidateAll and the LiveData change callbacks only set
 * bits and request a rebind; executeBindings later takes and clears the mask under the lock,
 * re-reads just the LiveData whose bits are set, re-registers observers on them, and pushes
 * visibility and text to the views. Bits 0 to 3 stand for the retry, image, subtitle and title
 * LiveData, bit 4 for the view model itself and bit 5 for a full refresh, so each view is touched
 * only when one of its inputs changed.
 */
package com.p97.ui.qsr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class FragmentAuthorizeOrderBindingImpl extends FragmentAuthorizeOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by id, landing in slot 5 of the bindings array; the other
        // slots are filled from tags in the layout, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialtoolbar, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthorizeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of six views: slot 0 the root
        // ConstraintLayout, 1 the title, 2 the subtitle, 3 the retry button, 4 the image and 5 the
        // toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per LiveData read from the view model,
        // matching local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the view tags removes the binding markers once the views have been mapped.
        this.buttonRetry.setTag(null);
        this.imageviewFeulingBegin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just bit 5,
                // which every update mask in executeBindings includes, so all views are rebuilt
                // and the one-time translate and insets calls run.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the state untouched and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel ViewModel) {
        // Bit 4 is part of every LiveData update mask, so a new or null view model makes
        // executeBindings re-read all four LiveData and move observers onto them; with null each
        // one resolves to null, hiding both views and passing null text to both TextViews.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each case matches the slot number given to updateLiveDataRegistration in
        // executeBindings; returning true tells the base class a rebind is needed, and unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRetryVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSubTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRetryVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRetryVisibility, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; other field ids are ignored. The other
        // three handlers work the same way with bits 1, 2 and 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSubTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGetValue = null;
        int viewModelRetryVisibilityViewVISIBLEViewGONE = 0;
        int viewModelImageVisibilityViewVISIBLEViewGONE = 0;
        // The field is copied once so the whole pass works on a single view model reference.
        com.p97.ui.qsr.placeorder.authorizeorder.AuthorizeOrderViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRetryVisibility = null;
        java.lang.Boolean viewModelImageVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSubTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelImageVisibility = null;
        java.lang.Boolean viewModelRetryVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is bits 0, 4 and 5: the retry LiveData changed, the view model changed, or a
            // full refresh was asked for.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.retryVisibility
                        viewModelRetryVisibility = viewModel.getRetryVisibility();
                    }
                    // Registering slot 0 swaps the observer to the current LiveData, or drops it
                    // when the view model or LiveData is null.
                    updateLiveDataRegistration(0, viewModelRetryVisibility);


                    // If the LiveData is missing the value stays null, and the safeUnbox step
                    // below turns null into false, so the button ends up GONE.
                    if (viewModelRetryVisibility != null) {
                        // read viewModel.retryVisibility.getValue()
                        viewModelRetryVisibilityGetValue = viewModelRetryVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryVisibility.getValue())
                    viewModelRetryVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRetryVisibilityGetValue);


                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelRetryVisibilityGetValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.retryVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelRetryVisibilityViewVISIBLEViewGONE = ((viewModelRetryVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 (bits 1, 4, 5) gates the image the same way, with its LiveData in slot 1; a
            // null value likewise yields GONE.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageVisibility
                        viewModelImageVisibility = viewModel.getImageVisibility();
                    }
                    updateLiveDataRegistration(1, viewModelImageVisibility);


                    if (viewModelImageVisibility != null) {
                        // read viewModel.imageVisibility.getValue()
                        viewModelImageVisibilityGetValue = viewModelImageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageVisibility.getValue())
                    viewModelImageVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageVisibilityGetValue);


                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelImageVisibilityGetValue) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.imageVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelImageVisibilityViewVISIBLEViewGONE = ((viewModelImageVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Text fields skip unboxing: a null LiveData or value is passed straight to setText.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateLiveDataRegistration(2, viewModelSubTitle);


                    if (viewModelSubTitle != null) {
                        // read viewModel.subTitle.getValue()
                        viewModelSubTitleGetValue = viewModelSubTitle.getValue();
                    }
            }
            // Example: a title change alone sets mDirtyFlags to 0x8, so only this block and the
            // matching setText below run, since 0x8 shares no bit with 0x31, 0x32 or 0x34.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
        }
        // The view writes use the same masks as the reads above, so a view is only written when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            this.buttonRetry.setVisibility(viewModelRetryVisibilityViewVISIBLEViewGONE);
        }
        // Bit 5 comes only from a full refresh through invalidateAll, which the constructor calls,
        // so the translation and window-inset setup on the retry button and root layout do not
        // rerun when the view model or its LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageviewFeulingBegin.setVisibility(viewModelImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewSubtitle, viewModelSubTitleGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.retryVisibility
        flag 1 (0x2L): viewModel.imageVisibility
        flag 2 (0x4L): viewModel.subTitle
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.view.View.GONE
        flag 7 (0x80L): android.view.View.VISIBLE
        flag 8 (0x100L): android.view.View.GONE
        flag 9 (0x200L): android.view.View.VISIBLE
    flag mapping end*/
}
