/*
 * Binds one click listener to four LinearLayout rows of the mine layout. setOnClickListener stores
 * it and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings applies the current
 * listener to all four rows when either bit is set. The SwitchCompat is found by id and receives
 * nothing from the binding.
 */
package com.draletro.one.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FraMainMineBindingImpl extends FraMainMineBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only st_gxh is found by id, in slot 5; slots 1–4 are the clickable rows, located through
        // their tags, and 0 is the root, giving the count of 6.
        sViewsWithIds.put(com.draletro.one.R.id.st_gxh, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FraMainMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FraMainMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order differs from slot order: llMineAboutUs is slot 2 and llMineMessage slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llMineMessage.setTag(null);
        this.llMineAboutUs.setTag(null);
        this.llMineTiaokuan.setTag(null);
        this.llMineYinsi.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assignment rather than OR is enough because the
                // 0x3 test in executeBindings covers it.
                mDirtyFlags = 0x2L;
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
        // Only BR.onClickListener (3) is accepted; BR.onCLickListener (2) or any other id returns
        // false, and a value of the wrong type throws ClassCastException.
        if (com.draletro.one.BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Example: from 0 the flags become 0x1, which the 0x3 mask in executeBindings catches
            // on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.draletro.one.BR.onClickListener);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // Read after the flags are taken, so a listener set meanwhile is applied now and again on
        // its own pass.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // When either bit is set all four rows get the same listener; a null one removes click
        // handling from them.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.llMineAboutUs.setOnClickListener(onClickListener);
            this.llMineMessage.setOnClickListener(onClickListener);
            this.llMineTiaokuan.setOnClickListener(onClickListener);
            this.llMineYinsi.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
