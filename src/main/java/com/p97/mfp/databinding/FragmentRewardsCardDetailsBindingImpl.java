package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

public class FragmentRewardsCardDetailsBindingImpl extends FragmentRewardsCardDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 1);
    sViewsWithIds.put(R.id.guideline, 3);
    sViewsWithIds.put(R.id.iv_card_background, 4);
    sViewsWithIds.put(R.id.iv_card_image, 5);
    sViewsWithIds.put(R.id.progressbar, 8);
    sViewsWithIds.put(R.id.snackbar_container, 9);
  }

  public FragmentRewardsCardDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentRewardsCardDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
        , (android.widget.FrameLayout) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        );
    this.container.setTag(null);
    this.materialtoolbar.setTag(null);
    this.tvCardNumber.setTag(null);
    this.tvCardNumberTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (42 == variableId) {
      setViewModel((com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x3L) != 0) {
        final com.p97.mfp.ui.loyaltylist.rewardcarddetails.RewardsCardDetailsViewModel vm = viewModel;
        if (vm != null) {
            this.materialtoolbar.setTitle(vm.getLoyaltyCard().getLoyaltyProgramName());
            this.tvCardNumber.setText(vm.getLoyaltyCard().getMainDisplayText());
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.p97.i18n.BindingAdaptersKt.translate(this.tvCardNumberTitle, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
