/*
 * Binds AddExistingFisCardViewModel to the add-card layout and keeps the views current. Setting
 * the view model, or a change from its loading LiveData or cardNumberError StateFlow, ORs a bit
 * into mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the lock and refreshes only the views tied to them. Bit 0x8, set by invalidateAll, drives the
 * setup pass that applies window insets and translated texts. The loading value controls the
 * progress bar's visibility, and cardNumberError controls the card input's error. Each rebind
 * moves the observers to the fields of the current view model.
 */
package com.p97.ui.fis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.fis.BR;
import com.p97.ui.fis.R;

public class FragmentAddExistingFisCardBindingImpl extends FragmentAddExistingFisCardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Lists views that have an ID but no binding expression, so mapBindings can place them in the
    // array: container goes to slot 7 and inputCardNumber to slot 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 7);
    sViewsWithIds.put(R.id.inputCardNumber, 8);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView3;

  public FragmentAddExistingFisCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fills a 9-slot array. Slots 0 to 6 are the views with expressions, and slots 7 and 8 come
    // from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentAddExistingFisCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed fields. Index 0 is loading and index 1 is cardNumberError, which matches the
    // cases in onFieldChange and the registration calls in executeBindings.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        );
    // The tags used to locate bound views are cleared once each view has been captured.
    this.appbarlayout.setTag(null);
    this.btnNext.setTag(null);
    this.inputLayoutCardNumber.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    this.progressbar.setTag(null);
    // Stores this binding on the root so later bind or lookup calls on that root return it.
    setRootTag(root);
    // Schedules the first pass, which applies every binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x8 rather than ORing it in. The masks 0xd and 0xe both contain 0x8, so dirty =
        // 0x8 still runs the loading branch (0x8 & 0xd = 0x8) and the error branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true while any bit, including a branch bit, is still set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown variable ids return false so the caller can tell that nothing was set.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.fis.card.add.AddExistingFisCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.ui.fis.card.add.AddExistingFisCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in both 0xd and 0xe, so a new model re-reads loading and cardNumberError and
      // re-points both observers.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed at registration: 0 for the loading LiveData and 1 for the
    // cardNumberError flow.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCardNumberError((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty. Returning true tells the base
    // class to request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardNumberError(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelCardNumberError, int fieldId) {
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
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and zeroed under the lock, so a change that arrives during binding
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelLoadingJavaLangBooleanTrue = false;
    int viewModelLoadingViewVISIBLEViewVISIBLEInt4 = 0;
    java.lang.Boolean viewModelLoadingJavaLangBoolean = null;
    com.p97.ui.fis.card.add.AddExistingFisCardViewModel viewModel = mViewModel;
    java.lang.String viewModelCardNumberErrorGetValueJavaLangString = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelCardNumberError = null;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 and 0x8 together: loading changed, the model was replaced, or everything
        // was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // When there is no model, a null is registered at index 0, which drops the
                // observer on any previous LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // A missing model, a null LiveData and a null value each unbox to false, which
                // leaves the bar INVISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingJavaLangBoolean = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.loading.getValue())
                viewModelLoadingJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingJavaLangBoolean);
            // Records on the local copy only which branch of the loading condition this pass took:
            // 0x20 for true and 0x10 for false.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelLoadingJavaLangBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                viewModelLoadingViewVISIBLEViewVISIBLEInt4 = ((viewModelLoadingJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)) ;
        }
        // 0xe is 0x2, 0x4 and 0x8 together: the error changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardNumberError
                    viewModelCardNumberError = viewModel.getCardNumberError();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelCardNumberError);


                // With no model or no flow, the error stays null and is passed on as null.
                if (viewModelCardNumberError != null) {
                    // read viewModel.cardNumberError.getValue()
                    viewModelCardNumberErrorGetValueJavaLangString = viewModelCardNumberError.getValue();
                }
        }
    }
    // Runs only on a pass started by the constructor or invalidateAll. Setting a new view model
    // does not repeat this setup.
    if ((dirtyFlags & 0x8L) != 0) {

        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCardNumber, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Receives null whenever no error value is available.
        com.p97.ui.fis.bindingadapter.FisBindingAdaptersKt.setInputError(this.inputLayoutCardNumber, viewModelCardNumberErrorGetValueJavaLangString);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Uses INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewVISIBLEInt4);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.cardNumberError
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.loading is false
      flag 5 (0x20L): viewModel.loading is true
    flag mapping end*/
}
