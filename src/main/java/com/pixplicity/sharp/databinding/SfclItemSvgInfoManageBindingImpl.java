/*
 * Binds an SVG item in management mode. setSvgInfo stores the item and sets bit 0x4, and the
 * item's two ObservableBoolean fields are registered as local fields 0 and 1. When either field
 * changes, onFieldChange sets bit 0x1 or 0x2 without any new setSvgInfo call. executeBindings
 * splits the flags with masks so each view is touched only when its input changed: the picture on
 * 0xc, the check state on 0xd and the check visibility on 0xe, with 0x8 from invalidateAll
 * included in all three.
 */
package com.pixplicity.sharp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SfclItemSvgInfoManageBindingImpl extends SfclItemSvgInfoManageBinding {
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

    public SfclItemSvgInfoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root FrameLayout, the image view, and ivCheck in slot
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SfclItemSvgInfoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, matching the local ids
        // 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Bit 0x4 means the item itself changed, and it is included in all three masks in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.pixplicity.sharp.BR.svgInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for checked, 1 for
        // showSvgManage.
        switch (localFieldId) {
            case 0 :
                return onChangeSvgInfoChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSvgInfoShowSvgManage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvgInfoChecked(androidx.databinding.ObservableBoolean svgInfoChecked, int fieldId) {
        // ObservableBoolean reports its changes with BR._all, so only that id marks the check
        // state dirty. Returning true asks the base class to rebind.
        if (fieldId == com.pixplicity.sharp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvgInfoShowSvgManage(androidx.databinding.ObservableBoolean svgInfoShowSvgManage, int fieldId) {
        // Same rule for showSvgManage, but it sets bit 0x2 so that only the visibility is
        // re-applied.
        if (fieldId == com.pixplicity.sharp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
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
        int svgInfoPic = 0;
        androidx.databinding.ObservableBoolean svgInfoChecked = null;
        boolean svgInfoCheckedGet = false;
        androidx.databinding.ObservableBoolean svgInfoShowSvgManage = null;
        boolean svgInfoShowSvgManageGet = false;
        int svgInfoShowSvgManageViewVISIBLEViewGONE = 0;
        com.pixplicity.sharp.entitys.SvgInfo svgInfo = mSvgInfo;

        // 0xf matches any of the four bits; each read below has its own narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    if (svgInfo != null) {
                        // read svgInfo.pic
                        svgInfoPic = svgInfo.pic;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (svgInfo != null) {
                        // read svgInfo.checked
                        svgInfoChecked = svgInfo.checked;
                    }
                    // Re-registers slot 0 on the current checked object and drops the listener on
                    // any earlier one; a null item or field unregisters it.
                    updateRegistration(0, svgInfoChecked);


                    // A missing item or field leaves svgInfoCheckedGet false, so ivCheck is bound
                    // as not selected.
                    if (svgInfoChecked != null) {
                        // read svgInfo.checked.get()
                        svgInfoCheckedGet = svgInfoChecked.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (svgInfo != null) {
                        // read svgInfo.showSvgManage
                        svgInfoShowSvgManage = svgInfo.showSvgManage;
                    }
                    // Same as slot 0, for showSvgManage.
                    updateRegistration(1, svgInfoShowSvgManage);


                    // Without an item or field the value stays false, so ivCheck ends up GONE.
                    if (svgInfoShowSvgManage != null) {
                        // read svgInfo.showSvgManage.get()
                        svgInfoShowSvgManageGet = svgInfoShowSvgManage.get();
                    }


                    // read svgInfo.showSvgManage.get() ? View.VISIBLE : View.GONE
                    svgInfoShowSvgManageViewVISIBLEViewGONE = ((svgInfoShowSvgManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.pixplicity.sharp.adapter.DatabindingAdapter.selected(this.ivCheck, svgInfoCheckedGet);
        }
        // Trace: showSvgManage.set(true) leads to onFieldChange(1), which sets 0x2. 0x2 & 0xe is
        // non-zero, but 0x2 & 0xd and 0x2 & 0xc are zero, so only the visibility changes, to
        // VISIBLE, and the picture is not reloaded.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.ivCheck.setVisibility(svgInfoShowSvgManageViewVISIBLEViewGONE);
        }
        // The picture is reloaded only for a new item or invalidateAll, never for a change to
        // checked or showSvgManage alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.pixplicity.sharp.adapter.DatabindingAdapter.ImgLoadBindingAdapter.imgRes(this.mboundView1, svgInfoPic, 20);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SvgInfoChecked
        flag 1 (0x2L): SvgInfoShowSvgManage
        flag 2 (0x4L): svgInfo
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
