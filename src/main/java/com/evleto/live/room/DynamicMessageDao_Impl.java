/*
 * Stores DynamicMessage objects as rows of the dynamic_message table and reads them back through
 * Room. Writes go through insertDynamicMessages, which runs the insertion adapter inside one
 * transaction so that a batch is stored whole or not at all. Reads go through getDynamicMessages,
 * which binds the recipient id once and returns a LiveData. That LiveData reruns the query
 * whenever the invalidation tracker reports a change to dynamic_message, mapping each row back
 * into a DynamicMessage. Every statement and transaction runs against the one RoomDatabase passed
 * to the constructor.
 */
package com.evleto.live.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evleto.live.model.DynamicMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DynamicMessageDao_Impl implements DynamicMessageDao {
  /**
   * Supplies the transactions, the main-thread check and the invalidation tracker used by both
   * insert and query.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DynamicMessage> __insertionAdapterOfDynamicMessage;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public DynamicMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Prepares and binds the insert statement for each message handed to insertDynamicMessages.
    this.__insertionAdapterOfDynamicMessage = new EntityInsertionAdapter<DynamicMessage>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a message whose id is still 0 does not insert a
        // literal 0, while any other id is stored as given. OR ABORT makes a constraint conflict
        // throw rather than skip or replace the row.
        return "INSERT OR ABORT INTO `dynamic_message` (`id`,`type`,`contentType`,`time`,`serialNumber`,`fromIdx`,`fromNickname`,`fromPhoto`,`toIdx`,`toNickname`,`toPhoto`,`userIdx`,`userNickname`,`userPhoto`,`momentId`,`momentType`,`momentContent`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DynamicMessage value) {
        // Bind positions follow the column list above, from 1 for id to 17 for momentContent, so a
        // new column must be added to both in the same place.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getType());
        stmt.bindLong(3, value.getContentType());
        // Each string field may be null, so it is bound with bindNull instead of passing null to
        // bindString.
        if (value.getTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTime());
        }
        stmt.bindLong(5, value.getSerialNumber());
        stmt.bindLong(6, value.getFromIdx());
        if (value.getFromNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFromNickname());
        }
        if (value.getFromPhoto() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFromPhoto());
        }
        stmt.bindLong(9, value.getToIdx());
        if (value.getToNickname() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getToNickname());
        }
        if (value.getToPhoto() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getToPhoto());
        }
        stmt.bindLong(12, value.getUserIdx());
        if (value.getUserNickname() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUserNickname());
        }
        if (value.getUserPhoto() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getUserPhoto());
        }
        stmt.bindLong(15, value.getMomentId());
        stmt.bindLong(16, value.getMomentType());
        if (value.getMomentContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMomentContent());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dynamic_message WHERE toIdx=? and fromIdx = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertDynamicMessages(final DynamicMessage... messages) {
    // Fails at once when called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Inserts the messages in array order. If one aborts, the exception skips
      // setTransactionSuccessful, and endTransaction then rolls back the rows already inserted in
      // this call.
      __insertionAdapterOfDynamicMessage.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DynamicMessage>> getDynamicMessages(final long toIdx) {
    // time is a string column, so rows are ordered by comparing the stored strings as text,
    // largest first.
    final String _sql = "SELECT * FROM dynamic_message WHERE toIdx=? order by time desc";
    // Takes a pooled query with one argument slot; the toIdx bound here is reused by every rerun
    // of the callable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, toIdx);
    // The LiveData watches only dynamic_message; false means the query is not wrapped in a
    // transaction. While observed, the callable runs again after each change to the table and
    // posts a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"dynamic_message"}, false, new Callable<List<DynamicMessage>>() {
      @Override
      public List<DynamicMessage> call() throws Exception {
        // Runs the bound query and returns the cursor as is, without copying it and without a
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, once per run, so the SELECT * column order does not matter;
          // a missing column throws here.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final int _cursorIndexOfFromIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "fromIdx");
          final int _cursorIndexOfFromNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "fromNickname");
          final int _cursorIndexOfFromPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "fromPhoto");
          final int _cursorIndexOfToIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "toIdx");
          final int _cursorIndexOfToNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "toNickname");
          final int _cursorIndexOfToPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "toPhoto");
          final int _cursorIndexOfUserIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "userIdx");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "userNickname");
          final int _cursorIndexOfUserPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "userPhoto");
          final int _cursorIndexOfMomentId = CursorUtil.getColumnIndexOrThrow(_cursor, "momentId");
          final int _cursorIndexOfMomentType = CursorUtil.getColumnIndexOrThrow(_cursor, "momentType");
          final int _cursorIndexOfMomentContent = CursorUtil.getColumnIndexOrThrow(_cursor, "momentContent");
          // Sized to the row count; a toIdx with no rows yields an empty list, not null.
          final List<DynamicMessage> _result = new ArrayList<DynamicMessage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DynamicMessage _item;
            _item = new DynamicMessage();
            final int _tmpId;
            // Each column is copied through its setter; NULL strings stay null, and integer
            // columns read as NULL come back as 0.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpTime;
            _tmpTime = _cursor.getString(_cursorIndexOfTime);
            _item.setTime(_tmpTime);
            final long _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getLong(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            final long _tmpFromIdx;
            _tmpFromIdx = _cursor.getLong(_cursorIndexOfFromIdx);
            _item.setFromIdx(_tmpFromIdx);
            final String _tmpFromNickname;
            _tmpFromNickname = _cursor.getString(_cursorIndexOfFromNickname);
            _item.setFromNickname(_tmpFromNickname);
            final String _tmpFromPhoto;
            _tmpFromPhoto = _cursor.getString(_cursorIndexOfFromPhoto);
            _item.setFromPhoto(_tmpFromPhoto);
            final long _tmpToIdx;
            _tmpToIdx = _cursor.getLong(_cursorIndexOfToIdx);
            _item.setToIdx(_tmpToIdx);
            final String _tmpToNickname;
            _tmpToNickname = _cursor.getString(_cursorIndexOfToNickname);
            _item.setToNickname(_tmpToNickname);
            final String _tmpToPhoto;
            _tmpToPhoto = _cursor.getString(_cursorIndexOfToPhoto);
            _item.setToPhoto(_tmpToPhoto);
            final long _tmpUserIdx;
            _tmpUserIdx = _cursor.getLong(_cursorIndexOfUserIdx);
            _item.setUserIdx(_tmpUserIdx);
            final String _tmpUserNickname;
            _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
            _item.setUserNickname(_tmpUserNickname);
            final String _tmpUserPhoto;
            _tmpUserPhoto = _cursor.getString(_cursorIndexOfUserPhoto);
            _item.setUserPhoto(_tmpUserPhoto);
            final int _tmpMomentId;
            _tmpMomentId = _cursor.getInt(_cursorIndexOfMomentId);
            _item.setMomentId(_tmpMomentId);
            final int _tmpMomentType;
            _tmpMomentType = _cursor.getInt(_cursorIndexOfMomentType);
            _item.setMomentType(_tmpMomentType);
            final String _tmpMomentContent;
            _tmpMomentContent = _cursor.getString(_cursorIndexOfMomentContent);
            _item.setMomentContent(_tmpMomentContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor even when mapping throws; the query itself is kept because later
          // reruns need it.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to the pool only when this callable is garbage-collected,
        // since the LiveData may call it at any time until then.
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed: every mapped field is a number or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
