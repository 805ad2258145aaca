/*
 * Binds one SVG list item. setSvgInfo stores the item and sets bit 0x1, invalidateAll sets bit
 * 0x2, and executeBindings reads the picture field and hands it to the image-loading adapter when
 * either bit is set. Both views are found by tag because there is no id table, and only the image
 * view receives a value.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfclItemSvgInfoBindingImpl extends SfclItemSvgInfoBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public SfclItemSvgInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both located by tag: the root FrameLayout and the AppCompatImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SfclItemSvgInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Only the svgInfo id is accepted; any other id leaves the item unchanged and returns
        // false.
        if (com.pixplicity.sharp.BR.svgInfo == variableId) {
            setSvgInfo((com.pixplicity.sharp.entitys.SvgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvgInfo(@Nullable com.pixplicity.sharp.entitys.SvgInfo SvgInfo) {
        this.mSvgInfo = SvgInfo;
        synchronized(this) {
            // Any new SvgInfo, null included, marks the picture dirty; requestRebind then defers
            // the work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pixplicity.sharp.BR.svgInfo);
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
        // Starts at 0, so a null SvgInfo still leads to an imgRes call with picture value 0.
        int svgInfoPic = 0;
        com.pixplicity.sharp.entitys.SvgInfo svgInfo = mSvgInfo;

        // Bit 0x1 (a new SvgInfo) and bit 0x2 (invalidateAll) both reach this block, so mask 0x3
        // covers every reason to rebind this item. Either way, pic is read straight from the field
        // and passed to imgRes with the fixed third argument 20.
        if ((dirtyFlags & 0x3L) != 0) {



                if (svgInfo != null) {
                    // read svgInfo.pic
                    svgInfoPic = svgInfo.pic;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.pixplicity.sharp.adapter.DatabindingAdapter.ImgLoadBindingAdapter.imgRes(this.mboundView1, svgInfoPic, 20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): svgInfo
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
