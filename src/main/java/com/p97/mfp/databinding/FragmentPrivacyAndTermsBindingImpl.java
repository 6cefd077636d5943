/*
 * Binds the privacy and terms screen to a PrivacyAndTermsViewModel. Five rows forward clicks to
 * the model, and the archive, withdraw and delete account rows and the divider are shown only when
 * the model's userInputResponse is non-null. Nothing is observed, so values are recomputed only
 * when setViewModel sets bit 0x2 or invalidateAll sets bit 0x4. The next executeBindings pass then
 * takes those bits under the lock. Clicks come back through numbered callback objects into one
 * switch that reads the current model at click time.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentPrivacyAndTermsBindingImpl extends FragmentPrivacyAndTermsBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no included layouts to map.
        sIncludes = null;
        // Views with only an id go to fixed slots 13 to 25. Slots 0 to 12 hold the views found by
        // their layout tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 13);
        sViewsWithIds.put(R.id.nestedScrollView, 14);
        sViewsWithIds.put(R.id.archive_imageview, 15);
        sViewsWithIds.put(R.id.archive_divider, 16);
        sViewsWithIds.put(R.id.withdraw_imageview, 17);
        sViewsWithIds.put(R.id.withdraw_divider, 18);
        sViewsWithIds.put(R.id.delete_account_imageview, 19);
        sViewsWithIds.put(R.id.delete_account_divider, 20);
        sViewsWithIds.put(R.id.imageview_terms, 21);
        sViewsWithIds.put(R.id.terms_divider, 22);
        sViewsWithIds.put(R.id.imageview_privacy, 23);
        sViewsWithIds.put(R.id.about_divider, 24);
        sViewsWithIds.put(R.id.snackbar_container, 25);
    }
    // bit set of bindings that still have to be re-evaluated
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPrivacyAndTermsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 26-slot array, indexes 0 to 25, for the private constructor to cast into
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPrivacyAndTermsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: the binding registers no LiveData, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the lookup tags of the views with expressions, then attaches this binding to the
        // root.
        this.archiveContainer.setTag(null);
        this.archiveTitle.setTag(null);
        this.container.setTag(null);
        this.deleteAccountContainer.setTag(null);
        this.deleteAccountTitle.setTag(null);
        this.divider.setTag(null);
        this.privacyPolicyContainer.setTag(null);
        this.termsContainer.setTag(null);
        this.textviewPrivacyTitle.setTag(null);
        this.textviewTermsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.withdrawContainer.setTag(null);
        this.withdrawTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // The first pass takes the 0x4 branch and attaches all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (5 == variableId) {
            setBuildConfig((com.p97.mfp.BuildConfig) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuildConfig(@Nullable com.p97.mfp.BuildConfig BuildConfig) {
        this.mBuildConfig = BuildConfig;
    }
    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter racing with this pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = 0;
        com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
        java.lang.Object viewModelUserInputResponse = null;
        boolean viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE1 = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // read viewModel.userInputResponse
                viewModelUserInputResponse = null;
            // userInputResponse comes from a plain getter, not an observable. A later change
            // inside the model is not shown until the model is set again or the binding is
            // invalidated.
            if (viewModel != null) {
                // read viewModel.userInputResponse
                viewModelUserInputResponse = viewModel.getUserInputResponse();
            }


                // read viewModel.userInputResponse != null
                viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE1 = (viewModelUserInputResponse) != (null);
            // A null model leaves the response null, which gives GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE1) {
                        dirtyFlags |= 0x10L;
                }
                else {

                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.userInputResponse != null ? View.VISIBLE : View.GONE
                viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE = viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE1 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Full invalidation only: translations, insets on the root container and the five click
        // listeners are applied here once.
        if ((dirtyFlags & 0x4L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.archiveTitle, true);
            this.archiveContainer.setOnClickListener(mCallback1);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.deleteAccountTitle, true);
            this.deleteAccountContainer.setOnClickListener(mCallback3);
            this.privacyPolicyContainer.setOnClickListener(mCallback5);
            this.termsContainer.setOnClickListener(mCallback4);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewPrivacyTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTermsTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.withdrawTitle, true);
            this.withdrawContainer.setOnClickListener(mCallback2);
        }
        // Archive, delete account, withdraw and the divider share one visibility: VISIBLE when the
        // response exists, GONE otherwise. The terms and privacy rows are not touched here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.archiveContainer.setVisibility(viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
            this.deleteAccountContainer.setVisibility(viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
            this.divider.setVisibility(viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
            this.withdrawContainer.setVisibility(viewModelUserInputResponseViewModelVisibilityViewVISIBLEViewModelVisibilityViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view model != null
        boolean viewModelJavaLangObjectNull = false;
        // view model != null
        boolean viewModelJavaLangObjectNull1 = false;
        // view model
        com.p97.mfp.ui.more.privacyterms.PrivacyAndTermsViewModel viewModel = mViewModel;
        // view model != null
        boolean viewModelJavaLangObjectNull2 = false;
        // view model != null
        boolean viewModelJavaLangObjectNull3 = false;
        // view model != null
        boolean viewModelJavaLangObjectNull4 = false;



        switch(sourceId) {
            case 5: {

                viewModelJavaLangObjectNull4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull4) {




                    viewModel.privacy();
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {




                    viewModel.openDeactivateAccount();
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull3) {




                    viewModel.terms();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel.openWithDraw();
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openArchiveAccount();
                }
                break;
            }
        }
    }
}
