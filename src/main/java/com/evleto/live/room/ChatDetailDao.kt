/*
 * A Room DAO for stored chat messages, each query scoped to the logged-in account and one other
 * party.
 */
package com.evleto.live.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evleto.live.model.ChatDetailInfo

@Dao
interface ChatDetailDao {
    /**
     * Strategy 1 replaces a row that clashes on its key rather than failing.
     */
    @Insert(onConflict = 1/*REPLACE*/)
    fun insertChatDetails(vararg users: ChatDetailInfo)

    /**
     * 查询与某个人的聊天详情列表
     *
     * @param otherIdx 对方在本APP的唯一标识
     */
    @Query("SELECT * FROM chat_detail_info " +
            "WHERE loginIdx = :loginIdx " +
            "AND (fromIdx = :otherIdx OR toIdx = :otherIdx) " +
            "ORDER BY sendTimestamp desc")
    /**
     * Matches messages in both directions, newest first. The LiveData emits again whenever the
     * table changes.
     */
    fun findChatDetails(loginIdx: Long, otherIdx: Long): LiveData<List<ChatDetailInfo>>

    /**
     * 删除某个人的聊天详情
     */
    @Query("DELETE FROM  chat_detail_info " +
            "WHERE loginIdx = :loginIdx " +
            "AND (fromIdx = :otherIdx OR toIdx = :otherIdx)")
    /**
     * Despite its name, this deletes the matching rows, and Room returns how many were removed.
     */
    fun countChatDetails(loginIdx: Long, otherIdx: Long): Int
}
