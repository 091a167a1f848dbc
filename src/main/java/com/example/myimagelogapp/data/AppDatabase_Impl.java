/*
 * Implements a Room database holding one table, upload_task, at schema version 1. The open
 * delegate creates, drops and validates that table, while the invalidation tracker watches it so
 * that queries observing it re-run after writes. onOpen must initialize that tracker on the
 * connection before any change notifications reach the DAO's flows. uploadTaskDao lazily builds
 * one UploadTaskDao_Impl that all callers share. No type converters, auto-migrations or migration
 * specs are registered.
 */
package com.example.myimagelogapp.data;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Declared volatile so that the lock-free first read in uploadTaskDao sees a fully constructed
  // instance published by another thread.
  private volatile UploadTaskDao _uploadTaskDao;

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // The first hash passed here is the same string that createAllTables records in
    // room_master_table.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "9df73d1a6c2f2ecb578329eb98a3f426", "19893c203e1362eb521c38e6b8e726c0") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // workId is the primary key, and errorMessage and resultJson are the only nullable
        // columns. IF NOT EXISTS makes a repeated call harmless.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `upload_task` (`workId` TEXT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `photoCount` INTEGER NOT NULL, `status` TEXT NOT NULL, `progress` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL, `errorMessage` TEXT, `resultJson` TEXT, PRIMARY KEY(`workId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the existing row with the same id instead of failing on the
        // primary key.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9df73d1a6c2f2ecb578329eb98a3f426')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only upload_task is dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `upload_task`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Without this call, writes made through the DAO would not notify observers such as
        // observeAll.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The expected columns mirror the CREATE statement: name, SQL type, NOT NULL flag, and
        // primary-key position, which is 1 for workId and 0 for every other column.
        final Map<String, TableInfo.Column> _columnsUploadTask = new HashMap<String, TableInfo.Column>(9);
        _columnsUploadTask.put("workId", new TableInfo.Column("workId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadTask.put("resultJson", new TableInfo.Column("resultJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysUploadTask = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesUploadTask = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadTask = new TableInfo("upload_task", _columnsUploadTask, _foreignKeysUploadTask, _indicesUploadTask);
        final TableInfo _existingUploadTask = TableInfo.read(connection, "upload_task");
        // If a column is missing or renamed, or its type or nullability differs from the CREATE
        // statement, validation fails. The message then prints the expected table info next to
        // what was found.
        if (!_infoUploadTask.equals(_existingUploadTask)) {
          return new RoomOpenDelegate.ValidationResult(false, "upload_task(com.example.myimagelogapp.entity.UploadTaskEntity).\n"
                  + " Expected:\n" + _infoUploadTask + "\n"
                  + " Found:\n" + _existingUploadTask);
        }
        // The check passes with no message when the stored table matches.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // upload_task is the only table tracked; there are no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "upload_task");
  }

  @Override
  public void clearAllTables() {
    // Removes the rows of upload_task, the only table this database declares.
    super.performClear(false, /* @NonNull String... excludeTables */ "upload_task");
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's converter list is empty.
    _typeConvertersMap.put(UploadTaskDao.class, UploadTaskDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // There are no auto-migration specs, so the set is empty.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // No auto-migrations are declared, so the list is always empty.
    return _autoMigrations;
  }

  @Override
  public UploadTaskDao uploadTaskDao() {
    // Fast path without a lock once the DAO exists.
    if (_uploadTaskDao != null) {
      return _uploadTaskDao;
    } else {
      synchronized(this) {
        // This second check inside the lock ensures that two threads racing past the first check
        // still create only one instance.
        if(_uploadTaskDao == null) {
          _uploadTaskDao = new UploadTaskDao_Impl(this);
        }
        return _uploadTaskDao;
      }
    }
  }
}
