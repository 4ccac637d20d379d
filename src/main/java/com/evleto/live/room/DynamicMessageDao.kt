/*
 * A Room DAO that stores dynamic messages, replacing rows that clash on their key, and watches the
 * messages addressed to one user.
 */
package com.evleto.live.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evleto.live.model.DynamicMessage

@Dao
interface DynamicMessageDao {
    @Insert(onConflict = 1/*REPLACE*/)
    fun insertDynamicMessages(vararg users: DynamicMessage)

    /**
     * Spreads the array into the vararg insert, so callers can pass an array directly.
     */
    fun insert(messages: Array<DynamicMessage>) = insertDynamicMessages(*messages)

    /**
     * 查询维护了动态的用户列表
     */
    @Query("SELECT * FROM dynamic_message WHERE toIdx = :userIdx ORDER BY time desc")
    fun getDynamicMessages(userIdx: Long): LiveData<List<DynamicMessage>>

}
