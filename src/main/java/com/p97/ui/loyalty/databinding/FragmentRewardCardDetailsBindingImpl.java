/*
 * Implements the reward card details binding by recording which inputs changed in a bit mask and
 * pushing only the affected values into the views on each rebind. setViewModel and changes to the
 * view model's loading LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears that mask under the lock, reads loading and loyaltyCard from the view model,
 * and updates the progress bar, toolbar title, card images and card number. The constructor runs
 * invalidateAll so the first pass applies every binding, including the one-time inset and
 * translation adapters.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

public class FragmentRewardCardDetailsBindingImpl extends FragmentRewardCardDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expressions, mapped to slots 8 to 10 of the 11-entry bindings
   * array; the bound views fill slots 0 to 7.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.guideline, 9);
    sViewsWithIds.put(R.id.snackbar_container, 10);
  }
  /**
   * Root CoordinatorLayout from slot 0, kept private because only the inset adapter uses it.
   */
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

  // 0x1: viewModel.loading, 0x2: viewModel, 0x4: initial binding
  private long mDirtyFlags = -1L;

  public FragmentRewardCardDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and returns the 11 view slots that the private
    // constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentRewardCardDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves slot 0 for the observed loading LiveData.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (android.widget.FrameLayout) bindings[10]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    // Clears the tags on bound views once they are mapped; setRootTag then records this binding on
    // the root view.
    this.appbarlayout.setTag(null);
    this.ivCardBackground.setTag(null);
    this.ivCardImage.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.progressbar.setTag(null);
    this.tvCardNumber.setTag(null);
    this.tvCardNumberTitle.setTag(null);
    setRootTag(root);
    // Sets the initial bit and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask instead of ORing into it: 0x4 falls inside both the 0x7 and 0x6 masks
      // tested in executeBindings, so this one bit reruns every block.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any change is waiting for executeBindings to clear the mask.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false without changing state, so the
    // caller can tell the variable is unknown.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 is tested by both the 0x7 and the 0x6 masks, so loading and the loyalty card are
    // both reread from the new view model.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the loading LiveData registered in executeBindings; no other slot exists, so other
    // ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base class
    // schedule a rebind.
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
    // Copying and clearing the mask under the lock means a change arriving during this pass sets
    // fresh bits and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelLoadingViewVISIBLEViewINVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Boolean viewModelLoadingGetValue = null;
    boolean safeUnboxViewModelLoadingGetValue = false;
    java.lang.String viewModelLoyaltyCardSecondaryDisplayText = null;
    com.p97.ui.loyalty.rewardcarddetails.RewardCardDetailsViewModel viewModel = mViewModel;
    com.p97.loyalty.data.network.response.LoyaltyCard viewModelLoyaltyCard = null;
    java.lang.String viewModelLoyaltyCardLoyaltyProgramName = null;
    java.lang.String viewModelLoyaltyCardImageUrl = null;

    // Runs for a loading change, a new view model or the initial pass; e.g. with only 0x1 set,
    // this block and the final progress bar update run, while the 0x6 and 0x4 blocks are skipped.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.loading
        viewModelLoading = viewModel.getLoading();
      }
      // Re-registers slot 0 on every pass so the binding follows the LiveData of the current view
      // model; with no view model it passes null, so nothing stays registered in that slot.
      updateLiveDataRegistration(0, viewModelLoading);


      if (viewModelLoading != null) {
        // read viewModel.loading.getValue()
        viewModelLoadingGetValue = viewModelLoading.getValue();
      }


      // read safeUnbox(viewModel.loading.getValue())
      safeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(safeUnboxViewModelLoadingGetValue) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }


      // read safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
      viewModelLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    // Only a new view model or the initial pass reaches this block; loyaltyCard is read directly
    // and not observed, so a changed card shows only after setViewModel or invalidateAll.
    if ((dirtyFlags & 0x6L) != 0) {



      if (viewModel != null) {
        // read viewModel.loyaltyCard
        viewModelLoyaltyCard = viewModel.getLoyaltyCard();
      }


      // With no card, the image URL, program name and display text stay null and are still passed
      // to the views below as null.
      if (viewModelLoyaltyCard != null) {
        // read viewModel.loyaltyCard.secondaryDisplayText
        viewModelLoyaltyCardSecondaryDisplayText = viewModelLoyaltyCard.getSecondaryDisplayText();
        // read viewModel.loyaltyCard.loyaltyProgramName
        viewModelLoyaltyCardLoyaltyProgramName = viewModelLoyaltyCard.getLoyaltyProgramName();
        // read viewModel.loyaltyCard.imageUrl
        viewModelLoyaltyCardImageUrl = viewModelLoyaltyCard.getImageUrl();
      }
    }
    // Only invalidateAll sets 0x4, so these adapters run on the first pass and after a later
    // invalidateAll, never on data changes.
    if ((dirtyFlags & 0x4L) != 0) {

      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // The background and the foreground card image both load from the same image URL.
      com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardBackground, viewModelLoyaltyCardImageUrl);
      com.p97.ui.loyalty.EditTextBindingAdapterKt.imageUrl(this.ivCardImage, viewModelLoyaltyCardImageUrl);
      this.materialtoolbar.setTitle(viewModelLoyaltyCardLoyaltyProgramName);
      com.p97.ui.loyalty.EditTextBindingAdapterKt.cardNumberLastFour(this.tvCardNumber, viewModelLoyaltyCardSecondaryDisplayText);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressbar.setVisibility(viewModelLoadingViewVISIBLEViewINVISIBLE);
    }
  }
}
