/*
 * Binds a profile layout with a LinearLayout root to ten child views. sViewsWithIds maps each id
 * to a slot, mapBindings collects the views into an 11-slot array, and the private constructor
 * reorders them into the superclass's field order. With no variables or observed fields, the only
 * mutable state is mDirtyFlags, which the rebind methods set, test and clear under the instance
 * lock.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 10 follow this order, and slot 0 is kept for the root, hence the size 11
        // passed to mapBindings.
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.mainTaocnPt, 2);
        sViewsWithIds.put(R.id.btnActivate, 3);
        sViewsWithIds.put(R.id.sign_bt, 4);
        sViewsWithIds.put(R.id.btnBuyPackage, 5);
        sViewsWithIds.put(R.id.ic_app, 6);
        sViewsWithIds.put(R.id.ic_kefu, 7);
        sViewsWithIds.put(R.id.rl_order, 8);
        sViewsWithIds.put(R.id.rl_share_lin, 9);
        sViewsWithIds.put(R.id.rl_device, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentProfileBinding's constructor, not slot order. For example,
        // btnActivate comes first and reads slot 3 because R.id.btnActivate was put at 3 above,
        // while tvName comes last and reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so pending state is true until executeBindings has run
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // With no layout variables, any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock; no expressions follow, so a rebind only clears
        // the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
