package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.p97.mfp.R;

public class FragmentInboxBindingImpl extends FragmentInboxBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.empty_title, 4);
  }

  public FragmentInboxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.fragment.app.FragmentContainerView) bindings[2]
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        );
    this.container.setTag(null);
    this.emptyContainer.setTag(null);
    this.loginButton.setTag(null);
    this.messageCenterFragment.setTag(null);
    this.signUpButton.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (13 == variableId) {
      setHasMessages((java.lang.Boolean) variable);
    }
    else if (41 == variableId) {
      setView((com.p97.mfp.ui.more.uamessagecenter.InboxFragment) variable);
    }
    else if (42 == variableId) {
      setViewModel((com.p97.mfp.ui.more.uamessagecenter.InboxViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHasMessages(@Nullable java.lang.Boolean HasMessages) {
    this.mHasMessages = HasMessages;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setView(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxFragment View) {
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.more.uamessagecenter.InboxViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
    java.lang.Boolean hasMessages = mHasMessages;
    if ((dirtyFlags & 0x9L) != 0) {
        boolean has = androidx.databinding.ViewDataBinding.safeUnbox(hasMessages);
        this.messageCenterFragment.setVisibility(has ? View.VISIBLE : View.GONE);
        this.emptyContainer.setVisibility(has ? View.GONE : View.VISIBLE);
    }
    com.p97.mfp.ui.more.uamessagecenter.InboxFragment view = mView;
    if ((dirtyFlags & 0xaL) != 0) {
        final com.p97.mfp.ui.more.uamessagecenter.InboxFragment v = view;
        this.loginButton.setOnClickListener(v == null ? null : x -> v.openLogin());
        this.signUpButton.setOnClickListener(v == null ? null : x -> v.openSignUp());
    }
    com.p97.mfp.ui.more.uamessagecenter.InboxViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0xcL) != 0) {
        // log in and sign up are for guests
        int guestVisibility = viewModel != null && viewModel.isAuthorized() ? View.GONE : View.VISIBLE;
        this.loginButton.setVisibility(guestVisibility);
        this.signUpButton.setVisibility(guestVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, false, false, false, false, false);
        com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.emptyTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.loginButton, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.signUpButton, true);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
