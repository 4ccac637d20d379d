/*
 * Keeps one Room database for chat, saved-account and dynamic-message data and exposes its DAOs,
 * plus helpers that write chat and login records. saveLoginUser and deleteChatsOfUser move their
 * queries onto RxJava's IO scheduler. saveChatMessage runs its reads and writes on the calling
 * thread. It keeps each other party's chat list row in step with the message detail table by
 * working out direction, time display and unread count before writing both.
 */
package com.evleto.live.room

import android.content.Context
import androidx.room.Room
import com.evleto.live.AppHolder
import com.evleto.live.model.ChatDetailInfo
import com.evleto.live.model.ChatListInfo
import com.evleto.live.model.SimpleUser
import com.evleto.live.model.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Predicate

object ChatDbHelper {
    private val database: AppDatabase

    // 仅放行数量为 0 的结果
    private class SuccessFilter<T : Any> : Predicate<T> {

        /**
         * Passes only a value equal to 0. saveLoginUser uses this so its insert runs only when no
         * matching row was counted.
         */
        override fun test(integer: T) = integer != null && integer == 0

        companion object {
            /**
             * One shared instance serves every element type, since the predicate keeps no state.
             */
            val instance = SuccessFilter<Any>()
        }
    }

    init {
        // Kotlin initialises the object on first access, so app_db opens at the first call to any
        // member. Room is built without allowing main-thread queries, so synchronous DAO calls
        // must run off the main thread.
        database = Room.databaseBuilder(AppHolder.getInstance() as Context, AppDatabase::class.java, "app_db")
            .build()
    }

    @JvmStatic
    fun getChatDao(): ChatDetailDao {
        return database.chatDetailDao()
    }

    @JvmStatic
    fun getChatListDao(): ChatListDao {
        return database.chatListDao()
    }

    @JvmStatic
    fun getConversationDao() = getChatListDao()

    @JvmStatic
    fun getInstance() = this

    /**
     * The query runs synchronously on the caller's thread.
     */
    fun getAllUsers() = getSimpleUserDao().getAllSimpleUsers()

    @JvmStatic
    fun getSimpleUserDao(): SimpleUserDao {
        return database.simpleUserDao()
    }

    @JvmStatic
    fun getDynamicMessageDao(): DynamicMessageDao {
        return database.dynamicMessageDao()
    }

    /**
     * @param userIdx      用户唯一标识
     * @param password  密码
     * @param loginType 登录类型 LoginType
     */
    @JvmStatic
    fun saveLoginUser(userIdx: Long, password: String, loginType: Int) {
        // Counts rows with the same idx, password and login type. Only a count of 0 reaches the
        // insert, so a count of 1 saves nothing.
        getSimpleUserDao().countLoginUsers(userIdx, password, loginType)
            .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .filter(SuccessFilter.instance)
            .subscribe(Consumer<Int> {
                val user = SimpleUser()
                user.setIdx(userIdx)
                user.setPassword(password)
                user.setLoginType(loginType)
                // The login time is set to now, so getAllSimpleUsers lists this account first.
                user.setLoginTime(System.currentTimeMillis())
                // This runs on the same IO thread as the count.
                getSimpleUserDao().insertSimpleUsers(user)
            })
    }

    /**
     * 删除当前用户与指定userIdx的聊天记录
     */
    @JvmStatic
    fun deleteChatsOfUser(userIdx: Long) {
        // Both DAO calls run DELETE queries, and wrapping them in an action runs them on the IO
        // scheduler.
        Observable.fromAction<Any>(io.reactivex.rxjava3.functions.Action {
            // The logged-in idx is read when the action runs on the IO thread, not when this
            // method is called.
            val login = User.get()
            val idx = login.getIdx()
            // 删除聊天列表
            getChatListDao().countChatList(idx, userIdx)
            // 删除聊天详情
            getChatDao().countChatDetails(idx, userIdx)
        }).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
            .subscribe()
    }

    /**
     * 保存一条未读短信
     */
    @JvmStatic
    fun saveChatMessage(chatDetailInfo: ChatDetailInfo, loginIdx: Long) {
        // Every chat query filters by loginIdx, so the detail must carry it before it is stored.
        chatDetailInfo.setLoginIdx(loginIdx)

        // 处理未读数量
        val otherIdx: Long
        val otherHead: String
        val otherName: String
        val unreadCount: Int

        // A message sent by the logged-in user is outgoing: the other party is the recipient and
        // the unread count does not grow. Any other message is incoming and adds 1.
        if (chatDetailInfo.getFromIdx() == loginIdx) {
            otherIdx = chatDetailInfo.getToIdx()
            otherHead = chatDetailInfo.getToHead()
            otherName = chatDetailInfo.getToNickname()
            unreadCount = 0
        } else {
            otherIdx = chatDetailInfo.getFromIdx()
            otherHead = chatDetailInfo.getFromHead()
            otherName = chatDetailInfo.getFromNickname()
            unreadCount = 1
        }

        val listDao = getChatListDao()
        // 聊天对象的聊天列表
        val list = listDao.findChatList(loginIdx, otherIdx)


        // 没有显示时间 或者大于5分钟
        if (list.isNotEmpty()) {
            // A time is shown when more than 300000 ms passed since the row's last message. For
            // example, a previous time of 1000000 followed by 1300001 shows it, but 1300000 does
            // not. With no row yet, the time is always shown.
            if (chatDetailInfo.getSendTimestamp() - list[0].getSendTimestamp() > 5 * 60 * 1000) {
                chatDetailInfo.setShowTime(1)
            }
        } else {
            chatDetailInfo.setShowTime(1)
        }

        // 新建或更新聊天列表
        val chat = if (list.isEmpty()) ChatListInfo() else list[0]
        // An existing row keeps its own unread count, and every other field is overwritten with
        // this message as the latest.
        chat.setLoginIdx(loginIdx)
        chat.setOtherIdx(otherIdx)
        chat.setOtherPhoto(otherHead)
        chat.setOtherNickname(otherName)
        chat.setContent(chatDetailInfo.getContent())
        chat.setSendTimestamp(chatDetailInfo.getSendTimestamp())
        chat.setSerialNumber(chatDetailInfo.getSerialNumber())
        // The count accumulates: a row at 3 becomes 4 for an incoming message and stays at 3 for
        // an outgoing one.
        chat.setUnreadCount(chat.getUnreadCount() + unreadCount)


        if (list.isEmpty()) {
            // New rows are inserted, and existing ones are updated by primary key.
            listDao.insertChatList(chat)
        } else {
            listDao.updateChatList(chat)
        }

        // 保存聊天详情
        getChatDao().insertChatDetails(chatDetailInfo)
    }


}
