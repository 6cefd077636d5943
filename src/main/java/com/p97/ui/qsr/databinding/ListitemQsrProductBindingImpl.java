/*
 * Binds a Product to a product row. setProduct stores it, sets bit 0x1, notifies listeners and
 * schedules a rebind. executeBindings takes and clears the flags under the lock, reads the name,
 * image URL, description and options, and writes them into the image, title, description, quantity
 * and price views. Quantity and price come only from the first option. A null product, null
 * options or an empty options list give quantity "0" and price 0.0. The constructor maps ten
 * views, clears the tags of the bound ones and calls invalidateAll so the first pass always runs.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class ListitemQsrProductBindingImpl extends ListitemQsrProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views have ids but no binding expressions, so they take slots 6 to 9. Slot 0
        // is the card root and slots 1 to 5 are the tagged bound views.
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.textview_minus, 7);
        sViewsWithIds.put(R.id.textview_plus, 8);
        sViewsWithIds.put(R.id.framelayout_add_container, 9);
    }

    public ListitemQsrProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in total, indices 0 to 9, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListitemQsrProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        // Clears the tag on the root and the five views that take data. The four id-only views
        // carry no tag.
        this.container.setTag(null);
        this.imageviewProductImage.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewQty.setTag(null);
        this.textviewTitle.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Forces a first pass, so with no product the quantity reads "0", the price is formatted
        // from 0.0 and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned, not OR-ed, and falls inside the
                // 0x3 mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the product variable is recognised. Other ids return false, and a value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.product == variableId) {
            setProduct((com.p97.qsr.network.response.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.p97.qsr.network.response.Product Product) {
        // Written before the flag is set. A pass already running may use the old product, but the
        // new bit causes another pass.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.product are told before the rebind is requested.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setProduct call made during this pass
        // leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        com.p97.qsr.network.response.Product Product = mProduct;
        // product.itemName
        java.lang.String productItemName = null;
        // product.imageUrl
        java.lang.String productImageUrl = null;
        // product.description
        java.lang.String productDescription = null;
        // product.options
        java.util.List<com.p97.qsr.network.response.Option> productOptions = null;
        // java.lang.Integer.toString(getFromList(product.options, 0).quantity)
        java.lang.String javaLangIntegerToStringGetFromListProductOptions0Quantity = null;
        // product.options != null
        boolean productOptionsJavaLangObjectNull = false;
        // product.options  != null ? getFromList(product.options, 0) : null
        com.p97.qsr.network.response.Option productOptionsGetFromListProductOptions0 = null;
        // getFromList(product.options, 0).quantity
        int productOptionsGetFromListProductOptions0Quantity = 0;
        // getFromList(product.options, 0).unitPrice
        double productOptionsGetFromListProductOptions0UnitPrice = 0.0;

        // Either the product bit or the invalidate-all bit refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the product is null, productOptions stays null, so the first option is null and
            // quantity and price stay at their defaults.
            if ((Product) != (null)) {

                // read product.itemName
                productItemName = Product.getItemName();
                // read product.imageUrl
                productImageUrl = Product.getImageUrl();
                // read product.description
                productDescription = Product.getDescription();
                // read product.options
                productOptions = Product.getOptions();
            }
            // read product.options != null
            productOptionsJavaLangObjectNull = (productOptions) != (null);
            // read product.options  != null ? getFromList(product.options, 0) : null
            productOptionsGetFromListProductOptions0 = productOptionsJavaLangObjectNull ? getFromList(productOptions, 0) : null;

            // getFromList gives null for an empty list, so the defaults hold. With one option of
            // quantity 2 and unit price 4.5, the quantity text is "2" and formattedPrice receives
            // 4.5.
            if ((productOptionsGetFromListProductOptions0) != (null)) {
                // read getFromList(product.options, 0).unitPrice
                productOptionsGetFromListProductOptions0UnitPrice = productOptionsGetFromListProductOptions0.getUnitPrice();
                // read getFromList(product.options, 0).quantity
                productOptionsGetFromListProductOptions0Quantity = productOptionsGetFromListProductOptions0.getQuantity();
            }
            // read java.lang.Integer.toString(getFromList(product.options, 0).quantity)
            javaLangIntegerToStringGetFromListProductOptions0Quantity = java.lang.Integer.toString(productOptionsGetFromListProductOptions0Quantity);
        }
        // Same mask as above: values are read first, then all five views are written in one block.
        if ((dirtyFlags & 0x3L) != 0) {
            com.p97.ui.qsr.QSRBindingAdapterKt.qsrImageUri(this.imageviewProductImage, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQty, javaLangIntegerToStringGetFromListProductOptions0Quantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, productItemName);
            // The price is always the first option's unit price, not a total over all options or
            // quantities.
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.tvPrice, productOptionsGetFromListProductOptions0UnitPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
