/*
 * Implements the theme screen binding. It maps the inflated views into the base class fields,
 * observes the view model's theme LiveData and turns its value into checker visibility. It also
 * forwards clicks on the containers to the view model. Setters and LiveData callbacks only set
 * bits in mDirtyFlags under the object lock and then request a rebind. executeBindings takes and
 * clears those bits in one step and updates only the views they cover. Listeners, insets,
 * translation and the SDK-dependent system option are handled only when the initial-binding bit is
 * set.
 */
package com.p97.mfp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

public class FragmentThemeBindingImpl extends FragmentThemeBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag, and each gets its own slot in the
    // bindings array. Slots 12 to 19 follow the twelve tagged views, which fill slots 0 to 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedScrollView, 12);
    sViewsWithIds.put(R.id.imageview_system_theme, 13);
    sViewsWithIds.put(R.id.divider_system, 14);
    sViewsWithIds.put(R.id.imageview_light_theme, 15);
    sViewsWithIds.put(R.id.divider_light, 16);
    sViewsWithIds.put(R.id.imageview_dark_theme, 17);
    sViewsWithIds.put(R.id.divider_dark, 18);
    sViewsWithIds.put(R.id.snackbar_container, 19);
  }
  /**
   * There is one click listener per theme container. Each is built with the source id that
   * _internalCallbackOnClick switches on: 1 for system, 2 for light and 3 for dark.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback16;
  @NonNull
  private final android.view.View.OnClickListener mCallback15;
  @NonNull
  private final android.view.View.OnClickListener mCallback17;

  public FragmentThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The bindings array has 20 slots, the 12 tagged views plus the 8 views found by id, and the
    // private constructor below reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.core.widget.NestedScrollView) bindings[12]
        , (android.widget.FrameLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
    // Once every view is in its field, the tags that mapBindings relied on are cleared and the
    // root view is tagged with this binding.
    this.appbarlayout.setTag(null);
    this.container.setTag(null);
    this.darkThemeContainer.setTag(null);
    this.imageviewCheckerDarkTheme.setTag(null);
    this.imageviewCheckerLightTheme.setTag(null);
    this.imageviewCheckerSystemTheme.setTag(null);
    this.lightThemeContainer.setTag(null);
    this.systemThemeContainer.setTag(null);
    this.textviewDarkThemeTitle.setTag(null);
    this.textviewLightThemeTitle.setTag(null);
    this.textviewSystemThemeTitle.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
    mCallback15 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
    mCallback17 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
    // Sets only the initial-binding bit and requests a rebind. The first pass then attaches the
    // listeners built above, applies insets and translation, and computes the checker visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are replaced, not ORed. The value 0x4 alone still drives every block in
      // executeBindings, because both the 0x4 mask and the 0x7 mask contain it.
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
    // Only variable id 42 is accepted, the same id that setViewModel reports through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (42 == variableId) {
      setViewModel((com.p97.mfp.ui.more.theme.ThemeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.p97.mfp.ui.more.theme.ThemeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 makes the next pass read the theme LiveData from the new model again and register
      // its observer again.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the theme LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...). The base class was given a count of exactly one such
        // field.
        return onChangeViewModelTheme((androidx.lifecycle.MutableLiveData<com.p97.mfp.enums.Theme>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTheme(androidx.lifecycle.MutableLiveData<com.p97.mfp.enums.Theme> ViewModelTheme, int fieldId) {
    // Only field id 0 sets the theme bit 0x1 and reports the change as handled. Other ids return
    // false and mark nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means that a change arriving during this pass
    // sets new bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int lightCheckerVisibility = 0;
    int systemDefaultCheckerVisibility = 0;
    int darkCheckerVisibility = 0;
    com.p97.mfp.ui.more.theme.ThemeViewModel viewModel = mViewModel;
    androidx.lifecycle.MutableLiveData<com.p97.mfp.enums.Theme> viewModelTheme = null;
    com.p97.mfp.enums.Theme viewModelThemeValue = null;
    boolean androidOsBuildVERSIONSDKINTInt28 = false;

    // The SDK check runs only on the initial pass, because its result is used only by the 0x4
    // block further down.
    if ((dirtyFlags & 0x4L) != 0) {
      if (android.os.Build.VERSION.SDK_INT > 28) {
        androidOsBuildVERSIONSDKINTInt28 = true;
      } else {
        androidOsBuildVERSIONSDKINTInt28 = false;
      }
      if((dirtyFlags & 0x4L) != 0) {
        if(androidOsBuildVERSIONSDKINTInt28) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
    }
    // Mask 0x7 covers a theme value change, a new view model and the initial pass. For example,
    // after setViewModel only 0x2 is set, so this block reads the theme again while the 0x4 block
    // is skipped.
    if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.theme
                    viewModelTheme = viewModel.getTheme();
                }
        // Called on every such pass, with null when there is no model, so slot 0 follows whatever
        // LiveData the current model returns.
        updateLiveDataRegistration(0, viewModelTheme);

                if (viewModelTheme != null) {
                    // read viewModel.theme.getValue()
                    viewModelThemeValue = viewModelTheme.getValue();
                }

        boolean viewModelThemeEnumsThemeLIGHTJavaLangObjectNull = false;
        boolean viewModelThemeEnumsThemeSYSTEM_DEFAULTJavaLangObjectNull = false;
        boolean viewModelThemeEnumsThemeDARKJavaLangObjectNull = false;

        // Enum constants are compared by reference. A null model or a null LiveData value makes
        // all three comparisons false, so every checker ends up INVISIBLE.
        viewModelThemeEnumsThemeLIGHTJavaLangObjectNull = (viewModelThemeValue) == (com.p97.mfp.enums.Theme.LIGHT);
        viewModelThemeEnumsThemeSYSTEM_DEFAULTJavaLangObjectNull = (viewModelThemeValue) == (com.p97.mfp.enums.Theme.SYSTEM_DEFAULT);
        viewModelThemeEnumsThemeDARKJavaLangObjectNull = (viewModelThemeValue) == (com.p97.mfp.enums.Theme.DARK);
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelThemeEnumsThemeLIGHTJavaLangObjectNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelThemeEnumsThemeSYSTEM_DEFAULTJavaLangObjectNull) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelThemeEnumsThemeDARKJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        // only the checker of the selected theme is shown
        lightCheckerVisibility = viewModelThemeEnumsThemeLIGHTJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        systemDefaultCheckerVisibility = viewModelThemeEnumsThemeSYSTEM_DEFAULTJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        darkCheckerVisibility = viewModelThemeEnumsThemeDARKJavaLangObjectNull ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // These calls depend only on the layout, not on the model, so they run only on the initial
        // pass. The boolean arguments go to the insets and translation adapters as they are.
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
        com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
        this.darkThemeContainer.setOnClickListener(mCallback17);
        this.lightThemeContainer.setOnClickListener(mCallback16);
        this.systemThemeContainer.setOnClickListener(mCallback15);
        // The system-default row is shown only when SDK_INT is above 28. Otherwise it is set to
        // GONE and takes no space.
        this.systemThemeContainer.setVisibility(androidOsBuildVERSIONSDKINTInt28 ? android.view.View.VISIBLE : android.view.View.GONE);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewDarkThemeTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewLightThemeTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.textviewSystemThemeTitle, true);
        com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
    }

    if ((dirtyFlags & 0x7L) != 0) {

        // INVISIBLE rather than GONE keeps each checker's space, so the rows do not shift when the
        // selection moves.
        this.imageviewCheckerDarkTheme.setVisibility(darkCheckerVisibility);
        this.imageviewCheckerLightTheme.setVisibility(lightCheckerVisibility);
        this.imageviewCheckerSystemTheme.setVisibility(systemDefaultCheckerVisibility);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mViewModel into a local before the null check, so the check and the call
    // use the same reference. With no model the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.p97.mfp.ui.more.theme.ThemeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The system container, source id 1, passes 0; the light and dark cases below pass 1
            // and 2.
            viewModel.switchNightMode(0);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.p97.mfp.ui.more.theme.ThemeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.switchNightMode(1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.p97.mfp.ui.more.theme.ThemeViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.switchNightMode(2);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.theme
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): initial binding
        flag mapping end*/
}
