/*
 * Binds the order item layout to a Product and an OrderItemViewModel. It shows the product's name,
 * image, description, first-option description and price, plus the view model's item count and
 * whether that count is visible. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The bits are 0x1 for the item quantity value, 0x2 for the
 * card-empty value, 0x4 for the product, 0x8 for the view model and 0x10 for a full refresh.
 */
package com.p97.ui.qsr.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.qsr.BR;
import com.p97.ui.qsr.R;

/**
 * The setters store the two bound variables in mProduct and mViewModel, and executeBindings reads
 * each of them once per pass into a local.
 */
public class FragmentOrderItemBindingImpl extends FragmentOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10 to 17 of the bindings array, so those views are found by id.
        // Slots below 10 come from tagged views, whose tags the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbarlayout, 10);
        sViewsWithIds.put(R.id.imageview_shopping_cart, 11);
        sViewsWithIds.put(R.id.constraintLayout, 12);
        sViewsWithIds.put(R.id.linearLayout, 13);
        sViewsWithIds.put(R.id.textview_minus, 14);
        sViewsWithIds.put(R.id.textview_qty, 15);
        sViewsWithIds.put(R.id.textview_plus, 16);
        sViewsWithIds.put(R.id.divider, 17);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from construction until the first
     * pass; the constructor's invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array, one slot for each indexed view from 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, matching cases 0 and 1 in onFieldChange
        // and the registration indexes used in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.buttonContinueShopping.setTag(null);
        this.container.setTag(null);
        this.ivIcon.setTag(null);
        this.materialtoolbar.setTag(null);
        this.snackbarContainer.setTag(null);
        this.textviewCounter.setTag(null);
        this.textviewDescription.setTag(null);
        this.textviewDescriptionDetails.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass fills
        // every view group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 already falls inside every mask that
                // executeBindings checks (0x10, 0x14, 0x19, 0x1a, 0x1b), so any other bits would
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a setter since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that is neither product nor viewModel leaves both variables untouched and returns
        // false.
        if (BR.product == variableId) {
            setProduct((com.p97.qsr.network.response.Product) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.p97.qsr.network.response.Product Product) {
        // Example: setProduct sets 0x4, which matches mask 0x14 but not 0x19 or 0x1a, so only the
        // icon, title, both descriptions and the price are rebound; the counter keeps its text and
        // visibility.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel ViewModel) {
        // 0x8 matches 0x19 and 0x1a but not 0x14, so a new view model reruns the counter text and
        // visibility and re-registers both LiveData slots, while the product views keep their
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsQuantity((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsQuantity(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemsQuantity, int fieldId) {
        // Only a whole-value change (BR._all) marks the quantity dirty; returning true lets the
        // base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCardEmpty, int fieldId) {
        // The same rule applies to card-empty; bit 0x2 reaches only the visibility update under
        // mask 0x1a.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the same lock as the setters, so a change that
            // arrives while views are being written sets fresh bits for the next pass and is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemsQuantityGetValue = null;
        // The locals start at null, 0.0 or false, so a null product or view model leaves the texts
        // null and the price 0.0.
        com.p97.qsr.network.response.Product product = mProduct;
        double optionUnitPrice4 = 0.0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelItemsQuantity = null;
        com.p97.ui.qsr.placeorder.itemdetails.OrderItemViewModel viewModel = mViewModel;
        java.lang.String productItemName = null;
        boolean viewModelCardEmptyGetValueInverse = false;
        int viewModelCardEmptyViewVISIBLEViewGONE = 0;
        java.lang.String productDescription = null;
        com.p97.qsr.network.response.Option productOptionsGet0 = null;
        com.p97.qsr.network.response.Option productOptionsFirst = null;
        java.util.List<com.p97.qsr.network.response.Option> productOptions = null;
        java.lang.String productOptionsGet0Description = null;
        java.lang.String productImageUrl = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCardEmpty = null;
        java.lang.Boolean viewModelCardEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyGetValue = false;

        // Mask 0x14 means the product changed or a full refresh was requested.
        if ((dirtyFlags & 0x14L) != 0) {



                if (product != null) {
                    // read product.itemName
                    productItemName = product.getItemName();
                    // read product.imageUrl
                    productImageUrl = product.getImageUrl();
                    // read product.description
                    productDescription = product.getDescription();
                    // read product.options
                    productOptions = product.getOptions();
                }


                // The options list goes through two lookups. getFromList is null-checked before
                // unitPrice is read. Both lookups use getFromList, so an empty options list gives
                // no first option. With no first option the price stays 0.0.
                if (productOptions != null) {
                    // read GenericUtilsKt.getFromList(product.options, 0)
                    productOptionsGet0 = com.p97.qsr.network.utils.GenericUtilsKt.getFromList(productOptions, 0);
                    // read GenericUtilsKt.getFromList(product.options, 0)
                    productOptionsFirst = com.p97.qsr.network.utils.GenericUtilsKt.getFromList(productOptions, 0);
                }

                if((dirtyFlags & 0x14L) != 0) {
                    if(productOptionsGet0 != null) {
                        // read GenericUtilsKt.getFromList(product.options, 0).unitPrice
                        optionUnitPrice4 = productOptionsGet0.getUnitPrice();
                    }
                }

                if (productOptionsFirst != null) {
                    // read GenericUtilsKt.getFromList(product.options, 0).description
                    productOptionsGet0Description = productOptionsFirst.getDescription();
                }

        }
        // Mask 0x1b joins the view model bit, both LiveData bits and the full refresh; the two
        // inner blocks narrow it to the quantity (0x19) and card-empty (0x1a) paths.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getItemsQuantity()
                        viewModelItemsQuantity = viewModel.getItemsQuantity();
                    }
                    // Runs even when the LiveData is null, so slot 0 always follows the current
                    // view model; a null view model passes null here.
                    updateLiveDataRegistration(0, viewModelItemsQuantity);


                    if (viewModelItemsQuantity != null) {
                        // read viewModel.getItemsQuantity().getValue()
                        viewModelItemsQuantityGetValue = viewModelItemsQuantity.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCardEmpty()
                        viewModelCardEmpty = viewModel.getCardEmpty();
                    }
                    // Slot 1 is kept in step with the current view model's card-empty LiveData in
                    // the same way, including null.
                    updateLiveDataRegistration(1, viewModelCardEmpty);


                    if (viewModelCardEmpty != null) {
                        // read viewModel.getCardEmpty().getValue()
                        viewModelCardEmptyGetValue = viewModelCardEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCardEmpty().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCardEmptyGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getCardEmpty().getValue())
                    viewModelCardEmptyGetValueInverse = !androidxDatabindingViewDataBindingSafeUnboxViewModelCardEmptyGetValue;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelCardEmptyGetValueInverse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }




                    // safeUnbox turns a null Boolean into false, so the inverse is true and the
                    // counter stays VISIBLE. This covers a missing view model, LiveData or value;
                    // only a stored true hides the counter with GONE.
                    if(viewModelCardEmptyGetValueInverse) {
                        viewModelCardEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelCardEmptyViewVISIBLEViewGONE = android.view.View.GONE;
                    }
            }
        }
        // Runs only on a full refresh (construction or invalidateAll), so translation and window
        // insets are applied once, not on each product or view model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.p97.i18n.BindingAdaptersKt.translate(this.buttonContinueShopping, true);
            // The container gets true for the first four flags, while the snackbar container gets
            // true only for the fourth.
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.container, true, true, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.materialtoolbar, true);
            com.p97.uiutils.InsetsBindingAdapter.applySystemWindows(this.snackbarContainer, false, false, false, true, false, false, false, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Example: a product with an empty options list gives a price of 0.0 to formattedPrice
            // and a null details text, while the name, image and description still come from the
            // product.
            com.p97.ui.qsr.QSRBindingAdapterKt.qsrImageUri(this.ivIcon, productImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescription, productDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewDescriptionDetails, productOptionsGet0Description);
            com.p97.ui.qsr.QSRBindingAdapterKt.formattedPrice(this.textviewPrice, optionUnitPrice4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, productItemName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The quantity text comes straight from the LiveData string, so a null value or a null
            // view model sets a null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewCounter, viewModelItemsQuantityGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Visibility is bound separately from the text, so a card-empty change under 0x1a does
            // not rewrite the count, and a quantity change under 0x19 does not touch visibility.
            this.textviewCounter.setVisibility(viewModelCardEmptyViewVISIBLEViewGONE);
        }
    }

}
