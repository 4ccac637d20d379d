/*
 * Shows a bottom sticker panel that fetches the sticker list from /Room/GetStickersInfo each time
 * its view is created. A sticker tap goes out on two channels: the url goes to an optional
 * listener, and an EventRoomMessage carrying the sticker id is posted on the default EventBus. The
 * adapter then marks that sticker as selected. An optional selectedUrl argument chooses which
 * sticker starts highlighted.
 */
package com.evleto.live.ui.df

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.RecyclerBaseBinding2
import com.evleto.live.model.Sticker
import com.evleto.live.model.event.EventRoomMessage
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.adapter.StickerAdapter
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import rxhttp.wrapper.param.RxHttp
import io.reactivex.rxjava3.functions.Consumer

class StickerDF : BaseBindingDF<RecyclerBaseBinding2>(), OnItemClickListener<Any> {
    override fun onItemClick(parent: ViewGroup, itemView: View, item: Any, position: Int) {
        onStickerClick(parent, itemView, item as Sticker, position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.sticker_df)
    }

    override fun RecyclerBaseBinding2.onViewCreated(savedInstanceState: Bundle?) {
        // The sticker to highlight initially is taken from the arguments, or "" when the argument
        // is absent.
        val selectedUrl = arguments?.getString("selectedUrl") ?: ""
        // lifeOnMain delivers the result on the main thread and ties the subscription to this
        // fragment's lifecycle.
        RxHttp.get("/Room/GetStickersInfo").asParser(StickerListParser()).lifeOnMain(this@StickerDF).subscribe(object : Consumer<List<Sticker>> {
            override fun accept(list: List<Sticker>) {
                // An existing adapter is reused when the view is recreated, and in that case the
                // freshly fetched list is not given to it.
                recyclerView.adapter = adapter ?: StickerAdapter(selectedUrl, list).also { adapter = it; it.setOnItemClickListener(this@StickerDF) }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dim amount is 0, so the content behind the panel is not darkened.
        return super.onCreateDialog(savedInstanceState).also { it.window?.setDimAmount(0f) }
    }

    private class StickerListParser : ResponseParser<List<Sticker>>()

    private var stickerSelectListener: androidx.core.util.Consumer<String>? = null

    /** Told the url of each sticker chosen (the room's top layer closes its panel). */
    fun setOnStickerSelectListener(listener: androidx.core.util.Consumer<String>) {
        stickerSelectListener = listener
    }

    /**
     * The listener gets the url first. The event then carries a new Sticker built from the id
     * only.
     */
    fun onStickerClick(parent: ViewGroup, view: View, item: Sticker, position: Int) {
        stickerSelectListener?.accept(item.url)
        org.greenrobot.eventbus.EventBus.getDefault().post(EventRoomMessage(50204, Sticker(item.id)))
        // selectedId receives the url, the same kind of value as the selectedUrl argument. The
        // full refresh then redraws the highlight.
        adapter?.selectedId = item.url
        adapter?.notifyDataSetChanged()
    }

    private var adapter: StickerAdapter? = null
}
