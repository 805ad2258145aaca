/*
 * Runs the colouring screen for one SVG picture: the picture is painted region by region with a
 * palette of colours. onStart reads the SvgInfo extra into the view model, and the ColorPaintView
 * then reports onLoadStart and onLoadEnd. onLoadEnd takes the view's colour list, hands it to the
 * adapter and selects the first unfinished colour. Palette taps set mCurrentColor, which
 * getCurrentColor returns, and show that colour's regions. Filled regions update the adapter's
 * progress; the adapter reports a finished colour (the next unfinished one is selected) or a
 * finished picture (the finish dialog opens). updateColoredRegion saves region counts to the SVG
 * database, and each button does nothing but show a toast until svgIsLoadFinish is true.
 */
package com.pixplicity.sharp.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pixplicity.sharp.R;
import com.pixplicity.sharp.adapter.ColorListAdapter;
import com.pixplicity.sharp.dao.SvgDatabaseManager;
import com.pixplicity.sharp.databinding.SfclActivityColorPaintBinding;
import com.pixplicity.sharp.entitys.ColorInfo;
import com.pixplicity.sharp.entitys.RegionInfo;
import com.pixplicity.sharp.entitys.SvgInfo;
import com.pixplicity.sharp.view.ColorPaintView;
import com.pixplicity.sharp.view.VectorImageView;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;

import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 上色
 */
public class ColorPaintActivity extends BaseActivity<SfclActivityColorPaintBinding, BasePresenter>
        implements VectorImageView.OnImageCommandsListener, ColorPaintView.RegionFillListener, ColorPaintView.SvgLoadListener, PhotoViewAttacher.OnScaleChangeListener,
        ColorListAdapter.OnItemClickListener, ColorListAdapter.OnColorFilledListener, ColorListAdapter.OnAllColorFilledListener, VectorImageView.OnUpdateColoredRegionListener {

    /**
     * Intent and bundle key for the SvgInfo extra. It is read in initData and reused to hand the
     * same SvgInfo to ShowColorPaintActivity.
     */
    public static final String INTENT_KEY_SVGINFO = "INTENT_KEY_SVGINFO";

    /**
     * White until a palette item is tapped.
     */
    private String mCurrentColor = "#FFFFFF";

    private ViewModelProvider viewModelProvider;

    private ColorPaintViewModel colorPaintViewModel;
    private ColorListAdapter colorListAdapter;

    /**
     * Set only in onLoadEnd. The button handlers check it because mColorList is null before
     * loading ends, and getFillPosition would report a null list as "all filled".
     */
    private boolean svgIsLoadFinish = false;
    private int colorcount;
    private List<ColorInfo> mColorList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.sfcl_activity_color_paint);
    }

    @Override
    public void initView() {
        // Reuses the same provider if initView runs again; the view model it returns is scoped to
        // this activity.
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(this);
        }
        colorPaintViewModel = viewModelProvider.get(ColorPaintViewModel.class);
        binding.setColorPaintViewModel(colorPaintViewModel);

        binding.colorPaintView.setOnImageCommandsListener(this);
        // The paint view is registered as its own image callback listener.
        binding.colorPaintView.setOnImageCallbackListener(binding.colorPaintView);
        binding.colorPaintView.setRegionFillListener(this);
        binding.colorPaintView.setOnScaleChangeListener(this);
        binding.colorPaintView.setLoadListener(this);
        binding.colorPaintView.setOnUpdateColoredRegionListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        colorListAdapter = new ColorListAdapter(mContext);
        colorListAdapter.setOnItemClickListener(this::onItemClick);
        colorListAdapter.setOnColorFilledListener(this);
        colorListAdapter.setOnAllColorFilledListener(this);
        binding.recyclerView.setAdapter(colorListAdapter);

        binding.btnTip.setOnClickListener(this::onClickCallback);
        binding.btnColorAll.setOnClickListener(this::onClickCallback);
        binding.btnReset.setOnClickListener(this::onClickCallback);
        binding.btnColorAuto.setOnClickListener(this::onClickCallback);
    }

    /**
     * The load callbacks are posted with runOnUiThread because dialogs and views may only be
     * touched from the main thread.
     */
    @Override
    public void onLoadStart() {
        // svg图片开始加载
        runOnUiThread(() -> showLoadingDialog());
    }

    @Override
    public void onLoadEnd() {
        // svg图片加载结束
        runOnUiThread(() ->
        {
            hideLoadingDialog();
            svgIsLoadFinish = true;
            // The list comes from the paint view, and its size is the number of palette colours.
            // The same list is searched later by getFillPosition and getNextFillPosition.
            mColorList = binding.colorPaintView.getColorInfoList();
            colorcount = mColorList.size();
            System.out.println("lent========" + mColorList.size());
            colorListAdapter.setData(mColorList);
            // 默认选中第一个未填充完成的颜色
            int nextPosition = getNextFillPosition(mColorList, 0);
            // -1 means every colour is already complete, for example after colourAll, so nothing
            // is selected.
            if (nextPosition != -1) {
                colorListAdapter.setSelected(nextPosition);
                smoothToPosition(binding.recyclerView, nextPosition);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent matters because onStart, which follows, reads the SvgInfo
        // through getIntent.
        setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the activity or receiving a new intent reloads the
        // SvgInfo from the current intent.
        initData();
    }

    private void initData() {
        // Yields null if the extra is missing. The cast expects an SvgInfo stored under
        // INTENT_KEY_SVGINFO.
        SvgInfo svgInfo = (SvgInfo) getIntent().getSerializableExtra(INTENT_KEY_SVGINFO);
        colorPaintViewModel.svgInfoObservableField.set(svgInfo);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {

        int viewId = view.getId();
        if (viewId == R.id.btnReset) {
            if (!svgIsLoadFinish) {
                Toast.makeText(this, getString(R.string.sfcl_toast_01), Toast.LENGTH_SHORT).show();
                return;
            }
            // Resetting finishDialogCount lets the finish dialog appear once more after a reset or
            // colour-all.
            finishDialogCount = 0;
            binding.colorPaintView.reset();
            colorListAdapter.updateAllDataStatus(true);
        } else if (viewId == R.id.btnColorAll) {
            if (!svgIsLoadFinish) {
                Toast.makeText(this, getString(R.string.sfcl_toast_01), Toast.LENGTH_SHORT).show();
                return;
            }
            finishDialogCount = 0;
            binding.colorPaintView.colorAll();
            colorListAdapter.updateAllDataStatus(false);
        } else if (viewId == R.id.btnTip) {
            if (!svgIsLoadFinish) {
                Toast.makeText(this, getString(R.string.sfcl_toast_01), Toast.LENGTH_SHORT).show();
                return;
            }
            // A search over the whole list that finds no unfinished colour means the picture is
            // complete, so the finish dialog replaces the hint.
            if (getFillPosition(mColorList, 0, mColorList.size()) == -1) {
                showFinishDialog();
            } else {
                // The hint is for the currently selected palette position, whose next unfilled
                // region the view shows.
                int nextPosition = colorListAdapter.getSelectedPosition();
                binding.colorPaintView.showNextFillRegion(nextPosition);
            }
        } else if (viewId == R.id.btnColorAuto) {
            if (!svgIsLoadFinish) {
                Toast.makeText(this, getString(R.string.sfcl_toast_01), Toast.LENGTH_SHORT).show();
                return;
            }
            if (getFillPosition(mColorList, 0, mColorList.size()) == -1) {
                showFinishDialog();
            } else {
                int nextPosition = colorListAdapter.getSelectedPosition();
                // -1 means no palette item is selected, so nothing is auto-filled.
                if (nextPosition != -1) {
                    System.out.println("nextPosition======" + nextPosition);
                    binding.colorPaintView.autoFill(nextPosition);
                }
            }
        }
    }

    @Override
    public void onItemClick(ColorInfo colorInfo) {
        if (colorInfo == null) {
            return;
        }
        // Stores the colour string returned by getCurrentColor, then shows which of this colour's
        // regions are already painted.
        mCurrentColor = colorInfo.color;
        // 选中新的颜色，显示已填充的区域
        binding.colorPaintView.displayPreFillRegions(colorInfo.regions);
    }

    @Override
    public void onColorFilled(int position) {
        // 当前颜色填充完毕，继续填充下一个颜色
        int nextPosition = getNextFillPosition(mColorList, position);
        // getNextFillPosition starts at the finished colour and wraps around. For example, with
        // five colours, when colour 2 finishes and colours 0 and 3 are open, it selects 3.
        if (nextPosition != -1) {
            colorListAdapter.setSelected(nextPosition);
            smoothToPosition(binding.recyclerView, nextPosition);
        }
    }

    @Override
    public void onAllColorFilled() {
        // 全部颜色填充完毕
        showFinishDialog();
    }

    @Override
    public String getCurrentColor() {
        return mCurrentColor;
    }

    @Override
    public void onRegionFilled(RegionInfo regionInfo) {
        // 某个区域填充完毕，更新进度条
        if (regionInfo == null) {
            return;
        }
        // The region callback may arrive off the main thread, and the adapter updates views, so
        // the update is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                colorListAdapter.updateFillProcess(regionInfo);
            }
        });
    }

    @Override
    public void updateColoredRegion(int mRegionListSize, int mFinishedListSize) {
        // Writes the counts into the view model's SvgInfo, then looks up a saved row by path. If a
        // row exists, its _id is copied so update replaces that row instead of adding a duplicate;
        // otherwise the SvgInfo is inserted.
        SvgInfo svgInfo = colorPaintViewModel.svgInfoObservableField.get();
        svgInfo.setmRegionListSize(mRegionListSize);
        svgInfo.setmFinishedListSize(mFinishedListSize);
        SvgInfo svg = SvgDatabaseManager.getInstance(mContext).getSvgInfoDao().query(svgInfo.path);
        if (svg == null) {
            SvgDatabaseManager.getInstance(mContext).getSvgInfoDao().insert(svgInfo);
        } else {
            svgInfo.set_id(svg.get_id());
            SvgDatabaseManager.getInstance(mContext).getSvgInfoDao().update(svgInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the paint view's resources when the activity is destroyed.
        binding.colorPaintView.cleanup();
    }

    /**
     * The menu stays visible below a scale of 1.5 and is hidden at 1.5 or above. For example, 1.2
     * shows it and 2.0 hides it.
     */
    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        // 缩放时，隐藏按钮栏
        binding.layoutMenu.setVisibility(scaleFactor < 1.5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts how many times the finish dialog has been shown. Once it is 1, further calls return
     * without showing it, until a reset, colour-all or restart sets it back to 0.
     */
    private int finishDialogCount;

    /**
     * Because finishDialogCount is checked first, the tip, auto-fill and all-filled paths show the
     * dialog at most once between resets. The positive button passes the same SvgInfo to
     * ShowColorPaintActivity and closes this screen. The negative button performs the same reset
     * as btnReset.
     */
    private void showFinishDialog() {
        System.out.println("flag=======" + finishDialogCount);
        if (finishDialogCount == 1) {
            return;
        } else {
            finishDialogCount++;
        }
        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.sfcl_menu_01))
                .setMessage(getString(R.string.sfcl_hint_01))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(INTENT_KEY_SVGINFO, colorPaintViewModel.svgInfoObservableField.get());
                        skipAct(ShowColorPaintActivity.class, bundle);
                        finish();
                    }
                })
                .setNegativeButton(getString(R.string.sfcl_menu_02), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finishDialogCount = 0;
                        binding.colorPaintView.reset();
                        colorListAdapter.updateAllDataStatus(true);
                    }
                })
                .show();
    }

    /**
     * Negative positions, such as the -1 "none" result, are ignored.
     */
    private void smoothToPosition(RecyclerView mRecyclerView, final int position) {
        if (position < 0) {
            return;
        }
        // First and last visible adapter positions. Targets outside that range scroll by position;
        // visible ones scroll sideways by their left offset.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // Converts the adapter position to a child index. For example, if items 3 to 7 are
            // visible and the target is 5, child 2 is used, and scrolling by its left edge moves
            // it to the start of the row.
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int left = mRecyclerView.getChildAt(movePosition).getLeft();
                mRecyclerView.smoothScrollBy(left, 0);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(position);
        }
    }

    /**
     * Searches from currentPosition (inclusive) to the end, then wraps to 0 up to currentPosition.
     * For example, with five colours, currentPosition 3 and only colour 1 unfinished, the first
     * pass gives -1 and the second gives 1. A currentPosition at or beyond the size gives -1 from
     * both passes.
     */
    private int getNextFillPosition(List<ColorInfo> list, int currentPosition) {
        if (list == null) {
            return -1;
        }
        int dataSize = list.size();
        if (dataSize <= 0) {
            return -1;
        }
        int targetPosition = getFillPosition(list, currentPosition, dataSize);
        if (targetPosition == -1) {
            targetPosition = getFillPosition(list, 0, currentPosition);
        }
        return targetPosition;
    }

    /**
     * Scans the half-open range from startPosition up to but not including endPosition, and
     * returns the first colour whose finishedCount differs from its totalCount. Null entries are
     * skipped. Invalid ranges, or a startPosition equal to the size, return -1, as does a range
     * with no unfinished colour, so -1 can mean either "all finished" or "nothing to search".
     */
    private int getFillPosition(List<ColorInfo> list, int startPosition, int endPosition) {
        if (list == null
                || startPosition < 0
                || endPosition < 0
                || startPosition > endPosition) {
            return -1;
        }
        int dataSize = list.size();
        if (startPosition >= dataSize || endPosition > dataSize) {
            return -1;
        }
        for (int i = startPosition; i < endPosition; i++) {
            ColorInfo colorInfo = list.get(i);
            if (colorInfo == null) {
                continue;
            }
            if (colorInfo.totalCount != colorInfo.finishedCount) {
                return i;
            }
        }
        return -1;
    }

}
