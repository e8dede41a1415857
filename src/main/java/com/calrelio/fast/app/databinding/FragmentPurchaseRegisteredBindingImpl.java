/*
 * Binds a purchase layout with a LinearLayout root to nine child views. sViewsWithIds places each
 * card just before its price text, mapBindings fills a 10-slot array, and the private constructor
 * reorders the slots into the superclass's alphabetical order. The only mutable state is
 * mDirtyFlags, guarded by the instance lock.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class FragmentPurchaseRegisteredBindingImpl extends FragmentPurchaseRegisteredBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each card's slot is followed by its price's slot (week 1 and 2, month 3 and 4, and so
        // on), and btnPay takes 9. Slot 0 is the root, hence the size 10.
        sViewsWithIds.put(R.id.cardWeek, 1);
        sViewsWithIds.put(R.id.tvWeekPrice, 2);
        sViewsWithIds.put(R.id.cardMonth, 3);
        sViewsWithIds.put(R.id.tvMonthPrice, 4);
        sViewsWithIds.put(R.id.cardSeason, 5);
        sViewsWithIds.put(R.id.tvSeasonPrice, 6);
        sViewsWithIds.put(R.id.cardYear, 7);
        sViewsWithIds.put(R.id.tvYearPrice, 8);
        sViewsWithIds.put(R.id.btnPay, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPurchaseRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPurchaseRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: btnPay comes first and reads slot 9, then
        // the cards in alphabetical order (month 3, season 5, week 1, year 7), then the prices (4,
        // 6, 2, 8).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so exactly one execution is pending after
        // construction.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under one lock keeps an invalidateAll made at the same moment from
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
