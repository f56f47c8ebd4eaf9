/*
 * Implements the DaoVideoSync operations on the ModelVideoSync table of a Room database. Each row
 * holds an auto-assigned integer id and a nullable lastvideoid text. The constructor builds
 * reusable insert, delete and update adapters plus two shared statements, all tied to the same
 * RoomDatabase. Each write method wraps its work in a transaction that commits only when
 * setTransactionSuccessful runs before endTransaction. Reads run a cursor query, map the id and
 * lastvideoid columns onto new ModelVideoSync objects, and close the cursor and release the query
 * in finally.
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

@SuppressWarnings("unchecked")
public class DaoVideoSync_Impl implements DaoVideoSync {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfModelVideoSync;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfModelVideoSync;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfModelVideoSync;

  private final SharedSQLiteStatement __preparedStmtOfUpdatelastsync;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public DaoVideoSync_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfModelVideoSync = new EntityInsertionAdapter<ModelVideoSync>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0, the value of a model whose id was never set, into NULL so
        // SQLite assigns the next AUTOINCREMENT id; any other id is inserted as given, and INSERT
        // OR ABORT fails if that id already exists.
        return "INSERT OR ABORT INTO `ModelVideoSync`(`id`,`lastvideoid`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoSync value) {
        stmt.bindLong(1, value.getId());
        // A null lastvideoid is bound as SQL NULL, which the nullable TEXT column accepts.
        if (value.lastvideoid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lastvideoid);
        }
      }
    };
    this.__deletionAdapterOfModelVideoSync = new EntityDeletionOrUpdateAdapter<ModelVideoSync>(__db) {
      @Override
      public String createQuery() {
        // Deletion matches on the primary key alone, so every other field of the passed model is
        // ignored.
        return "DELETE FROM `ModelVideoSync` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoSync value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfModelVideoSync = new EntityDeletionOrUpdateAdapter<ModelVideoSync>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ModelVideoSync` SET `id` = ?,`lastvideoid` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ModelVideoSync value) {
        stmt.bindLong(1, value.getId());
        if (value.lastvideoid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.lastvideoid);
        }
        // The id is bound twice, as the SET value and in WHERE, so the row keyed by the model's id
        // is rewritten with that same id; a model whose id matches no row changes nothing.
        stmt.bindLong(3, value.getId());
      }
    };
    // Shared statements are compiled once and reused, so each use must acquire before binding and
    // release afterwards, as updatelastsync and deleteTable do.
    this.__preparedStmtOfUpdatelastsync = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ModelVideoSync SET lastvideoid = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ModelVideoSync";
        return _query;
      }
    };
  }

  @Override
  public Long insertTask(ModelVideoSync videoSync) {
    __db.beginTransaction();
    try {
      // With id 0 on the model, a table whose highest id ever used is 4 returns 5 here.
      long _result = __insertionAdapterOfModelVideoSync.insertAndReturnId(videoSync);
      // Without this call endTransaction rolls the insert back and the returned id names no stored
      // row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ModelVideoSync model) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelVideoSync.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteVideoTable(ModelVideoSync model) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfModelVideoSync.handle(model);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTask(ModelVideoSync videoSync) {
    __db.beginTransaction();
    try {
      __updateAdapterOfModelVideoSync.handle(videoSync);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updatelastsync(int setlastvideoid, int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatelastsync.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, setlastvideoid);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, id);
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction inside finally, so it goes back for reuse
      // even when the update throws.
      __preparedStmtOfUpdatelastsync.release(_stmt);
    }
  }

  @Override
  public void deleteTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<ModelVideoSync> getVideoSyncData() {
    final String _sql = "SELECT * FROM ModelVideoSync";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if either column is missing.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLastvideoid = _cursor.getColumnIndexOrThrow("lastvideoid");
      final List<ModelVideoSync> _result = new ArrayList<ModelVideoSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelVideoSync _item;
        _item = new ModelVideoSync();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastvideoid;
        // getString returns null for a NULL lastvideoid, so mapped items can carry a null field.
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
  public List<ModelVideoSync> getTask(int id) {
    // Only the row whose id equals the argument is returned; an id not in the table gives an
    // empty list.
    final String _sql = "SELECT * FROM ModelVideoSync WHERE id =?";
    // One placeholder is declared, and the int id is bound as a long at position 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfLastvideoid = _cursor.getColumnIndexOrThrow("lastvideoid");
      final List<ModelVideoSync> _result = new ArrayList<ModelVideoSync>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ModelVideoSync _item;
        _item = new ModelVideoSync();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpLastvideoid;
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
}
