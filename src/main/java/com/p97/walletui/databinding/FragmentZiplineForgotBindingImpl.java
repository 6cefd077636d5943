/*
 * Implements the forgot binding by mapping the inflated views into a six-slot array, recording
 * pending work in a bit mask and applying it in executeBindings. Bit 0x8 means a full pass, 0x4 a
 * new view model and 0x1 a change in the observed loading LiveData. setViewModel, onFieldChange
 * and invalidateAll set these bits and request a rebind, and executeBindings snapshots and clears
 * the mask under the object's lock. A full pass runs the inset and translate adapters once. Any of
 * the three bits makes it re-read viewModel.loading, register that LiveData as observed field 0
 * and set the progress bar's visibility.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentZiplineForgotBindingImpl extends FragmentZiplineForgotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only webView is looked up by id, into slot 5. Slots 0 to 4 are found through the binding
        // tags in the layout, which is why only those five views get their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.webView, 5);
    }

    // long field to indicate which bindings are dirty. This is used to determine
    // when bindings should be re-evaluated with optional performance improvements.
    private long mDirtyFlags = -1;

    public FragmentZiplineForgotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5. The filled array goes to the private constructor, which
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentZiplineForgotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observed field: the loading LiveData that executeBindings
        // registers as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        this.appbarlayout.setTag(null);
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressBar.setTag(null);
        // After the tags are cleared, the root is tagged with this binding so bind can find it
        // again from the root view. invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x8 falls inside both the 0xd mask and the 0x8
                // check, any bit pending before, such as 0x4, is still covered.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Until the constructor's invalidateAll runs, the field is -1 with every bit set, so
            // this also reports pending work at that point.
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
            setView((com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment: no dirty bit is set and no rebind is requested, because
     * executeBindings never reads mView.
     */
    public void setView(@Nullable com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotFragment View) {
        mView = View;
    }
    public void setViewModel(@Nullable com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass re-read loading from the new view model but skips the
            // one-time adapters guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind that
        // applies it.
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
        // Only a whole-object change sets 0x1. Each new loading value arrives with BR._all and
        // marks the visibility for refresh, while any other field id returns false so no rebind
        // follows.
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
            dirtyFlags = mDirtyFlags;
            // The mask is cleared while the lock is still held, so a change arriving during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.p97.walletui.zipline.ziplineforgotpin.ZiplineForgotViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelLoadingGetValue = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;

        // 0xd is 0x8, 0x4 and 0x1 together. For a lone loading change, dirtyFlags is 0x1, so 0x1 &
        // 0xd = 1 refreshes visibility, while 0x8 & 0x1 = 0 skips the adapters.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering on every pass moves observation to the current view model's
                // LiveData. With a null view model the slot gets null and nothing is observed
                // there.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }

                boolean viewModelLoadingGetValueBoolean = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueBoolean) {
                        // These bits go only to the local copy, not to mDirtyFlags, so they
                        // schedule no further pass.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((0x8L & dirtyFlags) != 0) {
            // These run only on a full pass, that is after construction or invalidateAll, and
            // never on a mere view-model or loading change.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }
}
