// Stand-in for the maker's common library (not available): pager adapter filled with addFragment.
package com.viterbi.common.baseUi.baseAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2Adapter extends MainPager2Adapter {
    private final List<Fragment> fragments;

    public ViewPager2Adapter(FragmentActivity activity) {
        this(activity, new ArrayList<>());
    }

    private ViewPager2Adapter(FragmentActivity activity, List<Fragment> fragments) {
        super(activity, fragments);
        this.fragments = fragments;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }
}
