/*
 * Concrete binding for fragment_buy_direct that keeps view visibility in step with five Boolean
 * LiveData on BuyDirectViewModel. The constructor maps the inflated views, clears their tags and
 * calls invalidateAll. setViewModel and the onChange handlers OR bits into mDirtyFlags under the
 * object's lock. executeBindings later snapshots those bits, re-reads and re-observes only the
 * affected LiveData, and sets each dependent view's visibility. Bit map: 0x1 loading, 0x2
 * loadingWebView, 0x4 showWebView, 0x8 showRetryLoadBimEnrollUrl, 0x10 showRetryLoadWebView, 0x40
 * viewModel, 0x80 full invalidation, which alone also runs the insets and translation adapters.
 */
package com.p97.walletui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.walletui.BR;
import com.p97.walletui.R;

public class FragmentBuyDirectBindingImpl extends FragmentBuyDirectBinding {

    /**
     * No included layouts, so mapBindings has nothing nested to bind and hasPendingBindings checks
     * only this object's own flags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Only the WebView is looked up by its view id, into slot 8. Slots 0–7 are filled from the
        // binding tags in the layout, which is why 9 slots are passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 8);
    }
    /**
     * FrameLayout from slot 4 with no public field; its visibility follows showWebView.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public FragmentBuyDirectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by binding slot, which the private constructor
        // unpacks into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBuyDirectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData, matching local field ids 0–4 used by
        // updateLiveDataRegistration and onFieldChange. Indices must match the slots in the
        // layout: progressBar is slot 7 and progressBarWebView slot 6, so swapping them would
        // drive each bar from the other one's LiveData.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (android.webkit.WebView) bindings[8]
            );
        // The tags were needed only to find these views in mapBindings, so they are cleared once
        // lookup is done.
        this.appbarlayout.setTag(null);
        this.buttonRetryLoadBimEnrollUrl.setTag(null);
        this.buttonRetryLoadWebView.setTag(null);
        this.container.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarWebView.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root can
        // return this instance.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no visibility or adapter from the view
        // model has been applied.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. 0x80 is part of every mask in executeBindings, so it alone forces
     * all five LiveData reads and the one-time adapters, and any other pending bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits added after the last executeBindings snapshot.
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

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.walletui.bim.buydirect.BuyDirectFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.walletui.bim.buydirect.BuyDirectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the fragment. executeBindings reads nothing from mView, so no dirty bit is set
     * and no rebind is requested.
     */
    @Override
    public void setView(@Nullable com.p97.walletui.bim.buydirect.BuyDirectFragment View) {
        this.mView = View;
    }
    /**
     * Bit 0x40 is in each LiveData mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0). A new or null view model
     * therefore makes the next pass read all five LiveData from it and move the observers over.
     */
    @Override
    public void setViewModel(@Nullable com.p97.walletui.bim.buydirect.BuyDirectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own bindable viewModel property; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes; the id picks the handler and
     * so the dirty bit, and unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLoadingWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowRetryLoadBimEnrollUrl((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRetryLoadWebView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id that LiveData changes arrive with. Returning true
     * reports the change so the base class schedules a rebind, which updates only progressBar.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2; the next pass updates only progressBarWebView.
     */
    private boolean onChangeViewModelLoadingWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingWebView
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4; the next pass updates only the FrameLayout mboundView4.
     */
    private boolean onChangeViewModelShowWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowWebView
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x8; the next pass updates only buttonRetryLoadBimEnrollUrl.
     */
    private boolean onChangeViewModelShowRetryLoadBimEnrollUrl(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadBimEnrollUrl
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x10; the next pass updates only buttonRetryLoadWebView.
     */
    private boolean onChangeViewModelShowRetryLoadWebView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowRetryLoadWebView
, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each computed value is written to a view only under the same mask that computed it, so
        // the defaults here never reach a view.
        boolean viewModelLoadingWebViewGetValue = false;
        int viewModelLoadingWebViewGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadWebView = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowRetryLoadBimEnrollUrl = null;
        int viewModelShowRetryLoadWebViewGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelShowRetryLoadWebViewGetValue = false;
        boolean viewModelShowRetryLoadBimEnrollUrlGetValue = false;
        com.p97.walletui.bim.buydirect.BuyDirectViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelShowWebViewGetValue = null;
        java.lang.Boolean viewModelShowRetryLoadBimEnrollUrlGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoadingWebView = null;
        int viewModelShowRetryLoadBimEnrollUrlGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelShowWebViewGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelShowWebView = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        java.lang.Boolean viewModelLoadingWebViewGetValue1 = null;
        java.lang.Boolean viewModelShowRetryLoadWebViewGetValue1 = null;
        boolean viewModelShowWebViewGetValue2 = false;
        int viewModelShowWebViewGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelLoadingGetValue2 = null;
        int viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        java.lang.Boolean viewModelShowRetryLoadBimEnrollUrlGetValue2 = null;
        java.lang.Boolean viewModelLoadingWebViewGetValue2 = null;

        // 0xdf covers the five LiveData bits plus 0x40 and 0x80; when none is set, no LiveData is
        // read.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Example: a change to loading alone gives dirtyFlags 0x1, which matches 0xc1 but not
            // 0xc2, 0xc4, 0xc8 or 0xd0. So only loading is re-read and only progressBar is updated
            // below.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model, viewModelLoading stays null.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers field 0's observer on this LiveData in place of any earlier one;
                    // with null it unregisters, so a dropped view model no longer triggers
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // With no LiveData or no value yet, the Boolean stays null. safeUnbox maps
                    // that to false, which gives View.INVISIBLE, keeping the bar's layout space
                    // rather than GONE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue2 = viewModelLoading.getValue();
                    }

                // read ViewModelLoading.getValue()
                viewModelLoadingGetValue = viewModelLoadingGetValue2;
                // read safeUnbox(ViewModelLoading.getValue())
                viewModelLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingGetValue1) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(ViewModelLoading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingGetValue1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Same steps for loadingWebView under field id 1; the result drives
            // progressBarWebView.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingWebView
                        viewModelLoadingWebView = viewModel.getLoadingWebView();
                    }
                    updateLiveDataRegistration(1, viewModelLoadingWebView);


                    if (viewModelLoadingWebView != null) {
                        // read viewModel.loadingWebView.getValue()
                        viewModelLoadingWebViewGetValue2 = viewModelLoadingWebView.getValue();
                    }

                // read ViewModelLoadingWebView.getValue()
                viewModelLoadingWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingWebViewGetValue2);
                // read safeUnbox(ViewModelLoadingWebView.getValue())

                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelLoadingWebViewGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read safeUnbox(ViewModelLoadingWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelLoadingWebViewGetValueViewVISIBLEViewINVISIBLE = ((viewModelLoadingWebViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // showWebView under field id 2 drives the FrameLayout mboundView4, not the webView
            // field.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showWebView
                        viewModelShowWebView = viewModel.getShowWebView();
                    }
                    updateLiveDataRegistration(2, viewModelShowWebView);


                    if (viewModelShowWebView != null) {
                        // read viewModel.showWebView.getValue()
                        viewModelShowWebViewGetValue1 = viewModelShowWebView.getValue();
                    }

                // read ViewModelShowWebView.getValue()
                viewModelShowWebViewGetValue = viewModelShowWebViewGetValue1;
                // read safeUnbox(ViewModelShowWebView.getValue())
                viewModelShowWebViewGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowWebViewGetValue);

                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelShowWebViewGetValue2) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(ViewModelShowWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowWebViewGetValueViewVISIBLEViewINVISIBLE = ((viewModelShowWebViewGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // showRetryLoadBimEnrollUrl under field id 3 drives buttonRetryLoadBimEnrollUrl.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl
                        viewModelShowRetryLoadBimEnrollUrl = viewModel.getShowRetryLoadBimEnrollUrl();
                    }
                    updateLiveDataRegistration(3, viewModelShowRetryLoadBimEnrollUrl);


                    if (viewModelShowRetryLoadBimEnrollUrl != null) {
                        // read viewModel.showRetryLoadBimEnrollUrl.getValue()
                        viewModelShowRetryLoadBimEnrollUrlGetValue2 = viewModelShowRetryLoadBimEnrollUrl.getValue();
                    }

                // read ViewModelShowRetryLoadBimEnrollUrl.getValue()
                viewModelShowRetryLoadBimEnrollUrlGetValue1 = viewModelShowRetryLoadBimEnrollUrlGetValue2;
                // read safeUnbox(ViewModelShowRetryLoadBimEnrollUrl.getValue())
                viewModelShowRetryLoadBimEnrollUrlGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryLoadBimEnrollUrlGetValue1);

                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelShowRetryLoadBimEnrollUrlGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(ViewModelShowRetryLoadBimEnrollUrl.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryLoadBimEnrollUrlGetValueViewVISIBLEViewINVISIBLE = ((viewModelShowRetryLoadBimEnrollUrlGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // showRetryLoadWebView under field id 4 drives buttonRetryLoadWebView.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRetryLoadWebView
                        viewModelShowRetryLoadWebView = viewModel.getShowRetryLoadWebView();
                    }
                    updateLiveDataRegistration(4, viewModelShowRetryLoadWebView);


                    if (viewModelShowRetryLoadWebView != null) {
                        // read viewModel.showRetryLoadWebView.getValue()
                        viewModelShowRetryLoadWebViewGetValue1 = viewModelShowRetryLoadWebView.getValue();
                    }

                // read ViewModelShowRetryLoadWebView.getValue()
                viewModelShowRetryLoadWebViewGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowRetryLoadWebViewGetValue1);
                // read safeUnbox(ViewModelShowRetryLoadWebView.getValue())

                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowRetryLoadWebViewGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(ViewModelShowRetryLoadWebView.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelShowRetryLoadWebViewGetValueViewVISIBLEViewINVISIBLE = ((viewModelShowRetryLoadWebViewGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // Runs only on full invalidation, from the constructor or invalidateAll. A view-model swap
        // (0x40) or a LiveData change skips these adapters, whose arguments are constants.
        if ((dirtyFlags & 0x80L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadBimEnrollUrl, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetryLoadWebView, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        }
        // Each visibility setter uses the mask of the block that computed its value, so a view is
        // touched only when its value was freshly read.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.buttonRetryLoadBimEnrollUrl.setVisibility(viewModelShowRetryLoadBimEnrollUrlGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.buttonRetryLoadWebView.setVisibility(viewModelShowRetryLoadWebViewGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // With no view model or no value, showWebView reads as false and the FrameLayout
            // becomes INVISIBLE.
            this.mboundView4.setVisibility(viewModelShowWebViewGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar.setVisibility(viewModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.progressBarWebView.setVisibility(viewModelLoadingWebViewGetValueViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
