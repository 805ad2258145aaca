/*
 * Holds one saved-image record for greenDAO, which persists every field here except se according
 * to the annotations.
 */
package com.pixplicity.sharp.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

import java.io.Serializable;

/**
 * A saved image: the file at path, its type ("painting" or "colorFilling") and when it was made.
 * se is the list's selection mark and is not stored.
 */
@Entity
public class EditImageEntity implements Serializable {
    /**
     * Left null on a new entity so that greenDAO assigns the next key on insert.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String path;
    private String type;
    private long createTime;
    @Transient
    private boolean se;

    public EditImageEntity() {
    }

    /**
     * Takes every stored column but not se, which therefore starts false.
     */
    public EditImageEntity(Long _id, String path, String type, long createTime) {
        this._id = _id;
        this.path = path;
        this.type = type;
        this.createTime = createTime;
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

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isSe() {
        return se;
    }

    public void setSe(boolean se) {
        this.se = se;
    }
}
