package com.p97.uiuserprofile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.p97.uiuserprofile.BR;
import com.p97.uiuserprofile.R;

/**
 * Binds one profile row: the value field shows the item's display name as hint and carries its name key (first/last name) or its id as tag.
 */
public class ListitemProfileBindingImpl extends ListitemProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageviewIcon, 2);
        sViewsWithIds.put(R.id.textviewError, 3);
    }
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ListitemProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.container.setTag(null);
        this.textviewName.setTag(null);
        setRootTag(root);
        // listeners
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
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener) variable);
        }
        else if (BR.userInputValue == variableId) {
            setUserInputValue((com.p97.userprofile.data.responses.UserInputItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setUserInputValue(@Nullable com.p97.userprofile.data.responses.UserInputItem UserInputValue) {
        this.mUserInputValue = UserInputValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInputValue);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInputValueDisplayName = null;
        java.lang.Object userInputValueTag = null;
        com.p97.userprofile.data.responses.UserInputItem userInputValue = mUserInputValue;

        if ((dirtyFlags & 0x6L) != 0) {
                if (userInputValue != null) {
                    // read userInputValue.displayName
                    userInputValueDisplayName = userInputValue.getDisplayName();
                    // read userInputValue.nameKey == "first_name" || "last_name" ? nameKey : id
                    userInputValueTag = ("first_name".equals(userInputValue.getNameKey()) || "last_name".equals(userInputValue.getNameKey())) ? userInputValue.getNameKey() : (java.lang.Object) userInputValue.getId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.textviewName.setHint(userInputValueDisplayName);
            this.textviewName.setTag(userInputValueTag);
        }
    }

    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): userInputValue
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
