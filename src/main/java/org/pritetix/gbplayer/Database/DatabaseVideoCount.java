/*
 * Declares the Room database whose three abstract methods hand out the video count, sync and
 * impression DAOs.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.RoomDatabase;

public abstract class DatabaseVideoCount extends RoomDatabase{
    public abstract DaoVideoCount daoAccess();
    public abstract DaoVideoSync daoVideoSyncAccess();
    public abstract DaoVideoImpression daoVideoImpression();
}
