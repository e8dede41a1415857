/*
 * Builds the order detail binding from an already inflated view tree. The static id table tells
 * mapBindings which array slot each view id fills. The private constructor casts those slots into
 * the parent's fields. invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * under the instance lock. Because the layout binds no variables or expressions, a rebind only
 * clears that flag.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root, so
        // ids start at 1; for example R.id.btnCopy maps to 3, and the constructor later reads
        // bindings[3] as btnCopy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvOrderNo, 2);
        sViewsWithIds.put(R.id.btnCopy, 3);
        sViewsWithIds.put(R.id.tvPackageName, 4);
        sViewsWithIds.put(R.id.tvDuration, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvOrderStatus, 7);
        sViewsWithIds.put(R.id.tvOrderDate, 8);
        sViewsWithIds.put(R.id.tvOrderTime, 9);
        sViewsWithIds.put(R.id.tvPayDate, 10);
        sViewsWithIds.put(R.id.tvPayTime, 11);
        sViewsWithIds.put(R.id.btnInvoice, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 is the root slot plus the twelve ids in sViewsWithIds; any id mapped
        // to a slot of 13 or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root view so the
        // binding can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // narrows it to 1 and requests the first rebind.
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
        // The layout declares no variables, so every variableId is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flag under the lock makes hasPendingBindings report false until
        // the next invalidateAll; nothing else is bound here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
