/*
 * Fills a checkout list item from two variables. product supplies the image, the title and the
 * quantity of its first option, while option alone supplies the unit price. Each setter sets one
 * dirty bit and requests a rebind. executeBindings takes the bits under the lock and updates only
 * the views whose inputs changed. Nothing is observed, so the views change only when a setter is
 * called again.
 */
package com.p97.ui.qsr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class ListitemCheckoutBindingImpl extends ListitemCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no expressions, at slots 5 to 12; slots 0 to 4 are the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view_background, 5);
        sViewsWithIds.put(R.id.imageview_delete, 6);
        sViewsWithIds.put(R.id.listitem_checkout, 7);
        sViewsWithIds.put(R.id.foreground, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.textview_minus, 10);
        sViewsWithIds.put(R.id.textview_plus, 11);
        sViewsWithIds.put(R.id.divider, 12);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListitemCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListitemCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because neither variable is observed here, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.imageviewIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewQty.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x4. Both masks 0x5 and 0x6 include it, so the first bind writes every view
        // even while product and option are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Checks product first, then option; any other id returns false.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.p97.qsr.network.response.Product) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.p97.qsr.network.response.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.p97.qsr.network.response.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x1 drives only the image, title and quantity.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.p97.qsr.network.response.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // 0x2 drives only the price.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass sets a bit for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.qsr.network.response.Product product = mProduct;
        java.lang.String productGetImageUrl = null;
        java.lang.String optionToStringGetQuantity = null;
        java.lang.String productGetDescription = null;
        com.p97.qsr.network.response.Option productFirstOption = null;
        java.util.List<com.p97.qsr.network.response.Option> productGetOptions = null;
        com.p97.qsr.network.response.Option option = mOption;
        int optionGetQuantity = 0;
        double optionGetUnitPrice = 0.0;

        // 0x5 combines the product bit with the initial bit.
        if ((dirtyFlags & 0x5L) != 0) {



                if (product != null) {
                    // read product.imageUrl
                    productGetImageUrl = product.getImageUrl();
                    // read product.description
                    productGetDescription = product.getDescription();
                    // read product.options
                    productGetOptions = product.getOptions();
                }


                // read product.options.get(0)
                productFirstOption = getFromList(productGetOptions, 0);


                if (productFirstOption != null) {
                    // read product.options.get(0).quantity
                    optionGetQuantity = productFirstOption.getQuantity();
                }


                // read Integer.toString(product.options.get(0).quantity)
                optionToStringGetQuantity = java.lang.Integer.toString(optionGetQuantity);
        }
        // 0x6 combines the option bit with the initial bit. The price comes from the option
        // variable, not from the product's first option, so the two can differ if the caller sets
        // them from different sources.
        if ((dirtyFlags & 0x6L) != 0) {



                if (option != null) {
                    // read option.unitPrice
                    optionGetUnitPrice = option.getUnitPrice();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.p97.ui.qsr.QSRBindingAdapterKt.qsrImageUri(this.imageviewIcon, productGetImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, optionToStringGetQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, productGetDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.textviewPrice, optionGetUnitPrice);
        }
    }
    // dirty flag: 0x1 product, 0x2 option, 0x4 initial bindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
