package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel;

/**
 * Abstract binding for the fragment_passcode layout; the generated subclass fills in setViewModel
 * and the data flow.
 */
public abstract class FragmentPasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputEditText etInput;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton tvReset;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Read back through getViewModel; the subclass assigns it when a view model is set.
   */
  @Bindable
  protected PasscodeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, so it must agree with
   * the subclass's onFieldChange ids.
   */
  protected FragmentPasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TextInputEditText etInput, TextInputLayout inputLayoutPassword,
      ContentLoadingProgressBar progressBar, MaterialToolbar toolbar, MaterialButton tvReset,
      MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.etInput = etInput;
    this.inputLayoutPassword = inputLayoutPassword;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates a new view and a new binding for the root view of the layout and adds
   * it to a provided view group. The provided view group is modified to include the
   * newly created view.
   *
   * @param inflater Inflater that is used to inflate. Cannot be null
   * @param parent Optional view to be the parent of the generated hierarchy. May be null.
   * @param attachToParent Whether the newly created View should be added to the view group
   * referenced by parent. Only used if parent is not null.
   * @return The newly created binding
   */
  public static FragmentPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Uses the process-wide default component, which may be null when none was installed.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and a new binding for the root view of the layout and adds
   * it to a provided view group. The provided view group is modified to include the
   * newly created view.
   *
   * @param inflater Inflater that is used to inflate. Cannot be null
   * @param parent Optional view to be the parent of the generated hierarchy. May be null.
   * @param attachToParent Whether the newly created View should be added to the view group
   * referenced by parent. Only used if parent is not null.
   * @param component The DataBindingComponent to forward to the binding in order for it
   * to inflate listener and expression binders in the binding
   * @return The newly created binding
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   *       DataBindingUtil.inflate()} and cast.
   */
  @Deprecated
  public static FragmentPasscodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Both inflate paths end here with the fixed layout id, so inflating some other layout through
    // these methods is not possible.
    return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, parent, attachToParent, component);
  }

  public static FragmentPasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library checks the view really was inflated from
    // fragment_passcode before binding it.
    return (FragmentPasscodeBinding)bind(component, view, R.layout.fragment_passcode);
  }

  /**
   * Inflates a new view and a new binding for the root view of the layout without
   * attaching it to a parent.
   *
   * @param inflater Inflater that is used to inflate. Cannot be null
   * @return The newly created binding
   */
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates a new view and a new binding for the root view of the layout without
   * attaching it to a parent.
   *
   * @param inflater Inflater that is used to inflate. Cannot be null
   * @param component The DataBindingComponent to forward to the binding in order for it
   * to inflate listener and expression binders in the binding
   * @return The newly created binding
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   *       DataBindingUtil.inflate()} and cast.
   */
  @Deprecated
  @NonNull
  public static FragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentPasscodeBinding>inflateInternal(inflater, R.layout.fragment_passcode, null, false, component);
  }

  public abstract void setViewModel(@Nullable PasscodeViewModel viewModel);

  @Nullable
  public PasscodeViewModel getViewModel() {
    // Null until a view model is set, and again after null is set.
    return mViewModel;
  }
}
