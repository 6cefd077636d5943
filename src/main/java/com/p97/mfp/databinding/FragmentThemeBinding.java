/*
 * Holds typed references to the views of the fragment_theme layout and the ThemeViewModel variable
 * bound to them, and offers static factories that create this holder. The inflate overloads
 * inflate R.layout.fragment_theme through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view of that layout that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. The concrete subclass fills every
 * view field once in its constructor and implements setViewModel, and getViewModel reads the same
 * field back.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.p97.mfp.R;
import com.p97.mfp.ui.more.theme.ThemeViewModel;

public abstract class FragmentThemeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final CoordinatorLayout container;

  /**
   * The three RelativeLayout containers are the click targets. The subclass attaches their
   * listeners on the initial binding pass, and it also hides systemThemeContainer when SDK_INT is
   * 28 or lower.
   */
  @NonNull
  public final RelativeLayout darkThemeContainer;

  @NonNull
  public final View dividerDark;

  @NonNull
  public final View dividerLight;

  @NonNull
  public final View dividerSystem;

  /**
   * The three checker images get their visibility from the view model's theme value, so any
   * visibility other code sets on them is overwritten on the next theme or view model change.
   */
  @NonNull
  public final ImageView imageviewCheckerDarkTheme;

  @NonNull
  public final ImageView imageviewCheckerLightTheme;

  @NonNull
  public final ImageView imageviewCheckerSystemTheme;

  @NonNull
  public final ImageView imageviewDarkTheme;

  @NonNull
  public final ImageView imageviewLightTheme;

  @NonNull
  public final ImageView imageviewSystemTheme;

  @NonNull
  public final RelativeLayout lightThemeContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout snackbarContainer;

  @NonNull
  public final RelativeLayout systemThemeContainer;

  @NonNull
  public final TextView textviewDarkThemeTitle;

  @NonNull
  public final TextView textviewLightThemeTitle;

  @NonNull
  public final TextView textviewSystemThemeTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only the subclass's setViewModel writes this field, and it also sets a dirty bit. Assigning
   * the field directly would leave the views unbound to the new model.
   */
  @Bindable
  protected ThemeViewModel mViewModel;

  protected FragmentThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarlayout, CoordinatorLayout container, RelativeLayout darkThemeContainer,
      View dividerDark, View dividerLight, View dividerSystem, ImageView imageviewCheckerDarkTheme,
      ImageView imageviewCheckerLightTheme, ImageView imageviewCheckerSystemTheme,
      ImageView imageviewDarkTheme, ImageView imageviewLightTheme, ImageView imageviewSystemTheme,
      RelativeLayout lightThemeContainer, NestedScrollView nestedScrollView,
      FrameLayout snackbarContainer, RelativeLayout systemThemeContainer,
      TextView textviewDarkThemeTitle, TextView textviewLightThemeTitle,
      TextView textviewSystemThemeTitle, MaterialToolbar toolbar) {
    // The root view and the local field count go to ViewDataBinding. The view fields are final and
    // are assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.container = container;
    this.darkThemeContainer = darkThemeContainer;
    this.dividerDark = dividerDark;
    this.dividerLight = dividerLight;
    this.dividerSystem = dividerSystem;
    this.imageviewCheckerDarkTheme = imageviewCheckerDarkTheme;
    this.imageviewCheckerLightTheme = imageviewCheckerLightTheme;
    this.imageviewCheckerSystemTheme = imageviewCheckerSystemTheme;
    this.imageviewDarkTheme = imageviewDarkTheme;
    this.imageviewLightTheme = imageviewLightTheme;
    this.imageviewSystemTheme = imageviewSystemTheme;
    this.lightThemeContainer = lightThemeContainer;
    this.nestedScrollView = nestedScrollView;
    this.snackbarContainer = snackbarContainer;
    this.systemThemeContainer = systemThemeContainer;
    this.textviewDarkThemeTitle = textviewDarkThemeTitle;
    this.textviewLightThemeTitle = textviewLightThemeTitle;
    this.textviewSystemThemeTitle = textviewSystemThemeTitle;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the model, sets the dirty bit for the view model and requests a rebind.
   * Null is accepted, and it leaves every theme checker INVISIBLE.
   */
  public abstract void setViewModel(@Nullable ThemeViewModel viewModel);

  @Nullable
  public ThemeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot true the inflated layout is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThemeBinding>inflateInternal(inflater, R.layout.fragment_theme, null, false, component);
  }

  @NonNull
  public static FragmentThemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_theme layout. The result of ViewDataBinding.bind is
    // cast to this type.
    return (FragmentThemeBinding)bind(component, view, R.layout.fragment_theme);
  }
}
