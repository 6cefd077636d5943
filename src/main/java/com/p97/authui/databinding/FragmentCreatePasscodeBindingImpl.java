/*
 * Copies values from a CreatePasscodeViewModel's LiveData fields into the passcode screen's views.
 * Three things set bits in mDirtyFlags and ask for a rebind: setting the view model, a change in
 * any observed LiveData, or invalidateAll. executeBindings later takes and clears those bits under
 * the lock and re-reads only the sources whose bits are set. While reading, it registers each
 * LiveData in its own local slot, 0 to 5, so that later changes come back through onFieldChange.
 * Bit 0x80 marks a full refresh, and only that bit also applies window insets.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentCreatePasscodeBindingImpl extends FragmentCreatePasscodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views found by id rather than by tag: inputPasscode goes to index 6 of the mapped array, which
   * is why the constructor never clears its tag.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.inputPasscode, 6);
  }

  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  public FragmentCreatePasscodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of 7 views, with the root CoordinatorLayout at index 0, and that
    // array feeds the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentCreatePasscodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observed LiveData slots, matching cases 0 to 5 in onFieldChange; each
    // array index must agree with the one mapBindings assigned to that view.
    super(bindingComponent, root, 6
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputEditText) bindings[6]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
    // These views have already been located, so their tags are cleared.
    this.appbarlayout.setTag(null);
    this.inputLayoutPasscode.setTag(null);
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar.setTag(null);
    this.toolbar.setTag(null);
    this.tvTitle.setTag(null);
    // Links this binding to its root view so that a later bind on that view can find it.
    setRootTag(root);
    // Queues the first full pass, so the views are filled once the rebind runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x80 alone is enough because every read mask below includes it,
        // so the next pass re-reads all six LiveData fields and also applies insets. This also
        // replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the all-ones starting value, means a binding pass is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable id is accepted; any other id returns false and ignores the
    // object. An object that is not a CreatePasscodeViewModel fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is in every read mask, so swapping the model re-reads all six LiveData fields but
      // skips the insets block, which needs 0x80.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Each case number is the slot passed to updateLiveDataRegistration in executeBindings, and
    // the cast matches the type stored in that slot; an unknown slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelErrorEvent((com.p97.common.LiveEvent<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
    // Only a change reported with the _all field id sets bit 0x1, and returning true asks for a
    // rebind. The five handlers below follow the same rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * The LiveEvent is registered through updateLiveDataRegistration in slot 3, so it is handled the
   * same way as the LiveData fields.
   */
  private boolean onChangeViewModelErrorEvent(com.p97.common.LiveEvent<java.lang.String> ViewModelErrorEvent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHelper(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits in one locked step means a change that arrives while views
      // are updating sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueEnableInputPasscodeM = false;
    int ViewModelProgressVisibility = 0;
    java.lang.String ViewModelHintLiveDataValue = null;
    java.lang.Boolean ViewModelProgressLiveDataValue = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress = null;
    // Read once, so the whole pass uses a single model even if setViewModel runs meanwhile.
    com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel ViewModel = mViewModel;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelHint = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader = null;
    java.lang.String ViewModelTitleLiveDataValue = null;
    com.p97.common.LiveEvent<java.lang.String> ViewModelErrorEvent = null;
    java.lang.String ViewModelErrorEventValue = null;
    androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper = null;
    java.lang.String ViewModelHeaderLiveDataValue = null;
    java.lang.String ViewModelHelperLiveDataValue = null;

    // 0xff covers all eight flag bits.
    if ((dirtyFlags & 0xffL) != 0) {


      // 0xc1 combines progress 0x1, viewModel 0x40 and full refresh 0x80. Example: progress posts
      // true, so only 0x1 is set and only this block reads; the input is then disabled and the
      // spinner VISIBLE.
      if ((dirtyFlags & 0xc1L) != 0) {

          if (ViewModel != null) {
            // read viewModel.progress
            ViewModelProgress = ViewModel.getProgress();
          }
          // Called even when the model or its LiveData is null, so slot 0 always follows the
          // current source.
          updateLiveDataRegistration(0, ViewModelProgress);


          // A null LiveData or an unset value leaves the Boolean null; safeUnbox turns that into
          // false, which leaves the input enabled and the spinner INVISIBLE.
          if (ViewModelProgress != null) {
            // read viewModel.progress.getValue()
            ViewModelProgressLiveDataValue = ViewModelProgress.getValue();
          }


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressLiveDataValue);
        if((dirtyFlags & 0xc1L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
          // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueEnableInputPasscodeM = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) ? (false) : (true));


          // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progress.getValue()) ? View.VISIBLE : View.INVISIBLE
          ViewModelProgressVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      // 0xc2 reads the hint on its own bit, a model swap or a full refresh; a null model or value
      // leaves the hint null.
      if ((dirtyFlags & 0xc2L) != 0) {

          if (ViewModel != null) {
            // read viewModel.hint
            ViewModelHint = ViewModel.getHint();
          }
          updateLiveDataRegistration(1, ViewModelHint);


          if (ViewModelHint != null) {
            // read viewModel.hint.getValue()
            ViewModelHintLiveDataValue = ViewModelHint.getValue();
          }
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (ViewModel != null) {
            // read viewModel.header
            ViewModelHeader = ViewModel.getHeader();
          }
          updateLiveDataRegistration(2, ViewModelHeader);


          if (ViewModelHeader != null) {
            // read viewModel.header.getValue()
            ViewModelHeaderLiveDataValue = ViewModelHeader.getValue();
          }
      }
      // The error string is re-read only under 0xc8 and is then passed, null included, to
      // setInputError on the passcode layout.
      if ((dirtyFlags & 0xc8L) != 0) {

          if (ViewModel != null) {
            // read viewModel.errorEvent
            ViewModelErrorEvent = ViewModel.getErrorEvent();
          }
          updateLiveDataRegistration(3, ViewModelErrorEvent);


          if (ViewModelErrorEvent != null) {
            // read viewModel.errorEvent.getValue()
            ViewModelErrorEventValue = ViewModelErrorEvent.getValue();
          }
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          if (ViewModel != null) {
            // read viewModel.title
            ViewModelTitle = ViewModel.getTitle();
          }
          updateLiveDataRegistration(4, ViewModelTitle);


          if (ViewModelTitle != null) {
            // read viewModel.title.getValue()
            ViewModelTitleLiveDataValue = ViewModelTitle.getValue();
          }
      }
      if ((dirtyFlags & 0xe0L) != 0) {

          if (ViewModel != null) {
            // read viewModel.helper
            ViewModelHelper = ViewModel.getHelper();
          }
          updateLiveDataRegistration(5, ViewModelHelper);


          if (ViewModelHelper != null) {
            // read viewModel.helper.getValue()
            ViewModelHelperLiveDataValue = ViewModelHelper.getValue();
          }
      }
    }
    // Only a full refresh applies insets, with different edge arguments for the app bar and the
    // root layout.
    if ((dirtyFlags & 0x80L) != 0) {
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
      com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, false);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPasscode, ViewModelErrorEventValue);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // The input is disabled exactly while the spinner is visible, since both come from the same
      // unboxed progress value.
      this.inputLayoutPasscode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelProgressGetValueEnableInputPasscodeM);
      this.progressBar.setVisibility(ViewModelProgressVisibility);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      this.inputLayoutPasscode.setHint(ViewModelHintLiveDataValue);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      this.inputLayoutPasscode.setHelperText(ViewModelHelperLiveDataValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // header drives the toolbar title, while title drives tvTitle below; each is updated only
      // under its own mask.
      this.toolbar.setTitle(ViewModelHeaderLiveDataValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelTitleLiveDataValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.progress
      flag 1 (0x2L): viewModel.hint
      flag 2 (0x4L): viewModel.header
      flag 3 (0x8L): viewModel.errorEvent
      flag 4 (0x10L): viewModel.title
      flag 5 (0x20L): viewModel.helper
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
