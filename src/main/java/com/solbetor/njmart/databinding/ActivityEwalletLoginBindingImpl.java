/*
 * Concrete binding for the e-wallet login layout. Three view ids map to slots 1 to 3 and the root
 * takes slot 0, and the constructor passes those four slots to the parent in its parameter order.
 * Without variables or observable fields, the only state is a dirty-flag long guarded by the
 * instance lock. invalidateAll sets the flag and schedules a rebind, and executeBindings clears
 * it.
 */
package com.solbetor.njmart.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solbetor.njmart.R;

public class ActivityEwalletLoginBindingImpl extends ActivityEwalletLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMemberId, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.btnLogin, 3);
    }

    public ActivityEwalletLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: the three id slots plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEwalletLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects btnLogin, etMemberId, etPassword and llLogin in that order, so slots
        // 3, 1, 2 and 0 are passed in turn.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's view tag once the views have been mapped.
        this.llLogin.setTag(null);
        // Tags root with this binding so that bind(root) returns this instance.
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
            // True from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags out under the lock invalidateAll uses, so a concurrent invalidation
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
