/*
 * Concrete binding for sfcl_activity_color_paint. It keeps the ColorPaintView loaded with the path
 * of the SvgInfo held in the view model's svgInfoObservableField. A change can come from
 * setColorPaintViewModel, from the observed field or from invalidateAll; each one sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, registers
 * the current field and passes the current path to DatabindingAdapter.loadAsset.
 */
package com.pixplicity.sharp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pixplicity.sharp.BR;
import com.pixplicity.sharp.R;

public class SfclActivityColorPaintBindingImpl extends SfclActivityColorPaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array built by mapBindings. Slot 0 is the
        // root and slot 1 is colorPaintView, which has no entry here and is located through its
        // tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMenu, 2);
        sViewsWithIds.put(R.id.layoutMune, 3);
        sViewsWithIds.put(R.id.btnTip, 4);
        sViewsWithIds.put(R.id.btnColorAll, 5);
        sViewsWithIds.put(R.id.btnReset, 6);
        sViewsWithIds.put(R.id.btnColorAuto, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SfclActivityColorPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, colorPaintView and the seven ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SfclActivityColorPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, id 0, which is used for svgInfoObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.pixplicity.sharp.view.ColorPaintView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.colorPaintView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. The 0x7 mask in executeBindings includes it, so the next
                // pass recomputes the path even when neither the model nor the field changed.
                mDirtyFlags = 0x4L;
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
        // Only colorPaintViewModel is recognised; any other id returns false, telling the caller
        // this binding has no such variable.
        if (BR.colorPaintViewModel == variableId) {
            setColorPaintViewModel((com.pixplicity.sharp.ui.ColorPaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColorPaintViewModel(@Nullable com.pixplicity.sharp.ui.ColorPaintViewModel ColorPaintViewModel) {
        this.mColorPaintViewModel = ColorPaintViewModel;
        synchronized(this) {
            // Bit 0x2 marks the variable itself as replaced. The lock keeps this update from
            // racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colorPaintViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every field-change callback
                // concerns svgInfoObservableField.
                return onChangeColorPaintViewModelSvgInfoObservableField((androidx.databinding.ObservableField<com.pixplicity.sharp.entitys.SvgInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeColorPaintViewModelSvgInfoObservableField(androidx.databinding.ObservableField<com.pixplicity.sharp.entitys.SvgInfo> ColorPaintViewModelSvgInfoObservableField, int fieldId) {
        // ObservableField reports a new value with BR._all. Only that id sets bit 0x1 and returns
        // true to ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // update sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String colorPaintViewModelSvgInfoPath = null;
        com.pixplicity.sharp.ui.ColorPaintViewModel colorPaintViewModel = mColorPaintViewModel;
        androidx.databinding.ObservableField<com.pixplicity.sharp.entitys.SvgInfo> colorPaintViewModelSvgInfoObservableField = null;
        com.pixplicity.sharp.entitys.SvgInfo colorPaintViewModelSvgInfo = null;

        // The 0x7 mask covers all three bits, so any change recomputes the path. For example,
        // setColorPaintViewModel sets 0x2; this branch then reads the model's field, subscribes to
        // it and takes getPath() from the SvgInfo it holds.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read colorPaintViewModel != null ? colorPaintViewModel.svgInfoObservableField : null
                    colorPaintViewModelSvgInfoObservableField = (colorPaintViewModel != null) ? colorPaintViewModel.svgInfoObservableField : null;
                    // Moves the listener from the previously observed field to the current one, or
                    // drops it when the field is null.
                    updateRegistration(0, colorPaintViewModelSvgInfoObservableField);


                    // read com.pixplicity.sharp.ui.ColorPaintViewModel.svgInfoObservableField.get()
                    colorPaintViewModelSvgInfo = (colorPaintViewModelSvgInfoObservableField != null) ? colorPaintViewModelSvgInfoObservableField.get() : null;


                // read com.pixplicity.sharp.ui.ColorPaintViewModel.svgInfoObservableField.get().path
                colorPaintViewModelSvgInfoPath = (colorPaintViewModelSvgInfo != null) ? colorPaintViewModelSvgInfo.getPath() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, null field or null SvgInfo all arrive here as a null path, and that
            // null path is still passed to loadAsset.
            com.pixplicity.sharp.adapter.DatabindingAdapter.loadAsset(this.colorPaintView, colorPaintViewModelSvgInfoPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colorPaintViewModel.svgInfoObservableField
        flag 1 (0x2L): colorPaintViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
