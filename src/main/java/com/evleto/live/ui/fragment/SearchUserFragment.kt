/*
 * Searches users and families page by page, shows recommended anchors supplied by the host
 * activity, and keeps a per-user search history in preferences. search() resets to page 1, and
 * requestSearch posts the keyword. Each successful page is appended to the shared list behind
 * SearchAdapter, with family results placed first on page 1, and currentPage advances so that
 * load-more fetches the next page until it passes totalPage. Each successful search saves its
 * keyword into a comma-joined history string keyed by the user's idx. showHistory turns that
 * string into clickable TextViews tagged with their index, and onClick routes those tags along
 * with the clear and change buttons.
 */
package com.evleto.live.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.ui.listener.OnItemClickListener
import com.evleto.live.binding.SearchPageBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.model.Anchor
import com.evleto.live.model.Search
import com.evleto.live.model.SearchData
import com.evleto.live.model.SearchFamily
import com.evleto.live.model.User
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.SearchActivity
import com.evleto.live.ui.activity.UserProfileLauncher
import com.evleto.live.ui.activity.startFamilyCenterActivity
import com.evleto.live.ui.adapter.RecommendAnchorAdapter
import com.evleto.live.ui.adapter.SearchAdapter
import com.evleto.live.ui.view.FlowLayout
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.KeyboardUtil
import com.evleto.live.util.PrefsUtil
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.RxHttp

class SearchUserFragment : BaseBindingFragment<SearchPageBinding>(), View.OnClickListener, OnItemClickListener<Any> {

    private var searchAdapter: SearchAdapter? = null
    private var keyword: String? = null
    private var anchorAdapter: RecommendAnchorAdapter? = null
    /**
     * Backing list handed to RecommendAnchorAdapter; updateAnchors changes it in place so the
     * adapter sees the new items.
     */
    private val anchors: MutableList<Anchor> = ArrayList()
    /**
     * Holds mixed Search and SearchFamily rows and is cleared only when a page-1 response
     * succeeds.
     */
    private val list: MutableList<Any> = ArrayList()
    /**
     * Next page to request; it starts at 1 and grows by one after each successful page.
     */
    private var currentPage = 1
    /**
     * Taken from the last response, and it starts at 1 so the first load-more can still request
     * page 1.
     */
    private var totalPage = 1
    /**
     * True only when the "type" argument is "1"; the recommendation block is then hidden and stays
     * hidden after a failed search.
     */
    private var isSimple = false
    /**
     * Snapshot of the history read by showHistory; onClick resolves tag indexes against it.
     */
    private var records: MutableList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.search_user_fragment)
    }

    override fun onBindingCreated(binding: SearchPageBinding, savedInstanceState: Bundle?) {
        binding.clickListener = this
        anchorAdapter = RecommendAnchorAdapter(anchors, activity)
        binding.recommendRecyclerView.adapter = anchorAdapter
        binding.recommendRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                KeyboardUtil.hideKeyboard(activity)
            }
        })
        searchAdapter = SearchAdapter(list)
        searchAdapter?.onItemClickListener = this
        binding.contentList.adapter = searchAdapter
        binding.contentList.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                // With totalPage 3, pages 2 and 3 are fetched after the first, then currentPage 4
                // returns false and no further request is made.
                if (currentPage <= totalPage) {
                    requestSearch(keyword, currentPage)
                    return true
                }
                return false
            }
        })

        // History views are built once here, and later saveRecord calls do not rebuild them.
        showHistory()

        arguments?.let {
            isSimple = "1" == it.getString("type")
            if (isSimple) {
                binding.clRecommend.visibility = View.GONE
            }
        }
    }

    fun updateAnchors(anchorList: List<Anchor>) {
        anchors.clear()
        anchors.addAll(anchorList)
        this.anchorAdapter?.notifyDataSetChanged()
    }

    fun search(keyword: String?) {
        this.keyword = keyword
        // Resetting to page 1 makes the success handler replace the old results instead of
        // appending to them.
        currentPage = 1
        requestSearch(this.keyword, currentPage)
    }

    private fun requestSearch(searchKey: String?, page: Int): SearchPageBinding {
        // The request runs asynchronously, so the binding is returned right away, before any
        // result arrives.
        return binding.also { pa1 ->
            RxHttp.postEncryptJson("/UserInfo/SearchUser")
                    .add("where", searchKey)
                    .add("page", page)
                    .asParser(object : ResponseParser<SearchData>() {})
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { pa1.contentList.isLoading = false }
                    .life(this)
                    .subscribe(
                            Consumer {
                                pa1.searchUserList.visibility = View.GONE
                                pa1.clRecommend.visibility = View.GONE
                                pa1.tvSearchEmpty.visibility = View.GONE
                                pa1.contentList.visibility = View.VISIBLE
                                // The keyword is stored only after a successful response.
                                saveRecord(searchKey!!)
                                totalPage = it!!.totalPage.toInt()
                                // On page 1 the old rows are replaced and families come before
                                // users; later pages append only it.list.
                                if (page == 1) {
                                    list.clear()
                                    list.addAll(it.familyList)
                                }
                                list.addAll(it.list)
                                searchAdapter?.notifyDataSetChanged()
                                // The page advances only on success, so a failed page is requested
                                // again by the next load-more.
                                incrementPage()
                            }, Consumer{
                        pa1.searchUserList.visibility = View.GONE
                        pa1.tvSearchEmpty.visibility = View.VISIBLE
                        pa1.contentList.visibility = View.GONE
                        // In simple mode the recommendation block stays hidden even after a
                        // failure.
                        if (!isSimple) {
                            pa1.clRecommend.visibility = View.VISIBLE
                        }
                        it!!.showErrorWithFallback("")
                    }
                    )
        }
    }

    private fun incrementPage() {
        currentPage++
    }

    private fun showHistory() {
        records = getHistory()
        val historyTemp: MutableList<String> = records!!
        val flowLayout = binding.searchUserList.findViewById<FlowLayout>(R.id.flow_search_record)
        flowLayout.removeAllViews()
        val size = historyTemp.size
        // With no stored history the whole history section is hidden.
        if (size == 0) {
            binding.searchUserList.visibility = View.GONE
            return
        }
        val dp10 = DensityUtil.dpToPx(10f)
        val dp26 = DensityUtil.dpToPx(26f)
        for (i in 0 until size) {
            val textView = TextView(activity)
            textView.gravity = Gravity.CENTER
            textView.setPadding(dp10, 0, dp10, 0)
            textView.setSingleLine()
            textView.setBackgroundResource(R.drawable.selector_search_city_button)
            textView.textSize = 12f
            textView.text = historyTemp[i]
            textView.setTextColor(Color.parseColor(""))
            // The tag is the entry's index into records and is read back in onClick.
            textView.tag = i
            textView.setOnClickListener(this)
            val layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp26)
            // Vertical margin is half of 10dp on the top and bottom, while the sides get the full
            // 10dp.
            val margin: Int = dp10 / 2
            layoutParams.setMargins(dp10, margin, dp10, margin)
            flowLayout.addView(textView, layoutParams)
        }
    }

    // Moves the text to the front of the history and stores at most 10 entries
    private fun saveRecord(text: String) {
        if (TextUtils.isEmpty(text)) {
            return
        }
        val idx: Long = User.get().idx
        val history: MutableList<String> = getHistory()
        var has = false
        // For example, history [a, b, c] with text b becomes [b, a, c], and with text d becomes
        // [d, a, b, c].
        if (history.size != 0) {
            for (i in history.indices) {
                if (history[i] == text) {
                    history.removeAt(i)
                    history.add(0, text)
                    has = true
                    break
                }
            }
            if (!has) {
                history.add(0, text)
            }
        } else {
            history.add(text)
        }
        val stringBuilder = StringBuilder()
        // Only the first 10 entries are written, so with 11 after the insert the oldest is
        // dropped.
        var min = history.size
        if (min > 10) {
            min = 10
        }
        for (i in 0 until min) {
            if (i > 0) {
                stringBuilder.append(",")
            }
            stringBuilder.append(history[i])
        }
        // Keying by the user's idx gives each account its own history.
        PrefsUtil.putString(idx.toString(), stringBuilder.toString())
    }

    private fun getHistory(): MutableList<String> {
        val list: MutableList<String> = ArrayList<String>()
        val record: String? = PrefsUtil.getString(User.get().idx.toString(), "")
        if (!TextUtils.isEmpty(record)) {
            // Entries are separated by commas, matching the format saveRecord writes.
            list.addAll(",".toRegex().split(record!!, 0))
        }
        return list
    }

    private fun clearHistory() {
        // The stored string and the views are cleared.
        PrefsUtil.putString(User.get().idx.toString(), "")
        binding.searchUserList.findViewById<ViewGroup>(R.id.flow_search_record).removeAllViews()
        binding.searchUserList.visibility = View.GONE
    }

    override fun onClick(v: View) {
        if (v.id == R.id.tv_clear) {
            clearHistory()
            return
        }
        if (v.id == R.id.tv_change) {
            val activity: Activity? = activity
            // The change button only has an effect when the host is a SearchActivity.
            val activity1: SearchActivity? = if (activity is SearchActivity) activity else null
            activity1?.requestHotAnchors()
            return
        }
        val tag: Any? = v.tag
        // Any other click with an Int tag comes from a history entry.
        if (tag is Int) {
            val intValue: Int = tag
            if (intValue < 0 || intValue > records!!.size) {
                return
            }
            val activity = activity
            // The activity's keyword is updated and the search restarts from page 1.
            if (activity is SearchActivity) {
                activity.setKeyword(records!!.get(intValue))
                search(records!!.get(intValue))
            }
        }
    }

    override fun onItemClick(parent: ViewGroup, view: View, item: Any, position: Int) {
        // Item types other than Search and SearchFamily are ignored.
        when (item) {
            is Search -> {
                UserProfileLauncher.launch(this, item.userIdx)
            }
            is SearchFamily -> {
                startFamilyCenterActivity(item.roomId)
            }
        }
    }

}
