/*
 * Binds a ForgotPasscodeViewModel to the forgot-passcode screen. The only observed LiveData is
 * progress in slot 0, which drives the spinner's visibility. A full refresh sets bit 0x4, which
 * installs the continue click listener, translates three views and applies window insets. A click
 * on continue comes back through _internalCallbackOnClick and calls forgotConfirmed on the current
 * model, if there is one.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

/**
 * Implementing the callback listener lets the single mCallback1 route clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentForgotPasscodeBindingImpl extends FragmentForgotPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // emptyIcon is located by id at index 6, which is why the constructor never clears its tag.
    sViewsWithIds.put(R.id.empty_icon, 6);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  // listeners
  private final android.view.View.OnClickListener mCallback1;

  public FragmentForgotPasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 7 views into an array, with the root ConstraintLayout at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentForgotPasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot, matching the single case in onFieldChange.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    // These views have already been located, so their tags are cleared.
    this.buttonContinue.setTag(null);
    this.emptyText.setTag(null);
    this.emptyTitle.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.p97.authui.generated.callback.OnClickListener(this, 1);
    // Runs after mCallback1 exists, so the full pass can attach the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is inside mask 0x7, so a full refresh also re-reads progress; this also replaces the
        // all-ones starting value.
        mDirtyFlags = 0x4L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass re-read progress from the new model but does not re-run the
      // 0x4 setup.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Slot 0 is the progress LiveData registered in executeBindings; any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
    // Only a change reported with the _all field id sets bit 0x1; returning true asks for a
    // rebind.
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
      // Taking and clearing the bits in one locked step keeps a change that arrives mid-pass from
      // being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
    java.lang.Boolean ViewModelProgressGetValue = null;
    com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel ViewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress = null;

    // 0x7 covers all three bits. Example: a new model sets 0x2, and progress is read again from
    // it.
    if ((dirtyFlags & 0x7L) != 0) {



          if (ViewModel != null) {
            // read viewModel.progress
            ViewModelProgress = ViewModel.getProgress();
          }
          // Called even with a null LiveData, so slot 0 always follows the current model.
          updateLiveDataRegistration(0, ViewModelProgress);


          // A null LiveData or value becomes false via safeUnbox, which hides the spinner as
          // INVISIBLE.
          if (ViewModelProgress != null) {
            // read viewModel.progress.getValue()
            ViewModelProgressGetValue = ViewModelProgress.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue()) ? View.VISIBLE : View.INVISIBLE
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
    // Runs only on a full refresh: the listener, translation and inset calls are set up once per
    // invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {

      this.buttonContinue.setOnClickListener(mCallback1);
      com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinue, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.emptyText, true);
      com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, false);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.toolbar, false, true, false, false, false, false, false, false);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.progressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueViewVISIBLEViewGONE);
    }
  }

  /**
   * sourceId is not checked, because mCallback1, with id 1, is the only callback created.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean viewModelJavaLangObjectNull = false;
    com.p97.authui.p97identity.passcode.forgotpasscode.ForgotPasscodeViewModel ViewModel = mViewModel;



    // Reads the model at click time; with no model set, the click does nothing.
    viewModelJavaLangObjectNull = (ViewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      ViewModel.forgotConfirmed();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
