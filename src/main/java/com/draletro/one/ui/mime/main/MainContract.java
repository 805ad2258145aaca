/*
 * Contract for the main screen. The presenter fetches the wallpaper lists and returns the merged
 * result to the view as a map through getWallpaperSuccess.
 */
package com.draletro.one.ui.mime.main;

import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

import java.util.List;
import java.util.Map;

public interface MainContract {
    interface View extends BaseView {
        void getWallpaperSuccess(Map<String, List<WallpaperEntity>> objMap);
    }

    interface Presenter extends BasePresenter {
        void getWallpaperAll();

    }
}
