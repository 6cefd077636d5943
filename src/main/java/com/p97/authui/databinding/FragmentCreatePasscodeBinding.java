/*
 * Typed access to the fragment_create_passcode layout. Six views are exposed as final fields that
 * the constructor fills once. The CreatePasscodeViewModel variable lives in mViewModel, which only
 * a subclass writes, through setViewModel. Every static inflate and bind overload ends in the
 * library's inflateInternal or bind call with that same layout id, and the shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. mViewModel starts null, so getViewModel
 * returns null until a model is set.
 */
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.updatephone.createpasscode.CreatePasscodeViewModel;

public abstract class FragmentCreatePasscodeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final TextInputLayout inputLayoutPasscode;

  @NonNull
  public final TextInputEditText inputPasscode;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Marked bindable so that setViewModel in the subclass can announce a change under the viewModel
   * property id; being protected, it is written only from that subclass.
   */
  @Bindable
  protected CreatePasscodeViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass, and _localFieldCount goes straight
   * to the superclass as the number of observable slots that the subclass tracks.
   */
  protected FragmentCreatePasscodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, TextInputLayout inputLayoutPasscode,
      TextInputEditText inputPasscode, ContentLoadingProgressBar progressBar,
      MaterialToolbar toolbar, MaterialTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.inputLayoutPasscode = inputLayoutPasscode;
    this.inputPasscode = inputPasscode;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract because storing the model is not enough: the implementation must also mark its dirty
   * bits and request a rebind.
   */
  public abstract void setViewModel(@Nullable CreatePasscodeViewModel viewModel);

  @Nullable
  public CreatePasscodeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_create_passcode and returns the binding the library built for it, typed as
    // this class.
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so inflation uses a null root with attachToRoot false, and the caller
    // must add the root view to a container itself.
    return ViewDataBinding.<FragmentCreatePasscodeBinding>inflateInternal(inflater, R.layout.fragment_create_passcode, null, false, component);
  }

  @NonNull
  public static FragmentCreatePasscodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCreatePasscodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the layout id tells the library which binding to
    // build, and the result is cast to this class.
    return (FragmentCreatePasscodeBinding)bind(component, view, R.layout.fragment_create_passcode);
  }
}
