/*
 * Room DAO for ModelVideoCount: insert returns the new row id, update matches by primary key,
 * delete empties the table, and the read returns rows with id at least the argument.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import java.util.List;

@Dao
public interface DaoVideoCount {

    @Insert
    Long insertTask(ModelVideoCount videoCount);

    @Update
    void updateTask(ModelVideoCount videoCount);


    @Query("DELETE FROM ModelVideoCount")
    void delete();

    @Query("SELECT * FROM ModelVideoCount WHERE id >=:id")
    List<ModelVideoCount> getAllVideoCount(int id);

}
