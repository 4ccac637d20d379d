/*
 * Keeps SimpleUser login records in the login_user table through Room. insertSimpleUsers and
 * getAllSimpleUsers block the caller and must run off the main thread. countLoginUsers rewrites
 * the password and loginType of one idx, and countUsers deletes the row for one idx. Both return a
 * deferred Single that yields the number of rows changed. The two shared statements are acquired
 * and released around each execution, so concurrent subscribers do not share one bound statement.
 */
package com.evleto.live.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evleto.live.model.SimpleUser;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SimpleUserDao_Impl implements SimpleUserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SimpleUser> __insertionAdapterOfSimpleUser;

  /**
   * UPDATE used only by countLoginUsers.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePassword;

  /**
   * DELETE used only by countUsers.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SimpleUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSimpleUser = new EntityInsertionAdapter<SimpleUser>(__db) {
      @Override
      public String createQuery() {
        // idx is bound as given, with no nullif, so inserting an idx that conflicts with a table
        // constraint aborts with an exception.
        return "INSERT OR ABORT INTO `login_user` (`idx`,`password`,`loginType`,`loginTime`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SimpleUser value) {
        stmt.bindLong(1, value.getIdx());
        if (value.getPassword() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPassword());
        }
        stmt.bindLong(3, value.getLoginType());
        stmt.bindLong(4, value.getLoginTime());
      }
    };
    this.__preparedStmtOfUpdatePassword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE login_user SET password = ?, loginType=? WHERE idx = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM login_user WHERE idx = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertSimpleUsers(final SimpleUser... user) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // An aborting insert skips setTransactionSuccessful, so the whole batch is rolled back by
      // endTransaction.
      __insertionAdapterOfSimpleUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<Integer> countLoginUsers(final long idx, final String password,
      final int loginType) {
    // Nothing runs until subscription, and then on the subscribing thread; each new subscription
    // executes the update again.
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Binding follows the placeholder order, not the parameter order: countLoginUsers(7, "x",
        // 2) binds "x" to 1, 2 to 2 and 7 to 3, updating the row where idx = 7.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePassword.acquire();
        int _argIndex = 1;
        if (password == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, password);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, loginType);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, idx);
        __db.beginTransaction();
        try {
          // Returns the number of rows changed, 1 when the idx exists and 0 when it does not.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Runs in finally after the transaction ends, so the statement returns to the shared
          // slot on failure too.
          __preparedStmtOfUpdatePassword.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> countUsers(final long idx) {
    // Deferred the same way; the result is the count of deleted rows, 0 when no row has that idx.
    return Single.<Integer>fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, idx);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    });
  }

  @Override
  public List<SimpleUser> getAllSimpleUsers() {
    final String _sql = "SELECT * FROM login_user order by loginTime desc";
    // Zero argument slots, as the query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdx = CursorUtil.getColumnIndexOrThrow(_cursor, "idx");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
      final int _cursorIndexOfLoginTime = CursorUtil.getColumnIndexOrThrow(_cursor, "loginTime");
      // Rows arrive newest loginTime first; an empty table yields an empty list.
      final List<SimpleUser> _result = new ArrayList<SimpleUser>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SimpleUser _item;
        _item = new SimpleUser();
        final long _tmpIdx;
        _tmpIdx = _cursor.getLong(_cursorIndexOfIdx);
        _item.setIdx(_tmpIdx);
        final String _tmpPassword;
        _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        _item.setPassword(_tmpPassword);
        final int _tmpLoginType;
        _tmpLoginType = _cursor.getInt(_cursorIndexOfLoginType);
        _item.setLoginType(_tmpLoginType);
        final long _tmpLoginTime;
        _tmpLoginTime = _cursor.getLong(_cursorIndexOfLoginTime);
        _item.setLoginTime(_tmpLoginTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right away, unlike a LiveData query, because this statement is used once.
      _statement.release();
    }
  }

  /**
   * No type converters are needed: the four columns are numbers or a string.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
