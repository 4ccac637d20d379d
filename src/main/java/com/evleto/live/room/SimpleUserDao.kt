/*
 * A Room DAO for accounts saved on the device, used to list them and to check for an existing
 * login record. countLoginUsers returns 0 only when no row has the same idx, password and login
 * type, which is what lets saveLoginUser insert.
 */
package com.evleto.live.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.evleto.live.model.SimpleUser
import io.reactivex.rxjava3.core.Single

@Dao
interface SimpleUserDao {
    //查询所有用户
    @Query("SELECT * FROM simple_user ORDER BY loginTime DESC")
    fun getAllSimpleUsers(): MutableList<SimpleUser>

    /**
     * Runs the same synchronous query, newest loginTime first, so it must be called off the main
     * thread.
     */
    fun getAll() = getAllSimpleUsers()


    /**
     * 保存一个用户信息
     */
    @Insert(onConflict = 1/*REPLACE*/)
    fun insertSimpleUsers(vararg users: SimpleUser)

    /**
     * 查询用户数量
     */
    @Query("SELECT COUNT(userIdx) FROM simple_user WHERE userIdx = :userIdx")
    fun countUsers(userIdx: Long): Single<Int>

    /**
     * 查询是否有正在登录账号
     */
    @Query("SELECT COUNT(userIdx) FROM simple_user WHERE userIdx = :userIdx AND password = :password AND loginType = :loginType")
    fun countLoginUsers(userIdx: Long, password: String, loginType: Int): Single<Int>
}
