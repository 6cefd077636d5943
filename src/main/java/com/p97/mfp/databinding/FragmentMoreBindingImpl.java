/*
 * Connects the more-screen layout to a MoreViewModel. The constructor locates every view once,
 * wires thirteen click listeners and marks everything dirty; after that, executeBindings pushes
 * view-model state into the views whenever a rebind runs. The setters, the LiveData change
 * handlers and executeBindings share one bit mask, mDirtyFlags. Each source sets its own bit, and
 * executeBindings takes and clears the whole mask, then recomputes only the view groups whose mask
 * overlaps it. Clicks come back through the numbered listeners into _internalCallbackOnClick,
 * which forwards each one to a single view-model method and does nothing while no view model is
 * set.
 */
package com.p97.mfp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.mfp.R;

/**
 * Implements the listener interface so that every generated OnClickListener can call back into
 * this instance, passing the source id it was created with.
 */
public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.p97.mfp.generated.callback.OnClickListener.Listener {

    /**
     * Null tells mapBindings that the layout has no included layouts needing their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that have no binding expressions to their slots in the
        // bindings array. These take slots 30 to 60, after the tagged views in slots 0 to 29,
        // which gives the 61 slots requested in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.nestedScrollView, 32);
        sViewsWithIds.put(R.id.transactions_imageview, 33);
        sViewsWithIds.put(R.id.transactions_divider, 34);
        sViewsWithIds.put(R.id.settings_imageview, 35);
        sViewsWithIds.put(R.id.settings_divider, 36);
        sViewsWithIds.put(R.id.change_payment_imageview, 37);
        sViewsWithIds.put(R.id.payment_divider, 38);
        sViewsWithIds.put(R.id.loyalty_imageview, 39);
        sViewsWithIds.put(R.id.loyalty_divider, 40);
        sViewsWithIds.put(R.id.account_imageview, 41);
        sViewsWithIds.put(R.id.account_divider, 42);
        sViewsWithIds.put(R.id.manage_card_imageview, 43);
        sViewsWithIds.put(R.id.card_divider, 44);
        sViewsWithIds.put(R.id.inbox_imageview, 45);
        sViewsWithIds.put(R.id.inbox_divider, 46);
        sViewsWithIds.put(R.id.imageview_message, 47);
        sViewsWithIds.put(R.id.flInboxImageContainer, 48);
        sViewsWithIds.put(R.id.imageview_anchor, 49);
        sViewsWithIds.put(R.id.ref_imageview, 50);
        sViewsWithIds.put(R.id.ref_divider, 51);
        sViewsWithIds.put(R.id.promo_imageview, 52);
        sViewsWithIds.put(R.id.promo_divider, 53);
        sViewsWithIds.put(R.id.help_imageview, 54);
        sViewsWithIds.put(R.id.help_divider, 55);
        sViewsWithIds.put(R.id.privacy_imageview, 56);
        sViewsWithIds.put(R.id.privacy_divider, 57);
        sViewsWithIds.put(R.id.about_imageview, 58);
        sViewsWithIds.put(R.id.about_subtitle, 59);
        sViewsWithIds.put(R.id.about_divider, 60);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listeners are kept as fields so the same instance is reused on every pass. The number in
     * each name differs from the source id it carries; for example, mCallback27 reports source id
     * 10.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback22;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree once and fills a 61-slot array. The private constructor
     * then casts each slot into its field.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 for the state LiveData and slot 1 for the
        // greeting LiveData. These match the ids used in updateLiveDataRegistration and
        // onFieldChange. Each following argument is cast from its bindings slot, so a wrong index
        // here would throw ClassCastException at inflation.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[27]
            , (android.view.View) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.view.View) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[32]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[38]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.view.View) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.view.View) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[29]
            );
        // Clears the tags the layout placed on bound views so that mapBindings could find them.
        // The views keep no binding tag afterwards.
        this.aboutContainer.setTag(null);
        this.aboutTitle.setTag(null);
        this.accountContainer.setTag(null);
        this.accountTitle.setTag(null);
        this.appbarlayout.setTag(null);
        this.changePaymentTitle.setTag(null);
        this.helpContainer.setTag(null);
        this.helpTitle.setTag(null);
        this.inboxContainer.setTag(null);
        this.inboxTitle.setTag(null);
        this.loyaltyContainer.setTag(null);
        this.loyaltyTitle.setTag(null);
        this.manageCardContainer.setTag(null);
        this.manageCardTitle.setTag(null);
        // The root view has no field in the superclass, so it is read from slot 0 and kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentContainer.setTag(null);
        this.privacyContainer.setTag(null);
        this.privacyTitle.setTag(null);
        this.promoContainer.setTag(null);
        this.promoSubtitle.setTag(null);
        this.promoTitle.setTag(null);
        this.refContainer.setTag(null);
        this.refSubtitle.setTag(null);
        this.refTitle.setTag(null);
        this.settingsContainer.setTag(null);
        this.settingsTitle.setTag(null);
        this.toolbar.setTag(null);
        this.transactionsContainer.setTag(null);
        this.transactionsTitle.setTag(null);
        this.tutorialBtn.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new com.p97.mfp.generated.callback.OnClickListener(this, 10);
        // Each listener carries a fixed source id from 1 to 13 that _internalCallbackOnClick
        // switches on. The ids must stay distinct, or two rows would trigger the same action.
        mCallback30 = new com.p97.mfp.generated.callback.OnClickListener(this, 13);
        mCallback28 = new com.p97.mfp.generated.callback.OnClickListener(this, 11);
        mCallback25 = new com.p97.mfp.generated.callback.OnClickListener(this, 8);
        mCallback26 = new com.p97.mfp.generated.callback.OnClickListener(this, 9);
        mCallback23 = new com.p97.mfp.generated.callback.OnClickListener(this, 6);
        mCallback19 = new com.p97.mfp.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.p97.mfp.generated.callback.OnClickListener(this, 7);
        mCallback21 = new com.p97.mfp.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.p97.mfp.generated.callback.OnClickListener(this, 12);
        mCallback20 = new com.p97.mfp.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.p97.mfp.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.p97.mfp.generated.callback.OnClickListener(this, 1);
        // Runs last, after all listeners exist, so the first executeBindings pass can attach them.
        // It replaces the all-ones initial mask with just 0x10.
        invalidateAll();
    }

    /**
     * Sets only the 0x10 full-refresh bit. That bit is part of every group mask (0x19, 0x18 and
     * 0x1a), so all groups are recomputed and the one-time listener and translation setup runs
     * again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings, which is the only place the mask
     * returns to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable by id: 41 goes to setView and 42 to setViewModel. Any other id
     * returns false and changes nothing. A value of the wrong type fails with ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setView((com.p97.mfp.ui.more.MoreFragment) variable);
        }
        else if (42 == variableId) {
            setViewModel((com.p97.mfp.ui.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment only. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable com.p97.mfp.ui.more.MoreFragment View) {
        this.mView = View;
    }
    /**
     * Bit 0x8 falls inside all three group masks, so a new view model refreshes the state-driven
     * visibility, the plain-method visibility and the toolbar title. It does not reattach
     * listeners, which needs 0x10. Null is accepted; the next pass then hides the gated containers
     * and sets a null title.
     */
    public void setViewModel(@Nullable com.p97.mfp.ui.more.MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed LiveData to its handler by the slot it was registered in: 0
     * is the state LiveData and 1 is the greeting. Returning true tells the framework a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.p97.auth.common.AuthState>) object, fieldId);
            case 1 :
                return onChangeViewModelGreeting((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts, which is the id a LiveData change arrives with. It sets bit 0x1,
     * which only the 0x19 and 0x1b masks contain, so just the three state-gated containers are
     * updated.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which reaches only the 0x1a group, so a new greeting changes just
     * the toolbar title.
     */
    private boolean onChangeViewModelGreeting(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGreeting, int fieldId) {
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
        // Copies and clears the mask under the lock. A change arriving while views are being
        // updated then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when there is no view model. Every boolean then stays false, so the
        // refer, promo, loyalty and state-gated containers end up GONE and the tutorial button
        // VISIBLE.
        int viewModelReferFriendVisibleViewVISIBLEViewGONE = 0;
        int viewModelPromoCodeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelGreetingGetValue = null;
        com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
        int viewModelIsAuthorizedViewGONEViewVISIBLE = 0;
        int viewModelRewardsCardOnMoreScreenViewVISIBLEViewGONE = 0;
        int viewModelStateAuthorizedViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.p97.auth.common.AuthState> viewModelState = null;
        boolean viewModelReferFriendVisible = false;
        com.p97.auth.common.AuthState viewModelStateGetValue = null;
        boolean viewModelRewardsCardOnMoreScreen = false;
        boolean viewModelPromoCodeVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGreeting = null;
        boolean viewModelIsAuthorized = false;
        boolean viewModelStateAuthorized = false;

        // 0x1b is the union of the three group masks below. If none of bits 0x1, 0x2, 0x8 or 0x10
        // is set, no view-model value is read at all.
        if ((dirtyFlags & 0x1bL) != 0) {



                // State group: runs when the state LiveData fired (0x1), a view model was set
                // (0x8) or everything was invalidated (0x10).
                if ((dirtyFlags & 0x19L) != 0) {
                        // With a null view model, viewModelState stays null, so the value read
                        // below is null and the AUTHORIZED comparison is false.
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                    // Re-registers slot 0 with the current LiveData even when it is null, so a
                    // replaced view model's old LiveData stops driving this binding.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }


                        // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED
                        viewModelStateAuthorized = (viewModelStateGetValue) == (com.p97.auth.common.AuthState.AUTHORIZED);
                    // Records in the local copy which branch was taken. For example, a state value
                    // of AUTHORIZED adds 0x400, while anything else, including null, adds 0x200.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelStateAuthorized) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.state.getValue() == com.p97.auth.common.AuthState.AUTHORIZED ? View.VISIBLE : View.GONE
                        viewModelStateAuthorizedViewVISIBLEViewGONE = (viewModelStateAuthorized) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }

                // Plain-method group: these four getters are not LiveData, so nothing observes
                // them. They are reread only when a view model is set (0x8) or everything is
                // invalidated (0x10), and a change inside the view model is not shown until then.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.referFriendVisible
                            viewModelReferFriendVisible = viewModel.referFriendVisible();
                            // read viewModel.isRewardsCardOnMoreScreen
                            viewModelRewardsCardOnMoreScreen = viewModel.isRewardsCardOnMoreScreen();
                            // read viewModel.promoCodeVisible
                            viewModelPromoCodeVisible = viewModel.promoCodeVisible();
                            // read viewModel.isAuthorized
                            viewModelIsAuthorized = viewModel.isAuthorized();
                        }
                    // Each boolean adds one bit of a pair to the local copy: refer 0x4000/0x2000,
                    // rewards 0x1000/0x800, promo 0x40/0x20, authorized 0x100/0x80. These bits are
                    // never written back to mDirtyFlags.
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelReferFriendVisible) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelRewardsCardOnMoreScreen) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelPromoCodeVisible) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x18L) != 0) {
                        if(viewModelIsAuthorized) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.referFriendVisible ? View.VISIBLE : View.GONE
                        viewModelReferFriendVisibleViewVISIBLEViewGONE = (viewModelReferFriendVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.isRewardsCardOnMoreScreen ? View.VISIBLE : View.GONE
                        viewModelRewardsCardOnMoreScreenViewVISIBLEViewGONE = (viewModelRewardsCardOnMoreScreen) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.promoCodeVisible ? View.VISIBLE : View.GONE
                        viewModelPromoCodeVisibleViewVISIBLEViewGONE = (viewModelPromoCodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // read viewModel.isAuthorized ? View.GONE : View.VISIBLE
                        viewModelIsAuthorizedViewGONEViewVISIBLE = (viewModelIsAuthorized) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                }

                // Greeting group: 0x1a covers a greeting change (0x2), a new view model and full
                // invalidation, but not a state change.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.greeting
                            viewModelGreeting = viewModel.getGreeting();
                        }
                    // Slot 1 follows the same re-registration rule as slot 0, including when the
                    // greeting LiveData is null.
                    updateLiveDataRegistration(1, viewModelGreeting);


                    if (viewModelGreeting != null) {
                        // read viewModel.greeting.getValue()
                        viewModelGreetingGetValue = viewModelGreeting.getValue();
                    }
                }
        }

        // One-time setup, gated on 0x10 alone, which only invalidateAll sets. It attaches all
        // click listeners and runs the translate adapter on the title and subtitle text views and
        // the tutorial button. A new view model does not repeat this, since the listeners read
        // mViewModel at click time.
        if ((dirtyFlags & 0x10L) != 0) {

                this.aboutContainer.setOnClickListener(mCallback29);


                com.p97.i18n.BindingAdaptersKt.translate(this.aboutTitle, true);

                this.accountContainer.setOnClickListener(mCallback22);


                com.p97.i18n.BindingAdaptersKt.translate(this.accountTitle, true);

                com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);

                com.p97.i18n.BindingAdaptersKt.translate(this.changePaymentTitle, true);

                this.helpContainer.setOnClickListener(mCallback27);


                com.p97.i18n.BindingAdaptersKt.translate(this.helpTitle, true);

                this.inboxContainer.setOnClickListener(mCallback24);


                com.p97.i18n.BindingAdaptersKt.translate(this.inboxTitle, true);

                this.loyaltyContainer.setOnClickListener(mCallback21);


                com.p97.i18n.BindingAdaptersKt.translate(this.loyaltyTitle, true);

                this.manageCardContainer.setOnClickListener(mCallback23);


                com.p97.i18n.BindingAdaptersKt.translate(this.manageCardTitle, true);

                this.paymentContainer.setOnClickListener(mCallback20);

                this.privacyContainer.setOnClickListener(mCallback28);


                com.p97.i18n.BindingAdaptersKt.translate(this.privacyTitle, true);

                this.promoContainer.setOnClickListener(mCallback26);


                com.p97.i18n.BindingAdaptersKt.translate(this.promoSubtitle, true);

                com.p97.i18n.BindingAdaptersKt.translate(this.promoTitle, true);

                this.refContainer.setOnClickListener(mCallback25);


                com.p97.i18n.BindingAdaptersKt.translate(this.refSubtitle, true);

                com.p97.i18n.BindingAdaptersKt.translate(this.refTitle, true);

                this.settingsContainer.setOnClickListener(mCallback19);


                com.p97.i18n.BindingAdaptersKt.translate(this.settingsTitle, true);

                this.transactionsContainer.setOnClickListener(mCallback18);


                com.p97.i18n.BindingAdaptersKt.translate(this.transactionsTitle, true);

                this.tutorialBtn.setOnClickListener(mCallback30);


                com.p97.i18n.BindingAdaptersKt.translate(this.tutorialBtn, true);
        }

        // The three containers share one computed value, so they always show or hide together:
        // VISIBLE only when the state value equals AUTHORIZED.
        if ((dirtyFlags & 0x19L) != 0) {

                this.accountContainer.setVisibility(viewModelStateAuthorizedViewVISIBLEViewGONE);
                this.paymentContainer.setVisibility(viewModelStateAuthorizedViewVISIBLEViewGONE);
                this.transactionsContainer.setVisibility(viewModelStateAuthorizedViewVISIBLEViewGONE);
        }

        // The tutorial button follows the inverse rule and shows while isAuthorized() is false. It
        // is refreshed only with the 0x18 group, not when the state LiveData fires.
        if ((dirtyFlags & 0x18L) != 0) {

                this.loyaltyContainer.setVisibility(viewModelRewardsCardOnMoreScreenViewVISIBLEViewGONE);
                this.promoContainer.setVisibility(viewModelPromoCodeVisibleViewVISIBLEViewGONE);
                this.refContainer.setVisibility(viewModelReferFriendVisibleViewVISIBLEViewGONE);
                this.tutorialBtn.setVisibility(viewModelIsAuthorizedViewGONEViewVISIBLE);
        }

        // A null view model, or a greeting LiveData without a value, sets a null toolbar title.
        if ((dirtyFlags & 0x1aL) != 0) {

                this.toolbar.setTitle(viewModelGreetingGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps each listener's source id to one view-model action: 1 transactions, 2 settings, 3
        // payment, 4 loyalty, 5 account, 6 card, 7 inbox, 8 refer, 9 promo, 10 help, 11 privacy,
        // 12 about, 13 tutorial button. An id not listed here does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The null check and the call both use the local copy, so a concurrent
                // setViewModel cannot make them see different objects. With no view model, the
                // click is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openTransactionsEvent();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openHelpEvent();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPrivacyAndTermsEvent();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.about();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The tutorial button is the only row whose visibility is the inverse of
                    // authorization, as set in executeBindings.
                    viewModel.tutorialBtnClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openSettingsEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The payment row calls showPayments, and the loyalty row below calls
                    // showLoyalty, instead of an open...Event method.
                    viewModel.showPayments();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.showLoyalty();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openPersonalInfoEvent();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.managePhillipsCreditCard();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openInbox();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openReferFriendEvent();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.p97.mfp.ui.more.MoreViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.openRedeemPromoCodeEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
