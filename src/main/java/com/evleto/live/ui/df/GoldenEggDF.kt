/*
 * Runs a bottom-sheet egg-smashing dialog. Three egg layouts sit at horizontal biases 0, 0.5 and
 * 1. Tapping a side egg rotates them with 800 ms layout-param animations until the tapped egg
 * reaches the middle, and tapping the middle egg opens BreakEggDF and sends a break over the
 * socket with the chosen count of 1, 10 or 50. One shake animator, kept in eggAnimator and looped
 * through the disposable timer, wobbles the focused egg. A scrolling banner is filled from a
 * lottery request and topped up one notice at a time from event-bus notifications, and a
 * lucky-call panel in a view stub takes turns with the egg layer.
 */
package com.evleto.live.ui.df

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.GoldenEggDFBinding
import com.evleto.live.binding.LuckyCallBinding
import com.evleto.live.model.BreakEggNewNotify
import com.evleto.live.model.BreakEggResult
import com.evleto.live.model.Gift
import com.evleto.live.model.User
import com.evleto.live.model.event.EventRoomMessage
import com.evleto.live.net.BaseSocket
import com.evleto.live.rxhttp.PageList
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.model.BreakEggNotify
import com.evleto.live.ui.activity.RechargeH5Activity
import com.evleto.live.ui.view.LuckyCallLayout
import com.evleto.live.ui.viewmodel.BreakEggResultModel
import com.evleto.live.ui.viewmodel.GiftModel
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.Url
import com.evleto.live.util.WebHelper
import com.evleto.live.listener.DismissListener
import com.ixvera.mengguo.R
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.Param
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import androidx.databinding.ViewStubProxy

class GoldenEggDF : BaseBindingDF<GoldenEggDFBinding>(),
    View.OnClickListener {
  /**
   * The single shake animation in use; shakeView replaces it, and every egg move or panel switch
   * cancels it first.
   */
  private var eggAnimator: Animator? = null

  /**
   * The pending restart timer scheduled by the shake's end listener; disposing it is what stops
   * the shake loop.
   */
  private var disposable: Disposable? = null

  /**
   * Scoped to the activity, so the break result is kept outside this dialog's own lifetime.
   */
  private val activityViewModel by lazy {
    ViewModelProvider(requireActivity())[BreakEggResultModel::class.java]
  }

  /**
   * Scoped to this dialog; its gift value is pushed into the lucky-call panel below.
   */
  private val eggViewModel by lazy {
    ViewModelProvider(this)[GiftModel::class.java]
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setLayoutId(R.layout.golden_egg_df)
    EventBus.getDefault().register(this)
  }

  override fun bindViewData(
      binding: GoldenEggDFBinding,
      savedInstanceState: Bundle?
  ) {
    binding.clickListener = this
    binding.breakCount = 1
    // Starts on the single break with the gold unit price, 50000, matching the gold egg that gets
    // the first shake below.
    updateEggPrices(binding, 50000)
    User.get()
        .liveCash
        .observe(viewLifecycleOwner, object : Observer<Any?> {
          private fun showCoin(coin: Long) {
            binding.tvCoin.text = coin.toString()
          }

          override fun onChanged(o: Any?) {
            // Assumes liveCash only ever holds a Long; any other value fails this cast.
            showCoin(o as Long)
          }
        })
    binding.ivHammer.animation = AnimationUtils.loadAnimation(
            context, R.anim.hemmer_anim
        )

    eggViewModel.gift.observe(viewLifecycleOwner, object : Observer<Any?> {
      override fun onChanged(o: Any?) {
        val gift = o as Gift?
        if (gift != null) {
          // The first call inflates the stub, and later calls return that same panel, so each new
          // gift updates one view.
          binding.vsLuckyCall.inflate<LuckyCallLayout>()
              .setGift(gift)
        }
      }
    })

    // pid 0 with singleNotify false adds the whole returned page to the banner and starts it
    // scrolling.
    loadEggs(binding, 0)

    // First shake, after the default 900 ms delay.
    shakeView(binding.ivGoldEgg)
  }

  private fun loadEggs(
      binding: GoldenEggDFBinding,
      pid: Int,
      singleNotify: Boolean = false
  ) {
    // The empty error consumer drops failures, so a failed request leaves the banner as it was;
    // life(this) ties the request to this dialog's lifecycle.
    RxHttp.postEncryptJson("http://api.example/GetSmashEggsLottery")
        .add("pid", pid.toString())
        .asParser(BreakEggNotifyParser())
        .life(this)
        .subscribe(NotifyConsumer(binding, singleNotify), Consumer<Throwable> { })
  }

  private class BreakEggNotifyParser
    : ResponseParser<PageList<BreakEggNotify>>()

  private class NotifyConsumer(
      private val binding: GoldenEggDFBinding,
      private val singleNotify: Boolean
  ) : Consumer<PageList<BreakEggNotify>> {
    private fun handleNotifies(page: PageList<BreakEggNotify>) {
      if (singleNotify) {
        // Single mode expects a non-empty page and queues only its first entry.
        binding.scrollTextView.offerNotify(page.list.get(0))
      } else {
        binding.scrollTextView.addTexts(page.list)
        binding.scrollTextView.startScroll()
      }
    }

    override fun accept(page: PageList<BreakEggNotify>) {
      handleNotifies(page)
    }
  }

  override fun onStart() {
    super.onStart()
    showAtBottom()
  }

  override fun onClick(v: View) {
    val binding = this.binding
    when (v.id) {
      // Egg types are 0 copper, 1 silver and 2 gold, and breakEgg2 maps them to unit prices 2000,
      // 10000 and 50000.
      R.id.iv_silver_egg -> breakEgg2(binding, v, 1)
      R.id.iv_gold_egg -> breakEgg2(binding, v, 2)
      R.id.iv_coppery_egg -> breakEgg2(binding, v, 0)
      // Only the count changes; the labels already show the 1x, 10x and 50x totals.
      R.id.tv_break_one -> binding.breakCount = 1
      R.id.tv_break_ten -> binding.breakCount = 10
      R.id.tv_break_fifty -> binding.breakCount = 50
      R.id.iv_question -> {
        val url = Param.get(Url.GOLDEGG_H5)
            .add("aspectRatio", 0.8823)
            .add("token", WebHelper.getWebToken())
            .url

        WebViewDF
            .newInstance(url)
            .show(childFragmentManager)
      }

      R.id.iv_backpack -> {
        // Posts the room message event, then closes this dialog.
        EventBus.getDefault()
            .post(
                EventRoomMessage(50203, "")
            )
        dismiss()
      }

      R.id.iv_record -> {
        BreakEggRecordDF().show(childFragmentManager)
      }

      R.id.iv_luck_call -> {
        // The egg layer's visibility is the toggle state: if it is hidden, the eggs come back;
        // otherwise the lucky-call panel replaces them.
        if (binding.layerBreakEgg.visibility != View.VISIBLE) {
          binding.layerBreakEgg.visibility = View.VISIBLE
          binding.ivTitle.setImageResource(R.drawable.golden_egg_top_bg)
          binding.ivLuckCallIcon.setImageResource(R.drawable.lucky_call_icon)
          binding.ivHammer.animation = AnimationUtils.loadAnimation(
                  context, R.anim.hemmer_anim
              )
          // Resumes the shake that was cancelled when the panel opened; inflate here returns the
          // existing panel so it can be hidden.
          eggAnimator?.start()
          binding.vsLuckyCall.inflate<LuckyCallLayout>().visibility = View.GONE
        } else {
          // Cancel also calls the shake's onAnimationEnd, which schedules a restart, so the timer
          // must be disposed after the cancel, not before.
          eggAnimator?.cancel()
          RxHttp.dispose(disposable)

          binding.ivHammer.clearAnimation()
          binding.ivLuckCallIcon.setImageResource(R.drawable.break_egg_icon)
          binding.ivTitle.setImageResource(R.drawable.lucky_call_top_bg)
          binding.vsLuckyCall.inflate<LuckyCallLayout>().visibility =
              View.VISIBLE
          // The stub proxy holds a binding only once the stub is inflated, which the line above
          // guarantees.
          val luckCallBinding = binding.vsLuckyCall
              .binding as LuckyCallBinding
          // Sends the panel's clicks back into onClick, where the lucky hammer, egg, price and
          // gift ids are handled.
          luckCallBinding.clickListener = this
          binding.layerBreakEgg.visibility = View.GONE
        }
      }

      R.id.iv_lucky_hammer, R.id.iv_lucky_egg, R.id.tv_cur_gift_price -> {
        // Clears the previous break result before a new lucky call.
        activityViewModel.result.value = null
        // BreakEggDF opens only when sendLuckyCall returns true; 2 is the gold egg type.
        if (binding.vsLuckyCall.inflate<LuckyCallLayout>()
                .sendLuckyCall()
        ) {
          BreakEggDF.newInstance(2)
              .show(childFragmentManager)
        }
      }

      R.id.iv_lucky_gift -> {
        // The title stays hidden while the gift picker is open, and ChoiceGiftDismissListener
        // restores it.
        binding.ivTitle.visibility = View.GONE
        val df = ChoiceGiftDF()
        df.addDismissListener(ChoiceGiftDismissListener(binding))
        df.show(childFragmentManager)
      }

      R.id.tv_coin -> {
        startActivity(
            RechargeH5Activity.createIntent(
                requireContext()
            )
        )
      }
    }
  }

  private class ChoiceGiftDismissListener(
      private val binding: GoldenEggDFBinding
  ) : DismissListener {
    override fun onDismiss(s: String) {
      binding.ivTitle.visibility = View.VISIBLE
    }
  }

  private fun breakEgg2(
      binding: GoldenEggDFBinding,
      eggView: View,
      eggType: Int
  ) {
    activityViewModel.result.value = null
    // For example, the silver egg (type 1) gives 10000, so the labels read 10000, 100000 and
    // 500000.
    val price = when (eggType) {
      1 -> 10000
      2 -> 50000
      else -> 2000
    }
    updateEggPrices(binding, price)

    // The tapped image's parent is the egg layout whose horizontal bias records which slot it sits
    // in.
    val eggParent =
      eggView.parent as ConstraintLayout
    val params = eggParent
        .layoutParams as ConstraintLayout.LayoutParams
    val position = params.horizontalBias
    // Exact float matches work because finished animators stop at exactly 0 or 1. A tap during an
    // 800 ms move matches no slot and only updates the prices and the hammer.
    if (position == Z_CROWDING) {
      eggAnimator?.cancel()
      RxHttp.dispose(disposable)
      // Left egg tapped: all eggs rotate right so it lands in the middle, and the tapped view gets
      // a fresh shake.
      animateEggsIn(binding)
      shakeView(eggView)
    } else if (position == Z_SPREAD) {
      eggAnimator?.cancel()
      RxHttp.dispose(disposable)
      // Right egg tapped: all eggs rotate left so it lands in the middle.
      animateEggsOut(binding)
      shakeView(eggView)
    } else if (position == Z_CENTER) {
      // Only the middle egg breaks, sending its type and the selected count.
      BreakEggDF.newInstance(eggType)
          .show(childFragmentManager)
      BaseSocket.getInstance().breakEgg(eggType, binding.breakCount)
    }
    // Keeps the hammer drawn above the eggs that bringToFront raised.
    binding.ivHammer.bringToFront()
  }

  /**
   * Rotates the eggs leftward. The right egg grows and moves to the middle, the middle egg shrinks
   * and moves to the left edge, and the left egg slides across to the right edge. The light is
   * hidden until the new middle egg arrives.
   */
  private fun animateEggsOut(binding: GoldenEggDFBinding) {
    binding.ivLight.visibility = View.GONE
    val large = DensityUtil.dpToPx(217f)
    val small = DensityUtil.dpToPx(110f)
    // Pixel sizes, with width at progress v equal to small + gap * v; at v = 0.5 that is 110 dp
    // plus half of the 107 dp difference.
    val gap = large - small

    val eggs = arrayOf(
      binding.layoutEgg1,
      binding.layoutEgg2,
      binding.layoutEgg3
    )
    for (egg in eggs) {
      val layoutParams = egg.layoutParams as
          ConstraintLayout.LayoutParams
      val z = layoutParams.horizontalBias
      if (z == Z_SPREAD) {
        egg.bringToFront()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.addUpdateListener(
            ShrinkInUpdateListener(
                layoutParams, egg, binding, small, gap, large
            )
        )
        animator.addListener(
            LightShowListener(
                layoutParams, egg, binding, small, gap, large
            )
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      } else if (z == Z_CENTER) {
        egg.bringToFront()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.addUpdateListener(
            ShrinkOutUpdateListener(
                layoutParams, egg, binding, small, gap, large
            )
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      } else if (z == Z_CROWDING) {
        // Not raised to the front, so this egg passes behind the two larger moving eggs.
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.addUpdateListener(
            EggFadeOutListener(layoutParams, egg)
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      }
    }
  }

  /**
   * Grows the egg from small to large width while its horizontal bias goes from 1 to 0.5 and its
   * vertical bias from 0.4 to 0.5.
   */
  private class ShrinkInUpdateListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout,
      private val binding: GoldenEggDFBinding,
      private val smallWidth: Int,
      private val widthDelta: Int,
      private val largeWidth: Int
  ) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val value = animation.animatedValue as Float
      params.width = (smallWidth + widthDelta * value).toInt()
      params.verticalBias = 0.4f + value / 10
      params.horizontalBias = Z_SPREAD - value / 2
      // Setting the params again requests a layout pass with the new values.
      layout.layoutParams = params
    }
  }

  /**
   * Builds one 3000 ms rotation swinging between -10 and 10 degrees, then loops it. Each end
   * schedules a restart 10 ms later, and because the start delay stays set, each round waits
   * again, about 910 ms between swings by default.
   */
  private fun shakeView(
      view: View,
      startDelay: Long = 900
  ) {
    eggAnimator?.cancel()

    val animator = ObjectAnimator.ofFloat(
        view,
        "rotation",
        0f,
        -10f,
        10f,
        -10f,
        10f,
        -10f,
        10f,
        -10f,
        10f,
        -10f,
        10f,
        -10f,
        10f,
        0f)
    animator.duration = 3000
    animator.startDelay = startDelay
    eggAnimator = animator
    eggAnimator?.addListener(object : Animator.AnimatorListener {
      override fun onAnimationCancel(animation: Animator) {
        // Leaves the egg upright when a swing is cut short.
        view.rotation = 0f
      }

      // Restart the shake shortly after it finishes
      override fun onAnimationEnd(animation: Animator) {
        // Cancel also reaches this method, so callers dispose this stored timer after cancelling
        // to keep the shake from restarting.
        disposable = startTimer(10, Action {
          animation.start()
        })
      }

      override fun onAnimationRepeat(animation: Animator) {

      }

      override fun onAnimationStart(animation: Animator) {

      }
    })
    animator.start()
  }

  /**
   * Rotates the eggs rightward. The left egg grows into the middle, the middle egg shrinks to the
   * right edge, and the right egg slides across to the left edge.
   */
  private fun animateEggsIn(binding: GoldenEggDFBinding) {
    binding.ivLight.visibility = View.GONE
    val largeWidth = DensityUtil.dpToPx(217f)
    val smallWidth = DensityUtil.dpToPx(110f)
    val widthDelta = largeWidth - smallWidth

    val eggs = arrayOf(
      binding.layoutEgg1,
      binding.layoutEgg2,
      binding.layoutEgg3
    )
    for (egg in eggs) {
      val layoutParams = egg.layoutParams as
          ConstraintLayout.LayoutParams
      val z = layoutParams.horizontalBias
      if (z == Z_CROWDING) {
        egg.bringToFront()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.addUpdateListener(
            GrowInUpdateListener(
                layoutParams, egg, binding, smallWidth, widthDelta, largeWidth
            )
        )
        animator.addListener(
            LightShowListener(
                layoutParams, egg, binding, smallWidth, widthDelta, largeWidth
            )
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      } else if (z == Z_SPREAD) {
        // Runs from 1 to 0, so the right egg's bias slides to the left edge.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 800
        animator.addUpdateListener(
            EggFadeOutListener(layoutParams, egg)
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      } else if (z == Z_CENTER) {
        egg.bringToFront()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 800
        animator.addUpdateListener(
            GrowOutUpdateListener(
                layoutParams, egg, binding, smallWidth, widthDelta, largeWidth
            )
        )
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
      }
    }
  }

  /**
   * Shrinks the middle egg from large to small while its horizontal bias goes from 0.5 to 1 and
   * its vertical bias from 0.5 to 0.4.
   */
  private class GrowOutUpdateListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout,
      private val binding: GoldenEggDFBinding,
      private val smallWidth: Int,
      private val widthDelta: Int,
      private val largeWidth: Int
  ) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val value = animation.animatedValue as Float
      params.width = (largeWidth - widthDelta * value).toInt()
      params.horizontalBias = Z_CENTER + value / 2
      params.verticalBias = 0.5f - value / 10
      layout.layoutParams = params
    }
  }

  /**
   * Grows the left egg from small to large while its horizontal bias goes from 0 to 0.5 and its
   * vertical bias from 0.4 to 0.5.
   */
  private class GrowInUpdateListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout,
      private val binding: GoldenEggDFBinding,
      private val smallWidth: Int,
      private val widthDelta: Int,
      private val largeWidth: Int
  ) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val value = animation.animatedValue as Float
      params.width = (smallWidth + widthDelta * value).toInt()
      params.verticalBias = 0.4f + value / 10
      params.horizontalBias = value / 2
      layout.layoutParams = params
    }
  }

  /**
   * Only copies the animated value into the horizontal bias; width and vertical bias keep their
   * side-egg values, and the animator's range sets the direction.
   */
  private class EggFadeOutListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout
  ) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val value = animation.animatedValue as Float
      params.horizontalBias = value
      layout.layoutParams = params
    }
  }

  /**
   * Shows the light above the egg that has just reached the middle; Android also calls
   * onAnimationEnd after a cancel, so the light appears then too.
   */
  private class LightShowListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout,
      private val binding: GoldenEggDFBinding,
      private val smallWidth: Int,
      private val widthDelta: Int,
      private val largeWidth: Int
  ) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
      binding.ivLight.bringToFront()
      binding.ivLight.visibility = View.VISIBLE
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
  }

  /**
   * Shrinks the middle egg from large to small, moving its horizontal bias from 0.5 to 0 and its
   * vertical bias from 0.5 to 0.4, with Z_CENTER as the 0.5 base for both.
   */
  private class ShrinkOutUpdateListener(
      private val params: ConstraintLayout.LayoutParams,
      private val layout: ConstraintLayout,
      private val binding: GoldenEggDFBinding,
      private val smallWidth: Int,
      private val widthDelta: Int,
      private val largeWidth: Int
  ) : AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
      val value = animation.animatedValue as Float
      params.width = (largeWidth - widthDelta * value).toInt()
      params.horizontalBias = Z_CENTER - value / 2
      params.verticalBias = Z_CENTER - value / 10
      layout.layoutParams = params
    }
  }

  /** Runs the action once on the main thread after delayMs, unless this dialog is gone by then. */
  private fun startTimer(delayMs: Long, action: Action): Disposable =
      Observable.timer(delayMs, TimeUnit.MILLISECONDS).lifeOnMain(this).subscribe { action.run() }

  /**
   * The labels show unit price times 1, 10 and 50; 2000 gives 2000, 20000 and 100000.
   */
  private fun updateEggPrices(
      binding: GoldenEggDFBinding,
      price: Int
  ) {
    binding.tvBreakOne.text = getString(R.string.egg_price, price)
    binding.tvBreakTen.text = getString(R.string.egg_price, price * 10)
    binding.tvBreakFifty.text = getString(R.string.egg_price, price * 50)
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(result: BreakEggResult) {
    activityViewModel.result.value = result
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onEvent(notify: BreakEggNewNotify) {
    // Single mode pushes only the first entry returned for this notice's pid into the banner.
    loadEggs(binding, notify.pid, singleNotify = true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Cancels before disposing, so the restart that the cancel schedules is dropped with the view.
    eggAnimator?.cancel()
    RxHttp.dispose(disposable)
  }

  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault()
        .unregister(this)
  }

  // Horizontal bias values that mark the positions of the egg layouts
  companion object {
    /**
     * Middle slot, where the egg is large (217 dp) at vertical bias 0.5 and is the only one that
     * can be broken.
     */
    private const val Z_CENTER = 0.5f

    /**
     * Right slot, where side eggs sit at 110 dp and vertical bias 0.4.
     */
    private const val Z_SPREAD = 1f

    /**
     * Left slot, the other side position.
     */
    private const val Z_CROWDING = 0f
  }
}

/** Inflates the stub on first use; later calls return the view it inflated then. */
@Suppress("UNCHECKED_CAST")
private fun <T : View> ViewStubProxy.inflate(): T = (if (isInflated) root else viewStub!!.inflate()) as T
