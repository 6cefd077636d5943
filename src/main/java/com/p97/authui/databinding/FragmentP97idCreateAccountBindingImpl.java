/*
 * Binds the create-account layout to a CreateAccountViewModel using three dirty bits. Bit 0x8,
 * from invalidateAll, triggers one-time setup; 0x4 marks a new view model; 0x1 marks a change in
 * the observed loading LiveData. executeBindings clears the bits and reads loading, and while
 * loading is true it disables the Next button and shows the progress bar. The root
 * CoordinatorLayout is a named field here, so it goes to the base constructor from slot 0 rather
 * than into a private field.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreateAccountBindingImpl extends FragmentP97idCreateAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Untagged views with ids take slots 5 and 6; tagged views use 0 to 4, giving the 7 slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.linearlayout_fields, 6);
    }

    public FragmentP97idCreateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, for the loading LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.materialtoolbar.setTag(null);
        this.progressbar.setTag(null);
        // Tags of the located views, the root included, are cleared before setRootTag marks the
        // root with this binding.
        this.resetPasswordContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which passes both the setup check and the
                // 0xd loading check on the next pass.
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
            setView((com.p97.authui.p97identity.laststep.CreateAccountFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.laststep.CreateAccountViewModel) variable);
        }
        else {
            // Returns false so the caller knows the id belongs to no variable here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.laststep.CreateAccountFragment View) {
        // Stored only: no dirty bit is set, no rebind is requested, and executeBindings does not
        // use it.
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.laststep.CreateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass fetch loading from this view model and move the observer
            // to it.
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
        switch (fieldId) {
            // Marks bit 0x1 and returns true so the base class schedules executeBindings.
            case BR._all: {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock; updates that arrive mid-pass set new bits for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueInt0np = false;
        int viewModelLoadingGetValueInt0np1 = 0;
        boolean viewModelLoadingGetValueInt = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        com.p97.authui.p97identity.laststep.CreateAccountViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Observes the LiveData as local field 0; a null argument leaves nothing observed.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read ViewModel.loading.getValue()?.inst()
                viewModelLoadingGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            // safeUnbox has turned a missing view model, LiveData or value into false here.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingGetValueInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !ViewModel.loading.getValue()?.inst()
                viewModelLoadingGetValueInt0np = !viewModelLoadingGetValueInt;
            // read ViewModel.loading.getValue()?.inst() ? View.VISIBLE : View.INVISIBLE
            viewModelLoadingGetValueInt0np1 = ((viewModelLoadingGetValueInt) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


            // Example: loading false gives INVISIBLE progress and an enabled Next button; true
            // gives VISIBLE progress and a disabled button.
            androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValueInt0np);
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // One-time setup on bit 0x8: insets for the app bar and root container, and
            // translation for the button and toolbar.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.resetPasswordContainer, true, false, true, true, false, false, false, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
            this.progressbar.setVisibility(viewModelLoadingGetValueInt0np1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
