/*
 * Binds the passcode-entry screen's layout to a PasscodeViewModel and sends user input back to it.
 * executeBindings reads six LiveData values (progress, hint, header, forgot visibility, error and
 * helper) and copies them into the toolbar, the input layout, the title text and the reset button.
 * Text changes in the input field and clicks on the reset button are passed to the view model. A
 * dirty bitmask records what needs refreshing: bits 0x1 to 0x20 stand for the six observed values,
 * 0x40 for a new view model and 0x80 for full setup. Each rebind copies the mask, clears it, and
 * touches only the views whose bits are set.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.generated.callback.OnClickListener;

/**
 * Implements the click-callback interface so that clicks on the reset button arrive in
 * _internalCallbackOnClick.
 */
public class FragmentPasscodeBindingImpl extends FragmentPasscodeBinding implements com.p97.authui.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no views are located by plain id; every slot in the bindings array comes
        // from the root and the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    // listeners
    private OnTextChangedImpl mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
    /**
     * Created once in the constructor and reused; the full-setup pass installs it on tvReset.
     */
    private final android.view.View.OnClickListener mForgotClickListener;

    public FragmentPasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an 8-slot array: slot 0 is the root CoordinatorLayout, and slots 1 to 7 go to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, which are indexes 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the lookup tag each view carried for mapBindings now that the view is held in a
        // field.
        this.appbarlayout.setTag(null);
        this.etInput.setTag(null);
        this.inputLayoutPassword.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.tvReset.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mForgotClickListener = new OnClickListener(this, 1);
        // Requested last, after mForgotClickListener is assigned, because the full-setup pass
        // installs that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every branch, because each mask in executeBindings (0xff,
                // 0xc0, 0xc1, 0xc2, 0xc4, 0xc8, 0xd0 and 0xe0) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel) {
        // Bit 0x40 is in every refresh mask, so a new view model re-reads all six values and
        // rebuilds the text-change callback.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The index order matches the updateLiveDataRegistration calls in executeBindings: 0
        // progress, 1 hint, 2 header, 3 isForgotVisible, 4 error, 5 helper.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsForgotVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelError((com.p97.common.LiveEvent<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHelper((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // Only BR._all, which is what a LiveData change reports, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        // Bit 0x2 refreshes only the password hint.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        // Bit 0x4 refreshes only the toolbar title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsForgotVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible, int fieldId) {
        // Bit 0x8 refreshes only tvReset's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(com.p97.common.LiveEvent<java.lang.String> ViewModelError, int fieldId) {
        // Bit 0x10 refreshes the input error; the source is a LiveEvent, registered and read here
        // in the same way as the plain LiveData fields.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHelper(androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper, int fieldId) {
        // Bit 0x20 refreshes only the tvTitle text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets a fresh bit
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelHintGetValue = null;
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel = mViewModel;
        java.lang.Boolean ViewModelProgressGetValue = null;
        int ViewModelProgressGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgress = null;
        com.p97.common.LiveEvent<java.lang.String> ViewModelError = null;
        java.lang.String ViewModelErrorGetValue = null;
        androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged ViewModelGetOnTextChanged = null;
        java.lang.String ViewModelHelperGetValue = null;
        int ViewModelIsForgotVisibleGetValueViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsForgotVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHelper = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelHint = null;
        java.lang.String ViewModelHeaderGetValue = null;
        boolean ViewModelProgressGetValueInverse = false;

        // 0xff is the union of all eight bits. Later steps may add bits 0x100 to 0x800, but only
        // to the local copy.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    // read ViewModel != null
                    boolean ViewModelNull = ViewModel != null;
                    // read ViewModel.progress
                    ViewModelProgress = null;
                    // read ViewModel.progress.getValue()
                    ViewModelProgressGetValue = null;
                    // read !ViewModel.progress.getValue()
                    ViewModelProgressGetValueInverse = false;
                    // Without a view model, progress resolves to null, slot 0 is unregistered, and
                    // the value counts as false.
                    if (ViewModelNull) {
                        ViewModelProgress = ViewModel.getProgress();
                    }
                    updateLiveDataRegistration(0, ViewModelProgress);


                    if (ViewModelProgress != null) {
                        ViewModelProgressGetValue = ViewModelProgress.getValue();
                    }
                    // A null value unboxes to false instead of throwing. Example: progress true
                    // disables the input layout and makes the bar VISIBLE; null or false enables
                    // the layout and makes the bar INVISIBLE.
                    boolean ViewModelProgressGetValue1 = ViewModelProgressGetValue != null ? ViewModelProgressGetValue : false;

                if((dirtyFlags & 0xc1L) != 0) {
                    if(ViewModelProgressGetValue1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                    // read !ViewModel.progress.getValue()
                    ViewModelProgressGetValueInverse = !ViewModelProgressGetValue1;
                }
                    // read ViewModel.progress.getValue() ? View.VISIBLE : View.INVISIBLE
                    ViewModelProgressGetValueViewVISIBLEViewINVISIBLE = ((ViewModelProgressGetValue1) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read ViewModel.hint
                    if (ViewModel != null) {
                        // Without a view model, ViewModelHint stays null, so index 1 is
                        // unregistered and the hint passed on is null.
                        ViewModelHint = ViewModel.getHint();
                    }
                    updateLiveDataRegistration(1, ViewModelHint);


                    // read ViewModel.hint.getValue()
                    if (ViewModelHint != null) {
                        ViewModelHintGetValue = ViewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read ViewModel.header
                    if (ViewModel != null) {
                        // Follows the same pattern for the header at index 2; a missing view model
                        // or value leaves the title null.
                        ViewModelHeader = ViewModel.getHeader();
                    }
                    updateLiveDataRegistration(2, ViewModelHeader);


                    // read ViewModel.header.getValue()
                    if (ViewModelHeader != null) {
                        ViewModelHeaderGetValue = ViewModelHeader.getValue();
                    }
            }
            // Rebuilt only when the view model changes or full setup runs, because the callback
            // holds the view model itself rather than any LiveData value.
            if ((dirtyFlags & 0xc0L) != 0) {
                    // read ViewModel::onTextChanged
                    if (ViewModel != null) {
                        // A single OnTextChangedImpl is created on first need and reused on later
                        // passes.
                        if (mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) {
                            mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl();
                        }
                        // setValue points the shared instance at the current view model and
                        // returns it as the callback to install.
                        ViewModelGetOnTextChanged = mViewModelOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(ViewModel);
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read ViewModel != null
                    boolean ViewModelNull4 = ViewModel != null;
                    // read ViewModel.isForgotVisible
                    ViewModelIsForgotVisible = null;
                    // read ViewModel.isForgotVisible.getValue()
                    java.lang.Boolean ViewModelIsForgotVisibleGetValue1 = null;
                    if (ViewModelNull4) {
                        // Without a view model, slot 3 is unregistered and visibility falls back
                        // to false.
                        ViewModelIsForgotVisible = ViewModel.isForgotVisible();
                    }
                    updateLiveDataRegistration(3, ViewModelIsForgotVisible);


                    if (ViewModelIsForgotVisible != null) {
                        ViewModelIsForgotVisibleGetValue1 = ViewModelIsForgotVisible.getValue();
                    }
                    // Null counts as false. Example: false or null gives INVISIBLE, so tvReset
                    // keeps its space in the layout while hidden; true gives VISIBLE.
                    boolean ViewModelIsForgotVisibleGetValue2 = ViewModelIsForgotVisibleGetValue1 != null ? ViewModelIsForgotVisibleGetValue1 : false;

                if((dirtyFlags & 0xc8L) != 0) {
                    if(ViewModelIsForgotVisibleGetValue2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewModel.isForgotVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                    ViewModelIsForgotVisibleGetValueViewVISIBLEViewINVISIBLE = ((ViewModelIsForgotVisibleGetValue2) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read ViewModel.error
                    if (ViewModel != null) {
                        // The error event is fetched and registered at index 4 whether or not it
                        // currently holds a value.
                        ViewModelError = ViewModel.getError();
                    }
                    updateLiveDataRegistration(4, ViewModelError);


                    // read ViewModel.error.getValue()
                    if (ViewModelError != null) {
                        ViewModelErrorGetValue = ViewModelError.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read ViewModel.helper
                    if (ViewModel != null) {
                        // The helper LiveData at index 5 feeds the title text view, not the
                        // toolbar.
                        ViewModelHelper = ViewModel.getHelper();
                    }
                    updateLiveDataRegistration(5, ViewModelHelper);


                    // read ViewModel.helper.getValue()
                    if (ViewModelHelper != null) {
                        ViewModelHelperGetValue = ViewModelHelper.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the on-text-changed hook is supplied. With no view model it is null, so no
            // text-change callback is passed to etInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)ViewModelGetOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // One-time setup: the insets adapters run on the app bar and the root only in this
            // pass.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootView, true, false, true, true, false, false, false, false);
            // The click listener is attached once here; later view-model swaps need no new
            // listener because the callback reads mViewModel at click time.
            this.tvReset.setOnClickListener(mForgotClickListener);
            com.p97.i18n.BindingAdaptersKt.translate(this.tvReset, true);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // A null error value, from no view model, no event or no value, is passed on to
            // setInputError as null.
            com.p97.authui.EditTextBindingAdapterKt.setInputError(this.inputLayoutPassword, (java.lang.Object) ViewModelErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The password input stays disabled for as long as progress is true.
            this.inputLayoutPassword.setEnabled(ViewModelProgressGetValueInverse);
            this.progressBar.setVisibility(ViewModelProgressGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The hint may be null when the view model or its value is missing.
            this.inputLayoutPassword.setHint(ViewModelHintGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The toolbar title comes from the header LiveData, not from a string resource.
            this.toolbar.setTitle(ViewModelHeaderGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvReset uses INVISIBLE rather than GONE when hidden, so the layout keeps its place.
            this.tvReset.setVisibility(ViewModelIsForgotVisibleGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The helper text is written through the TextView setText adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ViewModelHelperGetValue);
        }
    }
    // forgot-passcode click on tvReset
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel when the click happens; with no view model the click does nothing. The
        // single click source makes sourceId unneeded here.
        com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel ViewModel = mViewModel;
        if (ViewModel != null) {
            ViewModel.onForgotPassClick();
        }
    }
    /**
     * Adapts TextViewBindingAdapter's text-change callback to the view model's onTextChanged.
     */
    public static class OnTextChangedImpl implements  androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{

        /**
         * The view model that receives text changes; it is replaced on each call to setValue.
         */
        private com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel value;
        public OnTextChangedImpl setValue(com.p97.authui.p97identity.passcode.enterpasscode.PasscodeViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no callback, instead
            // of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence s, int start, int before, int count){
            // Passes s, start, before and count through unchanged.
            value.onTextChanged(s, start, before, count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
