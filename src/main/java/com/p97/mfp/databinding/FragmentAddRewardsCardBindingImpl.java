/*
 * Concrete binding for the add-rewards-card layout. It maps the inflated views into the base
 * fields, observes two LiveData values of the view model, and copies them into the card number
 * layout's enabled state and error and into the progress bar's visibility. Each change sets a bit
 * in mDirtyFlags under the instance lock, and requestRebind schedules executeBindings. That method
 * snapshots and clears the bits, re-reads only the view-model values whose bits are set, then
 * applies only the view updates those bits cover. The LiveData are registered in slots 0 and 1 so
 * that onFieldChange can map a later emission back to its bit.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel;

public class FragmentAddRewardsCardBindingImpl extends FragmentAddRewardsCardBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get fixed indexes 7 to 9, after the tagged
    // views at 0 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 7);
    sViewsWithIds.put(R.id.etCardNumber, 8);
    sViewsWithIds.put(R.id.snackbar_container, 9);
  }

  public FragmentAddRewardsCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the size of the bindings array: seven tagged views plus three id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentAddRewardsCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed LiveData slots: slot 0 holds loading and slot 1 holds
    // cardNumberInputError.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.appbar.AppBarLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
      , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
      , (androidx.core.widget.NestedScrollView) bindings[7]
      , (android.widget.FrameLayout) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      );
    // Clears the layout tags that mapBindings used to find these views. The root then gets the
    // binding's own tag through setRootTag.
    this.addPaymentButton.setTag(null);
    this.appBarLayout.setTag(null);
    this.cardNumberInputLayout.setTag(null);
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.progressbar.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside every mask tested in executeBindings (0x19, 0x1a, 0x1b and 0x10), so a
        // full invalidate re-reads both LiveData and reapplies every view update.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones start value that remains until
        // invalidateAll narrows it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 31 goes to setState and 42 to setViewModel. Any other id returns false, so the
    // caller knows the variable was not taken.
    if (31 == variableId) {
        setState((com.p97.base.BaseRepository.State) variable);
    }
    else if (42 == variableId) {
        setViewModel((com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setState(@Nullable com.p97.base.BaseRepository.State State) {
    // Only stores the value. No dirty bit is set and no rebind is requested, and executeBindings
    // never reads mState.
    this.mState = State;
  }

  public void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.addloyaltycardtype.AddRewardsCardViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 is in masks 0x19 and 0x1a, so a new view model makes the next bind re-read both
        // LiveData from it and move the observers onto the new instances.
        mDirtyFlags |= 0x8L;
    }
    // Uses the same id 42 that setVariable accepts for the view model.
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration. Any slot other than 0 or 1
    // reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelCardNumberInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the whole-value change that LiveData emissions report, is taken as a change.
   */
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the loading-dependent outputs, the enabled state and the progress
          // visibility, for the next bind.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCardNumberInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelCardNumberInputError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the input error for the next bind.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and resetting under the lock means a change that arrives during this bind sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    AddRewardsCardViewModel viewModel = mViewModel;
    boolean cardNumberEnabled = false;
    int progressVisibility = 0;
    java.lang.Object viewModelCardNumberInputError = null;

    // 0x1b covers loading, input error, view model and the full-invalidate bit.
    if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering a null LiveData empties slot 0, so with no view model the old
                // loading value is no longer observed.
                updateLiveDataRegistration(0, viewModelLoading);

                // read viewModel.loading.getValue()
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                if (loading) {
                        // The branch bits 0x40 and 0x20 go into the local copy only; mDirtyFlags
                        // is not touched.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // the progress bar is visible while loading and invisible otherwise
                progressVisibility = loading ? View.VISIBLE : View.INVISIBLE;
                // the card number can be edited only while not loading
                cardNumberEnabled = !loading;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Object> viewModelCardNumberInputErrorData = null;
                if (viewModel != null) {
                    // read viewModel.cardNumberInputError
                    viewModelCardNumberInputErrorData = viewModel.getCardNumberInputError();
                }
                updateLiveDataRegistration(1, viewModelCardNumberInputErrorData);

                // With no LiveData, the error value stays null.
                if (viewModelCardNumberInputErrorData != null) {
                    // read viewModel.cardNumberInputError.getValue()
                    viewModelCardNumberInputError = viewModelCardNumberInputErrorData.getValue();
                }
            }
    }
    // Runs on a full invalidate only. It applies the translate adapters and the window-inset
    // adapters once, and a view model change alone does not repeat them.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdaptersKt.translate(this.addPaymentButton, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appBarLayout, false, true, false, false, false, false, false, false);
        BindingAdaptersKt.translate(this.cardNumberInputLayout, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, true, false, false, false, true);
        BindingAdaptersKt.translate(this.materialtoolbar, true);
        BindingAdaptersKt.translate(this.tvTitle, true);
    }
    // Runs when the error LiveData emitted, when the view model changed or on a full invalidate.
    if ((dirtyFlags & 0x1aL) != 0) {
        com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.cardNumberInputLayout, viewModelCardNumberInputError);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // Example: loading true disables the card number layout and shows the progress bar.
        // Loading false enables the layout and sets the bar to INVISIBLE, which still keeps its
        // layout space.
        this.cardNumberInputLayout.setEnabled(cardNumberEnabled);
        this.progressbar.setVisibility(progressVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.cardNumberInputError
      flag 2 (0x4L): state
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.loading is false
      flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
