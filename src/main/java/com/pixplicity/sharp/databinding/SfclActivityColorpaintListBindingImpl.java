/*
 * Binding for the colour-paint list screen, with one variable: an OnClickListener that it puts on
 * the back icon and the my-paint layout. Setting the listener marks dirty bit 0 and requests a
 * rebind. The listener reaches the views only when executeBindings later runs and sees bit 0 or
 * bit 1, which invalidateAll sets. The flags start with every bit set, so the first pass applies
 * the listener even when it is still null.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfclActivityColorpaintListBindingImpl extends SfclActivityColorpaintListBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.pixplicity.sharp.R.id.status_bar, 3);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.v_top_bg, 4);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.guideline_top_bg, 5);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.layout_subject, 6);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.tv_subject, 7);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.tv_my_paint, 8);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.tab_layout, 9);
        sViewsWithIds.put(com.pixplicity.sharp.R.id.viewPager2, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SfclActivityColorpaintListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the back icon and my-paint layout at 1 and 2 (absent from
        // the id table), and the id'd views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SfclActivityColorpaintListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so guideline_top_bg at slot 5 is passed
        // first.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.viterbi.common.widget.view.StatusBarView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 1 and 2 are the views that receive the listener; their tags are cleared as the
        // root's is.
        this.ivBack.setTag(null);
        this.layoutMyPaint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only BR.onCLickListener (2) is accepted. BR.onClickListener (3) differs only in case and
        // returns false like any unknown id.
        if (com.pixplicity.sharp.BR.onCLickListener == variableId) {
            setOnCLickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
        // The field is written before the dirty bit is set, so a binding pass that sees the bit
        // reads the new listener.
        this.mOnCLickListener = OnCLickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pixplicity.sharp.BR.onCLickListener);
        // A null listener is stored as well and removes click handling from both views at the next
        // binding pass.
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
        android.view.View.OnClickListener onCLickListener = mOnCLickListener;
        // Mask 0x3 covers both bits: a new listener (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(onCLickListener);
            this.layoutMyPaint.setOnClickListener(onCLickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onCLickListener
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
