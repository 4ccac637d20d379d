/*
 * Shows the logged-in user's chat list from the local chat database and keeps it current through
 * LiveData. Each database emission refills chatList. It then either creates the ChatListAdapter
 * once, with this fragment as its click and long-click listener, or refreshes the existing one. A
 * tap opens DynamicMessageActivity or ChatDetailActivity. A long press greys the row and shows a
 * MenuPopup at the last touch-down point recorded from rootLayout, and the popup's one item
 * deletes that contact's chats. The options menu leads to ContactActivity.
 */
package com.evleto.live.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.app.ui.listener.OnItemClickListener
import com.app.ui.listener.OnItemLongClickListener
import com.evleto.live.binding.RecyclerPanelBinding
import com.evleto.live.menu.MenuPopup
import com.evleto.live.menu.PointConstraintLayout
import com.evleto.live.model.ChatListInfo
import com.evleto.live.model.User
import com.evleto.live.room.ChatDbHelper
import com.evleto.live.ui.activity.ChatDetailActivity
import com.evleto.live.ui.activity.ContactActivity
import com.evleto.live.ui.activity.DynamicMessageActivity
import com.evleto.live.ui.adapter.ChatListAdapter
import com.ixvera.mengguo.R

class MessageFragment : BaseBindingFragment<RecyclerPanelBinding>(), OnItemClickListener<ChatListInfo>,
    OnItemLongClickListener<ChatListInfo> {
    /**
     * The adapter is built once from this same instance, and later emissions clear and refill it
     * before calling notifyDataSetChanged, so the reference must not be replaced.
     */
    private val chatList: MutableList<ChatListInfo> = mutableListOf()
    /**
     * Last touch-down position inside rootLayout. The down event comes before a long press, so
     * showItemMenu can open the popup where the finger is.
     */
    private val touchPoint = Point()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setLayoutId(R.layout.message_fragment)
    }

    override fun RecyclerPanelBinding.onViewCreated(savedInstanceState: Bundle?) {
        // Records every touch-down on the root layout and truncates the float coordinates to whole
        // pixels, so 120.7 becomes 120.
        rootLayout.setOnDownPointListener(object : PointConstraintLayout.OnDownPointListener {
            override fun onDownPoint(x: Float, y: Float) {
                touchPoint.x = x.toInt()
                touchPoint.y = y.toInt()
            }
        })
        val chatDD = ChatDbHelper.getChatListDao()
        val user = User.get()
        chatDD.getChatListLiveData(user.idx, 0)
            .observe(viewLifecycleOwner, object : Observer<List<ChatListInfo>> {
                override fun onChanged(info: List<ChatListInfo>?) {
                    // setHidden receives true when the list has at least one entry, and false when
                    // it is null or empty.
                    setHidden(!(info == null || info.isEmpty()))
                    chatList.clear()
                    chatList.addAll(info!!)
                    val adapter = recyclerView.getAdapter()
                    // Only the first emission creates and attaches the adapter, so the listeners
                    // are set only once. Every later emission only refreshes the adapter.
                    if (adapter == null) {
                        val chatListAdapter = ChatListAdapter(chatList)
                        chatListAdapter.setOnItemClickListener(this@MessageFragment)
                        chatListAdapter.setOnItemLongClickListener(this@MessageFragment)
                        recyclerView.setAdapter(chatListAdapter)
                    } else {
                        adapter.notifyDataSetChanged()
                    }
                }
            })
    }

    override fun onItemLongClick(itemView: ViewGroup, view: View, info: ChatListInfo, position: Int): Boolean {
        return showItemMenu(itemView, view, info, position)
    }

    override fun onItemClick(itemView: ViewGroup, view: View, info: ChatListInfo, position: Int) {
        openChat(itemView, view, info, position)
    }

    fun openChat(parent: ViewGroup, view: View, item: ChatListInfo, position: Int) {
        // Rows whose otherIdx is 10101 open DynamicMessageActivity. Other rows open a chat only
        // when type is 0, and a tap on any other type does nothing.
        if (item.otherIdx == 10101L) {
            val intent = Intent(getActivity(), DynamicMessageActivity::class.java)
            startActivity(intent)
        } else if (item.type == 0) {
            ChatDetailActivity.start(activity, item.otherIdx, item.otherNickname, item.otherPhoto)
        }
    }

    fun showItemMenu(parent: ViewGroup, view: View, item: ChatListInfo, position: Int): Boolean {
        // Only type 0 rows get the menu, but true is returned in every case, so the long press is
        // always consumed. The row stays grey until the popup is dismissed, when
        // DismissBackgroundListener restores ripple_bg.
        if (item.type == 0) {
            view.setBackgroundColor(Color.parseColor("#DDDDDD"))
            val popupWindow = MenuPopup(context, binding.getRoot())
            popupWindow.setOnDismissListener(DismissBackgroundListener(view))
            popupWindow.setItems("删除")
            popupWindow.showAtPoint(touchPoint)
            popupWindow.setOnItemClickListener(DeleteChatListener(item))
        }
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_contact, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_id_contact) {
            val intent = Intent(getActivity(), ContactActivity::class.java)
            startActivity(intent)
        }
        // Super is still called after ContactActivity is launched, so its return value decides
        // whether the selection counts as handled.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Undoes the grey background set in showItemMenu by restoring the row's ripple drawable when
     * the item menu closes.
     */
    internal class DismissBackgroundListener(private val view: View) : PopupWindow.OnDismissListener {
        override fun onDismiss() {
            view.setBackgroundResource(R.drawable.ripple_bg)
        }
    }

    /**
     * Runs for whichever popup item is clicked and ignores the position. It asks ChatDbHelper to
     * delete the chats with the row's other user.
     */
    internal class DeleteChatListener(private val info: ChatListInfo) : MenuPopup.OnItemClickListener {
        override fun onClick(view: View, position: Int) {
            ChatDbHelper.deleteChatsOfUser(info.otherIdx)
        }
    }
}
