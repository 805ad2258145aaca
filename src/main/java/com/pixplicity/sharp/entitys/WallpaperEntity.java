/*
 * Holds one wallpaper row for greenDAO: an auto-incremented Long key, the catalogue's text fields,
 * and three flag-and-timestamp pairs for collection, browsing and download that are set
 * independently of each other. The no-argument constructor leaves _id null and every other field
 * at its default; the full constructor takes every field in declaration order.
 */
package com.pixplicity.sharp.entitys;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * A wallpaper from the catalogue. Gson fills name, url, classes and kind from the server's JSON;
 * vtbType is the catalogue key it was stored under, the rest are the collection, browse and
 * download records.
 */
@Entity
public class WallpaperEntity implements Serializable {
    /**
     * A null _id means the row is not stored yet, so greenDAO assigns a new key on insert;
     * WallpaperDao.insertOrReplace replaces the existing row only when this holds the key of an
     * existing row.
     */
    @Id(autoincrement = true)
    private Long _id;
    private String kind;
    private String url;
    private String name;
    private String classes;
    /**
     * WallpaperDao.insertWallpaperAll overwrites this with the map key the entity arrived under,
     * and every WallpaperDao query filters on it.
     */
    private String vtbType;
    /**
     * Every WallpaperDao query also filters on this flag, so the same wallpaper is found by a type
     * or class query only when the flag passed in matches.
     */
    private boolean isCollection;
    private String collectionKey;
    private String collectionName;
    private long collectionTime;
    /**
     * Set to true together with recordsTime by WallpaperDao.setWallpaperInBrowseRecords.
     */
    private boolean isBrowseRecords;
    /**
     * Milliseconds from System.currentTimeMillis at the moment the wallpaper was marked as
     * browsed.
     */
    private long recordsTime;
    private boolean isDownLoad;
    /**
     * Milliseconds from System.currentTimeMillis, set together with isDownLoad by
     * WallpaperDao.setWallpaperInDownLoad.
     */
    private long downLoadTime;
    private boolean isLocal;

    public WallpaperEntity() {
    }

    /**
     * The arguments are positional and several share a type, so swapping two String or two long
     * arguments still compiles but stores the values in the wrong fields.
     */
    public WallpaperEntity(Long _id, String kind, String url, String name, String classes,
            String vtbType, boolean isCollection, String collectionKey, String collectionName,
            long collectionTime, boolean isBrowseRecords, long recordsTime, boolean isDownLoad,
            long downLoadTime, boolean isLocal) {
        this._id = _id;
        this.kind = kind;
        this.url = url;
        this.name = name;
        this.classes = classes;
        this.vtbType = vtbType;
        this.isCollection = isCollection;
        this.collectionKey = collectionKey;
        this.collectionName = collectionName;
        this.collectionTime = collectionTime;
        this.isBrowseRecords = isBrowseRecords;
        this.recordsTime = recordsTime;
        this.isDownLoad = isDownLoad;
        this.downLoadTime = downLoadTime;
        this.isLocal = isLocal;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClasses() {
        return classes;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public String getVtbType() {
        return vtbType;
    }

    public void setVtbType(String vtbType) {
        this.vtbType = vtbType;
    }

    public boolean getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean isCollection) {
        this.isCollection = isCollection;
    }

    public String getCollectionKey() {
        return collectionKey;
    }

    public void setCollectionKey(String collectionKey) {
        this.collectionKey = collectionKey;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    public long getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(long collectionTime) {
        this.collectionTime = collectionTime;
    }

    public boolean getIsBrowseRecords() {
        return isBrowseRecords;
    }

    public void setIsBrowseRecords(boolean isBrowseRecords) {
        this.isBrowseRecords = isBrowseRecords;
    }

    public long getRecordsTime() {
        return recordsTime;
    }

    public void setRecordsTime(long recordsTime) {
        this.recordsTime = recordsTime;
    }

    public boolean getIsDownLoad() {
        return isDownLoad;
    }

    public void setIsDownLoad(boolean isDownLoad) {
        this.isDownLoad = isDownLoad;
    }

    public long getDownLoadTime() {
        return downLoadTime;
    }

    public void setDownLoadTime(long downLoadTime) {
        this.downLoadTime = downLoadTime;
    }

    public boolean getIsLocal() {
        return isLocal;
    }

    public void setIsLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }
}
