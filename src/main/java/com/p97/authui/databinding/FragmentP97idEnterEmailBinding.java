/*
 * Declares the typed view holder for the fragment_p97id_enter_email layout, with the layout's
 * views exposed as public final fields. Two bindable slots hold an EnterEmailFragment and an
 * EnterEmailViewModel; both are filled through abstract setters, and the subclass decides how each
 * change reaches the views. Every static factory inflates or binds that one layout and returns the
 * concrete subclass cast to this type. Callers create the binding this way and then set its
 * fragment and view model.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.p97.authui.R;
import com.p97.authui.p97identity.enteremail.EnterEmailFragment;
import com.p97.authui.p97identity.enteremail.EnterEmailViewModel;

public abstract class FragmentP97idEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final MaterialButton buttonSignInByPhone;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final TextInputEditText edittextEmail;

  @NonNull
  public final TextInputEditText edittextEmailConfirm;

  @NonNull
  public final MaterialToolbar materialtoolbar;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final LinearLayout regContentContainer;

  @NonNull
  public final TextInputLayout textinputlayoutEmail;

  @NonNull
  public final TextInputLayout textinputlayoutEmailConfirm;

  /**
   * Read back through getView. The subclass's click handler reads this field at the moment the
   * sign-in-by-phone button is pressed, so whatever fragment is set then receives the call.
   */
  @Bindable
  protected EnterEmailFragment mView;

  @Bindable
  protected EnterEmailViewModel mViewModel;

  /**
   * _localFieldCount caps how many observables the subclass may register at once. This screen
   * passes 2: one for the loading flag and one for the email input error.
   */
  protected FragmentP97idEnterEmailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      MaterialButton buttonSignInByPhone, NestedScrollView container,
      TextInputEditText edittextEmail, TextInputEditText edittextEmailConfirm,
      MaterialToolbar materialtoolbar, ContentLoadingProgressBar progressbar,
      LinearLayout regContentContainer, TextInputLayout textinputlayoutEmail,
      TextInputLayout textinputlayoutEmailConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.buttonSignInByPhone = buttonSignInByPhone;
    this.container = container;
    this.edittextEmail = edittextEmail;
    this.edittextEmailConfirm = edittextEmailConfirm;
    this.materialtoolbar = materialtoolbar;
    this.progressbar = progressbar;
    this.regContentContainer = regContentContainer;
    this.textinputlayoutEmail = textinputlayoutEmail;
    this.textinputlayoutEmailConfirm = textinputlayoutEmailConfirm;
  }

  @Nullable
  public EnterEmailFragment getView() {
    return mView;
  }

  @Nullable
  public EnterEmailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable EnterEmailFragment view);

  public abstract void setViewModel(@Nullable EnterEmailViewModel viewModel);

  /**
   * Inflates against the given parent, so the root's layout parameters are resolved against it.
   * When attachToRoot is true, the root is also added to that parent.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters stay unresolved
   * until some container adds it.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_p97id_enter_email, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_enter_email instead of inflating a new one,
   * using the default component.
   */
  @NonNull
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class bind with this layout's id and the given component, then casts the
   * result to this type.
   */
  @Deprecated
  public static FragmentP97idEnterEmailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idEnterEmailBinding)bind(component, view, R.layout.fragment_p97id_enter_email);
  }
}
