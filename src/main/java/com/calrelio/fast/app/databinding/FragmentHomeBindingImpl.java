/*
 * Maps the home screen's view tree into eight typed parent fields. mapBindings walks the root once
 * and fills nine slots: slot 0 for the root LinearLayout and slots 1 to 8 from sViewsWithIds. The
 * private constructor casts these into CardView, FrameLayout, ImageView, TextView and the two app
 * view types. A lock-guarded dirty-flag long, set by invalidateAll and cleared by executeBindings,
 * tracks pending rebinds.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivTopIcon, 1);
        sViewsWithIds.put(R.id.marqueeText, 2);
        // The layout id is tv_reminder while the field is tvReminder; slot 3 links the two, and
        // the cast in the private constructor passes it last.
        sViewsWithIds.put(R.id.tv_reminder, 3);
        sViewsWithIds.put(R.id.group2, 4);
        sViewsWithIds.put(R.id.rotatingRing, 5);
        sViewsWithIds.put(R.id.cardLine, 6);
        sViewsWithIds.put(R.id.ivLineIcon, 7);
        sViewsWithIds.put(R.id.tvLineName, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine entries cover the root plus the eight ids; tvLineName in slot 8 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[5] must be a RotatingRingView and bindings[2] a MarqueeTextView; any other type
        // at those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.calrelio.fast.app.view.MarqueeTextView) bindings[2]
            , (com.calrelio.fast.app.view.RotatingRingView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is scheduled.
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
            // Returns true from construction until executeBindings has run at least once, because
            // the flags start nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
