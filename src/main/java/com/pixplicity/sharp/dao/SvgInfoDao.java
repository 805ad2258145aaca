/*
 * Room access to the SvgInfo table. Inserts replace a row with the same primary key, delete and
 * update match by primary key, and two queries work by path.
 */
package com.pixplicity.sharp.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.pixplicity.sharp.entitys.SvgInfo;

import java.util.List;

@Dao
public interface SvgInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SvgInfo... beans);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<SvgInfo> list);

    @Delete
    void delete(SvgInfo... beans);

    @Delete
    void delete(List<SvgInfo> list);

    @Update
    void update(SvgInfo... beans);

    @Update
    void update(List<SvgInfo> list);

    @Query("delete FROM SvgInfo WHERE path = :path")
    void delete(String path);

    /**
     * Returns null when no row has the path. Since path is not unique, several matches give the
     * first row.
     */
    @Query("SELECT * FROM SvgInfo WHERE path = :path")
    SvgInfo query(String path);

    @Query("SELECT * FROM SvgInfo")
    List<SvgInfo> queryAll();
}
