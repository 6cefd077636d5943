/*
 * Keeps a passcode-entry screen in sync with a CreatePasscodeViewModel by observing four of its
 * LiveData values: progress, hint, header and title. Setting the view model, or a change in any
 * observed value, ORs a bit into mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected values and writes
 * only the views that depend on them. A full invalidation, done once from the constructor, also
 * applies window-inset handling and translation to the static views. Progress drives both the
 * input's enabled state and the progress bar, so the two always change together.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idCreatePasscodeBindingImpl extends FragmentP97idCreatePasscodeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the passcode edit text into slot 6 of the bindings array by its id. The constructor
        // casts that slot and passes it to the base class, while the other slots are filled from
        // the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputPasscode, 6);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for seven slots, indices 0 to 6, which is the highest index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentP97idCreatePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local field slots, one for each case handled in
        // onFieldChange (progress 0, hint 1, header 2, title 3).
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Each view located during mapping has its tag reset to null once its reference is held.
        // The edit text in slot 6 was found by id and is left untouched.
        this.appbarlayout.setTag(null);
        this.inputLayoutPasscode.setTag(null);
        // The root coordinator layout is kept privately because a full invalidation applies insets
        // to it in executeBindings.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-invalidation
        // bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so one pass with only
                // this bit set refreshes all values and also runs the one-time inset and
                // translation setup.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some bit set by invalidateAll, setViewModel or a LiveData
            // change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only the view and viewModel ids are recognised; any other id returns false and changes
        // nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.passcode.CreatePasscodeFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.passcode.CreatePasscodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(com.p97.authui.p97identity.passcode.CreatePasscodeFragment View) {
        // Only stores the fragment: no dirty bit is set and no rebind is requested.
        this.mView = View;
    }
    @Override
    public void setViewModel(com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all four value masks, so a new view model, including null, makes
            // every LiveData be fetched again and re-registered on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each LiveData was registered under in executeBindings. An
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<Boolean> ViewModelProgress, int fieldId) {
        // Only the whole-object id, which LiveData updates arrive with, marks the progress bit.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHint(androidx.lifecycle.MutableLiveData<String> ViewModelHint, int fieldId) {
        // Same pattern as progress, marking the hint bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHeader(androidx.lifecycle.MutableLiveData<String> ViewModelHeader, int fieldId) {
        // Same pattern, marking the header bit 0x4, which feeds the toolbar title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Same pattern, marking the title bit 0x8, which feeds the title text view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inputEnabled = false;
        int progressVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHint = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeader = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle = null;
        java.lang.Boolean ViewModelProgressGetValue = null;
        java.lang.String ViewModelHintGetValue = null;
        java.lang.String ViewModelHeaderGetValue = null;
        java.lang.String ViewModelTitleGetValue = null;
        com.p97.authui.p97identity.passcode.CreatePasscodeViewModel ViewModel = mViewModel;
        boolean isProgress = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress = null;

        // 0x6f is the union of the four value masks below. When none of those bits are set, all
        // LiveData reads are skipped.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x61 means progress, the view model or a full invalidation changed.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.progress
                        ViewModelProgress = ViewModel.getProgress();
                    }
                    // Registers the progress LiveData under slot 0 so its later changes reach
                    // onFieldChange case 0. With no view model, null is registered and the slot no
                    // longer observes anything.
                    updateLiveDataRegistration(0, ViewModelProgress);

                    if (ViewModelProgress != null) {
                        // read ViewModel.progress.getValue()
                        ViewModelProgressGetValue = ViewModelProgress.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.progress.getValue())
                isProgress = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressGetValue);
                // isProgress comes from safeUnbox, which turns a null value into false. So with no
                // view model, or before progress is set, the input stays enabled and the bar stays
                // invisible. A value of true disables the input and shows the bar.
                if(isProgress) {
                        // Records the chosen branch in the local copy only, as 0x100 for true and
                        // 0x80 for false.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // the passcode field is enabled and the progress bar hidden while nothing is in progress
                inputEnabled = !isProgress;
                // INVISIBLE rather than GONE keeps the bar's space in the layout, so other views
                // do not shift when progress starts or stops.
                progressVisibility = isProgress ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.hint
                        ViewModelHint = ViewModel.getHint();
                    }
                    // The hint is observed through slot 1.
                    updateLiveDataRegistration(1, ViewModelHint);

                    if (ViewModelHint != null) {
                        // read ViewModel.hint.getValue()
                        ViewModelHintGetValue = ViewModelHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.header
                        ViewModelHeader = ViewModel.getHeader();
                    }
                    // The header is observed through slot 2.
                    updateLiveDataRegistration(2, ViewModelHeader);

                    if (ViewModelHeader != null) {
                        // read ViewModel.header.getValue()
                        ViewModelHeaderGetValue = ViewModelHeader.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.title
                        ViewModelTitle = ViewModel.getTitle();
                    }
                    // The title is observed through slot 3.
                    updateLiveDataRegistration(3, ViewModelTitle);

                    if (ViewModelTitle != null) {
                        // read ViewModel.title.getValue()
                        ViewModelTitleGetValue = ViewModelTitle.getValue();
                    }
            }
        }
        // Runs only on a full invalidation. It sets inset handling on the app bar and root and
        // applies translation to the input layout, title and toolbar; later value changes never
        // repeat it.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutPasscode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Each write block uses the same mask that computed its value above, so a view is never
        // set from the default locals.
        if ((dirtyFlags & 0x61L) != 0) {

            this.inputLayoutPasscode.setEnabled(inputEnabled);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null hint, from a missing view model or an unset value, is passed through as is.
            this.inputLayoutPasscode.setHint(ViewModelHintGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, ViewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The header value goes to the toolbar title, while the title value goes to the text
            // view above.
            this.toolbar.setTitle(ViewModelHeaderGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.progress
        flag 1 (0x2L): ViewModel.hint
        flag 2 (0x4L): ViewModel.header
        flag 3 (0x8L): ViewModel.title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModel.progress is false
        flag 8 (0x100L): ViewModel.progress is true
    flag mapping end*/
}
