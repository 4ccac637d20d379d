/*
 * A Room DAO for the per-account conversation list, which holds one row per other party with the
 * latest message and an unread count.
 */
package com.evleto.live.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.evleto.live.model.ChatListInfo
import io.reactivex.rxjava3.core.Single

@Dao
interface ChatListDao {
    /**
     * A clashing key replaces the existing row.
     */
    @Insert(onConflict = 1/*REPLACE*/)
    fun insertChatList(vararg users: ChatListInfo)

    // 查询聊天列表
    @Query("SELECT * FROM chat_list_info " +
            "WHERE loginIdx = :loginIdx " +
            "AND otherIdx NOT LIKE :limit " +
            "ORDER BY sendTimestamp desc")
    /**
     * The limit argument acts as a LIKE pattern against otherIdx. With no wildcard it drops only
     * the exact idx: 5 removes otherIdx 5 but keeps 15.
     */
    fun getChatListLiveData(loginIdx: Long, limit: Int): LiveData<List<ChatListInfo>>

    // 查询聊天列表
    @Query("SELECT * FROM chat_list_info " +
            "WHERE loginIdx = :loginIdx " +
            "AND otherIdx = :otherIdx")
    /**
     * Runs synchronously and returns an empty list when no conversation exists. saveChatMessage
     * relies on this to choose between insert and update.
     */
    fun findChatList(loginIdx: Long, otherIdx: Long): List<ChatListInfo>

    /**
     * 删除对指定对象的聊天
     *
     * @param otherIdx 对方在本APP的唯一标识
     */
    @Query("DELETE FROM  chat_list_info " +
            "WHERE loginIdx = :loginIdx " +
            "AND otherIdx = :otherIdx")
    /**
     * Deletes the conversation row and returns the number of rows removed.
     */
    fun countChatList(loginIdx: Long, otherIdx: Long): Int

    // 更新聊天列表
    @Update
    fun updateChatList(vararg messages: ChatListInfo): Int

    // 更新某个聊天的未读数
    @Query("UPDATE chat_list_info " +
            "SET unreadCount = :readStatus " +
            "WHERE loginIdx = :loginIdx " +
            "AND otherIdx = :otherIdx ")
    /**
     * Sets the unread count to the given value rather than adding to it. Nothing runs until the
     * Single is subscribed.
     */
    fun updateReadStatus(loginIdx: Long, otherIdx: Long, readStatus: Int): Single<Int>

    /**
     * Forwards to updateReadStatus, so passing 0 clears the unread count.
     */
    fun updateUnreadCount(loginIdx: Long, otherIdx: Long, unreadCount: Int) = updateReadStatus(loginIdx, otherIdx, unreadCount)

    /**
     * The type value becomes the NOT LIKE filter in getChatListLiveData.
     */
    fun loadChatList(loginIdx: Long, type: Int) = getChatListLiveData(loginIdx, type)
}
