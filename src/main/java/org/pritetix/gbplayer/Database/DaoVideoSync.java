package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DaoVideoSync {

    @Insert
    Long insertTask(ModelVideoSync videoCount);

    @Update
    void updateTask(ModelVideoSync videoCount);

    @Query("UPDATE ModelVideoSync SET lastvideoid = :lastvideoid WHERE id = :id")
    int updatelastsync(int lastvideoid,int id);

    @Delete
    void delete(ModelVideoSync videoCount);

    @Query("SELECT * FROM ModelVideoSync WHERE id =:videoCount")
    List<ModelVideoSync> getTask(int videoCount);

    @Query("SELECT * FROM ModelVideoSync")
    List<ModelVideoSync> getVideoSyncData();

    /**
     * Removes every row in ModelVideoSync, unlike delete, which removes one row by key.
     */
    @Query("DELETE FROM ModelVideoSync")
    void deleteTable();

    @Delete
    void deleteVideoTable(ModelVideoSync videoCount);
}
