/*
 * Concrete binding for R.layout.fragment_more_about: it locates its views by index, tracks pending
 * work in the mDirtyFlags bit set, and applies that work in executeBindings. Setting a view model,
 * or a change in the view model's loading LiveData, sets a flag and asks for a rebind. The next
 * executeBindings shows the progress bar while loading is true and hides it otherwise. The first
 * pass after invalidateAll also attaches the click listener and the insets and translation
 * adapters. A click on aboutContainer reaches _internalCallbackOnClick, which forwards to the
 * current view model's openReviewTheApp.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;
import com.p97.mfp.ui.more.about.MoreAboutViewModel;

public class FragmentMoreAboutBindingImpl extends FragmentMoreAboutBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts. The map covers only indices 6 to 10, views that have ids but no
     * bindings; indices 0 to 5 are found through view tags, which the constructor then clears.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_header, 6);
        sViewsWithIds.put(R.id.documents_divider, 7);
        sViewsWithIds.put(R.id.support_faq_imageview, 8);
        sViewsWithIds.put(R.id.about_divider, 9);
        sViewsWithIds.put(R.id.snackbar_container, 10);
    }

    /**
     * Single listener with source id 1; it calls back into this binding rather than holding a view
     * model, so a view model set later still receives clicks.
     */
    private final android.view.View.OnClickListener mCallback64;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x4. Bits: 0x1 loading changed, 0x2 view model replaced, 0x4
     * full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMoreAboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentMoreAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: slot 0, the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.aboutContainer.setTag(null);
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.progress.setTag(null);
        this.reviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x4 also falls inside the 0x7 mask, so the next pass
                // reruns every binding, not just the one-time setup.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((MoreAboutViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MoreAboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 forces the loading read, so the LiveData observer moves to the new view model's
            // loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered through updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change of the LiveData value; returning true makes the base class
            // schedule a rebind, while any other id is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so a change arriving during this pass sets fresh bits for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        com.p97.mfp.ui.more.about.MoreAboutViewModel ViewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading = null;
        java.lang.Boolean ViewModelLoadingGetValue = null;
        boolean ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = false;

        // Runs when any of 0x1, 0x2 or 0x4 is set. With no view model or a null value, safeUnbox
        // yields false and the bar becomes INVISIBLE; loading true gives VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.loading
                    ViewModelLoading = ViewModel.getLoading();
                }
                // Runs on every such pass so the observer follows whichever LiveData is current;
                // passing null drops the previous observation.
                updateLiveDataRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    // read ViewModel.loading.getValue()
                    ViewModelLoadingGetValue = ViewModelLoading.getValue();
                }


                // read safeUnbox(ViewModel.loading.getValue())
                ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE = safeUnbox(ViewModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ViewModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                ViewModelLoadingViewVISIBLEViewINVISIBLE = ((ViewModelLoadingGetValueViewVISIBLEViewINVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Only after invalidateAll, so the listener and the insets and translation adapters are
        // applied once per full invalidation, not on each loading change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.aboutContainer.setOnClickListener(mCallback64);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.reviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progress.setVisibility(ViewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * sourceId is not checked because mCallback64 is the only callback. The view model is read at
     * click time, so a click before setViewModel does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.p97.mfp.ui.more.about.MoreAboutViewModel ViewModel = mViewModel;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {




            ViewModel.openReviewTheApp();
        }
    }
}
