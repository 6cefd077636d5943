/*
 * Binds one car-wash list row. A CarWashItem arrives through setCarWash, or through setVariable
 * with the carWash id. It is stored, a dirty bit is set and a rebind is requested. The later
 * executeBindings pass copies the item's description and formatted price into the two text views.
 * Setters and the bind pass share mDirtyFlags under a lock on this object, so a flag set by one
 * thread is read and cleared as one step by the bind pass.
 */
package com.p97.ui.payatpump.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.ui.payatpump.BR;
import com.p97.ui.payatpump.R;

public class ListitemCarwashBindingImpl extends ListitemCarwashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is found by its id and stored in slot 3 of the bindings array, which the
        // private constructor casts to a View.
        sViewsWithIds.put(R.id.car_wash_divider, 3);
    }
    
    @NonNull
    private final com.p97.ui.payatpump.CheckedConstraintLayout mboundView0;

    public ListitemCarwashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array (slots 0 to 3): the root layout, the title, the
        // price and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemCarwashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (CheckedTextView) bindings[1]
            );
        this.mboundView0 = (com.p97.ui.payatpump.CheckedConstraintLayout) bindings[0];
        // Clearing the tags once the views are mapped stops the layout's binding tags from staying
        // on the views.
        this.mboundView0.setTag(null);
        this.textviewPrice.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // This forces one bind pass right after construction, so the texts are set even if
        // setCarWash is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is enough to refresh everything, because executeBindings tests the mask
                // 0x3, which covers both this bit and the carWash bit.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the carWash id is accepted; any other id returns false and changes nothing.
        if (BR.carWash == variableId) {
            setCarWash((com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarWash(@Nullable com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem CarWash) {
        this.mCarWash = CarWash;
        synchronized(this) {
            // The OR keeps any bit still pending, such as 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carWash);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared inside one lock. A setter that runs after this
            // point sets a fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String carWashFormattedPrice = null;
        java.lang.String carWashDescription = null;
        com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem carWash = mCarWash;

        // Example: after invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x3 = 2, so the texts refresh
        // even though carWash did not change.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item both strings stay null, and both text views are given null
                // text.
                if (carWash != null) {
                    // read carWash.description
                    carWashDescription = carWash.getDescription();
                    // read carWash.formattedPrice
                    carWashFormattedPrice = carWash.getFormattedPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewPrice, carWashFormattedPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewTitle, carWashDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carWash
        flag 1 (0x2L): null
    flag mapping end*/
}
