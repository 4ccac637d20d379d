/*
 * Plays live-room SVGA effects one at a time, taking each from the Room passed in the arguments
 * and removing itself once nothing is left. The order of priority is big prize, then mount, then
 * first big gift, then 520 gift. Both onViewCreated and onFinished take out at most one item, so
 * at most one of the four fields is set. refreshSvga picks that item's URL, and loadSvga decodes
 * it and plays it once. The SVGACallback onFinished then clears the fields, takes the next item
 * and either repeats the cycle or removes the fragment.
 */
package com.evleto.live.ui.fragment

import android.animation.ObjectAnimator
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.View
import com.evleto.live.binding.BaseMountsBinding
import com.evleto.live.model.Gift
import com.evleto.live.model.Mount
import com.evleto.live.model.Room
import com.evleto.live.model.User
import com.evleto.live.model.WinBigPrize
import com.evleto.live.util.AudioPlayer
import com.evleto.live.util.DensityUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.ixvera.mengguo.R
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.rxjava.rxlife.lifeOnMain
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 *直播间SVGA动画播放
 */
class SvgaFragment : BaseBindingFragment<BaseMountsBinding>(), SVGACallback {

    companion object {

        private const val ROOM_PARAM = "live_room"

        @JvmStatic
        fun newInstance(room: Room) = SvgaFragment().apply {
            arguments = Bundle().also { it.putSerializable(ROOM_PARAM, room) }
        }
    }

    private lateinit var svgaParser: SVGAParser

    private var room: Room? = null

    private var winBigPrize: WinBigPrize? = null

    private var mount: Mount? = null

    private var firstBigGift: Gift? = null

    private var first520Gift: Gift? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.svga_fragment
    }

    override fun BaseMountsBinding.onViewCreated(savedInstanceState: Bundle?) {
        // The take-out chain stops at the first non-null result. For example, if a mount is
        // available, the gift take-out methods are never called for this round.
        arguments?.let {
            room = it.get(ROOM_PARAM) as Room
            winBigPrize = room?.takeOutWinBigPrize()
            if (winBigPrize == null) {
                mount = room?.takeOutMount()
                if (mount == null) {
                    firstBigGift = room?.takeOutFirstBigGift()
                    if (firstBigGift == null) {
                        first520Gift = room?.takeOutFirst520Gift()
                    }
                }
            }
        }

        // svgaParser is lateinit and needs an activity, so it must be set here before refreshSvga
        // runs.
        svgaParser = SVGAParser(requireActivity())

        // Registering this fragment as the callback sends the end of each animation to onFinished,
        // which moves the queue forward.
        svgaImage.callback = this@SvgaFragment

        refreshSvga()
    }

    private fun refreshSvga() {
        // The elvis chain follows the same priority as the take-out order. If the chosen item has
        // no URL, nothing is loaded here.
        val svgaUrl = winBigPrize?.svgaUrl ?: mount?.svga ?: firstBigGift?.giftCartoon ?: first520Gift?.activeSvga
        if (svgaUrl != null) {
            // Only one field is non-null, so a matching URL means the current item is the first
            // big gift.
            if(svgaUrl == firstBigGift?.giftCartoon) {
                firstBigGift?.apply {
                    //首刀大礼物特效，需要显示送礼和收礼人头像
                    val headsObservable = Observable.zip(loadBitmap(headUrl), loadBitmap(toHeadUrl), BitmapListZipper)
                        .onErrorReturnItem(arrayListOf())
                    // zip emits only when both heads arrive. If either load fails or times out,
                    // onErrorReturnItem gives an empty list and the effect plays without heads.
                    // Index 0 (headUrl) becomes headBind and index 1 (toHeadUrl) becomes headSend.
                    // The result is delivered on the main thread and tied to this fragment's
                    // lifecycle.
                    headsObservable.lifeOnMain(this@SvgaFragment)
                        .subscribe {  loadSvga(svgaUrl, if (it.isNotEmpty()) it[0] else null, if (it.size > 1) it[1] else null) }
                }
            } else {
                loadSvga(svgaUrl)
            }
        }
    }

    private fun loadBitmap(url: String): Observable<Bitmap> {
        // Glide's submit returns a future of a circle-cropped bitmap. fromFuture waits up to 3
        // seconds for it on an io thread and signals a TimeoutException after that.
        return Observable.fromFuture(
            Glide.with(this@SvgaFragment)
                .asBitmap()
                .load(url)
                .apply(RequestOptions().circleCrop())
                .submit(),
            3,
            TimeUnit.SECONDS
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Keeps argument order, so list index 0 always comes from the first zipped source.
     */
    private object BitmapListZipper : BiFunction<Bitmap, Bitmap, ArrayList<Bitmap>> {

        override fun apply(t1: Bitmap, t2: Bitmap): ArrayList<Bitmap> {
            val bitmaps = ArrayList<Bitmap>()
            bitmaps.add(t1)
            bitmaps.add(t2)
            return bitmaps
        }

    }

    /**
     * Decoding finishes asynchronously. A decode error and a malformed URL both call onFinished,
     * so a bad item is skipped instead of stopping the queue.
     */
    private fun loadSvga(svgaUrl: String, headBind: Bitmap? = null, headSend: Bitmap? = null): BaseMountsBinding {

        val binding = binding

        try {
            svgaParser.decodeFromURL(URL(svgaUrl), object : SVGAParser.ParseCompletion {

                override fun onComplete(videoItem: SVGAVideoEntity) {

                    // A null activity means the fragment is detached, so the decoded animation is
                    // dropped.
                    if(activity == null) {
                        //已经释放了
                        return
                    }

                    var drawable = SVGADrawable(videoItem, buildHeadEffect(headBind, headSend))

                    binding.svgaImage.setImageDrawable(drawable)
                    // With one loop, the animation ends after a single pass and the callback's
                    // onFinished runs.
                    binding.svgaImage.loops = 1
                    binding.svgaImage.startAnimation()
                    //显示礼物说明
                    binding.onStarted()

                }

                override fun onError() {
                    onFinished()
                }

            })
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            onFinished()
        }

        return binding
    }

    /**
     * The keys must match image names inside the SVGA file. headBind fills "righthead" and
     * headSend fills "lefthead", and a null bitmap leaves its key unset.
     */
    private fun buildHeadEffect(headBind: Bitmap?, headSend: Bitmap?): SVGADynamicEntity {
        return SVGADynamicEntity().also {
            if (headBind != null) it.setDynamicImage(headBind, "righthead")
            if (headSend != null) it.setDynamicImage(headSend, "lefthead")
        }
    }

    /**
     * When the current user is the sender, the name is replaced by the "me" string, and by the
     * "you" string when they are the receiver. The text is then rendered as HTML into tvDesc.
     */
    private fun showGiftDesc(gift: Gift): BaseMountsBinding {

        val binding = binding

        val myself = User.get()

        val fromName = if (gift.fromUserIdx == myself.idx) getString(R.string.me) else gift.fromName
        val toName = if (gift.toUserIdx == myself.idx) getString(R.string.you) else gift.toName
        val relation = getString(R.string.send_cocos_gift_info, fromName, toName, gift.name)
        //显示说明
        binding.tvDesc.apply {
            text = Html.fromHtml(relation)
            visibility = View.VISIBLE
        }

        return binding
    }

    /**
     * Shows the extra UI for the current item: the prize text, the sliding mount card, or the gift
     * text plus audio. A 520 gift gets no extra UI.
     */
    fun BaseMountsBinding.onStarted() {

        winBigPrize?.let {
            tvWinBigPrizeDesc.apply {
                text = Html.fromHtml(getString(R.string.win_big_prize_desc, it.fromName, it.content))
                visibility = View.VISIBLE
            }
        } ?: if (mount != null) {
            // If the owner is found among room users, the mount's nickname and head are refreshed.
            // Otherwise it keeps its own values.
            room!!.findRoomUserById(mount!!.useridx)?.also {
                mount!!.apply {
                    nickname = it.nickname
                    head = it.photo
                }
            }
            mountsLayout.bind(mount)
            mountsLayout.visibility = View.VISIBLE
            // Slides the card in from 200dp to the right of its place to 0 over 200 ms.
            val animator = ObjectAnimator.ofFloat(mountsLayout, "translationX", DensityUtil.dpToPx(200f).toFloat(), 0f)
            animator.duration = 200L
            animator.start()
        } else firstBigGift?.apply {
            showGiftDesc(this)
            // Gift audio plays only when the sender is found in the room.
            room?.findRoomUserById(fromUserIdx)?.let {
                AudioPlayer.play(audio)
            }
        }

    }

    override fun onFinished() {

        val binding = binding

        // The fields are cleared first so that refreshSvga sees only the newly taken item.
        winBigPrize = null

        mount = null

        firstBigGift = null

        first520Gift = null

        // The next take-out, removal or restart, and hiding of the texts all run on the UI thread.
        // AudioPlayer.stop below runs right away on the calling thread.
        activity?.runOnUiThread {

            with(room!!) {

                winBigPrize = takeOutWinBigPrize()

                if (winBigPrize == null) {

                    mount = takeOutMount()

                    if (mount == null) {

                        firstBigGift = takeOutFirstBigGift()

                        if (firstBigGift == null) {

                            first520Gift = takeOutFirst520Gift()

                        }

                    }

                }

            }

            //已经没有特效要播放了
            if (winBigPrize == null && mount == null && firstBigGift == null && first520Gift == null) {

                // commitAllowingStateLoss lets the removal go through even after the host's state
                // has been saved.
                fragmentManager?.beginTransaction()?.remove(this)?.commitAllowingStateLoss()

            } else {

                //继续播放下一个特效
                refreshSvga()

            }

            binding.apply {
                //隐藏大奖说明
                tvWinBigPrizeDesc.visibility = View.GONE
                //隐藏坐骑信息
                mountsLayout.visibility = View.GONE
                //隐藏礼物说明
                tvDesc.visibility = View.GONE
            }

        }

        AudioPlayer.stop()

    }

    /**
     * Stops any gift audio when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AudioPlayer.stop()
    }

    override fun onStep(frame: Int, percentage: Double) {

    }

    override fun onRepeat() {

    }
}
