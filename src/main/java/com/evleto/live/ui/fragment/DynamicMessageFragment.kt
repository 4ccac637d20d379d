/*
 * Lists the current user's moment messages from a database LiveData and opens the screen each
 * message points to. onViewCreated observes the DAO query for the user's idx and copies each
 * result into the messages list. It builds the adapter on that list once, then only notifies it. A
 * tap goes to the family center or to a moment detail, chosen by contentType, and each onPause
 * calls updateReadStatus for the user on the io scheduler.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.DynamicMessageFragmentBinding
import com.evleto.live.model.DynamicMessage
import com.evleto.live.model.User
import com.evleto.live.room.ChatDbHelper
import com.evleto.live.ui.adapter.DynamicMessageAdapter
import com.evleto.live.ui.activity.startDynamicDetailActivity
import com.evleto.live.ui.activity.startFamilyCenterActivity
import com.ixvera.mengguo.R

class DynamicMessageFragment : BaseBindingFragment<DynamicMessageFragmentBinding>(), OnItemClickListener<Any> {
    // The adapter keeps this list; each emission of the database refills it in place.
    private val messages = ArrayList<DynamicMessage>()

    override fun onItemClick(parent: ViewGroup, view: View, data: Any, i: Int) {
        openMessage(parent, view, data as DynamicMessage, i)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.dynamic_message_fragment)
    }

    override fun DynamicMessageFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        val dynamicMessageDao = ChatDbHelper.getDynamicMessageDao()
        // The observer follows viewLifecycleOwner, so it stops when the view is destroyed, and a
        // new view attaches a fresh observer.
        dynamicMessageDao.getDynamicMessages(User.get().idx).observe(viewLifecycleOwner, Observer {
            setEmpty(!it.isNullOrEmpty())
            // Clearing first keeps one copy per emission; without it, each database change would
            // append the whole result again.
            messages.clear()
            messages.addAll(it)
            val currentAdapter = recyclerView.adapter
            if (currentAdapter == null) {
                recyclerView.adapter = DynamicMessageAdapter(messages).also { adapter ->
                    adapter.onItemClickListener = this@DynamicMessageFragment
                }
            } else {
                currentAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun onPause() {
        super.onPause()
        val chatListDao = ChatDbHelper.getChatListDao()
        // The call runs on the RxJava io scheduler so the database write stays off the main
        // thread; its result is not observed.
        chatListDao.updateReadStatus(User.get().idx, 10101, 0)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .subscribe()
    }

    fun openMessage(parent: ViewGroup, view: View, data: DynamicMessage, i: Int) {
        // contentType 10 opens the family center for the message's userIdx; any other value opens
        // the moment detail for momentId.
        if (data.contentType == 10)
            startFamilyCenterActivity(data.userIdx)
        else
            startDynamicDetailActivity(data.momentId)
    }
}
