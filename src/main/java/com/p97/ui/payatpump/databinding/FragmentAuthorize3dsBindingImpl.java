/*
 * Implements the 3DS layout binding with a bit set of dirty flags. Setters and LiveData changes
 * set bits, requestRebind schedules executeBindings, and executeBindings reads and clears the
 * bits, then updates only the views those bits affect. The one observed field, viewModel.loading,
 * drives progressBar visibility. Bit 0x8, set by invalidateAll, applies insets to the app bar and
 * translation to the toolbar. The flag mapping at the end of the class names each bit.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentAuthorize3dsBindingImpl extends FragmentAuthorize3dsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only webview is looked up by resource id, into slot 4 of the bindings array.
    sViewsWithIds.put(R.id.webview, 4);
  }

  public FragmentAuthorize3dsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 5 slots, read by the casts below as 0 container, 1 appbarlayout, 2
    // materialtoolbar, 3 progressBar and 4 webview.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAuthorize3dsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
      , (android.webkit.WebView) bindings[4]
      );
    // Clears the tags of the mapped views; setRootTag then associates the root with this binding.
    this.appbarlayout.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressBar.setTag(null);
    setRootTag(root);
    // Sets the first pass's dirty state so the first executeBindings performs every update.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs bit 0x8, discarding other pending bits. The 0xd mask in
        // executeBindings includes 0x8, so a full pass also re-reads viewModel.loading.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any dirty bit still waits for executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true only for BR.view and BR.viewModel. Any other id leaves the binding untouched
    // and returns false.
    boolean variableSet = true;
    if (BR.view == variableId) {
      setView((com.p97.ui.payatpump.authorize.threeds.Authorize3DSFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.payatpump.authorize.threeds.Authorize3DSViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setView(@Nullable com.p97.ui.payatpump.authorize.threeds.Authorize3DSFragment View) {
    // Only stored: bit 0x2 is never set and no rebind is requested, because nothing in
    // executeBindings reads view.
    this.mView = View;
  }
  public void setViewModel(@Nullable com.p97.ui.payatpump.authorize.threeds.Authorize3DSViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x4 lies inside the 0xd mask, so the next pass reads loading from the new viewModel
        // and moves the observer to it.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
      // executeBindings.
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only the catch-all id sets bit 0x1. Returning true reports that the change needs a rebind.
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
    // Copies and clears the flags under the lock, so a change arriving during the update sets bits
    // for the next pass rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;

    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
    com.p97.ui.payatpump.authorize.threeds.Authorize3DSViewModel viewModel = mViewModel;

    // 0xd is 0x1 | 0x4 | 0x8: loading changed, viewModel changed, or a full invalidation.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.loading
          viewModelLoading = viewModel.getLoading();
        }
        // Binds local field 0 to the current LiveData, or to none when it is null, so a LiveData
        // from an earlier viewModel stops triggering rebinds.
        this.updateLiveDataRegistration(0, viewModelLoading);


        // A null viewModel, a null LiveData or a null value all unbox to false, which makes the
        // bar INVISIBLE. Only a stored true makes it VISIBLE.
        if (viewModelLoading != null) {
          // read viewModel.loading.getValue()
          viewModelLoadingGetValue = viewModelLoading.getValue();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
        // Bits 0x10 and 0x20 record which branch the loading value took. Nothing later in this
        // method reads them.
        if((dirtyFlags & 0xdL) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
      // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
      viewModelLoadingViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Runs only when bit 0x8 is set, which the constructor's invalidateAll guarantees for the
      // first pass, not on later loading changes.
      InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
      this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): view
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(viewModel.loading.getValue()) is false
      flag 5 (0x20L): safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
