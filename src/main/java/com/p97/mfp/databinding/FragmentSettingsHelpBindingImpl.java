/*
 * Binds the settings help screen layout to a SettingsHelpViewModel. The constructor finds the
 * views, creates four click listeners and marks the binding fully dirty; executeBindings later
 * applies whatever the dirty flags ask for. Setting a view model raises one flag, which only
 * recomputes whether the customer support row is visible. The full flag also applies window
 * insets, title translation and the click listeners. Clicks come back through
 * _internalCallbackOnClick, which reads the current view model at click time, and mDirtyFlags is
 * only read or changed under this object's lock.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.mfp.R;

public class FragmentSettingsHelpBindingImpl extends FragmentSettingsHelpBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here take slots 11 to 21 of the array that mapBindings fills, and the private
     * constructor reads each back by the same index, e.g. button_log from slot 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.support_email_layout_imageview, 11);
        sViewsWithIds.put(R.id.email_divider, 12);
        sViewsWithIds.put(R.id.support_phone_layout_imageview, 13);
        sViewsWithIds.put(R.id.call_divider, 14);
        sViewsWithIds.put(R.id.customer_support_imageview, 15);
        sViewsWithIds.put(R.id.customer_support_divider, 16);
        sViewsWithIds.put(R.id.support_faq_imageview, 17);
        sViewsWithIds.put(R.id.faq_divider, 18);
        sViewsWithIds.put(R.id.button_log, 19);
        sViewsWithIds.put(R.id.button_clear, 20);
        sViewsWithIds.put(R.id.snackbar_container, 21);
    }
    /**
     * Each of the four callbacks wraps this binding with a source id (1 mail, 2 call, 3 contact, 4
     * FAQ), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mContactCallback;
    @Nullable
    private final android.view.View.OnClickListener mMailCallback;
    @Nullable
    private final android.view.View.OnClickListener mFaqCallback;
    @Nullable
    private final android.view.View.OnClickListener mCallCallback;

    public FragmentSettingsHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, one slot for each index 0 to 21 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle; the casts must follow the parameter order of the base class
        // constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.view.View) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.container.setTag(null);
        this.customerSupportLayout.setTag(null);
        this.customerSupportTitle.setTag(null);
        this.faqLayout.setTag(null);
        this.supportEmailLayout.setTag(null);
        this.supportEmailTitle.setTag(null);
        this.supportFaqTitle.setTag(null);
        this.supportPhoneLayout.setTag(null);
        this.supportPhoneTitle.setTag(null);
        this.toolbar.setTag(null);
        // Links the root view to this binding so the binding can later be found from it.
        setRootTag(root);
        // listeners
        mContactCallback = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mMailCallback = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        mFaqCallback = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallCallback = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        // Runs last so that the listener fields already exist when the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x2 instead of OR-ing it, so in the constructor it replaces the all-ones
        // starting value; because 0x2 & 0x3 is nonzero, the next pass runs both the static setup
        // and the visibility update.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a view model change still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted, as the view model; for any other id nothing changes
        // and false is returned.
        if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.more.help.SettingsHelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.p97.mfp.ui.more.help.SettingsHelpViewModel ViewModel) {
        // The field is written outside the lock, and only the flag update is synchronized;
        // requestRebind then schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the view model variable changed.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // raises fresh flags for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;
        int customerSupportVisibility = 0;
        boolean viewModelEmailUsValid = false;

        // 0x3 matches either a new view model (0x1) or a full invalidation (0x2); e.g.
        // setViewModel alone gives 0x1, so visibility is recomputed while the 0x2 block is
        // skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the flag stays false, so the customer support row becomes
                // GONE.
                if (viewModel != null) {
                    // read viewModel.isEmailUsValid()
                    viewModelEmailUsValid = viewModel.isEmailUsValid();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEmailUsValid) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.isEmailUsValid() ? View.VISIBLE : View.GONE
            customerSupportVisibility = ((viewModelEmailUsValid) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation reaches this block; none of its calls read the view model, so a
        // later setViewModel never repeats them.
        if ((dirtyFlags & 0x2L) != 0) {

            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, false, true, false, false, false, false, false);
            // The listeners are attached once; they look up mViewModel when clicked, so swapping
            // the view model needs no new listeners.
            this.customerSupportLayout.setOnClickListener(mContactCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.customerSupportTitle, true);
            this.faqLayout.setOnClickListener(mFaqCallback);
            this.supportEmailLayout.setOnClickListener(mMailCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportEmailTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportFaqTitle, true);
            this.supportPhoneLayout.setOnClickListener(mCallCallback);
            com.p97.i18n.BindingAdaptersKt.translate(this.supportPhoneTitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The customer support row is shown only while isEmailUsValid returns true.
            this.customerSupportLayout.setVisibility(customerSupportVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed when the listener was built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;


                // The view model is read once into a local; if it is null the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.mailToSupport();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, the support phone row.
                    viewModel.makeCallToSupport();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openContact();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety

                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.p97.mfp.ui.more.help.SettingsHelpViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4, the FAQ row; as in the other cases, no view model means the
                    // click is ignored.
                    viewModel.openFAQ();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isEmailUsValid() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): viewModel.isEmailUsValid() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
