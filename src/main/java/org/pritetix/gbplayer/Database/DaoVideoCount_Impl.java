/*
 * Implements DaoVideoCount over a RoomDatabase by holding one prepared insert, update and delete
 * for the DAO's lifetime. Each write opens a transaction, runs its statement, marks success and
 * ends the transaction in a finally block, so an exception rolls the change back. The read binds
 * the lower id bound, walks the cursor and copies each column into a new ModelVideoCount, closing
 * the cursor and releasing the query even if mapping throws.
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

public class DaoVideoCount_Impl implements DaoVideoCount {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfModelVideoCount;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfModelVideoCount;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DaoVideoCount_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelVideoCount = new EntityInsertionAdapter<ModelVideoCount>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so an object whose id was never set is inserted
        // without an explicit key, while any other id, such as 7, is written as given; OR ABORT
        // makes a constraint clash throw and undo the statement.
        return "INSERT OR ABORT INTO `ModelVideoCount`(`id`,`configuredMediaPlayer`,`playlistid`,`videoid`,`mtimestamp`,`facecount`,`uuid`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoCount value) {
        stmt.bindLong(1, value.getId());
        // Each String field is checked and bound with bindNull when absent, so a missing value
        // becomes SQL NULL instead of being handed to bindString.
        if (value.configuredMediaPlayer == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.configuredMediaPlayer);
        }
        if (value.playlistid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.playlistid);
        }
        if (value.videoid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videoid);
        }
        if (value.mtimestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mtimestamp);
        }
        if (value.facecount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.facecount);
        }
        if (value.uuid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uuid);
        }
      }
    };
    this.__updateAdapterOfModelVideoCount = new EntityDeletionOrUpdateAdapter<ModelVideoCount>(__db) {
      @Override
      public String createQuery() {
        // Both the SET of id and the WHERE use the entity's own id, so the row keeps its key; an
        // entity whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `ModelVideoCount` SET `id` = ?,`configuredMediaPlayer` = ?,`playlistid` = ?,`videoid` = ?,`mtimestamp` = ?,`facecount` = ?,`uuid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoCount value) {
        stmt.bindLong(1, value.getId());
        if (value.configuredMediaPlayer == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.configuredMediaPlayer);
        }
        if (value.playlistid == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.playlistid);
        }
        if (value.videoid == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.videoid);
        }
        if (value.mtimestamp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.mtimestamp);
        }
        if (value.facecount == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.facecount);
        }
        if (value.uuid == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.uuid);
        }
        // Index 8 is the WHERE key, bound after the seven SET values in statement order.
        stmt.bindLong(8, value.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ModelVideoCount";
      }
    };
  }

  @Override
  public Long insertTask(ModelVideoCount videoCount) {
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the rowid SQLite assigned, which is boxed to the Long the
      // interface returns.
      long _result = __insertionAdapterOfModelVideoCount.insertAndReturnId(videoCount);
      // Marking success before returning lets endTransaction commit; if the insert throws, finally
      // ends the unmarked transaction and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(ModelVideoCount videoCount) {
    __db.beginTransaction();
    try {
      // handle binds and runs the update; its count of changed rows is not passed back to the
      // caller.
      __updateAdapterOfModelVideoCount.handle(videoCount);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    // The shared statement is acquired before the transaction and released only after
    // endTransaction, so it is free for the next delete whatever happens.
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
  public List<ModelVideoCount> getAllVideoCount(int id) {
    // With no ORDER BY, rows come back in whatever order SQLite yields; for ids 1 to 5 and an
    // argument of 3, rows 3, 4 and 5 are returned.
    final String _sql = "SELECT * FROM ModelVideoCount WHERE id >=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once before the loop, and getColumnIndexOrThrow throws if a
      // column is absent from the result.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfConfiguredMediaPlayer = _cursor.getColumnIndexOrThrow("configuredMediaPlayer");
      final int _cursorIndexOfPlaylistid = _cursor.getColumnIndexOrThrow("playlistid");
      final int _cursorIndexOfVideoid = _cursor.getColumnIndexOrThrow("videoid");
      final int _cursorIndexOfMtimestamp = _cursor.getColumnIndexOrThrow("mtimestamp");
      final int _cursorIndexOfFacecount = _cursor.getColumnIndexOrThrow("facecount");
      final int _cursorIndexOfUuid = _cursor.getColumnIndexOrThrow("uuid");
      // getCount sizes the list up front; an empty result gives an empty list, never null.
      final List<ModelVideoCount> _result = new ArrayList<ModelVideoCount>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelVideoCount _item;
        _item = new ModelVideoCount();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpConfiguredMediaPlayer;
        // getString returns null for SQL NULL, so fields stored as NULL on insert come back as
        // null.
        _tmpConfiguredMediaPlayer = _cursor.getString(_cursorIndexOfConfiguredMediaPlayer);
        _item.configuredMediaPlayer = _tmpConfiguredMediaPlayer;
        final String _tmpPlaylistid;
        _tmpPlaylistid = _cursor.getString(_cursorIndexOfPlaylistid);
        _item.playlistid = _tmpPlaylistid;
        final String _tmpVideoid;
        _tmpVideoid = _cursor.getString(_cursorIndexOfVideoid);
        _item.videoid = _tmpVideoid;
        final String _tmpMtimestamp;
        _tmpMtimestamp = _cursor.getString(_cursorIndexOfMtimestamp);
        _item.mtimestamp = _tmpMtimestamp;
        final String _tmpFacecount;
        _tmpFacecount = _cursor.getString(_cursorIndexOfFacecount);
        _item.facecount = _tmpFacecount;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        _item.uuid = _tmpUuid;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when reading
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
