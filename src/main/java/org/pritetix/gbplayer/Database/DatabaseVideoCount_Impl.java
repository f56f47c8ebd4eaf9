/*
 * Supplies the concrete Room database behind DatabaseVideoCount. createOpenHelper wraps a
 * schema-version-1 delegate, which creates, drops and checks the ModelVideoCount, ModelVideoSync
 * and ModelVideoImpressionCount tables, in a helper made by the configured factory. The
 * invalidation tracker watches the same three tables. Each DAO accessor creates one DAO bound to
 * this database on first use and caches it in a volatile field. clearAllTables empties all three
 * tables in one transaction, then checkpoints and vacuums the file.
 */
package org.pritetix.gbplayer.Database;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class DatabaseVideoCount_Impl extends DatabaseVideoCount {
  /**
   * Cached DAO instances; volatile lets a thread reading outside the lock see a fully built object
   * once another thread has stored it.
   */
  private volatile DaoVideoCount _daoVideoCount;

  private volatile DaoVideoSync _daoVideoSync;

  private volatile DaoVideoImpression _daoVideoImpression;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first string after the delegate equals the value createAllTables stores in
    // room_master_table, so opening the file can tell whether its stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps createAllTables from failing when a table is already present; these
        // column names and types must agree with what validateMigration expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelVideoCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `configuredMediaPlayer` TEXT, `playlistid` TEXT, `videoid` TEXT, `mtimestamp` TEXT, `facecount` TEXT, `uuid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelVideoSync` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastvideoid` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ModelVideoImpressionCount` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playerId` TEXT, `videoId` TEXT, `impression` TEXT, `playTime` TEXT, `launchId` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed key, overwriting any earlier identity
        // value instead of failing on the primary key.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"22a21c51df8880f518742e0526851d56\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table stays, and createAllTables
        // later rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `ModelVideoCount`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelVideoSync`");
        _db.execSQL("DROP TABLE IF EXISTS `ModelVideoImpressionCount`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Registered callbacks, if any, run in list order once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The opened database is stored and invalidation tracking is set up on it before any user
        // onOpen callback runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsModelVideoCount = new HashMap<String, TableInfo.Column>(7);
        // In TableInfo.Column the boolean marks NOT NULL and the last int is the primary-key
        // position, 1 for id and 0 for every column outside the key.
        _columnsModelVideoCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelVideoCount.put("configuredMediaPlayer", new TableInfo.Column("configuredMediaPlayer", "TEXT", false, 0));
        _columnsModelVideoCount.put("playlistid", new TableInfo.Column("playlistid", "TEXT", false, 0));
        _columnsModelVideoCount.put("videoid", new TableInfo.Column("videoid", "TEXT", false, 0));
        _columnsModelVideoCount.put("mtimestamp", new TableInfo.Column("mtimestamp", "TEXT", false, 0));
        _columnsModelVideoCount.put("facecount", new TableInfo.Column("facecount", "TEXT", false, 0));
        _columnsModelVideoCount.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelVideoCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelVideoCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelVideoCount = new TableInfo("ModelVideoCount", _columnsModelVideoCount, _foreignKeysModelVideoCount, _indicesModelVideoCount);
        final TableInfo _existingModelVideoCount = TableInfo.read(_db, "ModelVideoCount");
        if (! _infoModelVideoCount.equals(_existingModelVideoCount)) {
          throw new IllegalStateException("Migration didn't properly handle ModelVideoCount(org.pritetix.gbplayer.Database.ModelVideoCount).\n"
                  + " Expected:\n" + _infoModelVideoCount + "\n"
                  + " Found:\n" + _existingModelVideoCount);
        }
        final HashMap<String, TableInfo.Column> _columnsModelVideoSync = new HashMap<String, TableInfo.Column>(2);
        _columnsModelVideoSync.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelVideoSync.put("lastvideoid", new TableInfo.Column("lastvideoid", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelVideoSync = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelVideoSync = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelVideoSync = new TableInfo("ModelVideoSync", _columnsModelVideoSync, _foreignKeysModelVideoSync, _indicesModelVideoSync);
        final TableInfo _existingModelVideoSync = TableInfo.read(_db, "ModelVideoSync");
        if (! _infoModelVideoSync.equals(_existingModelVideoSync)) {
          throw new IllegalStateException("Migration didn't properly handle ModelVideoSync(org.pritetix.gbplayer.Database.ModelVideoSync).\n"
                  + " Expected:\n" + _infoModelVideoSync + "\n"
                  + " Found:\n" + _existingModelVideoSync);
        }
        final HashMap<String, TableInfo.Column> _columnsModelVideoImpressionCount = new HashMap<String, TableInfo.Column>(6);
        _columnsModelVideoImpressionCount.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsModelVideoImpressionCount.put("playerId", new TableInfo.Column("playerId", "TEXT", false, 0));
        _columnsModelVideoImpressionCount.put("videoId", new TableInfo.Column("videoId", "TEXT", false, 0));
        _columnsModelVideoImpressionCount.put("impression", new TableInfo.Column("impression", "TEXT", false, 0));
        _columnsModelVideoImpressionCount.put("playTime", new TableInfo.Column("playTime", "TEXT", false, 0));
        _columnsModelVideoImpressionCount.put("launchId", new TableInfo.Column("launchId", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysModelVideoImpressionCount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesModelVideoImpressionCount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoModelVideoImpressionCount = new TableInfo("ModelVideoImpressionCount", _columnsModelVideoImpressionCount, _foreignKeysModelVideoImpressionCount, _indicesModelVideoImpressionCount);
        final TableInfo _existingModelVideoImpressionCount = TableInfo.read(_db, "ModelVideoImpressionCount");
        if (! _infoModelVideoImpressionCount.equals(_existingModelVideoImpressionCount)) {
          throw new IllegalStateException("Migration didn't properly handle ModelVideoImpressionCount(org.pritetix.gbplayer.Database.ModelVideoImpressionCount).\n"
                  + " Expected:\n" + _infoModelVideoImpressionCount + "\n"
                  + " Found:\n" + _existingModelVideoImpressionCount);
        }
      }
    }, "22a21c51df8880f518742e0526851d56", "373cb084db0366bc64de474dcae7a1a5");
    // Opening the helper built here runs the create, validate and open steps of the delegate above
    // against the configured file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only writes to the tables named here notify observers; a table left out would never trigger
    // invalidation.
    return new InvalidationTracker(this, "ModelVideoCount","ModelVideoSync","ModelVideoImpressionCount");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The three deletes share one transaction, so either every table is emptied or, if one
      // throws, none is.
      _db.execSQL("DELETE FROM `ModelVideoCount`");
      _db.execSQL("DELETE FROM `ModelVideoSync`");
      _db.execSQL("DELETE FROM `ModelVideoImpressionCount`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file
      // and VACUUM then shrinks it; VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DaoVideoCount daoAccess() {
    // The unsynchronised read serves the common case, and the second null check inside the lock
    // stops two racing threads from each creating a DAO.
    if (_daoVideoCount != null) {
      return _daoVideoCount;
    } else {
      synchronized(this) {
        if(_daoVideoCount == null) {
          _daoVideoCount = new DaoVideoCount_Impl(this);
        }
        return _daoVideoCount;
      }
    }
  }

  @Override
  public DaoVideoSync daoVideoSyncAccess() {
    if (_daoVideoSync != null) {
      return _daoVideoSync;
    } else {
      synchronized(this) {
        if(_daoVideoSync == null) {
          _daoVideoSync = new DaoVideoSync_Impl(this);
        }
        return _daoVideoSync;
      }
    }
  }

  @Override
  public DaoVideoImpression daoVideoImpression() {
    if (_daoVideoImpression != null) {
      return _daoVideoImpression;
    } else {
      synchronized(this) {
        if(_daoVideoImpression == null) {
          _daoVideoImpression = new DaoVideoImpression_Impl(this);
        }
        return _daoVideoImpression;
      }
    }
  }
}
