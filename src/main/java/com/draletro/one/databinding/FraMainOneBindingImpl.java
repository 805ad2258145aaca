/*
 * Binding for a layout with no data variables, so its only job is to resolve the layout's views
 * into the fields of FraMainOneBinding. The constructor runs mapBindings over the root. That fills
 * a 14-slot array with the root at slot 0 and each id'd view at the slot given in sViewsWithIds,
 * then hands the slots to the superclass. Dirty flags follow the usual data binding cycle, but
 * with no expressions executeBindings only takes and clears them.
 */
package com.draletro.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraMainOneBindingImpl extends FraMainOneBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. The slots run 1 to 13, and 0 is kept
        // for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.draletro.one.R.id.con_one, 1);
        sViewsWithIds.put(com.draletro.one.R.id.con_two, 2);
        sViewsWithIds.put(com.draletro.one.R.id.con_three, 3);
        sViewsWithIds.put(com.draletro.one.R.id.container, 4);
        sViewsWithIds.put(com.draletro.one.R.id.rb_one, 5);
        sViewsWithIds.put(com.draletro.one.R.id.rb_two, 6);
        sViewsWithIds.put(com.draletro.one.R.id.tv_administration, 7);
        sViewsWithIds.put(com.draletro.one.R.id.con_edit, 8);
        sViewsWithIds.put(com.draletro.one.R.id.tv_selected, 9);
        sViewsWithIds.put(com.draletro.one.R.id.tv_cancle, 10);
        sViewsWithIds.put(com.draletro.one.R.id.tv_delete, 11);
        sViewsWithIds.put(com.draletro.one.R.id.recycler, 12);
        sViewsWithIds.put(com.draletro.one.R.id.tv_warn, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root plus the thirteen views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FraMainOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass constructor's parameter order, not slot order, so
        // bindings[8] (con_edit) comes first. Renumbering a slot means changing both the table and
        // this cast list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can later find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it makes hasPendingBindings return true
                // until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock is all this pass does; afterwards
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
