/*
 * Implements DaoVideoImpression on a RoomDatabase with a prepared insert and update for
 * ModelVideoImpressionCount, plus two shared statements: one sets lastvideoid in ModelVideoSync
 * and one empties the impression table. Each write runs in its own transaction that commits only
 * when the statement finishes without throwing. Each read maps cursor columns into new model
 * objects and frees the cursor and query in a finally block. The two reads are independent: one
 * lists every ModelVideoSync row, the other lists impression rows from a given id upward.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class DaoVideoImpression_Impl implements DaoVideoImpression {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfModelVideoImpressionCount;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfModelVideoImpressionCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdatelastsync;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DaoVideoImpression_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelVideoImpressionCount = new EntityInsertionAdapter<ModelVideoImpressionCount>(__db) {
      @Override
      public String createQuery() {
        // nullif stores an id of 0 as NULL, so an unset id gets no explicit key while an id of 12
        // is kept as 12; OR ABORT throws and undoes the statement on a constraint clash.
        return "INSERT OR ABORT INTO `ModelVideoImpressionCount`(`id`,`playerId`,`videoId`,`impression`,`playTime`,`launchId`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoImpressionCount value) {
        stmt.bindLong(1, value.getId());
        // Nullable string fields go through bindNull when absent, so each of the five text columns
        // may hold SQL NULL.
        if (value.playerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerId);
        }
        if (value.videoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoId);
        }
        if (value.impression == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.impression);
        }
        if (value.playTime == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.playTime);
        }
        if (value.launchId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.launchId);
        }
      }
    };
    this.__updateAdapterOfModelVideoImpressionCount = new EntityDeletionOrUpdateAdapter<ModelVideoImpressionCount>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders: six SET values, then the WHERE key at index 7, both taken from
        // getId, so an update never moves a row to another key.
        return "UPDATE OR ABORT `ModelVideoImpressionCount` SET `id` = ?,`playerId` = ?,`videoId` = ?,`impression` = ?,`playTime` = ?,`launchId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoImpressionCount value) {
        stmt.bindLong(1, value.getId());
        if (value.playerId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.playerId);
        }
        if (value.videoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoId);
        }
        if (value.impression == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.impression);
        }
        if (value.playTime == null) {
          // playTime, like every other field here, is bound as text, so any ordering or arithmetic
          // on it happens wherever the strings are parsed.
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.playTime);
        }
        if (value.launchId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.launchId);
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdatelastsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE ModelVideoSync SET lastvideoid = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ModelVideoImpressionCount";
      }
    };
  }

  @Override
  public Long insertTask(ModelVideoImpressionCount videoCount) {
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfModelVideoImpressionCount.insertAndReturnId(videoCount);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(ModelVideoImpressionCount videoCount) {
    __db.beginTransaction();
    try {
      __updateAdapterOfModelVideoImpressionCount.handle(videoCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatelastsync(int lastvideoid, int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelastsync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, lastvideoid);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      // executeUpdateDelete reports how many rows the UPDATE changed, and that count is the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released only after endTransaction, so it returns to the shared slot even
      // when the update throws.
      __preparedStmtOfUpdatelastsync.release(_stmt);
    }
  }

  @Override
  public void delete() {
    // Clears every impression row in one statement inside a transaction; ModelVideoSync is left
    // untouched.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ModelVideoSync> getVideoSyncData() {
    final String _sql = "SELECT * FROM ModelVideoSync";
    // The query is acquired with zero arguments because nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLastvideoid = _cursor.getColumnIndexOrThrow("lastvideoid");
      // The list is sized from the row count, and an empty table yields an empty list.
      final List<ModelVideoSync> _result = new ArrayList<ModelVideoSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelVideoSync _item;
        _item = new ModelVideoSync();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastvideoid;
        // lastvideoid is read with getString even though updatelastsync writes an integer; the
        // cursor returns the stored number as its text form.
        _tmpLastvideoid = _cursor.getString(_cursorIndexOfLastvideoid);
        _item.lastvideoid = _tmpLastvideoid;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ModelVideoImpressionCount> getAllVideoImpressionCount(int id) {
    // Returns rows with id at or above the argument, in SQLite's own order; with ids 4, 9 and 15
    // and an argument of 9, rows 9 and 15 are returned.
    final String _sql = "SELECT * FROM ModelVideoImpressionCount WHERE id >=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Each column index is resolved once, and a missing column throws before any row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPlayerId = _cursor.getColumnIndexOrThrow("playerId");
      final int _cursorIndexOfVideoId = _cursor.getColumnIndexOrThrow("videoId");
      final int _cursorIndexOfImpression = _cursor.getColumnIndexOrThrow("impression");
      final int _cursorIndexOfPlayTime = _cursor.getColumnIndexOrThrow("playTime");
      final int _cursorIndexOfLaunchId = _cursor.getColumnIndexOrThrow("launchId");
      final List<ModelVideoImpressionCount> _result = new ArrayList<ModelVideoImpressionCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelVideoImpressionCount _item;
        _item = new ModelVideoImpressionCount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpPlayerId;
        // SQL NULL comes back as a null String, so values bound with bindNull round-trip
        // unchanged.
        _tmpPlayerId = _cursor.getString(_cursorIndexOfPlayerId);
        _item.playerId = _tmpPlayerId;
        final String _tmpVideoId;
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
        _item.videoId = _tmpVideoId;
        final String _tmpImpression;
        _tmpImpression = _cursor.getString(_cursorIndexOfImpression);
        _item.impression = _tmpImpression;
        final String _tmpPlayTime;
        _tmpPlayTime = _cursor.getString(_cursorIndexOfPlayTime);
        _item.playTime = _tmpPlayTime;
        final String _tmpLaunchId;
        _tmpLaunchId = _cursor.getString(_cursorIndexOfLaunchId);
        _item.launchId = _tmpLaunchId;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
