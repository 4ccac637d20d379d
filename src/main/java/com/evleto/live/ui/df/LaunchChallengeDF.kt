/*
 * Bottom dialog for picking an opponent to challenge. A view model supplies a paged user list for
 * one of two tabs, friends (type 1) or everyone (type 2), and the input filters that list as the
 * user types. Tapping a row builds a LaunchPk from the current user and the chosen one and hands
 * it to a parent PkDF, which starts the challenge. The searchEnabled flag suppresses one filter
 * pass when a tab switch clears the input.
 */
package com.evleto.live.ui.df

import android.os.Bundle
import android.text.Editable
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.ui.listener.ViewCallback
import com.evleto.live.binding.ChatInputBaseBinding
import com.evleto.live.listener.OnLoadMoreListener
import com.evleto.live.listener.SimpleTextWatcher
import com.evleto.live.model.LaunchPk
import com.evleto.live.model.User
import com.evleto.live.ui.adapter.PkUserAdapter
import com.evleto.live.ui.viewmodel.LaunchChallengeViewModel
import com.ixvera.mengguo.R

class LaunchChallengeDF : BaseBindingDF<ChatInputBaseBinding>(), View.OnClickListener,
    ViewCallback {
    /**
     * The view model is scoped to this dialog through ViewModelProvider(this), so it survives
     * configuration changes together with the fragment.
     */
    private val viewModel: LaunchChallengeViewModel by lazy {
        ViewModelProvider(this).get(LaunchChallengeViewModel::class.java)
    }

    /**
     * 是否可以执行搜索
     */
    private var searchEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.launch_challenge_df)
        // Loading starts in onCreate, before the view exists; results reach the UI through the
        // listData observer registered later.
        viewModel.refresh2()
    }

    override fun ChatInputBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        clickListener = this@LaunchChallengeDF
        // The view model's loadMore result is returned to the list as the listener's answer.
        recyclerView.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(): Boolean {
                return viewModel.loadMore()
            }
        })
        tvChallengeFriend.isSelected = true

        viewModel.listData.observe(viewLifecycleOwner, Observer {
            recyclerView.setLoading(false)
            // The search input is shown only when the list has at least one entry.
            showInput = !it.isNullOrEmpty()

            val adapter = recyclerView.getAdapter()
            // The adapter is created once, with the first list; later emissions only call
            // notifyDataSetChanged on it.
            if (adapter == null) {
                val pkUserAdapter = PkUserAdapter(it)
                pkUserAdapter.setOnItemClickListener(this@LaunchChallengeDF)
                recyclerView.setAdapter(pkUserAdapter)
            } else {
                adapter.notifyDataSetChanged()
            }
        })

        etInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (isSearchEnabled()) {
                    val keyword = s.toString().trim()
                    viewModel.filterUsers(keyword)
                }
                // The flag is re-enabled after every change, so a disabled state skips exactly one
                // text change.
                setSearchEnabled(true)
            }
        })
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> dismiss()
            R.id.tv_challenge_friend, R.id.tv_challenge_all -> {
                // Clearing the input below fires afterTextChanged; turning search off first stops
                // that change from filtering on the empty keyword, and reload fetches the new tab
                // instead.
                searchEnabled = false
                binding.etInput.setText("")
                v.isSelected = true
                // For example, tapping the everyone tab selects it, deselects friends, sets type 2
                // and reloads.
                if (v.id == R.id.tv_challenge_all) {
                    binding.tvChallengeFriend.isSelected = false
                    viewModel.type = 2
                    viewModel.reload()
                } else {
                    binding.tvChallengeAll.isSelected = false
                    viewModel.type = 1
                    viewModel.reload()
                }
            }
        }
    }

    override fun onItemViewReady(view: View, position: Int) {
        // The position indexes currentList, so it must line up with the list the adapter is
        // showing.
        val pkUser =
            viewModel.currentList[position]
        val user = User.get()
        val launchPk = LaunchPk()
        launchPk.fromId = user.idx
        launchPk.fromHead = user.photo
        launchPk.fromName = user.nickname
        launchPk.fromPkLevel = user.pkLevel
        launchPk.toId = pkUser.id
        launchPk.toHead = pkUser.head
        launchPk.toName = pkUser.nickname
        launchPk.toPkLevel = pkUser.pkLevel
        val df = parentFragment
        // Without a PkDF parent the tap does nothing and the dialog stays open.
        if (df is PkDF) {
            df.startPk(launchPk)
            dismiss()
        }
    }

    fun setSearchEnabled(searchEnabled: Boolean) {
        this.searchEnabled = searchEnabled
    }

    fun isSearchEnabled(): Boolean {
        return searchEnabled
    }
}
