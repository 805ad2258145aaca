/*
 * Tab fragment that only inflates its fra_main_two layout; its view setup, event binding and click
 * callback are empty, so it has no behaviour of its own.
 */
package com.draletro.one.ui.mime.main.fra;

import android.view.View;

import com.draletro.one.R;
import com.viterbi.common.base.BaseFragment;

public class TwoMainFragment extends BaseFragment {
    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        return fragment;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }
}
