/*
 * Implements the fragment_change_email binding by pushing ChangeEmailViewModel state into the
 * views, tracked through a bitmask of dirty flags. setViewModel, invalidateAll and the two
 * LiveData callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears the mask under the object's lock, re-reads only the LiveData whose bits are set, and
 * updates only the views that depend on them. Constant work such as translation and inset setup is
 * tied to bit 0x8, which only invalidateAll sets here.
 */
package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

public class FragmentChangeEmailBindingImpl extends FragmentChangeEmailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; views that carry an id but no binding expression are placed at slots 7
    // to 11 of the array mapBindings fills, while slots 0 to 6 hold the bound views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarlayout, 7);
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.regContentContainer, 9);
    sViewsWithIds.put(R.id.edittext_email, 10);
    sViewsWithIds.put(R.id.edittext_email_confirm, 11);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  public FragmentChangeEmailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the total slot count, 0 through 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots, matching localFieldIds 0 and 1 in onFieldChange.
    super(bindingComponent, root, 2
        , (com.google.android.material.appbar.AppBarLayout) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[10]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (com.google.android.material.textfield.TextInputLayout) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        );
    // The bound views' tags are cleared after mapping, and setRootTag then links the root view to
    // this binding object.
    this.buttonNext.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.progressbar.setTag(null);
    this.textinputlayoutEmail.setTag(null);
    this.textinputlayoutEmailConfirm.setTag(null);
    setRootTag(root);
    // Queues the first binding pass with every input treated as dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: 0x8 is part of both the 0xd and 0xe masks, so this single bit makes
        // executeBindings re-read loading and emailInputError as well as apply the constant
        // bindings.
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
    // Only BR.viewModel is accepted; any other id, such as BR.viewmodel, leaves the binding
    // unchanged and returns false.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
          return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both 0xd and 0xe, so a new model causes both LiveData to be re-fetched and
      // re-registered.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for loading, 1 for
    // emailInputError; any other slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelEmailInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Only BR._all marks the loading bit; returning true tells the base class the change needs a
    // rebind, while other ids return false and trigger nothing.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEmailInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelEmailInputError, int fieldId) {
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
    // Copying then zeroing under the lock means bits set by a setter during this pass are kept for
    // the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Object> viewModelEmailInputErrorGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.Object viewModelEmailInputErrorGetValue_ViewModelErrorLogic_emailInputErrororCombineInputErrorE = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
    java.lang.Boolean viewModelLoadingGetValue = null;
    com.p97.uiuserprofile.personalinfo.ChangeEmailViewModel viewModel = mViewModel;
    int androidxDatabindingViewDataBindingSafeUnboxed1 = 0;

    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registration runs even when the result is null, which drops any LiveData
                // previously observed in slot 0, for example after setViewModel(null).
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        androidxDatabindingViewDataBindingSafeUnboxed1 = androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            // Re-read when emailInputError, the model or the constant bit is dirty; the error
            // value is whatever the LiveData holds, possibly null.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailInputError
                        viewModelEmailInputErrorGetValue = viewModel.getEmailInputError();
                    }
                    updateLiveDataRegistration(1, viewModelEmailInputErrorGetValue);


                    if (viewModelEmailInputErrorGetValue != null) {
                        // read viewModel.emailInputError.getValue()
                        viewModelEmailInputErrorGetValue_ViewModelErrorLogic_emailInputErrororCombineInputErrorE = viewModelEmailInputErrorGetValue.getValue();
                    }
            }
    }
    // Always false; it supplies every false argument to applySystemWindows below.
    boolean androidxDatabindingViewDataBindingSafeUnboxed2 = false;
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {

        com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, androidxDatabindingViewDataBindingSafeUnboxed2, true, true, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView1, false, true, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2, androidxDatabindingViewDataBindingSafeUnboxed2);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmail, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutEmailConfirm, true);
    }
    if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives View.VISIBLE; false, null or no model gives
            // View.INVISIBLE, which hides the bar but keeps its space in the layout.
            this.progressbar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxed1);
    }
    if ((dirtyFlags & 0xeL) != 0) {

            // Both input layouts receive the same error object, so one value from emailInputError
            // shows on the email field and its confirmation field alike.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmail, viewModelEmailInputErrorGetValue_ViewModelErrorLogic_emailInputErrororCombineInputErrorE);
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.textinputlayoutEmailConfirm, viewModelEmailInputErrorGetValue_ViewModelErrorLogic_emailInputErrororCombineInputErrorE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.loading
      flag 1 (0x2L): viewModel.emailInputError
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
      flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is false
      flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) is true
    flag mapping end*/
}
