/*
 * Holds typed references to the personal-info layout's views plus three bindable variables: a
 * PersonalInfoViewModel, a PersonalInfoFragment and its PersonalInfoFragmentArgs. Getters return
 * the stored fields, while each setter is left to a subclass that decides how a change reaches the
 * views. Static inflate and bind methods create or attach an instance for
 * R.layout.fragment_personal_info, the shorter overloads passing DataBindingUtil's default
 * component.
 */
package com.p97.uiuserprofile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.uiuserprofile.R;
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragment;
import com.p97.uiuserprofile.personalinfo.PersonalInfoFragmentArgs;
import com.p97.uiuserprofile.personalinfo.PersonalInfoViewModel;

public abstract class FragmentPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameEditText;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Each of the three bindable fields can be announced under its own property id; subclass setters
   * write them.
   */
  @Bindable
  protected PersonalInfoViewModel mViewModel;

  @Bindable
  protected PersonalInfoFragment mView;

  @Bindable
  protected PersonalInfoFragmentArgs mArgs;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; every view argument is
   * stored as given.
   */
  protected FragmentPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container,
      TextInputEditText firstNameEditText, TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameEditText, TextInputLayout lastNameInputLayout,
      NestedScrollView nestedScrollView, ContentLoadingProgressBar progress,
      FrameLayout snackbarContainer, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.firstNameEditText = firstNameEditText;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameEditText = lastNameEditText;
    this.lastNameInputLayout = lastNameInputLayout;
    this.nestedScrollView = nestedScrollView;
    this.progress = progress;
    this.snackbarContainer = snackbarContainer;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; how the model is bound is up to the subclass.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Lets layout expressions refer to the fragment; null is accepted.
   */
  public abstract void setView(@Nullable PersonalInfoFragment view);

  @Nullable
  public PersonalInfoFragment getView() {
    // Returns the fragment last passed to setView, or null.
    return mView;
  }

  /**
   * Lets layout expressions read the screen's arguments; null is accepted.
   */
  public abstract void setArgs(@Nullable PersonalInfoFragmentArgs args);

  @Nullable
  public PersonalInfoFragmentArgs getArgs() {
    return mArgs;
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentPersonalInfoBinding>inflateInternal(inflater, R.layout.fragment_personal_info, null, false, component);
  }

  public static FragmentPersonalInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id on the given view; the result is cast to
    // this type.
    return (FragmentPersonalInfoBinding)bind(component, view, R.layout.fragment_personal_info);
  }
}
