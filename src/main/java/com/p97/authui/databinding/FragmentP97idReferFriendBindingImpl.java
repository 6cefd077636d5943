/*
 * Binds the refer-friend layout to its view model by watching four LiveData values. Progress shows
 * the progress bar and disables the code input; hint sets the input layout's hint; header sets the
 * toolbar title; title sets the title text. Setting the view model or any LiveData change ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views behind the set bits, and a full invalidation also runs the inset and
 * translate calls.
 */
package com.p97.authui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.authui.BR;
import com.p97.authui.R;

public class FragmentP97idReferFriendBindingImpl extends FragmentP97idReferFriendBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the code input has an id without a binding expression, and it takes slot 7 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputCode, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Dirty bits: 0x1 progress, 0x2 hint, 0x4 header, 0x8 title changed, 0x20 view model set, 0x40
     * full invalidation. The initial -1 reports pending work until the constructor's invalidateAll
     * sets just 0x40.
     */
    private long mDirtyFlags = -1L;

    public FragmentP97idReferFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold indices 0 to 7: the root at 0, the tagged views at 1 to 6, and the code
        // input at 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentP97idReferFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the LiveData slot count: 0 progress, 1 hint, 2 header, 3 title, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
        );
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.inputLayoutCode.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.textviewTitle.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Queues the first full bind. Hint, title, header and progress state are then applied even
        // before a view model arrives, binding from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone reaches every branch, because each mask in executeBindings includes it.
            mDirtyFlags = 0x40L;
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
        // Returns false for ids this layout does not declare. An object of the wrong type for view
        // or viewModel fails the cast.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.referfriend.ReferFriendFragment) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.referfriend.ReferFriendViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendFragment View) {
        // Only stores the fragment: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read mView.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.referfriend.ReferFriendViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 is in every per-value mask (0x61, 0x62, 0x64, 0x68). A new view model
            // therefore re-reads and re-registers all four LiveData slots in the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number given to updateLiveDataRegistration decides which handler runs; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelHeader((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgress, int fieldId) {
        // For any field id other than BR._all the change is ignored and false is returned. The
        // hint, header and title handlers follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHint(androidx.lifecycle.LiveData<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeader(androidx.lifecycle.LiveData<java.lang.String> ViewModelHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a change that arrives mid-pass
            // is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgress = null;
        java.lang.Boolean viewModelProgressAndroidxLifecycleLiveDataGetValue = null;
        com.p97.authui.p97identity.referfriend.ReferFriendViewModel viewModel = mViewModel;
        boolean viewModelProgressAndroidxLifecycleLiveDataGetValueViewModelProgressAndroidxLifecycleLiveDataGetValueBooleanFalse = false;
        java.lang.String viewModelHintAndroidxLifecycleLiveDataGetValue = null;
        boolean viewModelProgressAndroidxLifecycleLiveDataGetValue1 = false;
        int viewModelProgressAndroidxLifecycleLiveDataGetValueIntZeroIntZero4 = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHeader = null;
        java.lang.String viewModelHeaderAndroidxLifecycleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHint = null;
        java.lang.String viewModelTitleAndroidxLifecycleLiveDataGetValue = null;

        // 0x6f is the union of the four value masks. Example: a hint change sets only 0x2, so just
        // the 0x62 branch reads the hint and only setHint runs below.
        if ((dirtyFlags & 0x6fL) != 0) {

            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Progress
                    viewModelProgress = viewModel.getProgress();
                }
                // Passing null, when the view model is null, drops any earlier registration for
                // slot 0.
                updateLiveDataRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.Progress.getValue()
                    viewModelProgressAndroidxLifecycleLiveDataGetValue = viewModelProgress.getValue();
                }

                // read ViewDataBinding.safeUnbox(viewModel.Progress.getValue())
                viewModelProgressAndroidxLifecycleLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressAndroidxLifecycleLiveDataGetValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelProgressAndroidxLifecycleLiveDataGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: progress true gives VISIBLE and a disabled code input. False, or null
                // (which safeUnbox treats as false), gives INVISIBLE and an enabled input.
                viewModelProgressAndroidxLifecycleLiveDataGetValueViewModelProgressAndroidxLifecycleLiveDataGetValueBooleanFalse = !viewModelProgressAndroidxLifecycleLiveDataGetValue1;
                if (viewModelProgressAndroidxLifecycleLiveDataGetValue1) {
                    viewModelProgressAndroidxLifecycleLiveDataGetValueIntZeroIntZero4 = android.view.View.VISIBLE;
                } else {
                    viewModelProgressAndroidxLifecycleLiveDataGetValueIntZeroIntZero4 = android.view.View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Hint
                    viewModelHint = viewModel.getHint();
                }
                // Registers slot 1 on the hint LiveData. The hint stays null when the view model
                // or the LiveData is null, and that null reaches setHint.
                updateLiveDataRegistration(1, viewModelHint);

                if (viewModelHint != null) {
                    // read viewModel.Hint.getValue()
                    viewModelHintAndroidxLifecycleLiveDataGetValue = viewModelHint.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Header
                    viewModelHeader = viewModel.getHeader();
                }
                // Registers slot 2 on the header LiveData; a null view model leaves the header
                // text null.
                updateLiveDataRegistration(2, viewModelHeader);

                if (viewModelHeader != null) {
                    // read viewModel.Header.getValue()
                    viewModelHeaderAndroidxLifecycleLiveDataGetValue = viewModelHeader.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registers slot 3 on the title LiveData; a null view model leaves the title text
                // null.
                updateLiveDataRegistration(3, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.Title.getValue()
                    viewModelTitleAndroidxLifecycleLiveDataGetValue = viewModelTitle.getValue();
                }
            }
        }
        // Full invalidation only, because the inset and translate calls depend on no variable.
        if ((dirtyFlags & 0x40L) != 0) {
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.inputLayoutCode, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        // Disables the whole input layout while progress shows. INVISIBLE hides the progress bar
        // but keeps its space in the layout.
        if ((dirtyFlags & 0x61L) != 0) {
            this.inputLayoutCode.setEnabled(viewModelProgressAndroidxLifecycleLiveDataGetValueViewModelProgressAndroidxLifecycleLiveDataGetValueBooleanFalse);
            this.progressBar.setVisibility(viewModelProgressAndroidxLifecycleLiveDataGetValueIntZeroIntZero4);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.inputLayoutCode.setHint(viewModelHintAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Goes through the data binding text adapter, which leaves the view alone when the new
            // text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, viewModelTitleAndroidxLifecycleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The header value becomes the toolbar title, separate from the title text shown in
            // textviewTitle.
            this.toolbar.setTitle(viewModelHeaderAndroidxLifecycleLiveDataGetValue);
        }
    }
}
