/*
 * Opens the app's SQLite database through Room and hands out one shared instance of each of its
 * four DAOs. The RoomOpenHelper delegate creates the four tables on a fresh file and drops them on
 * a destructive migration. On other opens it checks each live table against an expected column
 * layout and stops at the first mismatch. Opening stores the connection in mDatabase and starts
 * the invalidation tracker, which watches the same four table names so LiveData queries re-run
 * after writes. Each DAO getter builds its implementation lazily under a lock on the database
 * object, so each DAO is created once and then reused.
 */
package com.evleto.live.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field starts null and is set once under the lock in its getter; volatile lets the
   * unlocked fast-path read in the getter see a fully built instance published by another thread.
   */
  private volatile ChatDetailDao chatDetailDao;

  private volatile ChatListDao chatListDao;

  private volatile SimpleUserDao loginUserDao;

  private volatile DynamicMessageDao dynamicMessageDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 1, and the two hash strings passed at the end are what
    // RoomOpenHelper compares with the file to choose between creating, migrating or only
    // validating.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags in these statements must agree exactly with the
        // layouts built in onValidateSchema, or every later open of a file created here fails
        // validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_detail_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginIdx` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `content` TEXT, `fromIdx` INTEGER NOT NULL, `toIdx` INTEGER NOT NULL, `sendTimestamp` INTEGER NOT NULL, `showTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_list_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loginIdx` INTEGER NOT NULL, `type` INTEGER NOT NULL, `otherIdx` INTEGER NOT NULL, `otherPhoto` TEXT, `otherNickname` TEXT, `content` TEXT, `unreadCount` INTEGER NOT NULL, `sendTimestamp` INTEGER NOT NULL, `serialNumber` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `login_user` (`idx` INTEGER NOT NULL, `password` TEXT, `loginType` INTEGER NOT NULL, `loginTime` INTEGER NOT NULL, PRIMARY KEY(`idx`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamic_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `time` TEXT, `serialNumber` INTEGER NOT NULL, `fromIdx` INTEGER NOT NULL, `fromNickname` TEXT, `fromPhoto` TEXT, `toIdx` INTEGER NOT NULL, `toNickname` TEXT, `toPhoto` TEXT, `userIdx` INTEGER NOT NULL, `userNickname` TEXT, `userPhoto` TEXT, `momentId` INTEGER NOT NULL, `momentType` INTEGER NOT NULL, `momentContent` TEXT)");
        // The single row with id 42 holds the schema identity hash; on later opens RoomOpenHelper
        // reads it back and compares it with the hash given to the constructor, so both strings
        // must change together with any table change.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31ed3ec01f34779e88dd975df0d3e445')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and its row is replaced
        // by INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `chat_detail_info`");
        _db.execSQL("DROP TABLE IF EXISTS `chat_list_info`");
        _db.execSQL("DROP TABLE IF EXISTS `login_user`");
        _db.execSQL("DROP TABLE IF EXISTS `dynamic_message`");
        // mCallbacks is null when no RoomDatabase.Callback was registered, which is why every
        // callback loop in this delegate is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts and before user callbacks run, so anything
        // those callbacks do goes through this opened connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before migration steps run; this schema declares no FTS
        // tables of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table check builds the expected TableInfo and compares it with TableInfo.read on
        // the open file; equality covers column names, types, NOT NULL and primary-key position,
        // plus the empty foreign-key and index sets. The first mismatch returns a failed result
        // whose message shows both layouts.
        final HashMap<String, TableInfo.Column> _columnsChatDetailInfo = new HashMap<String, TableInfo.Column>(8);
        // In each Column, true means NOT NULL, and the 1 before null marks id as primary-key
        // column 1; 0 there means the column is not in the key, and null means no default value.
        _columnsChatDetailInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatDetailInfo.put("loginIdx", new TableInfo.Column("loginIdx", "INTEGER", true, 0, null, 1));
        _columnsChatDetailInfo.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsChatDetailInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsChatDetailInfo.put("fromIdx", new TableInfo.Column("fromIdx", "INTEGER", true, 0, null, 1));
        _columnsChatDetailInfo.put("toIdx", new TableInfo.Column("toIdx", "INTEGER", true, 0, null, 1));
        _columnsChatDetailInfo.put("sendTimestamp", new TableInfo.Column("sendTimestamp", "INTEGER", true, 0, null, 1));
        _columnsChatDetailInfo.put("showTime", new TableInfo.Column("showTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatDetailInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatDetailInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatDetailInfo = new TableInfo("chat_detail_info", _columnsChatDetailInfo, _foreignKeysChatDetailInfo, _indicesChatDetailInfo);
        final TableInfo _existingChatDetailInfo = TableInfo.read(_db, "chat_detail_info");
        if (!_infoChatDetailInfo.equals(_existingChatDetailInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_detail_info(com.evleto.live.model.ChatDetailInfo).\n"
                  + " Expected:\n" + _infoChatDetailInfo + "\n"
                  + " Found:\n" + _existingChatDetailInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsChatListInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsChatListInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChatListInfo.put("loginIdx", new TableInfo.Column("loginIdx", "INTEGER", true, 0, null, 1));
        _columnsChatListInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsChatListInfo.put("otherIdx", new TableInfo.Column("otherIdx", "INTEGER", true, 0, null, 1));
        _columnsChatListInfo.put("otherPhoto", new TableInfo.Column("otherPhoto", "TEXT", false, 0, null, 1));
        _columnsChatListInfo.put("otherNickname", new TableInfo.Column("otherNickname", "TEXT", false, 0, null, 1));
        _columnsChatListInfo.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsChatListInfo.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", true, 0, null, 1));
        _columnsChatListInfo.put("sendTimestamp", new TableInfo.Column("sendTimestamp", "INTEGER", true, 0, null, 1));
        _columnsChatListInfo.put("serialNumber", new TableInfo.Column("serialNumber", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatListInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatListInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatListInfo = new TableInfo("chat_list_info", _columnsChatListInfo, _foreignKeysChatListInfo, _indicesChatListInfo);
        final TableInfo _existingChatListInfo = TableInfo.read(_db, "chat_list_info");
        if (!_infoChatListInfo.equals(_existingChatListInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_list_info(com.evleto.live.model.ChatListInfo).\n"
                  + " Expected:\n" + _infoChatListInfo + "\n"
                  + " Found:\n" + _existingChatListInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsLoginUser = new HashMap<String, TableInfo.Column>(4);
        // idx is the primary key without AUTOINCREMENT, matching PRIMARY KEY(`idx`) in
        // createAllTables, so rows of login_user carry the id the caller supplies.
        _columnsLoginUser.put("idx", new TableInfo.Column("idx", "INTEGER", true, 1, null, 1));
        _columnsLoginUser.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, 1));
        _columnsLoginUser.put("loginType", new TableInfo.Column("loginType", "INTEGER", true, 0, null, 1));
        _columnsLoginUser.put("loginTime", new TableInfo.Column("loginTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLoginUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLoginUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLoginUser = new TableInfo("login_user", _columnsLoginUser, _foreignKeysLoginUser, _indicesLoginUser);
        final TableInfo _existingLoginUser = TableInfo.read(_db, "login_user");
        if (!_infoLoginUser.equals(_existingLoginUser)) {
          return new RoomOpenHelper.ValidationResult(false, "login_user(com.evleto.live.model.SimpleUser).\n"
                  + " Expected:\n" + _infoLoginUser + "\n"
                  + " Found:\n" + _existingLoginUser);
        }
        // The map capacity 17 equals the number of dynamic_message columns put below, as 8, 10 and
        // 4 do for the other tables.
        final HashMap<String, TableInfo.Column> _columnsDynamicMessage = new HashMap<String, TableInfo.Column>(17);
        _columnsDynamicMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDynamicMessage.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("serialNumber", new TableInfo.Column("serialNumber", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("fromIdx", new TableInfo.Column("fromIdx", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("fromNickname", new TableInfo.Column("fromNickname", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("fromPhoto", new TableInfo.Column("fromPhoto", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("toIdx", new TableInfo.Column("toIdx", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("toNickname", new TableInfo.Column("toNickname", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("toPhoto", new TableInfo.Column("toPhoto", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("userIdx", new TableInfo.Column("userIdx", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("userNickname", new TableInfo.Column("userNickname", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("userPhoto", new TableInfo.Column("userPhoto", "TEXT", false, 0, null, 1));
        _columnsDynamicMessage.put("momentId", new TableInfo.Column("momentId", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("momentType", new TableInfo.Column("momentType", "INTEGER", true, 0, null, 1));
        _columnsDynamicMessage.put("momentContent", new TableInfo.Column("momentContent", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicMessage = new TableInfo("dynamic_message", _columnsDynamicMessage, _foreignKeysDynamicMessage, _indicesDynamicMessage);
        final TableInfo _existingDynamicMessage = TableInfo.read(_db, "dynamic_message");
        if (!_infoDynamicMessage.equals(_existingDynamicMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "dynamic_message(com.evleto.live.model.DynamicMessage).\n"
                  + " Expected:\n" + _infoDynamicMessage + "\n"
                  + " Found:\n" + _existingDynamicMessage);
        }
        // Reached only when all four tables matched, which lets the open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No work is needed after a migration here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "31ed3ec01f34779e88dd975df0d3e445", "674079e84dc91b76aa0598717c0a6995");
    // The configured factory builds the helper with the RoomOpenHelper as its callback, so every
    // create, open and migrate event passes through the delegate above; the file name comes from
    // the configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Clearing every table blocks on disk I/O, so a call from the main thread is rejected here.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together or not at all, because setTransactionSuccessful is
      // reached only after all of them succeed.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_detail_info`");
      _db.execSQL("DELETE FROM `chat_list_info`");
      _db.execSQL("DELETE FROM `login_user`");
      _db.execSQL("DELETE FROM `dynamic_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves logged pages into the main file
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty and the tracker observes
    // only the four named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_detail_info","chat_list_info","login_user","dynamic_message");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO reports the type converter classes it needs, keyed by its interface, so Room can
    // check them against the converters supplied on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatDetailDao.class, ChatDetailDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatListDao.class, ChatListDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SimpleUserDao.class, SimpleUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicMessageDao.class, DynamicMessageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ChatDetailDao chatDetailDao() {
    // Double-checked locking: the common case returns without locking, and the second null test
    // inside the lock stops two threads from each building an instance.
    if (chatDetailDao != null) {
      return chatDetailDao;
    } else {
      synchronized(this) {
        if(chatDetailDao == null) {
          chatDetailDao = new ChatDetailDao_Impl(this);
        }
        return chatDetailDao;
      }
    }
  }

  @Override
  public ChatListDao chatListDao() {
    if (chatListDao != null) {
      return chatListDao;
    } else {
      synchronized(this) {
        if(chatListDao == null) {
          chatListDao = new ChatListDao_Impl(this);
        }
        return chatListDao;
      }
    }
  }

  /**
   * The getter name differs from its backing field loginUserDao; both refer to the one
   * SimpleUserDao_Impl.
   */
  @Override
  public SimpleUserDao simpleUserDao() {
    if (loginUserDao != null) {
      return loginUserDao;
    } else {
      synchronized(this) {
        if(loginUserDao == null) {
          loginUserDao = new SimpleUserDao_Impl(this);
        }
        return loginUserDao;
      }
    }
  }

  @Override
  public DynamicMessageDao dynamicMessageDao() {
    if (dynamicMessageDao != null) {
      return dynamicMessageDao;
    } else {
      synchronized(this) {
        if(dynamicMessageDao == null) {
          dynamicMessageDao = new DynamicMessageDao_Impl(this);
        }
        return dynamicMessageDao;
      }
    }
  }
}
