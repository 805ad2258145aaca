/*
 * Hosts two fragment pages in a ViewPager2 and keeps two radio buttons in step with the visible
 * page, in both directions. On entry it checks the local wallpaper table. When the table is empty,
 * it asks the presenter to download all wallpapers, then stores them with an asynchronous DAO
 * insert while a loading dialog is shown.
 */
package com.draletro.one.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.draletro.one.R;
import com.draletro.one.databinding.ActivityMainBinding;
import com.draletro.one.ui.mime.main.fra.MineMainFragment;
import com.draletro.one.ui.mime.main.fra.OneMainFragment;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.pixplicity.sharp.greendao.daoUtils.WallpaperDao;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.async.AsyncOperation;
import org.greenrobot.greendao.async.AsyncOperationListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {

    /**
     * Buttons are added in the same order as the fragments, so a page index also indexes its
     * button: position 1 gives rbMy.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();

    List<Fragment> mFragmentList = new ArrayList<>();

    private OneMainFragment oneFra;
    private MineMainFragment mineFra;
    private WallpaperDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        dao = new WallpaperDao(mContext);
        oneFra = OneMainFragment.newInstance();
        mineFra = MineMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(mineFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With only two pages, a limit of 3 keeps both fragments alive instead of recreating them
        // on each swipe.
        binding.mainPage.setOffscreenPageLimit(3);
        binding.mainPage.setAdapter(adapter);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = radiobuttons.get(position);
                // The listener is detached while the button is checked from a swipe, so the change
                // does not call setCurrentItem back into the pager. It is then reattached for the
                // user's taps.
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });
        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        createPresenter(new MainPresenter(this));
        // The download runs only when the stored count is zero or less, so wallpapers are fetched
        // once and read locally afterwards. The presenter must be created first, because this call
        // uses it.
        if (dao.getWallpaperOnCount() <= 0) {
            presenter.getWallpaperAll();
        }

        VTBEventMgr.getInstance().statEventFirst(this);//首页完成
    }

    /**
     * Field initializers run when the activity is constructed, so this listener already exists
     * when initView attaches it, even though it is declared below.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only the newly checked button acts. The unchecked event from the other button is
            // ignored, so each tap moves the pager once.
            if (isChecked)
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(1);
                        break;

                }
        }

    };

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap) {
        // The dialog stays up until the asynchronous insert finishes. The listener runs on the
        // main thread, so hideLoading can touch the UI there.
        showLoadingDialog();
        dao.insertWallpaperAll(objMap)
                .setListenerMainThread(new AsyncOperationListener() {
                    @Override
                    public void onAsyncOperationCompleted(AsyncOperation operation) {
                        hideLoading();
                    }
                });
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

}
