/*
 * Implements UploadTaskDao over Room's SQLite connection API. upsert writes one UploadTaskEntity
 * through an insert adapter built once in the constructor and reused for every call. observeAll
 * returns a Flow that reads the whole table newest first. clearAll deletes every row. Both writes
 * run as suspending calls on __db and touch upload_task, so the database's invalidation tracker
 * makes observeAll emit a fresh list after each one.
 */
package com.example.myimagelogapp.data;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.myimagelogapp.entity.UploadTaskEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UploadTaskDao_Impl implements UploadTaskDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UploadTaskEntity> __insertAdapterOfUploadTaskEntity;

  public UploadTaskDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUploadTaskEntity = new EntityInsertAdapter<UploadTaskEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Because of OR REPLACE, an entity whose workId already exists replaces the old row, so
        // the same call both adds new tasks and updates existing ones. The order of the nine
        // placeholders must match the bind indices below.
        return "INSERT OR REPLACE INTO `upload_task` (`workId`,`title`,`content`,`photoCount`,`status`,`progress`,`createdAt`,`errorMessage`,`resultJson`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final UploadTaskEntity entity) {
        // A null string becomes SQL NULL. For the NOT NULL columns (workId, title, content and
        // status), that makes the insert fail with a constraint error. Only errorMessage and
        // resultJson accept it.
        if (entity.getWorkId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getWorkId());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getContent());
        }
        // The int fields photoCount and progress are widened and bound as longs.
        statement.bindLong(4, entity.getPhotoCount());
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getStatus());
        }
        statement.bindLong(6, entity.getProgress());
        statement.bindLong(7, entity.getCreatedAt());
        if (entity.getErrorMessage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getErrorMessage());
        }
        if (entity.getResultJson() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getResultJson());
        }
      }
    };
  }

  @Override
  public Object upsert(@NonNull final UploadTaskEntity task,
      @NonNull final Continuation<? super Unit> $completion) {
    // A null task throws here, before any database work starts.
    if (task == null) {
      throw new NullPointerException();
    }
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfUploadTaskEntity.insert(_connection, task);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public Flow<List<UploadTaskEntity>> observeAll() {
    // DESC puts the newest task first: rows with createdAt 200 and 100 come out as [200, 100].
    final String _sql = "SELECT * FROM upload_task ORDER BY createdAt DESC";
    // The table array names upload_task as the table whose changes trigger a re-query.
    return FlowUtil.createFlow(__db, false, new String[] {"upload_task"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up by name once per query, so the column order of SELECT *
        // does not matter. A missing column throws.
        final int _columnIndexOfWorkId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workId");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final int _columnIndexOfPhotoCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "photoCount");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfProgress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "progress");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "createdAt");
        final int _columnIndexOfErrorMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "errorMessage");
        final int _columnIndexOfResultJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "resultJson");
        final List<UploadTaskEntity> _result = new ArrayList<UploadTaskEntity>();
        // Each step advances one row; an empty table yields an empty list rather than null.
        while (_stmt.step()) {
          final UploadTaskEntity _item;
          final String _tmpWorkId;
          if (_stmt.isNull(_columnIndexOfWorkId)) {
            _tmpWorkId = null;
          } else {
            _tmpWorkId = _stmt.getText(_columnIndexOfWorkId);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          final int _tmpPhotoCount;
          // The stored long is narrowed back to int, matching the int field it was written from.
          _tmpPhotoCount = (int) (_stmt.getLong(_columnIndexOfPhotoCount));
          final String _tmpStatus;
          if (_stmt.isNull(_columnIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _stmt.getText(_columnIndexOfStatus);
          }
          final int _tmpProgress;
          _tmpProgress = (int) (_stmt.getLong(_columnIndexOfProgress));
          final long _tmpCreatedAt;
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpErrorMessage;
          if (_stmt.isNull(_columnIndexOfErrorMessage)) {
            _tmpErrorMessage = null;
          } else {
            _tmpErrorMessage = _stmt.getText(_columnIndexOfErrorMessage);
          }
          final String _tmpResultJson;
          if (_stmt.isNull(_columnIndexOfResultJson)) {
            _tmpResultJson = null;
          } else {
            _tmpResultJson = _stmt.getText(_columnIndexOfResultJson);
          }
          // The arguments must follow the entity constructor's parameter order.
          _item = new UploadTaskEntity(_tmpWorkId,_tmpTitle,_tmpContent,_tmpPhotoCount,_tmpStatus,_tmpProgress,_tmpCreatedAt,_tmpErrorMessage,_tmpResultJson);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block closes the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public Object clearAll(@NonNull final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // With no WHERE clause, every task is removed, and observers of observeAll then receive an
      // empty list.
      final SQLiteStatement _stmt = _connection.prepare("DELETE FROM upload_task");
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // An empty list: all entity fields are String, int or long.
    return Collections.emptyList();
  }
}
