/*
 * Shows the wallpapers of one type, read from the "type" intent extra, as a horizontal strip with
 * one entry per distinct class above a two-column grid of wallpapers from one class. initView
 * builds both lists and adapters, then loads every wallpaper of that type from the DAO and passes
 * them to setList. setList fills the strip and shows the first wallpaper's class in the grid.
 * Tapping a strip entry selects it and reloads the grid from the DAO for that entry's type and
 * class. Tapping a grid item opens the details screen with that entity. The listeners and setList
 * use fields that initView creates.
 */
package com.draletro.one.ui.mime.classification;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draletro.one.R;
import com.draletro.one.databinding.ActivityClassificationBinding;
import com.draletro.one.ui.adapter.MainWallpaperAdapter;
import com.draletro.one.ui.adapter.WallpaperTitleAdapter;
import com.draletro.one.ui.mime.wallpaperDetails.WallpaperDetailsActivity;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ClassificationActivity extends WrapperBaseActivity<ActivityClassificationBinding, BasePresenter> {

    private WallpaperTitleAdapter adapterOne;
    private MainWallpaperAdapter adapterTwo;
    /**
     * Holds one representative entity per distinct class, in first-seen order, so a strip position
     * indexes straight into it.
     */
    private List<WallpaperEntity> listOne;
    /**
     * Backs the grid, and grid clicks index into it, so it must hold exactly what adapterTwo
     * shows.
     */
    private List<WallpaperEntity> listTwo;
    private WallpaperDao dao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_classification);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        String type = getIntent().getStringExtra("type");

        listOne = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        binding.recycler.setLayoutManager(manager);
        adapterOne = new WallpaperTitleAdapter(mContext, listOne, R.layout.item_main_wallpaper_title);
        binding.recycler.setAdapter(adapterOne);


        listTwo = new ArrayList<>();
        GridLayoutManager managerTwo = new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false);
        binding.recyclerTwo.setLayoutManager(managerTwo);
        binding.recyclerTwo.addItemDecoration(new ItemDecorationPading(10));
        // Only the exact value "new_wallpaper_data" uses the first item layout; any other value,
        // including a missing extra (null), uses the second layout.
        if ("new_wallpaper_data".equals(type)) {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper);
        } else {
            adapterTwo = new MainWallpaperAdapter(mContext, listTwo, R.layout.item_main_wallpaper_two);
        }
        binding.recyclerTwo.setAdapter(adapterTwo);
        initToolBar("壁纸");
        setList(dao.getWallpaperInType(type, false));
    }

    @Override
    public void bindEvent() {
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                // A full refresh redraws both the previously selected entry and the new one.
                adapterOne.setSelePosition(position);
                adapterOne.notifyDataSetChanged();
                listTwo.clear();
                // The tapped entry stands for a whole class, so its type and class fetch every
                // wallpaper in that class, not just the entry itself.
                listTwo.addAll(dao.getWallpaperInClass(listOne.get(position).getVtbType(), listOne.get(position).getClasses(), false));
                adapterTwo.addAllAndClear(listTwo);
            }
        });
        adapterTwo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                Bundle bundle = new Bundle();
                // The grid position maps directly into listTwo, and the entity travels as a
                // Serializable under the "wallpaperDetails" key.
                bundle.putSerializable("wallpaperDetails", listTwo.get(position));
                skipAct(WallpaperDetailsActivity.class, bundle);
            }
        });
    }


    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Deduplicates by class: for wallpapers with classes A, B, A, C the strip gets the entities at
     * indexes 0, 1 and 3, one each for A, B and C; a null list leaves the strip empty.
     */
    public void setList(List<WallpaperEntity> list) {
        listOne.clear();
        if (list != null) {
            Set<String> classesSet = new HashSet<>();
            for (int i = 0; i < list.size(); i++) {
                // The set keeps only the first entity seen for each class and drops later ones; a
                // null class is also a valid HashSet key, so at most one entity with a null class
                // is kept.
                if (!classesSet.contains(list.get(i).getClasses())) {
                    listOne.add(list.get(i));
                    classesSet.add(list.get(i).getClasses());
                }
            }
        }
        adapterOne.addAllAndClear(listOne);

        // The grid is filled only for a non-empty list, from the first element's class, which is
        // also the strip's first entry.
        if (list != null && !list.isEmpty()) {
            listTwo.addAll(dao.getWallpaperInClass(list.get(0).getVtbType(), list.get(0).getClasses(), false));
        }
        adapterTwo.addAllAndClear(listTwo);
    }
}
