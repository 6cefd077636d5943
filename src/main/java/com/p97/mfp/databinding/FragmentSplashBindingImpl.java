/*
 * Binds the splash screen to SplashViewModel. Its loading LiveData shows the progress bar and
 * disables the retry button, its error LiveData shows the retry button and puts the message in the
 * text view, and a retry click calls the view model. Changes set bits in mDirtyFlags (0x1 loading,
 * 0x2 error, 0x4 new view model, 0x8 full invalidation) and request a rebind. executeBindings
 * takes and clears those bits, then updates only the views of the matching group and re-registers
 * each LiveData it reads.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.i18n.BindingAdaptersKt;
import com.p97.mfp.R;
import com.p97.mfp.generated.callback.OnClickListener;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo has no binding expression, so it is found by id and placed in slot 4, after the
        // tagged views 0 to 3.
        sViewsWithIds.put(R.id.imageview_logo, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: the root constraint layout is 0, the progress bar 1, the text view 2, the retry
        // button 3 and the logo 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields, matching registration ids 0 (loading) and 1 (error).
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.buttonRetry.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar.setTag(null);
        this.textview.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 1);
        // The first pass runs with only 0x8 set, which falls in both group masks and in the setup
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both group masks (0xd and 0xe), so assigning it alone still refreshes
            // every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than this view model's returns false.
        if (43 == variableId) {
            setViewmodel((com.p97.mfp.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.p97.mfp.ui.splash.SplashViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of both masks, so a new view model makes the next pass re-read both
            // LiveData and move the observers. A null view model gives loading false and no error:
            // the progress bar is hidden, retry is enabled but INVISIBLE, and the text view is
            // given null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is loading and 1 is error, the ids used in updateLiveDataRegistration.
        // Returning true lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Viewmodel, int fieldId) {
        // Only fieldId 0, the id a LiveData value change reports, marks a bit. Anything else
        // returns false, so no rebind follows; the error handler below works the same way with
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelError(androidx.lifecycle.MutableLiveData<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so updates that arrive mid-pass start
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelErrorViewButtonRetryVi = 0;
        int viewmodelLoadingViewProgressbarVisibility = 0;
        java.lang.String viewmodelErrorToString = null;
        java.lang.Boolean viewmodelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelError = null;
        java.lang.String viewmodelErrorGetValue = null;
        boolean viewmodelLoadingButtonRetryV = false;
        boolean viewmodelErrorIsEmptyViewmo = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmo = false;

        com.p97.mfp.ui.splash.SplashViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


            // Group 0xd is loading. For example, loading true gives the progress bar VISIBLE (0)
            // and disables retry. False or null gives INVISIBLE (4), which keeps the bar's space,
            // and enables retry.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.loading
                        viewmodelLoading = viewmodel.getLoading();
                    }
                    // Registration id 0 must match case 0 in onFieldChange; a null view model
                    // unregisters the observer.
                    updateLiveDataRegistration(0, viewmodelLoading);


                    // read viewmodel.loading.getValue()
                    viewmodelLoadingGetValue = viewmodelLoading != null ? viewmodelLoading.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmo = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelLoadingGetValue);


                if((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewmo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewmodel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelLoadingViewProgressbarVisibility = ((androidxDatabindingViewDataBindingSafeUnboxViewmo) ? (0) : (4));
                    // read !ViewDataBinding.safeUnbox(viewmodel.loading.getValue())
                    viewmodelLoadingButtonRetryV = ((androidxDatabindingViewDataBindingSafeUnboxViewmo) ? (false) : (true));
            }
            // Group 0xe is error. A null or empty error makes TextUtils.isEmpty true, so retry
            // becomes INVISIBLE (4). A message such as "x" makes retry VISIBLE (0) and shows "x"
            // in the text view.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.error
                        viewmodelError = viewmodel.getError();
                    }
                    updateLiveDataRegistration(1, viewmodelError);


                    // read viewmodel.error.getValue()
                    viewmodelErrorGetValue = viewmodelError != null ? viewmodelError.getValue() : null;
                    // read viewmodel.error.getValue().toString()
                    if(viewmodelErrorGetValue != null) {
                        // Guarded so a null error leaves viewmodelErrorToString null instead of
                        // throwing.
                        viewmodelErrorToString = viewmodelErrorGetValue.toString();
                    }
                    // read TextUtils.isEmpty(viewmodel.error.getValue().toString())
                    viewmodelErrorIsEmptyViewmo = android.text.TextUtils.isEmpty(viewmodelErrorToString);


                if((dirtyFlags & 0xeL) != 0) {
                    if (viewmodelErrorIsEmptyViewmo) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read TextUtils.isEmpty(viewmodel.error.getValue().toString()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelErrorViewButtonRetryVi = ((viewmodelErrorIsEmptyViewmo) ? (4) : (0));
            }
        }
        // Retry's enabled state comes from loading, while its visibility comes from error. With
        // loading true and an error set, the button shows but cannot be pressed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonRetry.setEnabled(viewmodelLoadingButtonRetryV);
            this.progressbar.setVisibility(viewmodelLoadingViewProgressbarVisibility);
        }
        // The listener, translate and inset setup read no data, so they run only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback14);
            BindingAdaptersKt.translate(this.buttonRetry, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, true, true, true, false, false, false, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.buttonRetry.setVisibility(viewmodelErrorViewButtonRetryVi);
            // The text view gets the same string that decided the button's visibility, so the
            // message and the retry button appear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textview, viewmodelErrorToString);
        }
    }
    // Listener Stub Implementations
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.p97.mfp.ui.splash.SplashViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // When no view model is bound the click does nothing. The test uses the local copy, so the
        // value cannot change before retry is called.
        if (viewmodelJavaLangObjectNull) {
            viewmodel.retry();
        }
    }
}
