/*
 * Binds the first step of the PDI card enrollment screen to its view model. It watches six
 * LiveData values (five field errors and a loading flag) and pushes them into the text input
 * layouts, the Next button and the progress bar. All state flows through one bitmask, mDirtyFlags:
 * setters and LiveData change handlers set bits under a lock, requestRebind schedules a pass, and
 * executeBindings takes a snapshot of the mask and refreshes only the views whose bits are set.
 * Typing in the phone, first name, last name or birthday field goes through one of four text
 * watchers to a single callback, which asks the view model to clear the matching error.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;

/**
 * Implements the text-changed listener so each watcher can call back into
 * _internalCallbackOnTextChanged with its own source id.
 */
public class FragmentEnrollPdiCardStep1BindingImpl extends FragmentEnrollPdiCardStep1Binding implements com.p97.ui.loyalty.generated.callback.OnTextChanged.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: the scroll container
        // goes to slot 16 and the zip edit text to slot 17 of the bindings array. That is why the
        // constructor casts bindings[16] and bindings[17] but never clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 16);
        sViewsWithIds.put(R.id.edittext_zip, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged birthdayWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged firstNameWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged phoneWatcher;
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged lastNameWatcher;

    /**
     * All bits start set, and the constructor's invalidateAll then narrows this to 0x80. Bit
     * layout: 0x1 zip error, 0x2 phone error, 0x4 first name error, 0x8 loading, 0x10 last name
     * error, 0x20 birthday error, 0x40 view model replaced, 0x80 full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentEnrollPdiCardStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 18 views, so mapBindings returns an 18-slot array indexed by each
        // view's binding position, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentEnrollPdiCardStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots this binding can observe, matching local field ids
        // 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clearing the tags removes the binding markers the layout placed on these views, now that
        // they have been mapped into fields.
        this.appbarlayout.setTag(null);
        this.btnNext.setTag(null);
        this.edittextInputBirthday.setTag(null);
        this.edittextMobilePhone.setTag(null);
        this.etPhoneNumberLayout.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutBirthday.setTag(null);
        this.inputLayoutFirstName.setTag(null);
        this.inputLayoutLastName.setTag(null);
        this.materialtoolbar.setTag(null);
        // The root CoordinatorLayout is kept in this class because executeBindings applies window
        // insets to it.
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressbar.setTag(null);
        this.textinputlayoutZip.setTag(null);
        this.textviewBirthdayHint.setTag(null);
        this.textviewZipcodeHint.setTag(null);
        // Links the root view to this binding so the data binding runtime can find the binding
        // again from the view.
        setRootTag(root);
        // listeners
        birthdayWatcher = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 4);
        // Each watcher carries a source id (birthday 4, first name 2, phone 1, last name 3) that
        // _internalCallbackOnTextChanged switches on, so these ids must stay in step with that
        // switch.
        firstNameWatcher = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 2);
        phoneWatcher = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 1);
        lastNameWatcher = new com.p97.ui.loyalty.generated.callback.OnTextChanged(this, 3);
        // Runs last so the first pass finds every view and watcher in place. It sets 0x80, which
        // every section mask in executeBindings includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every section mask
                // contains it, so any other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves state unchanged and
        // returns false so the caller can tell it was not handled.
        if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel ViewModel) {
        // Bit 0x40 makes every LiveData section re-read its getter from the new view model and
        // re-register its observer. A null view model unregisters them all, leaving every error
        // null and loading false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that viewModel changed, and requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration (0 zip, 1 phone, 2
        // first name, 3 loading, 4 last name, 5 birthday). An unknown id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZipcodeInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 2 :
                return onChangeViewModelFirstNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLastNameInputError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
            case 5 :
                return onChangeViewModelBirthdayError((androidx.lifecycle.LiveData<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZipcodeInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelZipcodeInputError, int fieldId) {
        // LiveData changes arrive with BR._all, so only that id marks the section dirty. Returning
        // true tells the base class the binding is stale and a rebind is needed; the phone, name,
        // loading and birthday handlers below follow the same pattern with their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelPhoneInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelFirstNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the enabled state of the inputs and the progress bar's visibility rather than
     * any error text.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastNameInputError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelLastNameInputError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdayError(androidx.lifecycle.LiveData<java.lang.Object> ViewModelBirthdayError, int fieldId) {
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
            // The snapshot and reset happen under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Object> viewModelZipcodeInputError = null;
        java.lang.Object viewModelZipcodeInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelPhoneInputError = null;
        java.lang.Object viewModelPhoneInputErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelFirstNameInputError = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean android_databinding_adaptersViewGroupBoundToBooleanFalse = false;
        boolean android_databinding_adaptersViewGroupBoundToBooleanTrue = false;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelLastNameInputError = null;
        int androidDatabindingAdaptersViewGroupGoneInputLayoutLastNameAndroidViewInverseVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Object> viewModelBirthdayError = null;
        java.lang.Object viewModelLastNameInputErrorGetValue = null;
        java.lang.Object viewModelBirthdayErrorGetValue = null;
        // Read once into a local so the whole pass works against one view model even if
        // setViewModel is called meanwhile.
        com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
        java.lang.Object viewModelFirstNameInputErrorGetValue1 = null;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0xff covers all eight source bits. This block only reads values; the blocks after it
        // write to views.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = 0x80 | 0x40 | 0x1, so the zip error is re-read on a full refresh, on a new
            // view model, or when its own LiveData changed. The other sections use the same form
            // with their own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zipcodeInputError
                        viewModelZipcodeInputError = viewModel.getZipcodeInputError();
                    }
                    // Moves the slot-0 observer onto the current LiveData and drops any earlier
                    // one. With null it only unregisters, so zip changes stop arriving until a
                    // later pass registers again.
                    updateLiveDataRegistration(0, viewModelZipcodeInputError);


                    if (viewModelZipcodeInputError != null) {
                        // read viewModel.zipcodeInputError.getValue()
                        viewModelZipcodeInputErrorGetValue = viewModelZipcodeInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneInputError
                        viewModelPhoneInputError = viewModel.getPhoneInputError();
                    }
                    updateLiveDataRegistration(1, viewModelPhoneInputError);


                    if (viewModelPhoneInputError != null) {
                        // read viewModel.phoneInputError.getValue()
                        viewModelPhoneInputErrorGetValue = viewModelPhoneInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstNameInputError
                        viewModelFirstNameInputError = viewModel.getFirstNameInputError();
                    }
                    updateLiveDataRegistration(2, viewModelFirstNameInputError);


                    if (viewModelFirstNameInputError != null) {
                        // read viewModel.firstNameInputError.getValue()
                        viewModelFirstNameInputErrorGetValue1 = viewModelFirstNameInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(3, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                android_databinding_adaptersViewGroupBoundToBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                // safeUnbox above treats a null loading value as false, so until the view model
                // posts a value the inputs stay enabled and the progress bar stays hidden.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(android_databinding_adaptersViewGroupBoundToBooleanTrue) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                android_databinding_adaptersViewGroupBoundToBooleanFalse = !android_databinding_adaptersViewGroupBoundToBooleanTrue;
                    // progress bar is shown while loading
                    androidDatabindingAdaptersViewGroupGoneInputLayoutLastNameAndroidViewInverseVisibility = ((android_databinding_adaptersViewGroupBoundToBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastNameInputError
                        viewModelLastNameInputError = viewModel.getLastNameInputError();
                    }
                    updateLiveDataRegistration(4, viewModelLastNameInputError);


                    if (viewModelLastNameInputError != null) {
                        // read viewModel.lastNameInputError.getValue()
                        viewModelLastNameInputErrorGetValue = viewModelLastNameInputError.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayError
                        viewModelBirthdayError = viewModel.getBirthdayError();
                    }
                    updateLiveDataRegistration(5, viewModelBirthdayError);


                    if (viewModelBirthdayError != null) {
                        // read viewModel.birthdayError.getValue()
                        viewModelBirthdayErrorGetValue = viewModelBirthdayError.getValue();
                    }
            }
        }
        // This setup depends on no view model data, so it runs only on the full-refresh bit:
        // window insets for the app bar and root, the i18n translate adapter on labelled views,
        // and the text watchers.
        if ((dirtyFlags & 0x80L) != 0) {

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                com.p97.i18n.BindingAdaptersKt.translate(this.btnNext, true);
                // Only the on-text-changed hook is installed; the before, after and inverse
                // listeners are null. The zip edit text gets no watcher, so typing in it does not
                // clear the zip error through this binding.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextInputBirthday, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)birthdayWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edittextMobilePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)phoneWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                com.p97.i18n.BindingAdaptersKt.translate(this.etPhoneNumberLayout, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)firstNameWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)lastNameWatcher, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutBirthday, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutFirstName, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutLastName, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.rootLayout, true, false, true, true, false, false, false, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textinputlayoutZip, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewBirthdayHint, true);
                com.p97.i18n.BindingAdaptersKt.translate(this.textviewZipcodeHint, true);
        }
        // Example: loading true disables the Next button and the five input layouts and makes the
        // progress bar VISIBLE. Loading false or null re-enables them and makes the bar INVISIBLE,
        // which still keeps its space in the layout.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.btnNext.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
            this.etPhoneNumberLayout.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
            this.inputLayoutBirthday.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
            this.inputLayoutFirstName.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
            this.inputLayoutLastName.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
            this.progressbar.setVisibility(androidDatabindingAdaptersViewGroupGoneInputLayoutLastNameAndroidViewInverseVisibility);
            this.textinputlayoutZip.setEnabled(android_databinding_adaptersViewGroupBoundToBooleanFalse);
        }
        // Each error value is passed to setInputError as an untyped Object read above. When the
        // view model or its LiveData is null, the adapter receives null.
        if ((dirtyFlags & 0xc2L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.etPhoneNumberLayout, viewModelPhoneInputErrorGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutBirthday, viewModelBirthdayErrorGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutFirstName, viewModelFirstNameInputErrorGetValue1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.inputLayoutLastName, viewModelLastNameInputErrorGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            com.p97.ui.loyalty.EditTextBindingAdapterKt.setInputError(this.textinputlayoutZip, viewModelZipcodeInputErrorGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id says which watcher fired, and the text arguments are ignored. mViewModel
        // is read at call time, so a later setViewModel takes effect without new watchers.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Any edit to the phone field clears its error. With no view model set, the
                    // keystroke does nothing here.
                    viewModel.clearPhoneInputError();
                }
                break;
            }
            case 2: {
                // viewModel
                com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // First name edits clear only the first name error, leaving the other fields'
                    // errors in place.
                    viewModel.clearFirstNameInputError();
                }
                break;
            }
            case 3: {
                // viewModel
                com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Last name edits clear the last name error for source id 3.
                    viewModel.clearLastNameInputError();
                }
                break;
            }
            case 4: {
                // viewModel
                com.p97.ui.loyalty.pdi.enrollpdicard.EnrollPDICardStep1ViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);

                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    // Birthday edits clear the birthday error, matching source id 4 given to
                    // birthdayWatcher.
                    viewModel.clearBirthdayError();
                }
                break;
            }
        }
    }
}
