/*
 * A Room database over four entity tables at version 5. Room's generated code implements each
 * abstract DAO accessor.
 */
package com.evleto.live.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evleto.live.model.ChatDetailInfo
import com.evleto.live.model.ChatListInfo
import com.evleto.live.model.DynamicMessage
import com.evleto.live.model.SimpleUser

/**
 * Changing any entity's columns needs a higher version and a migration, or Room rejects the
 * database when it opens. Schema files are not exported.
 */
@Database(entities = [ChatListInfo::class, ChatDetailInfo::class, SimpleUser::class, DynamicMessage::class], version = 5, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun chatDetailDao(): ChatDetailDao

    abstract fun chatListDao(): ChatListDao

    abstract fun simpleUserDao(): SimpleUserDao

    abstract fun dynamicMessageDao(): DynamicMessageDao
}
