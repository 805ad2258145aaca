package com.pixplicity.sharp.entitys;

import androidx.databinding.ObservableBoolean;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A colour-by-number picture: the SVG asset at path, the drawable pic of the finished picture and
 * the stored progress. showSvgManage and checked only drive the "my paintings" list.
 */
@Entity
public class SvgInfo implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private Long _id;
    public String path;
    public int pic;
    public int mRegionListSize;
    public int mFinishedListSize;
    @Ignore
    public ObservableBoolean showSvgManage = new ObservableBoolean();
    @Ignore
    public ObservableBoolean checked = new ObservableBoolean();

    public SvgInfo() {
    }

    @Ignore
    public SvgInfo(String path, int pic) {
        this.path = path;
        this.pic = pic;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getPath() {
        return path;
    }

    public void setmRegionListSize(int mRegionListSize) {
        this.mRegionListSize = mRegionListSize;
    }

    public void setmFinishedListSize(int mFinishedListSize) {
        this.mFinishedListSize = mFinishedListSize;
    }
}
