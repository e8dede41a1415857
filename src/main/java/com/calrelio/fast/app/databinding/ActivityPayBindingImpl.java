/*
 * Builds the payment screen binding from an inflated tree. Its static id table assigns each view a
 * slot in the array that mapBindings fills, and the private constructor casts those slots into the
 * parent's fields. One lock-guarded dirty flag is shared by invalidateAll, hasPendingBindings and
 * executeBindings. No expressions exist, so executing bindings only clears the flag.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class ActivityPayBindingImpl extends ActivityPayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        // R.id.device_count uses a different naming style from the other ids but still fills slot
        // 3, which the constructor passes on as deviceCount.
        sViewsWithIds.put(R.id.device_count, 3);
        sViewsWithIds.put(R.id.btnMinus, 4);
        sViewsWithIds.put(R.id.tvDeviceCount, 5);
        sViewsWithIds.put(R.id.btnPlus, 6);
        sViewsWithIds.put(R.id.etDiscountCode, 7);
        sViewsWithIds.put(R.id.btnExchange, 8);
        sViewsWithIds.put(R.id.cardAlipay, 9);
        sViewsWithIds.put(R.id.ivAlipayCheck, 10);
        sViewsWithIds.put(R.id.cardWechat, 11);
        sViewsWithIds.put(R.id.ivWechatCheck, 12);
        sViewsWithIds.put(R.id.tvTotalPrice, 13);
        sViewsWithIds.put(R.id.btnPay, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot plus the fourteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow parameter order, not slot order: btnExchange comes first but sits in
        // slot 8, and btnPay comes third but sits in slot 14.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set the flag to all ones, replacing it with 1
        // and asking for the first rebind.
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
        // With no declared variables, every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flag under the lock so a concurrent invalidateAll is not lost
        // between read and reset; nothing else is bound afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
