/*
 * Concrete data binding for the pay-at-pump authorization screen layout. It maps the inflated view
 * tree into a 14-slot array, passes those views to the parent constructor and applies one-time
 * view setup when bindings run. The seven variable setters only store their values and never set a
 * dirty bit or request a rebind, so executeBindings reacts only to the 0x80 bit that invalidateAll
 * raises. mDirtyFlags is the shared state; invalidateAll, hasPendingBindings and executeBindings
 * each read or write it under synchronized(this). The one-time work translates the retry button,
 * toolbar and title, then applies system window insets to the root layout.
 */
package com.p97.ui.payatpump.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class FragmentAuthorizePayAtPumpPaymentBindingImpl extends FragmentAuthorizePayAtPumpPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the bindings
        // array, here slots 4 to 13. Slots 0 to 3 (root, toolbar, title, retry button) are not
        // listed, and the constructor clears the tags of those four views after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 4);
        sViewsWithIds.put(R.id.imageview_progress, 5);
        sViewsWithIds.put(R.id.textview_subtitle, 6);
        sViewsWithIds.put(R.id.textview_pumpauthcode, 7);
        sViewsWithIds.put(R.id.imageview_fueling_begin, 8);
        sViewsWithIds.put(R.id.imageview_fueling_error, 9);
        sViewsWithIds.put(R.id.textview_error_title, 10);
        sViewsWithIds.put(R.id.textview_error_subtitle, 11);
        sViewsWithIds.put(R.id.bottom_bar_container, 12);
        sViewsWithIds.put(R.id.textview_fueling_status, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAuthorizePayAtPumpPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthorizePayAtPumpPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. The casts depend on slot order matching the
        // parent's parameter order: slot 1 is the toolbar, slot 2 the title, slot 3 the retry
        // button and slot 12 the bottom bar container.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonRetry.setTag(null);
        this.materialtoolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewTitle.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // Runs last because it schedules executeBindings, which reads the view fields assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit this class ever sets, and the only bit executeBindings
                // tests. Assigning it outright instead of OR-ing it has the same effect here.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value that exists
            // before the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.station == variableId) {
            setStation((com.p97.stations.data.network.response.gasstation.Station) variable);
        }
        else if (BR.status == variableId) {
            setStatus((com.p97.common.data.Status) variable);
        }
        else if (BR.payAtPumpRequest == variableId) {
            setPayAtPumpRequest((com.p97.payments.network.requests.PayAtPumpRequest) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.Double) variable);
        }
        else if (BR.pumpnumber == variableId) {
            setPumpnumber((java.lang.Integer) variable);
        }
        else if (BR.wallet == variableId) {
            setWallet((com.p97.wallets.data.response.Wallet) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStation(@Nullable com.p97.stations.data.network.response.gasstation.Station Station) {
        // Only stores the value. executeBindings reads none of these variables, so no dirty bit is
        // raised.
        this.mStation = Station;
    }
    @Override
    public void setStatus(@Nullable com.p97.common.data.Status Status) {
        this.mStatus = Status;
    }
    @Override
    public void setPayAtPumpRequest(@Nullable com.p97.payments.network.requests.PayAtPumpRequest PayAtPumpRequest) {
        this.mPayAtPumpRequest = PayAtPumpRequest;
    }
    @Override
    public void setAmount(@Nullable java.lang.Double Amount) {
        this.mAmount = Amount;
    }
    @Override
    public void setPumpnumber(@Nullable java.lang.Integer Pumpnumber) {
        this.mPumpnumber = Pumpnumber;
    }
    @Override
    public void setWallet(@Nullable com.p97.wallets.data.response.Wallet Wallet) {
        this.mWallet = Wallet;
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.payatpump.authorize.AuthorizePayAtPumpPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a field change
        // to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step. An invalidateAll that arrives
            // during binding sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true after construction and after each invalidateAll. The translation and inset
        // work therefore runs again on every full invalidation, not only once.
        if ((dirtyFlags & 0x80L) != 0) {
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonRetry, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows((android.view.View) this.mboundView0, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    /**
     * The start value is all ones, so everything counts as dirty until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
