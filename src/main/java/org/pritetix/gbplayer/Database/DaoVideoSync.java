/*
 * Room DAO for ModelVideoSync rows: insert returning the id, update and delete matched by primary
 * key, setting lastvideoid for one id, reading one id or all rows, and emptying the table.
 */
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
    Long insertTask(ModelVideoSync videoSync);

    @Update
    void updateTask(ModelVideoSync videoSync);

    /**
     * Returns the number of rows changed, which is 0 when no row has that id.
     */
    @Query("UPDATE ModelVideoSync SET lastvideoid = :lastvideoid WHERE id = :id")
    int updatelastsync(int lastvideoid,int id);

    @Delete
    void delete(ModelVideoSync model);

    @Query("SELECT * FROM ModelVideoSync WHERE id =:id")
    List<ModelVideoSync> getTask(int id);

    @Query("SELECT * FROM ModelVideoSync")
    List<ModelVideoSync> getVideoSyncData();

    @Query("DELETE FROM ModelVideoSync")
    void deleteTable();

    @Delete
    void deleteVideoTable(ModelVideoSync model);
}
