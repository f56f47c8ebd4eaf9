package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * Entity holding only the key and a nullable text lastvideoid.
 */
@Entity
public class ModelVideoSync implements Serializable{
    /**
     * An id of 0 becomes NULL on insert, so SQLite assigns one.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    @ColumnInfo(name = "lastvideoid")
    public String lastvideoid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLastvideoid() {
        return lastvideoid;
    }

    public void setLastvideoid(String lastvideoid) {
        this.lastvideoid = lastvideoid;
    }
}
