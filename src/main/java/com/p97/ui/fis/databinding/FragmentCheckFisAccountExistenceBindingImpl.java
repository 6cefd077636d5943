/*
 * Binds the account-existence layout to its fragment and wires its two buttons. No field is
 * observed, so executeBindings acts only when bit 0x4 from invalidateAll is set. That pass applies
 * window insets and translated texts and attaches the click listeners. Each listener is an
 * OnClickListener from the callback package that holds this binding and an id, and forwards clicks
 * to _internalCallbackOnClick. That method reads mView at click time and calls addAccount for id 1
 * or enrollAccount for id 2. setView marks bit 0x1 and requests a rebind, while setViewModel only
 * stores its reference.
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

public class FragmentCheckFisAccountExistenceBindingImpl extends FragmentCheckFisAccountExistenceBinding implements com.p97.ui.fis.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // snackbar_container has an ID but no expression, so it is placed in slot 6 of the 7-slot
    // array.
    sViewsWithIds.put(R.id.snackbar_container, 6);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;
  @NonNull
  private final MaterialTextView mboundView3;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public FragmentCheckFisAccountExistenceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCheckFisAccountExistenceBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        );
    this.appbarlayout.setTag(null);
    this.buttonAddCard.setTag(null);
    this.buttonEnroll.setTag(null);
    this.materialtoolbar.setTag(null);
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.p97.ui.fis.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.p97.ui.fis.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is enough because it is the only bit executeBindings tests.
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
    // Returns false for any variable id other than view and viewModel.
    if (BR.view == variableId) {
      setView((com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceFragment View) {
    this.mView = View;
    synchronized(this) {
      // Bit 0x1 is outside the 0x4 mask, so this pass changes no views. Clicks still reach the new
      // fragment because the callback reads mView when it fires.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.view);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceViewModel ViewModel) {
    // Stores the reference only. No dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With nothing observed, every change report is declined.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are taken and cleared under the lock, so a request made during binding is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceFragment view = mView;

    // The listeners and translations are attached only on a full invalidation, and they then stay
    // in place across later passes.
    if ((dirtyFlags & 0x4L) != 0) {

        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        this.buttonAddCard.setOnClickListener(mCallback1);
        com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddCard, true);
        this.buttonEnroll.setOnClickListener(mCallback2);
        com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnroll, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.mboundView3, true);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // view != null
    boolean viewJavaLangObjectNull = false;
    // view
    com.p97.ui.fis.checkexistence.account.CheckFisAccountExistenceFragment view = mView;



    // sourceId is the id given to the listener's constructor. If no fragment is set, the click is
    // ignored.
    switch(sourceId) {
      // Id 1 belongs to buttonAddCard.
      case 1: {
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.addAccount();
        }
        break;
      }
      // Id 2 belongs to buttonEnroll.
      case 2: {
        // view != null
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.enrollAccount();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
