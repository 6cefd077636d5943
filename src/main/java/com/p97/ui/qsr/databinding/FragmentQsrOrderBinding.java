/*
 * Gives typed access to the views of the fragment_qsr_order layout and to two bindable variables,
 * a QSROrderViewModel and a QSROrderFragment, that the layout reads. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view
 * that already exists. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated forms. A concrete subclass receives the views through the
 * constructor and implements setViewModel and setView. The getters return mViewModel and mView,
 * which stay null until something assigns them.
 */
package com.p97.ui.qsr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.p97.ui.qsr.R;
import com.p97.ui.qsr.order.QSROrderFragment;
import com.p97.ui.qsr.order.QSROrderViewModel;
import com.p97.ui.qsr.stepper.StepperView;

/**
 * Abstract because the setters for the two bindable variables are left to a subclass that knows
 * the layout's expressions.
 */
public abstract class FragmentQsrOrderBinding extends ViewDataBinding {

    /**
     * Every view field is final and annotated non-null, and it is assigned exactly once in the
     * constructor.
     */
    @NonNull
    public final AppBarLayout appbarlayout;

    @NonNull
    public final MaterialButton buttonCancelOrder;

    @NonNull
    public final MaterialButton buttonPickup;

    @NonNull
    public final MaterialCardView cardStepper;

    @NonNull
    public final ConstraintLayout constraintlayoutWallet;

    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ImageView iVLogo;

    @NonNull
    public final AppCompatImageView imageviewWalletIcon;

    @NonNull
    public final TextInputLayout inputLayoutPickUpTime;

    @NonNull
    public final TextInputEditText inputPickUpTime;

    @NonNull
    public final NestedScrollView nestedscrollview;

    @NonNull
    public final View pickupTimeDivider;

    @NonNull
    public final TextView pickupTimeHeader;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final FrameLayout snackbarContainer;

    @NonNull
    public final StepperView stepper;

    @NonNull
    public final MaterialTextView subtotal;

    @NonNull
    public final MaterialTextView subtotalTitle;

    @NonNull
    public final SwipeRefreshLayout swiperefreshlayout;

    @NonNull
    public final MaterialTextView tax;

    @NonNull
    public final MaterialTextView taxTitle;

    @NonNull
    public final MaterialTextView textviewPrice;

    @NonNull
    public final TextView textviewStoreaddress;

    @NonNull
    public final TextView textviewStoretitle;

    @NonNull
    public final MaterialTextView textviewTitle;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialTextView total;

    @NonNull
    public final MaterialTextView totalTitle;

    @Bindable
    protected QSROrderViewModel mViewModel;

    /**
     * Holds the fragment the layout can call into, for example as a click target; it is bindable
     * like mViewModel.
     */
    @Bindable
    protected QSROrderFragment mView;

    /**
     * Views arrive by position, so a subclass must pass them in this exact order. Several
     * parameters share a type, such as subtotal and subtotalTitle, which are both
     * MaterialTextView, so a swap would compile but bind the wrong view.
     */
    protected FragmentQsrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      AppBarLayout appbarlayout, MaterialButton buttonCancelOrder, MaterialButton buttonPickup,
                                      MaterialCardView cardStepper, ConstraintLayout constraintlayoutWallet,
                                      CoordinatorLayout container, ImageView iVLogo, AppCompatImageView imageviewWalletIcon,
                                      TextInputLayout inputLayoutPickUpTime, TextInputEditText inputPickUpTime,
                                      NestedScrollView nestedscrollview, View pickupTimeDivider, TextView pickupTimeHeader,
                                      RecyclerView recyclerview, FrameLayout snackbarContainer, StepperView stepper,
                                      MaterialTextView subtotal, MaterialTextView subtotalTitle,
                                      SwipeRefreshLayout swiperefreshlayout, MaterialTextView tax, MaterialTextView taxTitle,
                                      MaterialTextView textviewPrice, TextView textviewStoreaddress, TextView textviewStoretitle,
                                      MaterialTextView textviewTitle, MaterialToolbar toolbar, MaterialTextView total,
                                      MaterialTextView totalTitle) {
        // _localFieldCount tells the base class how many observable fields the layout tracks, and
        // the root view becomes the binding's root.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.buttonCancelOrder = buttonCancelOrder;
        this.buttonPickup = buttonPickup;
        this.cardStepper = cardStepper;
        this.constraintlayoutWallet = constraintlayoutWallet;
        this.container = container;
        this.iVLogo = iVLogo;
        this.imageviewWalletIcon = imageviewWalletIcon;
        this.inputLayoutPickUpTime = inputLayoutPickUpTime;
        this.inputPickUpTime = inputPickUpTime;
        this.nestedscrollview = nestedscrollview;
        this.pickupTimeDivider = pickupTimeDivider;
        this.pickupTimeHeader = pickupTimeHeader;
        this.recyclerview = recyclerview;
        this.snackbarContainer = snackbarContainer;
        this.stepper = stepper;
        this.subtotal = subtotal;
        this.subtotalTitle = subtotalTitle;
        this.swiperefreshlayout = swiperefreshlayout;
        this.tax = tax;
        this.taxTitle = taxTitle;
        this.textviewPrice = textviewPrice;
        this.textviewStoreaddress = textviewStoreaddress;
        this.textviewStoretitle = textviewStoretitle;
        this.textviewTitle = textviewTitle;
        this.toolbar = toolbar;
        this.total = total;
        this.totalTitle = totalTitle;
    }

    /**
     * Overridden to store the model and request a rebind; null is allowed, which clears the
     * variable for the layout's expressions.
     */
    public abstract void setViewModel(@Nullable QSROrderViewModel viewModel);


    /**
     * Overridden like setViewModel; passing null is allowed and leaves the layout without a
     * fragment reference.
     */
    public abstract void setView(@Nullable QSROrderFragment view);


    /**
     * Returns whatever the last setViewModel stored, or null if it was never called.
     */
    public QSROrderViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Gets the {@link QSROrderFragment}
     * @see QSROrderFragment
     * @return view {@link QSROrderFragment}
     */
    public QSROrderFragment getView() {
        return mView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a component set through DataBindingUtil
        // applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here and always inflates R.layout.fragment_qsr_order, whatever
        // the caller passed.
        return ViewDataBinding.<FragmentQsrOrderBinding>inflateInternal(inflater, R.layout.fragment_qsr_order, root, attachToRoot, component);
    }

    /**
     * For callers without a parent, such as building a view that is added later; no parent layout
     * parameters are resolved.
     */
    @NonNull
    public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentQsrOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Passing null with false means the root's layout parameters from XML are not resolved
        // against any parent.
        return ViewDataBinding.<FragmentQsrOrderBinding>inflateInternal(inflater, R.layout.fragment_qsr_order, null, false, component);
    }

    /**
     * The view should be the root of an inflated fragment_qsr_order layout, because binding looks
     * up child views by that layout.
     */
    public static FragmentQsrOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQsrOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base lookup returning a binding for R.layout.fragment_qsr_order,
        // the layout id passed here.
        return (FragmentQsrOrderBinding)bind(component, view, R.layout.fragment_qsr_order);
    }
}
