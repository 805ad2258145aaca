package com.pixplicity.sharp.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pixplicity.sharp.entitys.SvgInfo;

import java.util.List;

public class MyColorPaintViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> showManage = new MutableLiveData<>();//是否显示编辑UI菜单
    /**
     * Saved drawings read from the database. showManage stays null until the activity sets it in
     * onStart.
     */
    public MutableLiveData<List<SvgInfo>> svgInfos = new MutableLiveData<>();

    public MyColorPaintViewModel(@NonNull Application application) {
        super(application);

    }
}
