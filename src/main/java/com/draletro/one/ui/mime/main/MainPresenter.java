/*
 * Downloads two JSON wallpaper lists from one host in parallel and combines them into a single
 * list. Each untyped response is converted to WallpaperEntity objects by a Gson round trip. The
 * result is wrapped in a one-entry map and passed to the view, which persists it.
 */
package com.draletro.one.ui.mime.main;

import com.google.gson.reflect.TypeToken;
import com.pixplicity.sharp.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainPresenter extends BaseCommonPresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View view) {
        super(view);
    }

    @Override
    public void getWallpaperAll() {
        view.showLoadingDialog();

        // The wallpaper.server setting points the requests at another host, such as a local stand-in.
        String host = System.getProperty("wallpaper.server", "https://static.example");
        String jingtaiUrl = host + "/moban/" + "jingtai_wallpaper_data" + ".json";
        String newUrl = host + "/moban/" + "new_wallpaper_data" + ".json";

        Observable jingtaiObservable = mApiWrapper.commonRequest_get_object(jingtaiUrl);
        Observable newObservable = mApiWrapper.commonRequest_get_object(newUrl);
        // zip emits once both requests have produced a value. If either fails, the combined stream
        // fails and the view's success callback is not called.
        Observable zipObservable = Observable.zip(jingtaiObservable, newObservable,
                new BiFunction<Object, Object, Object>() {

                    @Override
                    public Object apply(Object jingtai, Object news) throws Exception {
                        // The API wrapper returns untyped objects, so each is serialized back to
                        // JSON and parsed again with a TypeToken to get a typed list.
                        String jingtaiStr = mGson.toJson(jingtai);
                        String newsStr = mGson.toJson(news);

                        List<WallpaperEntity> jingtaiList = mGson.fromJson(jingtaiStr, new TypeToken<List<WallpaperEntity>>() {
                        }.getType());
                        List<WallpaperEntity> newsList = mGson.fromJson(newsStr, new TypeToken<List<WallpaperEntity>>() {
                        }.getType());

                        List<WallpaperEntity> tempList;
                        // When both lists exist, the new entries are appended to the static list:
                        // 3 static plus 2 new gives 5, static first. A single missing list falls
                        // back to the other, and if both are null, the map holds null.
                        if (jingtaiList != null && newsList != null) {
                            jingtaiList.addAll(newsList);
                            tempList = jingtaiList;
                        } else if (newsList != null) {
                            tempList = newsList;
                        } else {
                            tempList = jingtaiList;
                        }
                        Map<String, List<WallpaperEntity>> map = new HashMap<>();
                        // The combined list is always stored under this one key, whichever source
                        // it came from.
                        map.put("new_wallpaper_data", tempList);
                        return map;
                    }
                });
        // newMyConsumer subscribes to the zipped stream, and onNext forwards the map to the view
        // for storage.
        newMyConsumer(zipObservable, new SimpleMyCallBack<Map<String, List<WallpaperEntity>>>() {
            @Override
            public void onNext(Map<String, List<WallpaperEntity>> objMap) {
                view.getWallpaperSuccess(objMap);
            }
        });
    }

}
