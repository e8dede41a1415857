/*
 * Concrete binding that resolves a LinearLayout root plus nine id-mapped child views and hands
 * them to the abstract parent. sViewsWithIds assigns slots 1 to 9, and mapBindings fills a
 * ten-slot array. The private constructor casts the slots in the parent's parameter order, then
 * tags the root and invalidates. The dirty-flag long is only touched inside this object's monitor,
 * and requestRebind runs after the lock is released.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class ActivityInviteCenterBindingImpl extends ActivityInviteCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvInviteCode, 2);
        sViewsWithIds.put(R.id.btnCopyCode, 3);
        sViewsWithIds.put(R.id.cardCopyLink, 4);
        sViewsWithIds.put(R.id.tvShareLink, 5);
        sViewsWithIds.put(R.id.btnCopyLink, 6);
        sViewsWithIds.put(R.id.cardQRCode, 7);
        sViewsWithIds.put(R.id.cardInviteRule, 8);
        // iv_qrcode keeps its underscored id but feeds the ivQrcode field through slot 9. That is
        // the highest slot, which is why the array size is 10.
        sViewsWithIds.put(R.id.iv_qrcode, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInviteCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInviteCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three CardView arguments cardCopyLink, cardInviteRule and cardQRCode are read from
        // slots 4, 8 and 7. This follows their registrations above, not their position in the
        // argument list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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

    /**
     * No variable id is accepted; every call returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
