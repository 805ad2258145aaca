/*
 * Fetches an image URL through the shared API wrapper and hands the response body's byte stream to
 * the view, showing a loading dialog while the request runs.
 */
package com.draletro.one.ui.mime.wallpaperDetails;

import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import okhttp3.ResponseBody;

public class WallpaperDetailsPresenter extends BaseCommonPresenter<WallpaperDetailsContract.View> implements WallpaperDetailsContract.Presenter {
    public WallpaperDetailsPresenter(WallpaperDetailsContract.View view) {
        super(view);
    }

    @Override
    public void getBitmap(String url) {
        view.showLoadingDialog();
        newMyConsumer(mApiWrapper.commonRequest_get_responseBody(url), new SimpleMyCallBack<ResponseBody>() {
            @Override
            public void onNext(ResponseBody baseEntity) {
                // The stream is passed on unread, so the view does the decoding; on error only the
                // base callback runs and getBitmapSuccess is not called.
                view.getBitmapSuccess(baseEntity.byteStream());
            }

            @Override
            public void onError(APIException error) {
                super.onError(error);
            }
        });
    }
}
