/*
 * Holds typed references to the logo, the description text and the four buttons of the
 * fragment_tutorial layout, together with a bindable TutorialViewModel, and provides static
 * factories that create the holder. Inflation goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_tutorial, and bind wraps a root of that layout that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * A subclass implements setViewModel and fills the view fields through this class's constructor.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.p97.mfp.R;
import com.p97.mfp.ui.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonResetPassword;

  @NonNull
  public final MaterialButton buttonSignUp;

  @NonNull
  public final MaterialButton buttonSkipLogin;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final MaterialTextView textviewDescription;

  /**
   * getViewModel reads this field back unchanged; it is written through the abstract setViewModel.
   */
  @Bindable
  protected TutorialViewModel mViewModel;

  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonLogin, MaterialButton buttonResetPassword, MaterialButton buttonSignUp,
      MaterialButton buttonSkipLogin, NestedScrollView container, ImageView imageviewLogo,
      MaterialTextView textviewDescription) {
    // The root view and the local field count go to ViewDataBinding. The seven view fields are
    // final and are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonResetPassword = buttonResetPassword;
    this.buttonSignUp = buttonSignUp;
    this.buttonSkipLogin = buttonSkipLogin;
    this.container = container;
    this.imageviewLogo = imageviewLogo;
    this.textviewDescription = textviewDescription;
  }

  public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

  @Nullable
  public TutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tutorial layout. The bind result is cast to this
    // type.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
