/*
 * Concrete binding for the profile-editing layout. A static table maps each view id to a slot in a
 * 38-entry array, and the constructor fills that array from the view tree with mapBindings. The
 * slots are then handed to the parent constructor in its parameter order. No layout variables or
 * observable fields are tracked, so the binding's only state is one long of dirty flags guarded by
 * the instance lock. The constructor calls invalidateAll, which sets the flag and requests a
 * rebind; executeBindings later clears it, after which hasPendingBindings reports false.
 */
package com.solbetor.njmart.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.solbetor.njmart.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Null because no included sub-layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 1 because slot 0 holds the root view. The highest slot, 37 for
        // btnUpdate, sets the array size of 38 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etMemberId, 1);
        sViewsWithIds.put(R.id.etSponsorId, 2);
        sViewsWithIds.put(R.id.etSponsorName, 3);
        sViewsWithIds.put(R.id.rgPlacement, 4);
        sViewsWithIds.put(R.id.rbL, 5);
        sViewsWithIds.put(R.id.rbR, 6);
        sViewsWithIds.put(R.id.rgTitle, 7);
        sViewsWithIds.put(R.id.rbMr, 8);
        sViewsWithIds.put(R.id.rbMrs, 9);
        sViewsWithIds.put(R.id.rbMs, 10);
        sViewsWithIds.put(R.id.etApplicantName, 11);
        sViewsWithIds.put(R.id.etDob, 12);
        sViewsWithIds.put(R.id.etFatherName, 13);
        sViewsWithIds.put(R.id.rgMaritalStatus, 14);
        sViewsWithIds.put(R.id.rbSingle, 15);
        sViewsWithIds.put(R.id.rbMarried, 16);
        sViewsWithIds.put(R.id.rgGender, 17);
        sViewsWithIds.put(R.id.rbMale, 18);
        sViewsWithIds.put(R.id.rbFemale, 19);
        sViewsWithIds.put(R.id.etPostalAddress, 20);
        sViewsWithIds.put(R.id.etDistrict, 21);
        sViewsWithIds.put(R.id.spnState, 22);
        sViewsWithIds.put(R.id.etPincode, 23);
        sViewsWithIds.put(R.id.etMobileNo, 24);
        sViewsWithIds.put(R.id.etEmail, 25);
        sViewsWithIds.put(R.id.rgNomineeTitle, 26);
        sViewsWithIds.put(R.id.rbNomineeMr, 27);
        sViewsWithIds.put(R.id.rbNomineeMrs, 28);
        sViewsWithIds.put(R.id.rbNomineeMs, 29);
        sViewsWithIds.put(R.id.etNomineeName, 30);
        sViewsWithIds.put(R.id.spnRelation, 31);
        sViewsWithIds.put(R.id.etBankName, 32);
        sViewsWithIds.put(R.id.etBranchName, 33);
        sViewsWithIds.put(R.id.etAccountNo, 34);
        sViewsWithIds.put(R.id.etIfscCode, 35);
        sViewsWithIds.put(R.id.etPanNo, 36);
        sViewsWithIds.put(R.id.btnUpdate, 37);
    }

    public ActivityEditProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns an array in which slot i holds the
        // view whose id maps to i in sViewsWithIds. Its size is 38: 37 id slots plus the root at
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument picks the slot for the parent parameter in that position. For example,
     * btnUpdate comes first, so it takes bindings[37], the slot sViewsWithIds assigns to
     * R.id.btnUpdate. Adding a view means updating both the table and this list.
     */
    private ActivityEditProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[37]
            , (android.support.design.widget.TextInputEditText) bindings[34]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[32]
            , (android.support.design.widget.TextInputEditText) bindings[33]
            , (android.support.design.widget.TextInputEditText) bindings[21]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.support.design.widget.TextInputEditText) bindings[25]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.support.design.widget.TextInputEditText) bindings[35]
            , (android.support.design.widget.TextInputEditText) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[24]
            , (android.support.design.widget.TextInputEditText) bindings[30]
            , (android.support.design.widget.TextInputEditText) bindings[36]
            , (android.support.design.widget.TextInputEditText) bindings[23]
            , (android.support.design.widget.TextInputEditText) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputEditText) bindings[3]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[22]
            );
        // Clears the root's view tag now that the views have been mapped into the array.
        this.llSnack.setTag(null);
        // Records this binding on root, so a later bind(root) finds this instance instead of
        // building another.
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because nothing finer than the whole binding is tracked.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones value the field starts with.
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
        // Returning false tells the framework no rebind is needed; with a local field count of 0,
        // nothing is observed that could change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock invalidateAll uses. An invalidation that
        // races with this call is therefore either consumed here or left set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
