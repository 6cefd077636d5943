/*
 * Binds one SaleItem to an order row and pushes its image, price, quantity text and title into the
 * row's views. setItem stores the item, sets bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the flags under the lock, reads the item's values and
 * writes them to the views. The constructor collects the six layout views into an array, clears
 * their tags and calls invalidateAll, so a first pass runs with bit 0x2 before any item is set.
 * mDirtyFlags is shared between setters and the binding pass and is only touched inside
 * synchronized(this).
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

public class ListitemOrderBindingImpl extends ListitemOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider has an id but no binding expression, so it gets its own slot, index 5, after
        // the bound views at indices 0 to 4. It is handed to the superclass but never receives
        // data.
        sViewsWithIds.put(R.id.divider, 5);
    }

    public ListitemOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the total number of view slots mapBindings fills, indices 0 through 5, matching
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Each bound view was found through its tag. Setting the tags to null means they no longer
        // carry the lookup markers once the references are held in fields.
        this.imageviewIcon.setTag(null);
        this.listitemCheckout.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewQuantity.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // Forces one full pass even with no item set. That pass shows a null image URL, a 0.0
        // price, an empty title and a quantity text ending in " 0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 stands for "rebind everything". executeBindings
                // tests the mask 0x3, so this bit alone triggers every view update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change was recorded that executeBindings has not yet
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
        // Only the item variable is known here. Any other id returns false and leaves the binding
        // unchanged. A non-SaleItem value for this id throws ClassCastException on the cast.
        if (BR.item == variableId) {
            setItem((com.p97.qsr.network.response.SaleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.p97.qsr.network.response.SaleItem Item) {
        // The field is written outside the lock and only the flag update is synchronized. A pass
        // already running may have read the old item, but the new flag bit schedules another pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind, so observers of this binding
        // see the change for BR.item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change that should cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that setItem calls made during
        // this pass set fresh bits and lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.p97.qsr.network.response.SaleItem Item = mItem;
        // item.quantity
        int itemQuantity = 0;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.imageUrl
        java.lang.String itemImageUrl = null;
        // item.description
        java.lang.String itemDescription = null;
        // item.originalAmount
        com.p97.qsr.network.response.AdjustedAmount itemOriginalAmount = null;
        // item.originalAmount.unitPrice
        double itemOriginalAmountUnitPrice = 0.0;
        // localize.getLocalizedString(textviewQuantity.getResources().getString(R.string.map_order_qty_label)) + " " + item.quantity
        java.lang.String localizeGetLocalizedTextviewQuantityGetResourcesGetStringRStringMapOrderQtyLabelQuantity = null;

        // The mask 0x3 covers both the item bit and the invalidate-all bit, so either one
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every local keeps its default: null URL and description, quantity 0
            // and no original amount.
            itemJavaLangObjectNull = (Item) != (null);
            if (itemJavaLangObjectNull) {
                itemImageUrl = Item.getImageUrl();
                itemQuantity = Item.getQuantity();
                itemOriginalAmount = Item.getOriginalAmount();
                itemDescription = Item.getDescription();
            }
            // Built even when the item is null. With quantity 3 the text is the localized quantity
            // label, a space and "3"; with no item it ends in "0".
            localizeGetLocalizedTextviewQuantityGetResourcesGetStringRStringMapOrderQtyLabelQuantity = com.p97.i18n.utils.LocalizationUtilsKt.getLocalizedString(textviewQuantity.getResources().getString(R.string.map_order_qty_label)) + " " + itemQuantity;
            // If the item has no original amount, the unit price stays 0.0 and formattedPrice
            // receives 0.0.
            if ((itemOriginalAmount) != (null)) {
                itemOriginalAmountUnitPrice = itemOriginalAmount.getUnitPrice();
            }
        }
        // The same mask is tested again, which keeps reading values apart from writing views; both
        // blocks run under the same condition.
        if ((dirtyFlags & 0x3L) != 0) {
            com.p97.ui.qsr.QSRBindingAdapterKt.qsrImageUri(this.imageviewIcon, itemImageUrl);
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.textviewPrice, itemOriginalAmountUnitPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewQuantity, localizeGetLocalizedTextviewQuantityGetResourcesGetStringRStringMapOrderQtyLabelQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, itemDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
