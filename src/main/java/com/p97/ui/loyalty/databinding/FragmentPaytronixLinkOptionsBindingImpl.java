/*
 * Binds the link-options screen layout to its fragment. The constructor locates the root, the app
 * bar, two buttons, two text views and the toolbar, creates two click listeners, and marks the
 * layout dirty. The first executeBindings pass then applies window insets, translation and the
 * listeners once. setView only stores the fragment and sets a dirty bit. Button clicks read that
 * stored fragment at click time through _internalCallbackOnClick, so a fragment set after binding
 * is still reached.
 */
package com.p97.ui.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.p97.ui.loyalty.BR;
import com.p97.ui.loyalty.R;
import com.p97.uiutils.InsetsBindingAdapter;

public class FragmentPaytronixLinkOptionsBindingImpl extends FragmentPaytronixLinkOptionsBinding implements com.p97.ui.loyalty.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is located by its id, into slot 6 of the bindings array; mapBindings
        // fills the other slots from the layout, which is why the toolbar is the one view whose
        // tag is not cleared below.
        sViewsWithIds.put(R.id.materialtoolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentPaytronixLinkOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 passed to mapBindings is the size of the bindings array, covering indices 0
        // through 6 that the private constructor casts into views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaytronixLinkOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching onFieldChange, which never reports a
        // change.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.appbarlayout.setTag(null);
        this.buttonAddAccount.setTag(null);
        this.buttonEnrollAccount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewSubtitle.setTag(null);
        this.textviewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 2);
        // Source ids 1 and 2 select the addAccount and enrollAccount cases in
        // _internalCallbackOnClick; executeBindings puts mCallback20 on buttonAddAccount and
        // mCallback21 on buttonEnrollAccount.
        mCallback20 = new com.p97.ui.loyalty.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x2 and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending 0x1 bit, but executeBindings
                // reads only 0x2, so that bit changes nothing it does.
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
        // Returns false for any variable id other than BR.view so the caller can tell the value
        // was not taken; an object of the wrong type for BR.view fails at the cast.
        if (BR.view == variableId) {
            setView((com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings only tests 0x2, so the rebind requested
            // here updates no view; the new fragment is reached the next time a button is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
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
            // Copying and clearing the mask in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
        // Entered only after invalidateAll; starting from 0x2, this block runs once, attaching the
        // listeners and the inset and translation adapters.
        if ((dirtyFlags & 0x2L) != 0) {

            InsetsBindingAdapter.applySystemWindows(this.appbarlayout, false, true, false, false, false, false, false, false);
                    this.buttonAddAccount.setOnClickListener(mCallback20);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonAddAccount, true);
                    this.buttonEnrollAccount.setOnClickListener(mCallback21);
            com.p97.i18n.BindingAdaptersKt.translate(this.buttonEnrollAccount, true);
            InsetsBindingAdapter.applySystemWindows(this.mboundView0, true, false, true, true, false, false, false, false);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewSubtitle, true);
            com.p97.i18n.BindingAdaptersKt.translate(this.textviewTitle, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.addAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.p97.ui.loyalty.paytronix.loyaltylinking.PaytronixLinkingOptionsFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.enrollAccount();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
