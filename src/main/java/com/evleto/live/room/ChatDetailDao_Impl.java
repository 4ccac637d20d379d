/*
 * Stores and reads chat_detail_info rows for one conversation between two user ids as stored under
 * a given login. Inserts go through a reusable insertion adapter inside one transaction. The
 * two-way delete uses a shared prepared statement that is acquired, bound and released on each
 * call. The lookup returns LiveData tied to the invalidation tracker, so its query re-runs
 * whenever chat_detail_info changes.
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

import com.evleto.live.model.ChatDetailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatDetailDao_Impl implements ChatDetailDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatDetailInfo> __insertionAdapterOfChatDetailInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatDetail;

  public ChatDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT makes a key conflict throw, and because insertChatDetails wraps the batch in
    // one transaction, that exception rolls back every row in the call.
    this.__insertionAdapterOfChatDetailInfo = new EntityInsertionAdapter<ChatDetailInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns the next AUTOINCREMENT value;
        // a non-zero id is stored as given, e.g. id 0 gets a new row id while id 15 is written as
        // row 15 or aborts if that row exists.
        return "INSERT OR ABORT INTO `chat_detail_info` (`id`,`loginIdx`,`contentType`,`content`,`fromIdx`,`toIdx`,`sendTimestamp`,`showTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatDetailInfo value) {
        // Bind indexes follow the column order in createQuery; content is the only nullable column
        // and is bound as NULL when absent.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getLoginIdx());
        stmt.bindLong(3, value.getContentType());
        if (value.getContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getContent());
        }
        stmt.bindLong(5, value.getFromIdx());
        stmt.bindLong(6, value.getToIdx());
        stmt.bindLong(7, value.getSendTimestamp());
        stmt.bindLong(8, value.getShowTime());
      }
    };
    // The compiled DELETE is reused across calls: acquire hands it out, or builds another when it
    // is already in use, and release hands it back.
    this.__preparedStmtOfDeleteChatDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This matches a conversation in both directions but only as stored for one login. The
        // five placeholders are bound by countChatDetails.
        return "\n" +
                "        DELETE FROM chat_detail_info \n" +
                "        WHERE (((fromIdx = ? and toIdx = ?) or (toIdx = ? and fromIdx = ?)) \n" +
                "        and loginIdx = ?)\n" +
                "    ";
      }
    };
  }

  @Override
  public void insertChatDetails(ChatDetailInfo... infoList) {
    // Writes block on disk I/O, so a call from the main thread is rejected.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // infoList is varargs; an empty array inserts nothing and commits an empty transaction.
      __insertionAdapterOfChatDetailInfo.insert(infoList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the shared DELETE and returns the number of rows it removed, e.g. 3 stored messages
   * between selfIdx and otherIdx under login selfIdx gives 3.
   */
  @Override
  public int countChatDetails(long selfIdx, long otherIdx) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatDetail.acquire();
    // selfIdx fills one side of each direction and also the loginIdx slot, so only rows stored
    // under selfIdx's own login are removed.
    _stmt.bindLong(1, selfIdx);
    _stmt.bindLong(2, otherIdx);
    _stmt.bindLong(3, selfIdx);
    _stmt.bindLong(4, otherIdx);
    _stmt.bindLong(5, selfIdx);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs in finally after the transaction ends, so the statement is handed back even
      // when the delete throws.
      __preparedStmtOfDeleteChatDetail.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ChatDetailInfo>> findChatDetails(long from, long to) {
    final String _sql = "\n" +
            "        SELECT * FROM chat_detail_info \n" +
            "        WHERE (((fromIdx = ? and toIdx = ?) or (toIdx = ? and fromIdx = ?)) \n" +
            "        and loginIdx = ?) order by sendTimestamp desc\n" +
            "    ";
    // The pooled query with 5 argument slots stays bound for the life of the LiveData, because the
    // callable re-runs it on every refresh.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    _statement.bindLong(1, from);
    _statement.bindLong(2, to);
    _statement.bindLong(3, from);
    _statement.bindLong(4, to);
    _statement.bindLong(5, from);
    // The false flag means the query is not wrapped in a transaction; the callable runs when the
    // LiveData is observed and again after each change to chat_detail_info.
    return __db.getInvalidationTracker().createLiveData(new String[]{"chat_detail_info"}, false, new Callable<List<ChatDetailInfo>>() {
      @Override
      public List<ChatDetailInfo> call() throws Exception {
        // The cursor is opened fresh on each run and closed in finally, even if reading a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so SELECT * column order does not
          // matter, and a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLoginIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "loginIdx");
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfFromIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "fromIdx");
          final int _cursorIndexOfToIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "toIdx");
          final int _cursorIndexOfSendTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimestamp");
          final int _cursorIndexOfShowTime = CursorUtil.getColumnIndexOrThrow(_cursor, "showTime");
          // The list is presized from the row count; no matching rows give an empty list, not
          // null.
          final List<ChatDetailInfo> _result = new ArrayList<ChatDetailInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatDetailInfo _item;
            _item = new ChatDetailInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final long _tmpLoginIdx;
            _tmpLoginIdx = _cursor.getLong(_cursorIndexOfLoginIdx);
            _item.setLoginIdx(_tmpLoginIdx);
            final int _tmpContentType;
            _tmpContentType = _cursor.getInt(_cursorIndexOfContentType);
            _item.setContentType(_tmpContentType);
            final String _tmpContent;
            // getString yields null for a NULL content column, which carries through to the item
            // unchanged.
            _tmpContent = _cursor.getString(_cursorIndexOfContent);
            _item.setContent(_tmpContent);
            final long _tmpFromIdx;
            _tmpFromIdx = _cursor.getLong(_cursorIndexOfFromIdx);
            _item.setFromIdx(_tmpFromIdx);
            final long _tmpToIdx;
            _tmpToIdx = _cursor.getLong(_cursorIndexOfToIdx);
            _item.setToIdx(_tmpToIdx);
            final long _tmpSendTimestamp;
            _tmpSendTimestamp = _cursor.getLong(_cursorIndexOfSendTimestamp);
            _item.setSendTimestamp(_tmpSendTimestamp);
            final int _tmpShowTime;
            _tmpShowTime = _cursor.getInt(_cursorIndexOfShowTime);
            _item.setShowTime(_tmpShowTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, since the query must
        // stay usable while the LiveData may still re-run it.
        _statement.release();
      }
    });
  }

  /**
   * Every column is read straight into a long, int or String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
