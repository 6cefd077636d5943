/*
 * Keeps the enable-biometrics screen's views in step with its view model. The layout's views are
 * located once, inset and translation adapters are applied, and the progress bar follows the view
 * model's loading LiveData. All pending work is one word of dirty bits: invalidateAll sets 0x8,
 * setViewModel adds 0x4, and a change in the observed loading LiveData adds 0x1. executeBindings
 * later takes and clears those bits, re-registers the observer and writes only the views whose
 * bits are set.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idEnableBiometricsBindingImpl extends FragmentP97idEnableBiometricsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two views that carry no binding expression slots 7 and 8 in the bindings
        // array; mapBindings finds the remaining views by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enable_biometrics, 7);
        sViewsWithIds.put(R.id.switch_enable_biometrics, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idEnableBiometricsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates a 9-slot array, indices 0 through 8, fills it with the layout's views and
        // hands it to the private constructor, which casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentP97idEnableBiometricsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clears the tags that let mapBindings find each view. The id-only views in slots 7 and 8
        // never had such tags and are left alone.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textviewBiometricsSubtitle.setTag(null);
        this.textviewEnableBiometricsTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Queues the first pass. It runs the one-time setup block and reads whatever view model is
        // set by then; with none set, the progress bar starts INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value so that only the
                // setup bit, plus whatever bits arrive later, stays pending.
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
            setView((com.p97.authui.p97identity.bio.BiometricsFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.bio.BiometricsViewModel) variable);
        }
        else {
            // Unknown ids land here, and the false result tells the caller that this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.bio.BiometricsFragment View) {
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.bio.BiometricsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is one of the bits in the 0xd mask, so a new view model makes the next pass
            // fetch its loading LiveData and move the observer onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings. A true result lets
                // the base class schedule a rebind.
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a field id equal to BR._all marks bit 0x1 and counts as handled; any other id is
        // ignored.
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
        // Copies and clears the flags under the same lock the setters use. A change that arrives
        // mid-pass therefore sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoading = null;
        com.p97.authui.p97identity.bio.BiometricsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading1 = null;
        int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelLoading2 = false;

        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading1 = viewModel.getLoading();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when there is no
                // view model. Later value changes then come back through onFieldChange.
                updateLiveDataRegistration(0, viewModelLoading1);

                if (viewModelLoading1 != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading = viewModelLoading1.getValue();
                }

                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoading2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoading2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read safeUnbox(viewModel.loading.getValue()) ? VISIBLE : INVISIBLE
            viewModelLoadingViewVISIBLEViewINVISIBLE = ((viewModelLoading2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Setup that depends on no variable runs only when invalidateAll has set 0x8. It applies
        // window-inset handling to the app bar and root and translates the button, the texts and
        // the toolbar.
        if ((dirtyFlags & 0x8L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewBiometricsSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewEnableBiometricsTitle, true);
            // The title is read from resources and passed through getLocalizedString before
            // translate is also applied to the whole toolbar.
            this.toolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(R.string.pzv5_enable_biometric_title)));
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Example: a LiveData holding true gives VISIBLE. False, a null value or no view model all
        // unbox to false and give INVISIBLE, which hides the bar but keeps its space in the
        // layout.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
