/*
 * Shows a tab strip linked to a ViewPager2, with one FillingColorListFragment page per tab label
 * from SvgDataControl. initView sets up the adapter and attaches the TabLayoutMediator, then
 * initData adds the pages. The mediator's auto-refresh creates the tabs once the adapter reports
 * its new pages. Clicks go through onClickCallback: the my-paintings entry opens
 * MyColorPaintActivity and the back icon leaves the screen. The mediator is detached in onDestroy.
 */
package com.pixplicity.sharp.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pixplicity.sharp.R;
import com.pixplicity.sharp.databinding.SfclActivityColorpaintListBinding;
import com.pixplicity.sharp.utils.SvgDataControl;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.ViewPager2Adapter;

public class ColorPaintListActivity extends BaseActivity<SfclActivityColorpaintListBinding, BasePresenter> {
    private ViewPager2Adapter viewPager2Adapter;
    private TabLayoutMediator tabLayoutMediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.sfcl_activity_colorpaint_list);


    }

    @Override
    public void initView() {
        binding.setOnCLickListener(this::onClickCallback);
        viewPager2Adapter = new ViewPager2Adapter(this);
        // ViewPager2's first child is its internal RecyclerView, so turning off over-scroll there
        // removes the edge glow when the user swipes past the first or last page.
        binding.viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager2.setAdapter(viewPager2Adapter);
        // Keeps up to three pages on each side of the visible one alive, so nearby category
        // fragments are not rebuilt while swiping.
        binding.viewPager2.setOffscreenPageLimit(3);
        // The true argument turns on auto-refresh, so the tabs are rebuilt when initData adds
        // pages after attach().
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // The tab at a given position takes its label from the same array whose length set
                // the page count, so labels and pages stay aligned by index.
                tab.setText(SvgDataControl.getInstance().getTabs(mContext)[position]);
            }
        });
        tabLayoutMediator.attach();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initData() {
        // Makes one fragment per tab label, and the loop index i tells each fragment which list to
        // show.
        Fragment[] fragments = new Fragment[SvgDataControl.getInstance().getTabs(mContext).length];
        for (int i = 0; i < SvgDataControl.getInstance().getTabs(mContext).length; i++) {
            fragments[i] = FillingColorListFragment.newInstance(i);
            viewPager2Adapter.addFragment(fragments[i]);
        }
        viewPager2Adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.layout_my_paint) {
            skipAct(MyColorPaintActivity.class);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the links that attach() set up between the tab layout and the pager.
        tabLayoutMediator.detach();
    }
}
