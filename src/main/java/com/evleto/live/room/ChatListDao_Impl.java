package com.evleto.live.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evleto.live.model.ChatListInfo;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room data access for the chat_list_info table. Each write below runs in its own transaction, so
 * a call either applies fully or is rolled back.
 */
public final class ChatListDao_Impl implements ChatListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatListInfo> __insertionAdapterOfChatListInfo;

  private final EntityDeletionOrUpdateAdapter<ChatListInfo> __updateAdapterOfChatListInfo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadCount;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public ChatListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatListInfo = new EntityInsertionAdapter<ChatListInfo>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is sent as NULL through nullif(?, 0), which lets SQLite assign the key. Any
        // other id is stored as given. OR ABORT makes a conflicting row throw rather than replace
        // the existing one.
        return "INSERT OR ABORT INTO `chat_list_info` (`id`,`loginIdx`,`type`,`otherIdx`,`otherPhoto`,`otherNickname`,`content`,`unreadCount`,`sendTimestamp`,`serialNumber`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListInfo value) {
        // Parameter indexes are 1-based and must follow the column order in the query above.
        // Shifting one index binds every later value to the wrong column.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLoginIdx());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getOtherIdx());
        // String fields may be null and need bindNull. The long and int fields are always bound as
        // numbers.
        if (value.getOtherPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOtherPhoto());
        }
        if (value.getOtherNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherNickname());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getUnreadCount());
        stmt.bindLong(9, value.getSendTimestamp());
        stmt.bindLong(10, value.getSerialNumber());
      }
    };
    this.__updateAdapterOfChatListInfo = new EntityDeletionOrUpdateAdapter<ChatListInfo>(__db) {
      @Override
      public String createQuery() {
        // Every column, id included, is overwritten. The row to change is chosen only by the
        // trailing WHERE id = ?, so an info whose id matches no row changes nothing.
        return "UPDATE OR ABORT `chat_list_info` SET `id` = ?,`loginIdx` = ?,`type` = ?,`otherIdx` = ?,`otherPhoto` = ?,`otherNickname` = ?,`content` = ?,`unreadCount` = ?,`sendTimestamp` = ?,`serialNumber` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatListInfo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLoginIdx());
        stmt.bindLong(3, value.getType());
        stmt.bindLong(4, value.getOtherIdx());
        if (value.getOtherPhoto() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOtherPhoto());
        }
        if (value.getOtherNickname() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOtherNickname());
        }
        if (value.getContent() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContent());
        }
        stmt.bindLong(8, value.getUnreadCount());
        stmt.bindLong(9, value.getSendTimestamp());
        stmt.bindLong(10, value.getSerialNumber());
        // Index 11 feeds the WHERE clause from the same getId() as index 1. An update through this
        // adapter therefore never moves a row to a different id.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfUpdateUnreadCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the loginIdx/otherIdx pair, not on id, so every row for that pair receives
        // the same unreadCount.
        final String _query = "UPDATE chat_list_info SET unreadCount = ? WHERE loginIdx = ? and otherIdx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_list_info WHERE loginIdx = ? and otherIdx = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertChatList(final ChatListInfo... infos) {
    // This is a synchronous write and fails on the main thread unless the database allows
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // If one insert in the batch aborts, the transaction ends without being marked successful.
      // The earlier inserts of the same call are then rolled back.
      __insertionAdapterOfChatListInfo.insert(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChatList(final ChatListInfo... infos) {
    __db.assertNotMainThread();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds up the rows actually changed. Infos with no matching id add 0, and an empty array
      // returns 0.
      _total += __updateAdapterOfChatListInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
    return _total;
  }

  @Override
  public Single<Integer> updateReadStatus(final long loginIdx, final long otherIdx,
      final int unreadCount) {
    // Nothing runs until the Single is subscribed. There is no main-thread check here, so the
    // caller's subscribeOn decides where the write executes.
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The shared statement is compiled once and reused. Release must follow every acquire,
        // also when the update throws, so the cached statement becomes available again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, unreadCount);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginIdx);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, otherIdx);
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, which is 0 when no row has this loginIdx/otherIdx
          // pair.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateUnreadCount.release(_stmt);
        }
      }
    });
  }

  @Override
  public int countChatList(final long loginIdx, final long otherIdx) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, loginIdx);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, otherIdx);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<ChatListInfo> findChatList(final long loginIdx, final long otherIdx) {
    final String _sql = "SELECT * FROM chat_list_info WHERE loginIdx = ? and otherIdx = ?";
    // Pooled query with room for two arguments. It is released in the finally block below, after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginIdx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, otherIdx);
    // The main-thread check comes after binding but before any database access.
    __db.assertNotMainThread();
    // The cursor is read directly without an in-memory copy, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop. A missing column throws here rather
      // than returning wrong data per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLoginIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdx");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOtherIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "otherIdx");
      final int _cursorIndexOfOtherPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPhoto");
      final int _cursorIndexOfOtherNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNickname");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
      final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimestamp");
      final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
      // Sized to the row count. No match yields an empty list, never null.
      final List<ChatListInfo> _result = new ArrayList<ChatListInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ChatListInfo _item;
        _item = new ChatListInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpLoginIdx;
        _tmpLoginIdx = _cursor.getLong(_cursorIndexOfLoginIdx);
        _item.setLoginIdx(_tmpLoginIdx);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final long _tmpOtherIdx;
        _tmpOtherIdx = _cursor.getLong(_cursorIndexOfOtherIdx);
        _item.setOtherIdx(_tmpOtherIdx);
        final String _tmpOtherPhoto;
        // getString returns null for a NULL column, so null strings written by the adapters come
        // back as null.
        _tmpOtherPhoto = _cursor.getString(_cursorIndexOfOtherPhoto);
        _item.setOtherPhoto(_tmpOtherPhoto);
        final String _tmpOtherNickname;
        _tmpOtherNickname = _cursor.getString(_cursorIndexOfOtherNickname);
        _item.setOtherNickname(_tmpOtherNickname);
        final String _tmpContent;
        _tmpContent = _cursor.getString(_cursorIndexOfContent);
        _item.setContent(_tmpContent);
        final int _tmpUnreadCount;
        _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
        _item.setUnreadCount(_tmpUnreadCount);
        final long _tmpSendTimestamp;
        _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
        _item.setSendTimestamp(_tmpSendTimestamp);
        final int _tmpSerialNumber;
        _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
        _item.setSerialNumber(_tmpSerialNumber);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ChatListInfo>> getChatListLiveData(final long loginIdx, final int type) {
    // No ORDER BY, so rows arrive in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM chat_list_info WHERE loginIdx = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, loginIdx);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    // The LiveData re-runs the callable whenever chat_list_info is invalidated. The false flag
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"chat_list_info"}, false, new Callable<List<ChatListInfo>>() {
      @Override
      public List<ChatListInfo> call() throws Exception {
        // The statement bound above is reused on every re-run, so loginIdx and type stay fixed for
        // the life of this LiveData.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdx");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfOtherIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "otherIdx");
          final int _cursorIndexOfOtherPhoto = CursorUtil.getColumnIndexOrThrow(_cursor, "otherPhoto");
          final int _cursorIndexOfOtherNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "otherNickname");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadCount");
          final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimestamp");
          final int _cursorIndexOfSerialNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "serialNumber");
          final List<ChatListInfo> _result = new ArrayList<ChatListInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatListInfo _item;
            _item = new ChatListInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpLoginIdx;
            _tmpLoginIdx = _cursor.getLong(_cursorIndexOfLoginIdx);
            _item.setLoginIdx(_tmpLoginIdx);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final long _tmpOtherIdx;
            _tmpOtherIdx = _cursor.getLong(_cursorIndexOfOtherIdx);
            _item.setOtherIdx(_tmpOtherIdx);
            final String _tmpOtherPhoto;
            _tmpOtherPhoto = _cursor.getString(_cursorIndexOfOtherPhoto);
            _item.setOtherPhoto(_tmpOtherPhoto);
            final String _tmpOtherNickname;
            _tmpOtherNickname = _cursor.getString(_cursorIndexOfOtherNickname);
            _item.setOtherNickname(_tmpOtherNickname);
            final String _tmpContent;
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final int _tmpUnreadCount;
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            final long _tmpSendTimestamp;
            _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
            _item.setSendTimestamp(_tmpSendTimestamp);
            final int _tmpSerialNumber;
            _tmpSerialNumber = _cursor.getInt(_cursorIndexOfSerialNumber);
            _item.setSerialNumber(_tmpSerialNumber);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement must outlive each run because later
          // invalidations query it again.
          _cursor.close();
        }
      }

      // The statement is held until the callable is garbage-collected and only then returned to
      // the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are needed; every column maps to a primitive or a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
