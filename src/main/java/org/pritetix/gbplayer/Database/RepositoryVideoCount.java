/*
 * Wraps the Room database file db_videocount. Writes go through run as fire-and-forget
 * Completables. The two reads do not return their lists; they deliver them by calling setters on
 * the static obj_VideoPager of ActivityPlayVideo. A failure on either path is only logged under
 * the tag RoomDatabase, so a caller never learns that an insert or a read failed.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.room.Room;
import android.content.Context;
import android.util.Log;

import org.pritetix.gbplayer.Activity.ActivityPlayVideo;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

/**
 * The impressions kept with Room. Room does no work on the main thread, so every call runs on
 * one background thread, in the order the calls were made; the two reads hand their rows to
 * ActivityPlayVideo on the main thread.
 */
public class RepositoryVideoCount {

    private static final String DB_NAME = "db_videocount";
    private DatabaseVideoCount databaseVideoCount;

    public RepositoryVideoCount(Context context) {
        // Each constructor call builds a separate database object over the same file name.
        databaseVideoCount = Room.databaseBuilder(context, DatabaseVideoCount.class, DB_NAME).build();
    }

    public void insertVideoCountTask(final ModelVideoCount modelVideoCount) {
        run(() -> databaseVideoCount.daoAccess().insertTask(modelVideoCount));
    }

    public void insertVideoSyncId(String str_LastVideoId) {
        // The sync row is built on the calling thread; only the insert itself waits for the
        // background thread.
        final ModelVideoSync modelVideoSync = new ModelVideoSync();
        modelVideoSync.setLastvideoid(str_LastVideoId);
        run(() -> databaseVideoCount.daoVideoSyncAccess().insertTask(modelVideoSync));
    }

    public void updateVideoSync(int int_LastVideoId, int int_SyncRowId) {
        run(() -> databaseVideoCount.daoVideoSyncAccess().updatelastsync(int_LastVideoId, int_SyncRowId));
    }

    public void deleteVideoCountTable() {
        run(() -> databaseVideoCount.daoAccess().delete());
    }

    public void getLastSyncId() {
        // This method returns nothing. A caller must wait for the setLastSyncId callback before it
        // acts on the last synced id.
        Single.fromCallable(() -> databaseVideoCount.daoVideoSyncAccess().getVideoSyncData())
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ModelVideoSync> list_Sync) -> ActivityPlayVideo.obj_VideoPager.setLastSyncId(list_Sync),
                        error -> Log.e("RoomDatabase", "" + error.getMessage()));
    }

    public void getAllVideoCount(int int_LastId) {
        // int_LastId is passed unchanged to the DAO query. The list reaches setAllVideoCount only
        // after every write queued before this call has run.
        Single.fromCallable(() -> databaseVideoCount.daoAccess().getAllVideoCount(int_LastId))
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<ModelVideoCount> list_Count) -> ActivityPlayVideo.obj_VideoPager.setAllVideoCount(list_Count),
                        error -> Log.e("RoomDatabase", "" + error.getMessage()));
    }

    /**
     * The empty success handler and the logging error handler leave the subscription unexposed, so
     * a write can be neither awaited nor cancelled. Because Schedulers.single runs one task at a
     * time, a read queued after an insert sees the inserted row.
     */
    private void run(Action action) {
        Completable.fromAction(action)
                .subscribeOn(Schedulers.single())
                .subscribe(() -> {
                }, error -> Log.e("RoomDatabase", "" + error.getMessage()));
    }
}
