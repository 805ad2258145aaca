/*
 * Contract between the launcher view and its presenter: the presenter starts work after consent,
 * and the view moves on through toMain.
 */
package com.draletro.one.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {
        void toMain();
    }

    interface Presenter extends BasePresenter{
        /**
         * 获取到权限
         * 开始加载业务
         */
        void initWithPermissions();
    }
}
