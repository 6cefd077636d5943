/*
 * Declares the typed view holder for the fragment_p97id_enable_biometrics layout. The layout's
 * views are public final fields, and two bindable slots hold a BiometricsFragment and a
 * BiometricsViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id, and the result is cast to this
 * type. Callers obtain the binding through these factories, then pass in the fragment and view
 * model through the abstract setters.
 */
package com.p97.authui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.p97.authui.R;
import com.p97.authui.p97identity.bio.BiometricsFragment;
import com.p97.authui.p97identity.bio.BiometricsViewModel;

public abstract class FragmentP97idEnableBiometricsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final MaterialButton buttonNext;

  @NonNull
  public final RelativeLayout enableBiometrics;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  @NonNull
  public final SwitchMaterial switchEnableBiometrics;

  @NonNull
  public final MaterialTextView textviewBiometricsSubtitle;

  @NonNull
  public final TextView textviewEnableBiometricsTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigned only through the abstract setters below, so the subclass decides whether a new value
   * marks the binding dirty and schedules a rebind.
   */
  @Bindable
  protected BiometricsFragment mView;

  @Bindable
  protected BiometricsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables this binding may register at once.
   * The view arguments arrive already cast from the array that mapBindings filled from the
   * inflated layout.
   */
  protected FragmentP97idEnableBiometricsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, MaterialButton buttonNext,
      RelativeLayout enableBiometrics, ContentLoadingProgressBar progressbar,
      SwitchMaterial switchEnableBiometrics, MaterialTextView textviewBiometricsSubtitle,
      TextView textviewEnableBiometricsTitle, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.buttonNext = buttonNext;
    this.enableBiometrics = enableBiometrics;
    this.progressbar = progressbar;
    this.switchEnableBiometrics = switchEnableBiometrics;
    this.textviewBiometricsSubtitle = textviewBiometricsSubtitle;
    this.textviewEnableBiometricsTitle = textviewEnableBiometricsTitle;
    this.toolbar = toolbar;
  }

  @Nullable
  public BiometricsFragment getView() {
    return mView;
  }

  @Nullable
  public BiometricsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable BiometricsFragment view);

  public abstract void setViewModel(@Nullable BiometricsViewModel viewModel);

  /**
   * Inflates against the given parent, so the root view's layout parameters are resolved against
   * it. When attachToRoot is true, the root is also added to that parent.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the root view are not
   * resolved until some container adds it.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentP97idEnableBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentP97idEnableBiometricsBinding>inflateInternal(inflater, R.layout.fragment_p97id_enable_biometrics, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_p97id_enable_biometrics instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentP97idEnableBiometricsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentP97idEnableBiometricsBinding)bind(component, view, R.layout.fragment_p97id_enable_biometrics);
  }
}
