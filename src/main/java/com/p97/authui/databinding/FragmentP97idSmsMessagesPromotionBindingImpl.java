/*
 * Concrete binding that pulls the views out of the inflated hierarchy and keeps the progress bar's
 * visibility in step with the view model's loading LiveData. Changes are recorded as bits in
 * mDirtyFlags, and executeBindings reads and clears them in one step, then updates only what those
 * bits cover. Bit 0x1 means the loading value changed, 0x4 a new view model, and 0x8 a full
 * invalidation, which also runs one-time setup of insets, translations and the toolbar title.
 * setViewModel and the LiveData callback set bits and ask for a rebind; setView only stores its
 * value.
 */
package com.p97.authui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.authui.BR;
import com.p97.authui.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentP97idSmsMessagesPromotionBindingImpl extends FragmentP97idSmsMessagesPromotionBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots in the bindings
        // array (8 to 14); slot 0 is the root and slots 1 to 7 are the views with expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_promotions_notifications, 8);
        sViewsWithIds.put(R.id.push_promotions_notifications_switch, 9);
        sViewsWithIds.put(R.id.sms_promotions_notifications, 10);
        sViewsWithIds.put(R.id.sms_promotions_notifications_switch, 11);
        sViewsWithIds.put(R.id.email_promotions_notifications, 12);
        sViewsWithIds.put(R.id.email_promotions_notifications_switch, 13);
        sViewsWithIds.put(R.id.title, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentP97idSmsMessagesPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array and must cover the highest slot used, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentP97idSmsMessagesPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the loading LiveData, registered in slot 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // code.
        this.appbarlayout.setTag(null);
        this.buttonNext.setTag(null);
        this.emailPromotionsNotificationsTitle.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.pushPromotionsNotificationsTitle.setTag(null);
        this.smsPromotionsNotificationsTitle.setTag(null);
        this.toolbar.setTag(null);
        // Tags the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: it replaces the all-ones starting value with
                // just the full-invalidation bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id so the caller can tell the layout does not
        // declare it.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionFragment View) {
        // executeBindings never reads mView, so storing it sets no dirty bit and requests no
        // rebind.
        this.mView = View;
    }

    @Override
    public void setViewModel(@Nullable com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel ViewModel) {
        // The dirty bit is set before requestRebind so the scheduled pass reads the new view model
        // and registers its LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot used by updateLiveDataRegistration; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change marks bit 0x1 and returns true, which lets the base class
        // schedule a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while bindings run set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        int viewModelLoadingViewVisibleViewInvisible = 0;
        com.p97.authui.p97identity.promotion.SMSMessagesPromotionViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, so the loading value is re-read when the LiveData changed, the
        // view model was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the current LiveData in slot 0, replacing any earlier one, so
                // replacing the view model moves the observation to the new LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                // safeUnbox turns a null Boolean into false; with no view model or no value, the
                // flag stays false and the progress bar becomes INVISIBLE.
                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading.getValue());
                }
            // Bits 0x10 and 0x20 only record which branch was taken in the local copy; nothing
            // later in this method reads them.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        // read androidxDatabindingViewDataBindingSafeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
        viewModelLoadingViewVisibleViewInvisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // Bit 0x8 is set only by invalidateAll, so this setup runs on the first pass and after
        // later full invalidations, not when only the view model or loading changes.
        if ((dirtyFlags & 0x8L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonNext, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.emailPromotionsNotificationsTitle, true);

            // The root gets a different set of boolean flags from the app bar above.
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);

            com.p97.i18n.BindingAdaptersKt.translate(this.pushPromotionsNotificationsTitle, true);

            com.p97.i18n.BindingAdaptersKt.translate(this.smsPromotionsNotificationsTitle, true);


            // The title string is loaded from resources, passed through getLocalizedString, and
            // then handed to translate on the next line.
            this.toolbar.setTitle(com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(this.toolbar.getResources().getString(R.string.pzv5_promos_and_offers_title)));


            com.p97.i18n.BindingAdaptersKt.translate(this.toolbar, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: loading true gives VISIBLE; false or null gives INVISIBLE, which keeps the
            // bar's space in the layout rather than GONE.
            this.progress.setVisibility(viewModelLoadingViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
