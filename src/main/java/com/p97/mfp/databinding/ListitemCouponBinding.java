/*
 * Declares the binding for a coupon list item. It exposes two call-to-action buttons, the card
 * container, an image and title and subtitle text views, and holds two variables: the Offer shown
 * and an isAuthorized flag. Every inflate and bind overload resolves to R.layout.listitem_coupon,
 * using the default component when none is given. Implementations supply setOffer and
 * setIsAuthorized and push those values into the views.
 */
package com.p97.mfp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.p97.mfp.R;
import com.p97.offers.data.response.Offer;

public abstract class ListitemCouponBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton buttonCta1;

    @NonNull
    public final MaterialButton buttonCta2;

    @NonNull
    public final MaterialCardView container;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    @Bindable
    protected Offer mOffer;

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    @Bindable
    protected Boolean mIsAuthorized;

    /**
     * Implementations must pass the views in this order, each cast from its slot in the mapped
     * bindings array.
     */
    protected ListitemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton buttonCta1, MaterialButton buttonCta2, MaterialCardView container,
            AppCompatImageView image, TextView subtitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCta1 = buttonCta1;
        this.buttonCta2 = buttonCta2;
        this.container = container;
        this.image = image;
        this.subtitle = subtitle;
        this.title = title;
    }

    /**
     * Implementations store the offer and schedule a rebind; null is accepted.
     */
    public abstract void setOffer(@Nullable Offer offer);

    @Nullable
    public Offer getOffer() {
        return mOffer;
    }

    /**
     * Accepts null, distinct from false, since the field is boxed.
     */
    public abstract void setIsAuthorized(@Nullable Boolean isAuthorized);

    @Nullable
    public Boolean getIsAuthorized() {
        return mIsAuthorized;
    }

    @NonNull
    public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the card is added to root at once; otherwise root, if given,
        // only supplies layout parameters.
        return ViewDataBinding.<ListitemCouponBinding>inflateInternal(inflater, R.layout.listitem_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout parameters come only from the
        // layout file.
        return ViewDataBinding.<ListitemCouponBinding>inflateInternal(inflater, R.layout.listitem_coupon, null, false, component);
    }

    @NonNull
    public static ListitemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListitemCouponBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view; the cast relies on that view having come from listitem_coupon.
        return (ListitemCouponBinding)bind(component, view, R.layout.listitem_coupon);
    }
}
