package com.p97.walletui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.walletui.BR;

/**
 * Reward prompt row: the check box shows prompt.promptText and is bound both ways to
 * prompt.isChecked, so a tap marks the prompt itself as chosen.
 */
public class ListitemPromptBindingImpl extends ListitemPromptBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkboxPromptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of prompt.isChecked
            //         is prompt.setChecked((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxPrompt.isChecked();
            // localize variables for thread safety
            // prompt
            com.p97.loyalty.data.network.response.RewardPrompt prompt = mPrompt;
            // prompt != null
            boolean promptJavaLangObjectNull = false;



            promptJavaLangObjectNull = (prompt) != (null);
            if (promptJavaLangObjectNull) {




                prompt.setChecked(((boolean) (callbackArg_0)));
            }
        }
    };

    public ListitemPromptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemPromptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
            );
        this.checkboxPrompt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.prompt == variableId) {
            setPrompt((com.p97.loyalty.data.network.response.RewardPrompt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrompt(@Nullable com.p97.loyalty.data.network.response.RewardPrompt Prompt) {
        this.mPrompt = Prompt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.prompt);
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
        java.lang.String promptPromptText = null;
        boolean promptIsChecked = false;
        com.p97.loyalty.data.network.response.RewardPrompt prompt = mPrompt;

        if ((dirtyFlags & 0x3L) != 0) {



                if (prompt != null) {
                    // read prompt.promptText
                    promptPromptText = prompt.getPromptText();
                    // read prompt.isChecked
                    promptIsChecked = prompt.isChecked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxPrompt, promptIsChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkboxPrompt, promptPromptText);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxPrompt, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxPromptandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prompt
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
