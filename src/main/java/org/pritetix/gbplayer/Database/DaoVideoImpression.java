/*
 * Room DAO that stores ModelVideoImpressionCount rows: it inserts with the new id returned,
 * updates by key, clears the table and reads rows from an id upward. It also works on the
 * ModelVideoSync table.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DaoVideoImpression {

    @Insert
    Long insertTask(ModelVideoImpressionCount videoCount);

    @Update
    void updateTask(ModelVideoImpressionCount videoCount);

    /**
     * This update, like getVideoSyncData, acts on ModelVideoSync and not on the impression table.
     */
    @Query("UPDATE ModelVideoSync SET lastvideoid = :lastvideoid WHERE id = :id")
    int updatelastsync(int lastvideoid,int id);

    @Query("DELETE FROM ModelVideoImpressionCount")
    void delete();

    @Query("SELECT * FROM ModelVideoImpressionCount WHERE id >=:id")
    List<ModelVideoImpressionCount> getAllVideoImpressionCount(int id);

    @Query("SELECT * FROM ModelVideoSync")
    List<ModelVideoSync> getVideoSyncData();

}
