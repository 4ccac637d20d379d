/*
 * Shows a farm screen as a dialog fragment that is driven by socket traffic. Clicks and bubble
 * taps send requests through BaseSocket, and the replies arrive as EventBus events handled on the
 * main thread. A FarmInfo reply sets which farm is shown in myUserId. bindFarmInfo then lays out
 * up to five task bubbles on an arc, queues the rest in waitShowTask and draws the tree's growth.
 * A TakeFertilizer reply collapses or animates the matching bubble, refills its slot from the
 * queue and advances the growth or the visitor's take count. The binding's isVisible flag means
 * throughout that the shown farm belongs to the logged-in user.
 */
package com.evleto.live.ui.df

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.evleto.live.binding.BaseFarmBinding
import com.evleto.live.util.ImageLoader
import com.evleto.live.model.FarmEnter
import com.evleto.live.model.FarmInfo
import com.evleto.live.model.FarmTask
import com.evleto.live.model.SellTree
import com.evleto.live.model.TakeFertilizer
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.fragment.UserCardDF
import com.evleto.live.ui.view.FarmPaopaoLayout
import com.evleto.live.ui.view.GetTreeLayout
import com.evleto.live.ui.view.SellTreeLayout
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.Url
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.Param

class FarmDF : BaseBindingDF<BaseFarmBinding>(), View.OnClickListener, FarmPaopaoLayout.TakeFertilizerListener {
    /**
     * Filled by addPaopao; resetViews and a same-farm FarmInfo remove every entry from
     * containerLayout before the list is emptied.
     */
    private val farmPaopaoLayouts = ArrayList<FarmPaopaoLayout>()//显示在view中的气泡控件列表，最多5个
    /**
     * Holds tasks left over after bindFarmInfo fills the visible bubbles; each successful take on
     * the own farm moves the front one into the freed slot.
     */
    private val waitShowTask = ArrayList<FarmTask>()//待显示的气泡任务列表
    private var growAnimator: Animator? = null// 成长光效动画
    /**
     * Loaded from FarmInfo and decremented on each successful take on another user's farm; onTake
     * refuses to send a request at zero.
     */
    private var remainTakeCount = 0//剩余可收取化肥的次数
    /**
     * Starts as the logged-in user's id, so onCreate opens the own farm; each FarmInfo for a
     * different farm replaces it.
     */
    private var myUserId: Long = User.get().idx //当前显示的农场id
    /**
     * Written only while the own farm is shown; because it stays 0 until the first growth update,
     * the first render never plays the light.
     */
    private var growState = 0 // 0:尚未设置；1:第一个成长阶段: 开始到30%
    // 2:第二个成长阶段: 30%到100%
    // 3:成长完成: 100%
    // 阶段提升时播放光效
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.farm_df)
        // Paired with the unregister in onDestroy, so the subscription spans the fragment's whole
        // lifetime rather than its view's.
        EventBus.getDefault().register(this)
        BaseSocket.getInstance().enterFarm(myUserId)
    }

    override fun BaseFarmBinding.onViewCreated(savedInstanceState: Bundle?) {
        this.clickListener = this@FarmDF
        this.isVisible = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(farmEnter: FarmEnter) {
        val binding = this.binding
        // Asking for the farm already shown only shows a toast; otherwise the view switches later,
        // in the FarmInfo handler.
        if (myUserId == farmEnter.farmId) {
            ToastUtil.showToast("你已经在当前农场了～")
            return
        }
        BaseSocket.getInstance().enterFarm(farmEnter.farmId)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(getTree: PacketHeader) {
        val binding = this.binding
        // Type 1 counts as a successful tree claim and hides the claim page; any other type only
        // shows a failure toast.
        if (getTree.getType() == 1) {
            binding.vsGetTreeLayout.root?.visibility = View.GONE
        } else {
            ToastUtil.showToast("果树领取失败，请稍后再试")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(takeFertilizer: TakeFertilizer) {
        val binding = this.binding
        // Replies for a farm other than the one shown are ignored.
        if (takeFertilizer.farmId == myUserId) {//当前农场的
            if (takeFertilizer.ret == 1) {
                var targetLayout: FarmPaopaoLayout? = null
                // The loop never breaks, so if several takeable bubbles share the replied type,
                // the last one in the list is chosen.
                for (layout in farmPaopaoLayouts) {
                    if (layout.farmTask != null) { //不为空才处理
                        if (layout.farmTask!!.canTake(binding.isVisible)//此时可领取
                                && layout.farmTask?.type == takeFertilizer.type//气泡同类型的
                        ) {
                            targetLayout = layout
                        }
                    }
                }
                if (targetLayout != null) {//找到可领取的同类型气泡才处理
                    if (binding.isVisible) {//自己农场
                        targetLayout.startCollapse()
                        if (waitShowTask.size > 0) {//待显示的气泡列表有数据
                            // The refill bubble reuses the collapsed bubble's index and circle
                            // angle, so it appears in the same spot on the arc.
                            addPaopao(binding, waitShowTask.removeAt(0), targetLayout.index, (targetLayout.layoutParams as ConstraintLayout.LayoutParams).circleAngle)
                        }
                        // The reply carries only the new total, so the maximum that updateTreeView
                        // last wrote to the progress bar is reused as maxValue.
                        updateGrowth(binding, takeFertilizer.totalVal, binding.progressBar.max)

                    } else {//别人农场
                        targetLayout.playTakeAnimation(takeFertilizer.value)
                        // The count is decremented locally as well as displayed, so the check in
                        // onTake stays current without a refresh.
                        binding.tvRemainTakeCount.text = getString(R.string.remain_take_count, --remainTakeCount)//改变提示语
                    }
                }

            } else {
                ToastUtil.showToast("果实收取失败，请稍后再试")
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(sellTree: SellTree) {
        val binding = this.binding
        // Only the logged-in user's sales matter; on success the result is shown on the claim
        // layout if its stub is still present, and the tree area is cleared.
        if (sellTree.userId == User.get().idx) {
            if (sellTree.ret == 1) {
                binding.vsGetTreeLayout.viewStub?.let {
                    (it.inflate() as GetTreeLayout).showSellResult(sellTree.cash)
                }
                resetViews(binding)
            } else {
                ToastUtil.showToast("果树出售失败，请稍后再试")
            }
        }
    }

    /**
     * 处理农场信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(farmInfo: FarmInfo): Any {
        val binding = this.binding
        // Switching farms resets the views and shows a loading image; binding waits 200 ms, and
        // lifeOnMain ties this to the fragment's lifecycle and the main thread.
        return if (myUserId != farmInfo.farmId) {//不是同一个农场先重置其他部分
            myUserId = farmInfo.farmId
            resetViews(binding) //重置
            ImageLoader.load(binding.ivFarmLoading, "farm_loading.webp")
            Observable.timer(200, TimeUnit.MILLISECONDS).lifeOnMain(this)
                    .subscribe(object : Consumer<Long> {
                        override fun accept(t: Long) {
                            bindFarmInfo(binding, farmInfo)
                        }
                    })
        } else {//同一个农场直接显示
            // A refresh of the same farm removes only the bubbles, since bindFarmInfo rebuilds
            // them, while the tree views are updated in place.
            farmPaopaoLayouts.forEach { binding.containerLayout.removeView(it) }
            farmPaopaoLayouts.clear()
            bindFarmInfo(binding, farmInfo)
        }

    }

    /**
     * 重置需要处理的农场部分
     */
    private fun resetViews(binding: BaseFarmBinding) {
        // Hides the tree, progress and sell views and removes all bubbles, but leaves growState,
        // remainTakeCount and waitShowTask untouched; bindFarmInfo overwrites the last two.
        binding.vsSellTreeLayout.root?.visibility = View.GONE//让出售树结果页面隐藏
        binding.ivProgress.visibility = View.GONE//让进度中的果树隐藏
        //停止果树生长动画
        binding.flTree.clearAnimation()
        binding.flTree.visibility = View.GONE//让生长中的果树隐藏
        //重置成长进度
        binding.progressBar.progress = 0
        binding.progressBar.visibility = View.GONE//让成长进度进度条隐藏
        binding.tvProgressDesc.visibility = View.GONE//让成长进度区域隐藏

        //移除所有气泡
        val iterator = farmPaopaoLayouts.iterator()
        // Removing through the iterator keeps the list and the container in step without a
        // concurrent-modification error.
        while (iterator.hasNext()) {
            binding.containerLayout.removeView(iterator.next())
            iterator.remove()
        }
    }

    /**
     * 显示农场信息
     * @param farmInfo
     */
    private fun bindFarmInfo(binding: BaseFarmBinding, farmInfo: FarmInfo) {
        // Ownership is recomputed here, and every later branch reads isVisible as "own farm".
        binding.isVisible = farmInfo.farmId == User.get().idx//是否自己的农场页面
        remainTakeCount = farmInfo.remainTakeCount//剩余可收取次数
        // An own farm that is not yet open shows only the claim-tree page; no title, growth or
        // bubbles are bound.
        if (binding.isVisible && !farmInfo.isOpenFarm) { //自己农场
            //如果尚未打开农场，显示领取果树的页面
            binding.vsGetTreeLayout.viewStub?.inflate()?.let {
                (it as GetTreeLayout).playTreeAnimation()
            }
            return
        }
        if (!binding.isVisible) binding.tvRemainTakeCount.text = getString(R.string.remain_take_count, remainTakeCount)//改变提示语
        binding.previewPicture.setImageSquareDp(farmInfo.photo, 30)
        val titleText = binding.tvNickname
        titleText.text = "${farmInfo.nickname}的农场"
        titleText.visibility = View.VISIBLE
        // On this path a closed farm can only belong to another user, and its growth is skipped.
        if (farmInfo.isOpenFarm) updateGrowth(binding, farmInfo.curVal, farmInfo.maxVal)//更新树的成长状态
        val taskList = farmInfo.taskArray

        //显示气泡
        val size = taskList.size
        // Splits a 180-degree arc into one more part than the number of visible bubbles. With 3
        // tasks each step is 45, giving angles 315, 360 and 405. With 5 or more tasks each step is
        // 30, giving 300 through 420.
        val paopaoDivide = 180f / ((if (size > 5) 5 else size) + 1)
        val iterator = taskList.iterator()
        while (iterator.hasNext()) {
            if (farmPaopaoLayouts.size == 5) break
            val task = iterator.next()
            var needAdd = true

            // With more than five tasks, the first pass places at most one bubble per type; with
            // five or fewer, every task is added in order.
            if (size > 5) {//有多个气泡需要显示，只显示未显示过的
                for (paopaoLayout in farmPaopaoLayouts) {
                    if (task.type == paopaoLayout.farmTask?.type) {//已经显示该类型，不再显示
                        needAdd = false
                    }
                }
            }
            if (needAdd) {
                addPaopao(binding, task, farmPaopaoLayouts.size, (farmPaopaoLayouts.size + 1) * paopaoDivide + 270)
                // Placed tasks are removed from farmInfo.taskArray itself, so whatever remains
                // there becomes the queue.
                iterator.remove()
            }
        }

        //第一个循环完成之后可能不满5个，再用剩余的任务补足
        while (farmPaopaoLayouts.size < 5 && taskList.size > 0) {
            // This pass fills free slots from the front of the skipped tasks and allows repeated
            // types. For example, types A,A,A,B,B,C first give A,B,C; the fill then adds A,A, and
            // B is queued.
            addPaopao(binding, taskList.removeAt(0), farmPaopaoLayouts.size, (farmPaopaoLayouts.size + 1) * paopaoDivide + 270)
        }

        //剩余的任务暂不显示，等有气泡被收取后再补上
        waitShowTask.clear()
        // Cleared first, so a rebind replaces the previous queue rather than appending to it.
        waitShowTask.addAll(taskList)
    }

    private fun addPaopao(binding: BaseFarmBinding, farmTask: FarmTask, index: Int, angle: Float): FarmPaopaoLayout {
        val bubbleLayout = FarmPaopaoLayout(requireContext())
        val layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        //以中心点为圆心，按角度环形排布气泡
        layoutParams.circleAngle = angle
        // The radius is 0.3316 of the screen width in pixels, around the view with id
        // paoapo_center.
        layoutParams.circleRadius = (DensityUtil.getScreenWidth(bubbleLayout.context) * 0.3316f).toInt()
        layoutParams.circleConstraint = R.id.paoapo_center
        bubbleLayout.layoutParams = layoutParams
        binding.containerLayout.addView(bubbleLayout)
        // The bubble is attached before bindTask and gets this fragment as its listener, then is
        // tracked for removal and for the TakeFertilizer lookup.
        bubbleLayout.bindTask(farmTask, index, binding.isVisible)
        bubbleLayout.takeFertilizerListener = this
        farmPaopaoLayouts.add(bubbleLayout)
        return bubbleLayout
    }

    /**
     * 播放果实成长
     * @param binding
     * @param value
     * @param maxValue
     */
    private fun updateGrowth(binding: BaseFarmBinding, value: Int, maxValue: Int) {
        // Integer percentage with truncation: 44 of 150 gives 29, and 45 of 150 gives 30. maxValue
        // must be nonzero, or the division throws ArithmeticException.
        val valueInt = value * 100 / maxValue
        if (binding.isVisible) {
            val newState = when {
                valueInt >= 100 -> {
                    3
                }
                valueInt >= 30 -> {
                    2
                }
                else -> {
                    1
                }
            }

            // 需要播放成长阶段
            if (valueInt >= 100 && growState in 1..2
                    || valueInt >= 30 && growState == 1
            ) {
                // The light plays only on a move up into stage 2 or 3 from an earlier stage that
                // is already set. From 0, or on a drop such as a fresh tree after selling, the
                // tree updates at once.
                playGrowUpLight(binding)
                //光效播放中途再更改果树icon和progress任务icon
                Observable.timer(500, TimeUnit.MILLISECONDS).lifeOnMain(this)
                        .subscribe(object : Consumer<Long> {
                            override fun accept(t: Long) {
                                // 500 ms is the midpoint of the 1000 ms fade in playGrowUpLight,
                                // when the light is fully opaque.
                                updateTreeView(binding, value, maxValue)
                            }
                        })
            } else {
                updateTreeView(binding, value, maxValue)
            }
            // Stored even when no light plays, so the next update compares against the stage just
            // reached.
            growState = newState
        } else {
            // Another user's farm never changes growState.
            updateTreeView(binding, value, maxValue)
        }
    }

    private fun updateTreeView(binding: BaseFarmBinding, value: Int, maxValue: Int) {
        // Uses the same truncated percentage and thresholds as updateGrowth to pick one of three
        // tree and progress icons.
        val valueInt = value * 100 / maxValue
        //更改生长中的果树
        if (valueInt >= 100) {//已成熟
            binding.treeImage.setImageResource(R.drawable.farm_tree3)
            binding.ivProgress.setImageResource(R.drawable.farm_progress3)
        } else if (valueInt >= 30) {//成长中
            binding.treeImage.setImageResource(R.drawable.farm_tree2)
            binding.ivProgress.setImageResource(R.drawable.farm_progress2)
        } else {
            binding.treeImage.setImageResource(R.drawable.farm_tree1)
            binding.ivProgress.setImageResource(R.drawable.farm_progress1)
        }

        binding.flTree.visibility = View.VISIBLE//让生长中的果树显示
        binding.ivProgress.visibility = View.VISIBLE
        // Attaching only when no animation is present keeps repeated updates from restarting it;
        // resetViews clears it, so the next farm gets a fresh one.
        if (binding.flTree.animation == null) {
            binding.flTree.animation = AnimationUtils.loadAnimation(context, R.anim.tree_anim)
        }

        if (binding.isVisible) {
            //更新成长进度
            binding.progressBar.max = maxValue
            binding.progressBar.progress = value
            if (valueInt >= 100) {//已成熟
                binding.tvProgressDesc.setText(R.string.grown_up_exchange_coin)
                // At maturity the sell layout is inflated if its stub remains, and its animations
                // are started; the as? cast skips this when root is not a SellTreeLayout.
                binding.vsSellTreeLayout.viewStub?.inflate()
                (binding.vsSellTreeLayout.root as? SellTreeLayout)?.startAnimations()
            } else {//未成熟
                binding.vsSellTreeLayout.root?.visibility = View.GONE
                binding.tvProgressDesc.text = getString(R.string.tree_progress_desc, maxValue - value)
            }

            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgressDesc.visibility = View.VISIBLE

        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgressDesc.visibility = View.GONE
            binding.vsSellTreeLayout.root?.visibility = View.GONE
        }
    }

    private fun playGrowUpLight(binding: BaseFarmBinding) {
        // Cancelling first stops an overlapping run when growth jumps again within a second; the
        // view stays VISIBLE and ends at alpha 0.
        growAnimator?.cancel()
        val targetView = binding.ivGrowUpLight
        targetView.visibility = View.VISIBLE
        val alphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0f, 1f, 0f)
        alphaAnimator.duration = 1000
        alphaAnimator.interpolator = LinearInterpolator()
        growAnimator = alphaAnimator
        alphaAnimator.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        growAnimator?.cancel()
        binding.flTree.clearAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        showAtBottom()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_go_home -> {
                // Requests the own farm with no check for already being there, unlike the
                // FarmEnter handler.
                BaseSocket.getInstance().enterFarm(User.get().idx)
            }
            R.id.iv_take_fertilizer, R.id.iv_fertilizer -> {
                val listDF = FarmListDF()
                listDF.show(childFragmentManager)
            }
            R.id.iv_msg -> {
                val msgDF = FarmMessageDF()
                msgDF.show(childFragmentManager)
            }
            R.id.iv_head, R.id.tv_nickname -> {//打开个人信息框
                // myUserId tracks the shown farm, so this opens the card of its owner.
                UserCardDF.newInstance(myUserId).show(childFragmentManager)
            }
            R.id.iv_strategy -> {//攻略H5页面
                val url = Param.get(Url.FARM_EXPLAIN).add("aspectRatio", 1.25).url
                WebViewDF.newInstance(url).show(childFragmentManager)
            }
            else -> {
            }
        }
    }

    /**
     * 响应paopao的时机
     * @param index
     */
    override fun onTake(index: Int) {
        // Only takes on other users' farms are limited; on the own farm every tap is sent.
        if (myUserId != User.get().idx) {//别人农场
            if (remainTakeCount == 0) {//可收取化肥的次数已用完
                ToastUtil.showToast("偷的够多啦，明天再来吧~")
                return
            }
        }

        // Sends the shown farm and the tapped bubble's index; the outcome arrives later as a
        // TakeFertilizer event.
        BaseSocket.getInstance().takeFertilizer(myUserId, index)
    }

}
