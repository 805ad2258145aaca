/*
 * Binds the main fragment's three top sections, its list, and its radio group with two buttons. It
 * also binds the edit bar with its selected, cancel and delete text views, the warning and admin
 * texts, and the ad container. Every view comes from the root view the caller passes in. All
 * fourteen references are cleared together in unbind, so the fragment must not touch them after
 * that.
 */
package com.draletro.one.ui.mime.main.fra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.one.R;

public class OneMainFragment_ViewBinding implements Unbinder {
    private OneMainFragment target;


    /**
     * source must be the fragment's inflated layout. Lookups run in field order, and the first
     * missing or wrongly typed view throws, leaving the later fields unassigned.
     */
    public OneMainFragment_ViewBinding(OneMainFragment target, View source) {
        this.target = target;

        target.conOne = Utils.findRequiredViewAsType(source, R.id.con_one, "field 'conOne'", ConstraintLayout.class);
        target.conTwo = Utils.findRequiredViewAsType(source, R.id.con_two, "field 'conTwo'", ConstraintLayout.class);
        target.conThree = Utils.findRequiredViewAsType(source, R.id.con_three, "field 'conThree'", ConstraintLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_administration, "field 'tvAdmin'", TextView.class);
        target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
        target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
        target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
        target.tvWarn = Utils.findRequiredViewAsType(source, R.id.tv_warn, "field 'tvWarn'", TextView.class);
        target.conEdit = Utils.findRequiredViewAsType(source, R.id.con_edit, "field 'conEdit'", ConstraintLayout.class);
        target.tvSelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvSelected'", TextView.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // The lookup searches only this fragment's view, so layout_ad can reuse the same ID as the
        // other screens without clashing.
        target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        OneMainFragment target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of nulling the fragment's
        // fields a second time.
        this.target = null;

        target.conOne = null;
        target.conTwo = null;
        target.conThree = null;
        target.recycler = null;
        target.tvAdmin = null;
        target.rgGroup = null;
        target.rbOne = null;
        target.rbTwo = null;
        target.tvWarn = null;
        target.conEdit = null;
        target.tvSelected = null;
        target.tvCancle = null;
        target.tvDelete = null;
        target.layout_ad  = null;
    }
}
