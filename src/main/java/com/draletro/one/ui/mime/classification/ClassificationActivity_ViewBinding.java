/*
 * Binds the classification screen's two lists and its ad container to the activity's fields, after
 * the base binding has bound its own views, and clears them again in unbind. The activity holds
 * these references only between construction of this object and its unbind call.
 */
package com.draletro.one.ui.mime.classification;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.draletro.one.R;
import com.viterbi.common.base.WrapperBaseActivity_ViewBinding;

public class ClassificationActivity_ViewBinding extends WrapperBaseActivity_ViewBinding {
    private ClassificationActivity target;


    /**
     * Uses the window's decor view as the root, so every ID must exist somewhere in the activity's
     * whole view tree.
     */
    public ClassificationActivity_ViewBinding(ClassificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ClassificationActivity_ViewBinding(ClassificationActivity target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerOne'", RecyclerView.class);
        target.recyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'recyclerTwo'", RecyclerView.class);
        target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        ClassificationActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerOne = null;
        target.recyclerTwo = null;
        target.layout_ad  = null;
        // Base fields are cleared after this class's own, the reverse of the constructor, where
        // the base binds first.
        super.unbind();
    }
}
