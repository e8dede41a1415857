/*
 * Maps the change-password screen's view tree into typed fields: three EditText inputs, each
 * inside a CardView with a TextView label, a confirm CardView, and an inner ConstraintLayout.
 * mapBindings walks the root once and fills twelve slots, with slot 0 for the outer
 * ConstraintLayout and slots 1 to 11 from sViewsWithIds. The private constructor casts each slot
 * and passes it in the parent's parameter order. A lock-guarded dirty-flag long, set by
 * invalidateAll and cleared by executeBindings, is the only state kept besides the views.
 */
package com.calrelio.fast.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calrelio.fast.app1.debug1.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // contentContainer is a separate ConstraintLayout from the root; the root keeps slot 0 and
        // this inner one takes slot 1.
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.tvOldPasswordLabel, 2);
        sViewsWithIds.put(R.id.cardOldPassword, 3);
        sViewsWithIds.put(R.id.etOldPassword, 4);
        sViewsWithIds.put(R.id.tvNewPasswordLabel, 5);
        sViewsWithIds.put(R.id.cardNewPassword, 6);
        sViewsWithIds.put(R.id.etNewPassword, 7);
        sViewsWithIds.put(R.id.tvConfirmPasswordLabel, 8);
        sViewsWithIds.put(R.id.cardConfirmPassword, 9);
        sViewsWithIds.put(R.id.etConfirmPassword, 10);
        // btnConfirm is the highest slot, 11, which is why the array needs twelve entries.
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the largest slot number plus one; an id mapped to slot 12 would
        // need 13 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 11 (btnConfirm) is passed first, then the password cards from slot 9 down to 3, so
        // argument order follows the parent's parameters, not the id numbering.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any earlier flag bits are replaced rather than ORed, and a rebind is requested
                // each time this runs.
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
            // Copying and clearing happen together under the lock, so hasPendingBindings turns
            // false once this block ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
